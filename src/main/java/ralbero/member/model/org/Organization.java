/*
 * Maps a row of the organization table to a JPA entity holding an organization's descriptive
 * codes, a score, two money amounts and its OrganizationCredits records. The id is a 36-character
 * UUID string that Hibernate generates on first persist, so a new instance has a null id until
 * then. Equality and hashing rest on that id alone. The credits list is loaded eagerly with the
 * organization, and persistence operations on the organization cascade to the records in it, while
 * the link itself is held by the organization property of OrganizationCredits.
 */
package ralbero.member.model.org;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

import ralbero.utils.jpa.BaseDomain;

/**
 * 机构基本信息
 */
@Entity
@Table(name = "organization")
public class Organization extends BaseDomain implements Serializable {

    /**
     * Generated with Hibernate's uuid2 strategy on first persist and left out of SQL updates, so
     * changing it with setId on a managed instance is not written back to the row.
     */
    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(updatable = false, length = 36)
    protected String             id;
    @Column(name = "org_name")
    private String               orgName; // 机构名称
    /**
     * When the schema is generated from this mapping it gets a unique constraint, so a second row
     * with an existing code fails at insert or flush time, not when the setter runs.
     */
    @Column(name = "org_code",unique = true)
    private String               orgCode; // 机构编码
    @Column(name = "org_properties")
    private String               orgProperties; // 机构类型
    @Column(name = "org_scale")
    private String               orgScale; // 机构规模
    @Column(name = "org_type")
    private String               orgType; // 机构性质
    @Column(name = "org_number")
    private String               orgNumber; // 社会信用代码
    @Column(name = "tax_reg_number")
    private String               taxRegNumber; // 税务证编号
    @Column(name = "business_license")
    private String               businessLicense; // 营业执照编号
    @Column(name = "org_score")
    private Integer              orgScore;
    private BigDecimal           depositMoney;
    private BigDecimal           currentMoney;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing getClass() rather than using instanceof means an instance of any subclass
        // never equals a plain Organization, even with the same id.
        if (o == null || getClass() != o.getClass())
            return false;
        Organization that = (Organization) o;
        // Two distinct instances that both still have a null id are never equal; for example, two
        // new organizations with the same orgCode compare unequal until each gets its own
        // generated id.
        return id != null && id.equals(that.id);

    }

    @Override
    public int hashCode() {
        // Every unsaved instance hashes to 0, and after persist the id's hash is used, so an
        // instance's hash changes when its id is assigned.
        return id != null ? id.hashCode() : 0;
    }

    // 对账信息
    @OneToMany(fetch = FetchType.EAGER, mappedBy = "organization", cascade = CascadeType.ALL)
    private List<OrganizationCredits> orgCreditses = new ArrayList<>();

    /**
     * Sets every field but the id, which is left to the generator; the list argument is stored as
     * the same reference, and passing null replaces the default empty list with null.
     */
    public Organization(String orgName, String orgCode, String orgProperties,
                        String orgScale, String orgType, String orgNumber, String taxRegNumber,
                        String businessLicense, Integer orgScore, BigDecimal depositMoney,
                        BigDecimal currentMoney, List<OrganizationCredits> orgCreditses) {
        this.orgName = orgName;
        this.orgCode = orgCode;
        this.orgProperties = orgProperties;
        this.orgScale = orgScale;
        this.orgType = orgType;
        this.orgNumber = orgNumber;
        this.taxRegNumber = taxRegNumber;
        this.businessLicense = businessLicense;
        this.orgScore = orgScore;
        this.depositMoney = depositMoney;
        this.currentMoney = currentMoney;
        this.orgCreditses = orgCreditses;
    }

    /**
     * No-argument constructor that JPA uses to build instances from query results; it keeps the
     * default empty credits list.
     */
    public Organization() {

    }

    public BigDecimal getDepositMoney() {
        return depositMoney;
    }

    public void setDepositMoney(BigDecimal depositMoney) {
        this.depositMoney = depositMoney;
    }

    public BigDecimal getCurrentMoney() {
        return currentMoney;
    }

    public void setCurrentMoney(BigDecimal currentMoney) {
        this.currentMoney = currentMoney;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgProperties() {
        return orgProperties;
    }

    public void setOrgProperties(String orgProperties) {
        this.orgProperties = orgProperties;
    }

    public String getOrgScale() {
        return orgScale;
    }

    public void setOrgScale(String orgScale) {
        this.orgScale = orgScale;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getOrgNumber() {
        return orgNumber;
    }

    public void setOrgNumber(String orgNumber) {
        this.orgNumber = orgNumber;
    }

    public String getTaxRegNumber() {
        return taxRegNumber;
    }

    public void setTaxRegNumber(String taxRegNumber) {
        this.taxRegNumber = taxRegNumber;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public Integer getOrgScore() {
        return orgScore;
    }

    public void setOrgScore(Integer orgScore) {
        this.orgScore = orgScore;
    }

    public List<OrganizationCredits> getOrgCreditses() {
        return orgCreditses;
    }

    /**
     * Replaces the list reference; since the relationship is mapped by the organization property
     * of OrganizationCredits, each record must have that property set to this organization for the
     * link to be stored.
     */
    public void setOrgCreditses(List<OrganizationCredits> orgCreditses) {
        this.orgCreditses = orgCreditses;
    }

    @Override
    public String toString() {
        // The output includes the toString of each OrganizationCredits record in the list.
        return "Organization{" + "id='" + id + '\'' + ", orgName='" + orgName + '\''
               + ", orgCode='" + orgCode + '\'' + ", orgProperties='" + orgProperties + '\''
               + ", orgScale='" + orgScale + '\'' + ", orgType='" + orgType + '\''
               + ", orgNumber='" + orgNumber + '\'' + ", taxRegNumber='" + taxRegNumber + '\''
               + ", businessLicense='" + businessLicense + '\'' + ", orgScore=" + orgScore
               + ", depositMoney=" + depositMoney + ", currentMoney=" + currentMoney
               + ", orgCreditses=" + orgCreditses + '}';
    }
}
