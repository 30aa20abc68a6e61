/*
 * Spring Data repository for MemberAddress that lists a member's addresses by member id and delete
 * flag, and fetches one member's default address.
 */
package ralbero.member.model.repository.member;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

import ralbero.member.model.shop.Member;
import ralbero.member.model.shop.MemberAddress;

public interface MemberAddressRepos extends JpaRepository<MemberAddress, String> {

	public List<MemberAddress> findByMemberId(String memberId);

	public List<MemberAddress> findByMemberIdAndIsDeleteOrderByLastUpdatedDesc(
			String memberId, Boolean isDelete);

	public List<MemberAddress> findByMemberIdAndIsDelete(
			String memberId, Boolean isDelete);

    public MemberAddress findById(String id);

    public MemberAddress findByMemberAndIsDefault(Member member, boolean isDefault);

    /**
     * Returns one address, or null when the member has no undeleted default.
     */
    public MemberAddress findByMemberAndIsDefaultAndIsDelete(Member member, boolean isDefault, boolean isDelete);

}
