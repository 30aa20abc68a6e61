/*
 * Spring Data JPA repository for MemberFavorite entities keyed by String id, with derived queries
 * that look favorites up per member.
 */
package ralbero.member.model.repository.member;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

import ralbero.member.model.shop.Member;
import ralbero.member.model.shop.MemberFavorite;

/**
 * 会员收藏Repos
 */
public interface MemberFavoriteRepos extends JpaRepository<MemberFavorite,String>{
    MemberFavorite findById(String id);
    /**
     * Returns null when nothing matches, and more than one matching row raises an exception.
     */
    MemberFavorite findByMemberAndTypeAndTargetId(Member member, String type, String targetId);
    List<MemberFavorite> findByMember(Member member);
    int deleteByMember(Member member);
}
