/*
 * Holds one row of the member_credits_tran table: a transfer of score from a sending user to a
 * target member, with both parties' names, organizations and contact details, the score used, each
 * party's remaining score, notification and completion flags, and a send time. Instances come
 * either from the no-argument constructor plus setters or from the full constructor, and then get
 * a generated UUID key when persisted. No method computes or checks anything. Every accessor reads
 * or writes one field, so the caller must supply each balance and flag already worked out. The
 * user_id column is required but neither constructor sets it.
 */
package ralbero.member.model.shop;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

import ralbero.utils.jpa.BaseDomain;

/**
 * Every field except id names its column explicitly, so renaming a Java field leaves the schema
 * unchanged, while editing a name attribute changes which column is read and written.
 */
@Entity
@Table(name = "member_credits_tran")
public class MemberCreditsTran extends BaseDomain implements Serializable {

    /**
     * Hibernate's uuid2 generator fills the key on persist with a 36-character string that exactly
     * fits the column length. updatable=false keeps the column out of SQL updates.
     */
    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(length = 36, updatable = false)
    protected String id;

    //发放类别
    @Column(name = "send_type")
    private String sendType;

    //发放者id
    @Column(name = "send_user_Id")
    private String sendUserId;

    //发放者名字
    @Column(name = "send_name")
    private String sendName;

    //发放者所属机构
    @Column(name = "send_organization_id")
    private String sendOrganizationId;

    //发放者所属机构名字
    @Column(name = "send_organization_name")
    private String sendOrganizationName;

    //发放者手机号
    @Column(name = "send_mobile")
    private String sendMobile;

    //发放者邮箱
    @Column(name = "send_email")
    private String sendEmail;

    //使用积分值
    @Column(name = "use_score")
    private Integer useScore;

    //发放者剩余积分
    @Column(name = "send_user_left_score")
    private Integer sendUserLeftScore;

    //目标用户剩余积分
    @Column(name = "target_user_left_score")
    private Integer targetUserLeftScore;

    //目标会员关联主键id
    @Column(name = "target_member_id")
    private String targetMemberId;

    //目标用户姓名
    @Column(name = "target_name")
    private String targetName;

    //目标用户所属机构id
    @Column(name = "target_organization_id")
    private String targetOrganizationId;

    //目标用户所属机构名字
    @Column(name = "target_organization_name")
    private String targetOrganizationName;

    //目标用户手机号
    @Column(name = "target_mobile")
    private String targetMobile;

    //目标用户邮箱
    @Column(name = "target_email")
    private String targetEmail;

    //是否发送短信
    @Column(name = "is_send_sms")
    private Integer isSendSms;

    //是否发送邮件
    @Column(name = "is_send_email")
    private Integer isSendEmail;

    //描述信息
    @Column(name = "description")
    private String description;

    //备注
    @Column(name = "remark")
    private String remark;

    //是否完成
    @Column(name = "finished")
    private Integer finished;


    //发放积分时间
    @Column(name = "send_date")
    private Date sendDate;
    /**
     * nullable=false makes a schema generated from this mapping declare the column NOT NULL.
     * updatable=false means only the value present at insert is ever written. Neither constructor
     * assigns it, so setUserId has to run before the entity is first persisted.
     */
    @Column(length = 36, name = "user_id", nullable = false, updatable = false)
	private String userId;

    /**
     * Returns the field as stored with no fallback, so it stays null until setUserId runs.
     * MemberOrder.getUserId, by contrast, falls back to the member's user.
     */
    public String getUserId() {
		return userId;
	}

	/**
	 * This only takes effect in the database before the first insert. On an already stored entity
	 * the new value stays in memory but is left out of updates.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * JPA needs a no-argument constructor to build the entity when loading rows. Here every field
	 * starts null.
	 */
	public MemberCreditsTran() {
    }

    /**
     * Assigns twenty-two fields by position. Neighbouring parameters often share a type (String or
     * Integer), so swapping two of them still compiles but stores the values in the wrong columns.
     * id and userId are not parameters: id comes from the generator and userId must be set
     * separately. Nothing is validated, so nulls, negative scores or balances that disagree with
     * useScore are stored exactly as given.
     */
    public MemberCreditsTran(String sendType,
                             String sendUserId, String sendName,
                             String sendOrganizationId,String sendOrganizationName,
                             String sendMobile,String sendEmail,
                             Integer useScore,Integer sendUserLeftScore,
                             Integer targetUserLeftScore,String targetMemberId,String targetName,
                             String targetOrganizationId,String targetOrganizationName,
                             String targetMobile,String targetEmail,
                             Integer isSendSms, Integer isSendEmail,
                             String description,String remark,
                             Integer finished,Date sendDate) {
        this.sendType = sendType;
        this.sendUserId = sendUserId;
        this.sendName = sendName;
        this.sendOrganizationId = sendOrganizationId;
        this.sendOrganizationName = sendOrganizationName;
        this.sendMobile = sendMobile;
        this.sendEmail = sendEmail;
        this.useScore = useScore;
        this.sendUserLeftScore = sendUserLeftScore;
        this.targetUserLeftScore = targetUserLeftScore;
        this.targetMemberId = targetMemberId;
        this.targetName = targetName;
        this.targetOrganizationId = targetOrganizationId;
        this.targetOrganizationName = targetOrganizationName;
        this.targetMobile = targetMobile;
        this.targetEmail = targetEmail;
        this.isSendSms = isSendSms;
        this.isSendEmail = isSendEmail;
        this.description = description;
        this.remark =remark ;
        this.finished = finished;
        this.sendDate = sendDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public Integer getUseScore() {
        return useScore;
    }

    /**
     * Stores the amount only; sendUserLeftScore and targetUserLeftScore are not adjusted to match,
     * so a caller that changes one must update the others itself.
     */
    public void setUseScore(Integer useScore) {
        this.useScore = useScore;
    }

    public String getTargetMemberId() {
        return targetMemberId;
    }

    public void setTargetMemberId(String targetMemberId) {
        this.targetMemberId = targetMemberId;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public Integer getIsSendSms() {
        return isSendSms;
    }

    /**
     * The flag is an Integer rather than a boolean, so null is possible besides whatever values
     * callers use. Nothing in this class reads it to send anything.
     */
    public void setIsSendSms(Integer isSendSms) {
        this.isSendSms = isSendSms;
    }

    public Integer getIsSendEmail() {
        return isSendEmail;
    }

    public void setIsSendEmail(Integer isSendEmail) {
        this.isSendEmail = isSendEmail;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getFinished() {
        return finished;
    }

    /**
     * Like the notification flags, this is an unconstrained Integer that the class never changes
     * on its own, so marking a record finished is left to the caller.
     */
    public void setFinished(Integer finished) {
        this.finished = finished;
    }

    public Date getSendDate() {
        return sendDate;
    }

    public void setSendDate(Date sendDate) {
        this.sendDate = sendDate;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }


    public String getSendOrganizationId() {
        return sendOrganizationId;
    }

    public void setSendOrganizationId(String sendOrganizationId) {
        this.sendOrganizationId = sendOrganizationId;
    }

    public String getSendOrganizationName() {
        return sendOrganizationName;
    }

    public void setSendOrganizationName(String sendOrganizationName) {
        this.sendOrganizationName = sendOrganizationName;
    }

    public String getSendMobile() {
        return sendMobile;
    }

    public void setSendMobile(String sendMobile) {
        this.sendMobile = sendMobile;
    }

    public String getSendEmail() {
        return sendEmail;
    }

    public void setSendEmail(String sendEmail) {
        this.sendEmail = sendEmail;
    }

    public Integer getSendUserLeftScore() {
        return sendUserLeftScore;
    }

    /**
     * Holds a figure supplied by the caller, not one derived from useScore. For example, passing
     * useScore 50 and sendUserLeftScore 200 stores exactly those two numbers, with no check that
     * they fit together.
     */
    public void setSendUserLeftScore(Integer sendUserLeftScore) {
        this.sendUserLeftScore = sendUserLeftScore;
    }

    public Integer getTargetUserLeftScore() {
        return targetUserLeftScore;
    }

    public void setTargetUserLeftScore(Integer targetUserLeftScore) {
        this.targetUserLeftScore = targetUserLeftScore;
    }

    public String getTargetOrganizationId() {
        return targetOrganizationId;
    }

    public void setTargetOrganizationId(String targetOrganizationId) {
        this.targetOrganizationId = targetOrganizationId;
    }

    public String getTargetOrganizationName() {
        return targetOrganizationName;
    }

    public void setTargetOrganizationName(String targetOrganizationName) {
        this.targetOrganizationName = targetOrganizationName;
    }

    public String getTargetMobile() {
        return targetMobile;
    }

    public void setTargetMobile(String targetMobile) {
        this.targetMobile = targetMobile;
    }

    public String getTargetEmail() {
        return targetEmail;
    }

    public void setTargetEmail(String targetEmail) {
        this.targetEmail = targetEmail;
    }

    @Override
    public String toString() {
        // Builds one line from every field except userId, quoting String values and printing null
        // for unset ones. A fresh instance, for example, yields id='null' and useScore=null. Both
        // parties' mobile numbers and email addresses appear in full.
        return "MemberCreditsTran{" +
                "id='" + id + '\'' +
                ", sendType='" + sendType + '\'' +
                ", sendUserId='" + sendUserId + '\'' +
                ", sendName='" + sendName + '\'' +
                ", sendOrganizationId='" + sendOrganizationId + '\'' +
                ", sendOrganizationName='" + sendOrganizationName + '\'' +
                ", sendMobile='" + sendMobile + '\'' +
                ", sendEmail='" + sendEmail + '\'' +
                ", useScore=" + useScore +
                ", sendUserLeftScore=" + sendUserLeftScore +
                ", targetUserLeftScore=" + targetUserLeftScore +
                ", targetMemberId='" + targetMemberId + '\'' +
                ", targetName='" + targetName + '\'' +
                ", targetOrganizationId='" + targetOrganizationId + '\'' +
                ", targetOrganizationName='" + targetOrganizationName + '\'' +
                ", targetMobile='" + targetMobile + '\'' +
                ", targetEmail='" + targetEmail + '\'' +
                ", isSendSms=" + isSendSms +
                ", isSendEmail=" + isSendEmail +
                ", description='" + description + '\'' +
                ", remark='" + remark + '\'' +
                ", finished=" + finished +
                ", sendDate=" + sendDate +
                '}';
    }
}
