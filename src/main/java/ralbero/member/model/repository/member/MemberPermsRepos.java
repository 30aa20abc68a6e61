/*
 * Spring Data JPA repository giving CRUD and paging for MemberPerms entities by String id.
 */
package ralbero.member.model.repository.member;

import org.springframework.data.jpa.repository.JpaRepository;

import ralbero.member.model.shop.MemberPerms;

public interface MemberPermsRepos extends JpaRepository<MemberPerms,String> {
}
