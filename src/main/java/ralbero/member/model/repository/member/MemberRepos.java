/*
 * Queries Member records by their linked CoreUser, organizationId, id or realName, in paged and
 * list forms. The Like methods take caller-supplied % wildcards, and the In methods match a list
 * of CoreUser entities in one query.
 */
package ralbero.member.model.repository.member;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

import ralbero.member.model.core.CoreUser;
import ralbero.member.model.shop.Member;

public interface MemberRepos extends JpaRepository<Member,String> {

    Member findByCoreUser(CoreUser coreUser);

    Member findById(String id);

    List<Member> findMemberByOrganizationId(String organizationId);

    List<Member> findMemberByOrganizationIdAndCoreUser(String organizationId, CoreUser coreUser);

    /**
     * Compares the CoreUser's id field, so only an id string is needed rather than a loaded
     * CoreUser.
     */
    @Query("select t from Member t where  t.coreUser.id = ?1")
    List<Member> findByCoreUserId(String coreUserId);

    Page<Member> findByIdLikeOrRealNameLike(String id, String realName, Pageable pageable);

    Page<Member> findByIdLike(String id, Pageable pageable);

    Page<Member> findByRealNameLike(String realName, Pageable pageable);

    /**
     * Sorts by the linked CoreUser's lastUpdated, most recent first.
     */
    Page<Member> findMemberByOrganizationIdAndCoreUserInOrderByCoreUserLastUpdatedDesc(String organizationId, List<CoreUser> coreUsers, Pageable pageable);

    List<Member> findMemberByOrganizationIdAndCoreUserInOrderByCoreUserLastUpdatedDesc(String organizationId, List<CoreUser> coreUsers);

    List<Member> findMemberByCoreUserIn(List<CoreUser> coreUsers);



}
