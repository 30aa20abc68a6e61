/*
 * Spring Data JPA repository giving CRUD and paging for MemberGroup entities by String id.
 */
package ralbero.member.model.repository.member;

import org.springframework.data.jpa.repository.JpaRepository;

import ralbero.member.model.shop.MemberGroup;

public interface MemberGroupRepos extends JpaRepository<MemberGroup,String>{
}
