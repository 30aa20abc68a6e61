/*
 * Spring Data repository for IpAddress ranges.
 */
package ralbero.member.model.repository.common;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

import ralbero.member.model.common.IpAddress;

public interface IpAddressRepos extends JpaRepository<IpAddress, String> {

    /**
     * Finds the range whose startNum and endNum bound the numeric IP inclusively; null when none
     * matches.
     */
    @Query("select a from IpAddress a where a.startNum<= ?1 and a.endNum>=?1 ")
    public IpAddress findByIPL( Long ipNum);
}
