/*
 * JPA entity for the address table that holds levelType, firstchar and cityCode strings and may
 * point to a parent Address, so rows can link into a chain of ancestors. The delete flag and the
 * timestamps come from BaseDomain.
 */
package ralbero.member.model.common;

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
@Table(name = "address")
public class Address extends BaseDomain implements Serializable {

    /**
     * Hibernate's uuid2 generator fills this in at persist time. A canonical UUID string has 36
     * characters, which matches the column length. updatable=false leaves the column out of UPDATE
     * statements.
     */
    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(updatable = false, length = 36)
    protected String id;
    private String levelType;
    /**
     * Self-reference stored as a foreign key column, and null for a row with no parent. ManyToOne
     * fetches eagerly by default, so loading one row also loads its ancestors.
     */
    @ManyToOne
    private Address parent;
    private String firstchar;
    private String cityCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLevelType() {
        return levelType;
    }

    public void setLevelType(String levelType) {
        this.levelType = levelType;
    }

    public Address getParent() {
        return parent;
    }

    public void setParent(Address parent) {
        this.parent = parent;
    }

    public String getFirstchar() {
        return firstchar;
    }

    public void setFirstchar(String firstchar) {
        this.firstchar = firstchar;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
