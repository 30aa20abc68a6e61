/*
 * JPA entity for the core_company table that holds a name and an integer level and may point to a
 * parent CoreCompany. CoreUser refers to it through its own foreign key.
 */
package ralbero.member.model.core;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

import ralbero.utils.jpa.BaseDomain;

@Entity
@Table(name = "core_company")
public class CoreCompany extends BaseDomain implements Serializable {

    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(updatable = false, length = 36)
    protected String id;
    private String name;
    /**
     * The boxed Integer allows null. Nothing in this class ties the value to how deep the row sits
     * in the parent chain.
     */
    private Integer companyLevel;
    /**
     * Self-reference stored as a foreign key. Because ManyToOne fetches eagerly by default,
     * loading one company also loads every ancestor up to a row whose parent is null.
     */
    @ManyToOne
    private CoreCompany parent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCompanyLevel() {
        return companyLevel;
    }

    public void setCompanyLevel(Integer companyLevel) {
        this.companyLevel = companyLevel;
    }

    public CoreCompany getParent() {
        return parent;
    }

    public void setParent(CoreCompany parent) {
        this.parent = parent;
    }
}
