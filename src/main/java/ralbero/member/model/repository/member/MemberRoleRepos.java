/*
 * Spring Data JPA repository giving CRUD and paging for MemberRole entities by String id.
 */
package ralbero.member.model.repository.member;

import org.springframework.data.jpa.repository.JpaRepository;

import ralbero.member.model.shop.MemberRole;

public interface MemberRoleRepos extends JpaRepository<MemberRole,String> {
}
