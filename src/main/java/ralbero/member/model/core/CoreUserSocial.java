/*
 * JPA entity for the core_user_social table that carries only a generated UUID id and the fields
 * it inherits from BaseDomain.
 */
package ralbero.member.model.core;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

import ralbero.utils.jpa.BaseDomain;

@Entity
@Table(name = "core_user_social")
public class CoreUserSocial extends BaseDomain implements Serializable {

    /**
     * Filled in by Hibernate's uuid2 generator when the row is persisted and never changed by a
     * later UPDATE.
     */
    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(updatable = false, length = 36)
    protected String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
