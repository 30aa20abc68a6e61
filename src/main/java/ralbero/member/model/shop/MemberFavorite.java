/*
 * JPA entity for the member_favorite table that ties a Member to a target named by two plain
 * strings, type and targetId. The timestamps come from BaseDomain.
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

import ralbero.utils.jpa.BaseDomain;

@Entity
@Table(name = "member_favorite")
public class MemberFavorite extends BaseDomain implements Serializable {

    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(updatable = false, length = 36)
    protected String id;
    /**
     * Foreign key to the owning Member, which loads eagerly by default.
     */
    @ManyToOne
    private Member member;
    /**
     * type and targetId are plain columns and not an association, so the database enforces no link
     * between targetId and any row. Code that resolves the target has to read type to know where
     * to look.
     */
    private String type;
    private String targetId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
