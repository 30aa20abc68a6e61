/*
 * Spring Data repository that gives CoreUserExt entities keyed by String ids the inherited CRUD,
 * paging and sorting methods.
 */
package ralbero.member.model.repository.core;

import org.springframework.data.jpa.repository.JpaRepository;

import ralbero.member.model.core.CoreUserExt;

public interface UserExtRepos extends JpaRepository<CoreUserExt, String> {

}
