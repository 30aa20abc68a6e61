/*
 * JPA entity for the member table that joins one CoreUser and one Organization and adds a realName
 * string. MemberFavorite points back to it, and BaseDomain supplies the timestamps and the delete
 * flag.
 */
package ralbero.member.model.shop;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

import ralbero.member.model.core.CoreUser;
import ralbero.member.model.org.Organization;
import ralbero.utils.jpa.BaseDomain;

@Entity
@Table(name = "member")
public class Member extends BaseDomain implements Serializable {

    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(updatable = false, length = 36)
    protected String id;
    /**
     * Foreign key to core_user. No unique constraint is declared, so one CoreUser can appear in
     * several Member rows.
     */
    @ManyToOne
    private CoreUser coreUser;
    /**
     * Foreign key to an Organization. Together with coreUser, this lets one user hold separate
     * member rows for different organizations.
     */
    @ManyToOne
    private Organization organization;
    private String realName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CoreUser getCoreUser() {
        return coreUser;
    }

    public void setCoreUser(CoreUser coreUser) {
        this.coreUser = coreUser;
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
