/*
 * JPA entity for the core_user table that holds username, password, phone and email strings and a
 * link to one CoreCompany. Member refers to it, and the timestamps come from BaseDomain.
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
@Table(name = "core_user")
public class CoreUser extends BaseDomain implements Serializable {

    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(updatable = false, length = 36)
    protected String id;
    /**
     * The mapping declares no unique constraint here, so any uniqueness across rows has to be kept
     * outside this class.
     */
    private String username;
    private String password;
    private String phone;
    private String email;
    /**
     * Many users can share one company through this foreign key column. The column is null when no
     * company is set, and the company loads eagerly with the user.
     */
    @ManyToOne
    private CoreCompany coreCompany;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public CoreCompany getCoreCompany() {
        return coreCompany;
    }

    public void setCoreCompany(CoreCompany coreCompany) {
        this.coreCompany = coreCompany;
    }
}
