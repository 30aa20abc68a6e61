/*
 * Maps an order row tied lazily to a Member, with product, policy and price fields plus a required
 * userId. getUserId prefers the stored userId. When that is null or blank it reads the id of the
 * member's core user instead, so an order without its own userId still reports one as long as
 * member is set.
 */
package ralbero.member.model.shop;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

import ralbero.utils.jpa.BaseDomain;

/**
 * <p>订单</p>
 *
 */
@Entity
@Table
public class MemberOrder extends BaseDomain implements Serializable {
    
    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(length = 36, updatable = false)
    protected String id;
    
    /**
     * The member is loaded on first access, and member_id is written on insert only.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(updatable = false, name = "member_id", foreignKey = @ForeignKey(name = "fk_m_order_m_id"))
    private Member member;
    
    @Column(length = 20)
    private String riskCode;
    
    @Column(length = 100)
    private String productName;
    
    @Column(length = 100)
    private String policyNo;
    
    @Column(length = 100)
    private String orderNo;
    
    @Column(length = 100)
    private String orderId;
    
    private Date policyStartDate;
    
    private Date policyEndDate;
    
    @Column(scale = 2)
    private BigDecimal price;
    
    private String insureName;
    
    private String holderName;
    @Column(length = 36, name = "user_id", nullable = false, updatable = false)
	private String userId;

    /**
     * 获取userId
     * @return userId，为空时取会员关联用户的id
     */
    public String getUserId() {
		// A value of only whitespace, such as "  ", trims to "" and counts as missing. A value
		// like "u1" is returned untrimmed, exactly as stored.
		if (userId != null && !"".equals(userId.trim())) {
			return userId;
		}
		// If member is null, this line throws NullPointerException.
		return member.getCoreUser().getId();
	}

    /**
     * 设置userId
     * @param userId 用户id
     */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setMember(Member member) {
		this.member = member;
	}
    
}
