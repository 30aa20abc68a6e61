/*
 * Spring Data repository for the Address hierarchy that derives its queries from method names:
 * lookups by id, level type, parent, first character or city code, with child counting and
 * optional paging.
 */
package ralbero.member.model.repository.common;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

import ralbero.member.model.common.Address;

public interface AddressRepos extends JpaRepository<Address, String> {

    public Address findByIdOrderById(String id);

    public List<Address> findByLevelTypeAndParentOrderById(String levelType, Address parent);

    public List<Address> findByParentOrderById(Address parent);

    public List<Address> findByParentOrderById(Pageable pageable, Address parent);

    public List<Address> findByLevelTypeOrderById(String levelType);

    public List<Address> findByLevelTypeOrderById(Pageable pageable, String levelType);

    public List<Address> findByFirstchar(String firstchar);

    public List<Address> findByLevelTypeAndFirstchar(String levelType,String firstchar);

    /**
     * Counts the addresses whose parent is the given one, so 0 means it has no children.
     */
    public Long countByParent(Address parent);

    public Address findByCityCode(String cityCode);
}
