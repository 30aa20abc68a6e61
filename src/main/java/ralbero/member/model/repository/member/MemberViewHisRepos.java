/*
 * Spring Data JPA repository for MemberViewHis entities, with derived queries that find a member's
 * records by entity or by id.
 */
package ralbero.member.model.repository.member;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

import ralbero.member.model.shop.Member;
import ralbero.member.model.shop.MemberViewHis;

public interface MemberViewHisRepos extends JpaRepository<MemberViewHis, String> {
	MemberViewHis findById(String id);
	int deleteById(String id);
	/**
	 * The underscore in Member_id makes Spring Data read the member association's id property, and
	 * ascending dateCreated puts the oldest record first.
	 */
	List<MemberViewHis> findByMember_idOrderByDateCreatedAsc(String memberId);
	/**
	 * Returns null when nothing matches.
	 */
	MemberViewHis findByMemberAndTargetId(Member member, String targetId);
	List<MemberViewHis> findByMemberOrderByDateCreatedDesc(Member member);
	List<MemberViewHis> findByMember_id(String memberId);
}
