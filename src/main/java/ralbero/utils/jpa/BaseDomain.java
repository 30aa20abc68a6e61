/*
 * Mapped superclass whose delete flag and two timestamps become columns in each entity table that
 * extends it. JPA lifecycle callbacks keep the timestamps current without callers setting them.
 */
package ralbero.utils.jpa;

import java.util.Date;

import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

@MappedSuperclass
public abstract class BaseDomain {

    /**
     * Defaults to false when an object is constructed, so a new entity stores false unless a
     * caller changes it.
     */
    private Boolean isDelete = false;
    private Date    dateCreated;
    private Date    lastUpdated;

    /**
     * Runs before the insert and replaces any value that was set through setDateCreated.
     * lastUpdated ends up as the same Date instance, so a new row's two timestamps are equal.
     */
    @PrePersist
    protected void onCreate() {
        dateCreated = new Date();
        lastUpdated = dateCreated;
    }

    @PreUpdate
    protected void onUpdate() {
        lastUpdated = new Date();
    }

    public Boolean getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
