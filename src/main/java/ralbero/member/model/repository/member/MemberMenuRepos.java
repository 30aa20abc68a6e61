/*
 * Spring Data JPA repository for MemberMenu entities, adding one derived query that filters menus
 * by their deletion flag.
 */
package ralbero.member.model.repository.member;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

import ralbero.member.model.shop.MemberMenu;

public interface MemberMenuRepos extends JpaRepository<MemberMenu,String> {

    List<MemberMenu> findByIsDelete(boolean isDelete);
}
