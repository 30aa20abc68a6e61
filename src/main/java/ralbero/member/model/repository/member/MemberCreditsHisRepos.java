/*
 * Spring Data repository that gives MemberCreditsHis entities keyed by String ids the inherited
 * CRUD, paging and sorting methods.
 */
package ralbero.member.model.repository.member;

import org.springframework.data.jpa.repository.JpaRepository;

import ralbero.member.model.shop.MemberCreditsHis;

public interface MemberCreditsHisRepos extends JpaRepository<MemberCreditsHis, String> {

}
