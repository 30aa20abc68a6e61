/*
 * Spring Data repository for CoreCompany that finds companies by soft-delete flag, level, name or
 * parent.
 */
package ralbero.member.model.repository.core;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

import ralbero.member.model.core.CoreCompany;

public interface CompanyRepos extends JpaRepository<CoreCompany, String> {

    public List<CoreCompany> findByIsDelete(Boolean isDelete);

    public CoreCompany findById(String id);

    public List<CoreCompany> findByIsDeleteOrderByName(Boolean isDelete);

    public List<CoreCompany> findByCompanyLevel(Integer companyLevel);

    /**
     * Parent_id walks into the parent association's id: IsNotNull keeps companies that have a
     * parent, and the IsNull variant below returns the top-level ones.
     */
    public List<CoreCompany> findAllByParent_idIsNotNullAndIsDelete(boolean isDelete);

    public List<CoreCompany> findAllByParent_idAndIsDelete(String parentId, boolean isDelete);

    public List<CoreCompany> findAllByParent_idIsNullAndIsDelete(boolean isDelete);

    public List<CoreCompany> findByCompanyLevelLessThanEqualAndIsDelete(Integer companyLevel,Boolean isDelete);

    /**
     * Unlike the derived parent lookups, this query does not filter on isDelete, so deleted
     * companies at that level under the parent are returned too.
     */
    @Query("select t from CoreCompany t where t.parent.id = ?1 and companyLevel =?2")
    List<CoreCompany>
    findAllByParent_idAndCompanyLevel(String id,Integer companyLevel);

    CoreCompany findByName(String name);
}
