/*
 * Spring Data JPA repository giving CRUD and paging for MemberMoney entities by String id.
 */
package ralbero.member.model.repository.member;

import org.springframework.data.jpa.repository.JpaRepository;

import ralbero.member.model.shop.MemberMoney;

public interface MemberMoneyRepos extends JpaRepository<MemberMoney,String> {
}
