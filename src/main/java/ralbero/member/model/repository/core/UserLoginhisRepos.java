/*
 * Spring Data repository that gives CoreUserLoginHis entities keyed by String ids the inherited
 * CRUD, paging and sorting methods.
 */
package ralbero.member.model.repository.core;

import org.springframework.data.jpa.repository.JpaRepository;

import ralbero.member.model.core.CoreUserLoginHis;

public interface UserLoginhisRepos extends JpaRepository<CoreUserLoginHis, String> {

}
