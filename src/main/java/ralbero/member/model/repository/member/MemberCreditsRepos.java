/*
 * Spring Data repository that gives MemberCredits entities keyed by String ids the inherited CRUD,
 * paging and sorting methods.
 */
package ralbero.member.model.repository.member;

import org.springframework.data.jpa.repository.JpaRepository;

import ralbero.member.model.shop.MemberCredits;

public interface MemberCreditsRepos extends JpaRepository<MemberCredits, String> {

}
