/*
 * JPA entity for the member_credits table that holds only a generated UUID id plus the fields
 * inherited from BaseDomain.
 */
package ralbero.member.model.shop;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

import ralbero.utils.jpa.BaseDomain;

@Entity
@Table(name = "member_credits")
public class MemberCredits extends BaseDomain implements Serializable {

    /**
     * The uuid2 generator assigns this when the row is persisted, and updatable=false keeps it
     * fixed after that.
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
