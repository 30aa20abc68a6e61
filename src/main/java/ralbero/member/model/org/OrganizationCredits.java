/*
 * JPA entity for the organization_credits table that links each row to one Organization through a
 * foreign key. It inherits the delete flag and the timestamps from BaseDomain.
 */
package ralbero.member.model.org;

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
@Table(name = "organization_credits")
public class OrganizationCredits extends BaseDomain implements Serializable {

    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(updatable = false, length = 36)
    protected String id;
    /**
     * Many rows can point to the same Organization. The column is null when none is set, and with
     * the default eager fetch the Organization loads along with this row.
     */
    @ManyToOne
    private Organization organization;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }
}
