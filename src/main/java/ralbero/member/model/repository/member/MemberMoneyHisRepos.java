/*
 * Spring Data JPA repository giving CRUD and paging for MemberMoneyHis entities by String id.
 */
package ralbero.member.model.repository.member;

import org.springframework.data.jpa.repository.JpaRepository;

import ralbero.member.model.shop.MemberMoneyHis;

public interface MemberMoneyHisRepos extends JpaRepository<MemberMoneyHis,String> {
}
