/*
 * Exercises the derived queries of the address, IP range, company and user repositories under
 * @DataJpaTest, each test running in a transaction rolled back afterwards. Every test first builds
 * records through small save helpers and then compares id lists. Because ids are random UUID
 * strings, an expected list is built in sorted order where the query sorts by id, and both sides
 * are sorted where order is not part of the result. The ids and sorted helpers are shared with
 * MemberReposTest.
 */
package ralbero.member.model.repository;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.data.domain.PageRequest;
import org.springframework.test.context.junit4.SpringRunner;

import ralbero.member.model.common.Address;
import ralbero.member.model.common.IpAddress;
import ralbero.member.model.core.CoreCompany;
import ralbero.member.model.core.CoreUser;
import ralbero.member.model.repository.common.AddressRepos;
import ralbero.member.model.repository.common.IpAddressRepos;
import ralbero.member.model.repository.core.CompanyRepos;
import ralbero.member.model.repository.core.UserRepos;

@RunWith(SpringRunner.class)
@DataJpaTest
public class CommonCoreReposTest {

    @Autowired
    private AddressRepos   addressRepos;
    @Autowired
    private IpAddressRepos ipAddressRepos;
    @Autowired
    private CompanyRepos   companyRepos;
    @Autowired
    private UserRepos      userRepos;

    @Test
    public void regionsAreFoundByParentLevelFirstLetterAndCityCode() {
        // One province with two cities under it, plus a level-2 record with no parent that only
        // the level-only query can reach.
        Address province = address("1", null, "Z", "330000");
        Address hangzhou = address("2", province, "H", "330100");
        Address ningbo = address("2", province, "N", "330200");
        Address beijing = address("2", null, "B", "110100");

        List<String> children = sorted(hangzhou.getId(), ningbo.getId());
        assertEquals(children, ids(addressRepos.findByParentOrderById(province), Address::getId));
        assertEquals(children, ids(addressRepos.findByLevelTypeAndParentOrderById("2", province), Address::getId));
        // Page index 1 with size 1 skips the first child in id order and returns only the second.
        assertEquals(children.subList(1, 2),
                     ids(addressRepos.findByParentOrderById(new PageRequest(1, 1), province), Address::getId));
        // All three level-2 records qualify, and page 0 of size 2 keeps the two smallest ids.
        assertEquals(sorted(hangzhou.getId(), ningbo.getId(), beijing.getId()).subList(0, 2),
                     ids(addressRepos.findByLevelTypeOrderById(new PageRequest(0, 2), "2"), Address::getId));
        assertEquals(asList(hangzhou.getId()), ids(addressRepos.findByFirstchar("H"), Address::getId));
        assertEquals(asList(province.getId()),
                     ids(addressRepos.findByLevelTypeAndFirstchar("1", "Z"), Address::getId));
        assertEquals(Long.valueOf(2), addressRepos.countByParent(province));
        assertEquals(ningbo.getId(), addressRepos.findByCityCode("330200").getId());
    }

    @Test
    public void ipLookupFindsTheRangeHoldingTheNumber() {
        IpAddress low = ipRange(100L, 199L);
        IpAddress high = ipRange(300L, 399L);

        // The ranges 100-199 and 300-399 leave a gap: 199 and 300 show both ends are inclusive,
        // while 250 in the gap and 400 past the top find nothing.
        assertEquals(low.getId(), ipAddressRepos.findByIPL(150L).getId());
        assertEquals(low.getId(), ipAddressRepos.findByIPL(199L).getId());
        assertEquals(high.getId(), ipAddressRepos.findByIPL(300L).getId());
        assertNull(ipAddressRepos.findByIPL(250L));
        assertNull(ipAddressRepos.findByIPL(400L));
    }

    @Test
    public void companyTreeSeparatesTopLevelFromChildrenAndLeavesOutDeleted() {
        CoreCompany top = company("Head", 1, null);
        CoreCompany sales = company("Sales", 2, top);
        CoreCompany desk = company("Desk", 3, top);
        CoreCompany closed = company("Closed", 2, top);
        // The flag is set on the saved, managed instance without another save; it reaches the
        // table because the transaction flushes pending changes before the queries run.
        closed.setIsDelete(true);
        // A second tree whose head must count as top level but whose child must never show up
        // under top.
        company("Other", 2, company("Other head", 1, null));

        // Top level means no parent and not deleted, which leaves the two heads, one from each
        // tree.
        assertEquals(sorted(top.getId(), companyRepos.findByName("Other head").getId()),
                     sorted(ids(companyRepos.findAllByParent_idIsNullAndIsDelete(false), CoreCompany::getId)));
        assertEquals(sorted(sales.getId(), desk.getId()),
                     sorted(ids(companyRepos.findAllByParent_idAndIsDelete(top.getId(), false), CoreCompany::getId)));
        // Filtering on level instead of the delete flag keeps closed and drops desk, which sits at
        // level 3.
        assertEquals(sorted(sales.getId(), closed.getId()),
                     sorted(ids(companyRepos.findAllByParent_idAndCompanyLevel(top.getId(), 2), CoreCompany::getId)));
        // closed can be the only match only if every other company was stored with isDelete false
        // by default.
        assertEquals(asList(closed.getId()), ids(companyRepos.findByIsDelete(true), CoreCompany::getId));
    }

    @Test
    public void signInFindsTheLiveUserByUsernamePhoneOrEmailWithPassword() {
        CoreUser ann = user("ann", "13100000001", "ann@example.com", null);
        CoreUser old = user("old", "13100000002", "old@example.com", null);
        // Marked deleted in place, the same way closed is in the company test.
        old.setIsDelete(true);

        assertEquals(ann.getId(), userRepos.findByUsernameAndPasswordAndIsDelete("ann", "pw", false).getId());
        assertEquals(ann.getId(), userRepos.findByPhoneAndPasswordAndIsDelete("13100000001", "pw", false).getId());
        assertEquals(ann.getId(), userRepos.findByEmailAndPasswordAndIsDelete("ann@example.com", "pw", false).getId());
        // A wrong password and a deleted user both give null rather than an exception.
        assertNull(userRepos.findByUsernameAndPasswordAndIsDelete("ann", "wrong", false));
        assertNull(userRepos.findByUsernameAndPasswordAndIsDelete("old", "pw", false));
        assertEquals(ann.getId(), userRepos.findByPhoneOrEmail("13100000001").getId());
        // This lookup ignores the delete flag, so the deleted user is still found by email.
        assertEquals(old.getId(), userRepos.findByPhoneOrEmail("old@example.com").getId());
        assertNull(userRepos.findByPhoneOrEmail("nobody@example.com"));
    }

    @Test
    public void userSearchListsNewestFirstAndByCompany() throws InterruptedException {
        CoreCompany company = company("Head", 1, null);
        CoreUser alice = user("alice", "13200000001", null, company);
        // The 10 ms pauses give the three users distinct lastUpdated values for the newest-first
        // ordering.
        Thread.sleep(10);
        CoreUser malik = user("malik", "13200000002", null, null);
        Thread.sleep(10);
        CoreUser bob = user("bob", "13200000003", null, company);

        // %li% matches alice and malik but not bob, and malik was saved later, so it comes first.
        assertEquals(asList(malik.getId(), alice.getId()),
                     ids(userRepos.findByUsernameLikeAndIsDeleteOrderByLastUpdatedDesc("%li%", false), CoreUser::getId));
        // malik has no company, which leaves alice and bob.
        assertEquals(sorted(alice.getId(), bob.getId()),
                     sorted(ids(userRepos.findByCoreCompanyAndIsDelete(company, false), CoreUser::getId)));
    }

    /**
     * Each helper fills only the columns its test queries, saves through the repository and
     * returns the stored instance with its generated id.
     */
    private Address address(String levelType, Address parent, String firstchar, String cityCode) {
        Address address = new Address();
        address.setLevelType(levelType);
        address.setParent(parent);
        address.setFirstchar(firstchar);
        address.setCityCode(cityCode);
        return addressRepos.save(address);
    }

    private IpAddress ipRange(Long startNum, Long endNum) {
        IpAddress ipAddress = new IpAddress();
        ipAddress.setStartNum(startNum);
        ipAddress.setEndNum(endNum);
        return ipAddressRepos.save(ipAddress);
    }

    private CoreCompany company(String name, Integer companyLevel, CoreCompany parent) {
        CoreCompany company = new CoreCompany();
        company.setName(name);
        company.setCompanyLevel(companyLevel);
        company.setParent(parent);
        return companyRepos.save(company);
    }

    private CoreUser user(String username, String phone, String email, CoreCompany company) {
        CoreUser user = new CoreUser();
        user.setUsername(username);
        user.setPassword("pw");
        user.setPhone(phone);
        user.setEmail(email);
        user.setCoreCompany(company);
        return userRepos.save(user);
    }

    /**
     * Maps records to their ids in the query's own order, so order-sensitive assertions can
     * compare the list directly.
     */
    static <T> List<String> ids(List<T> records, Function<T, String> id) {
        return records.stream().map(id).collect(toList());
    }

    /**
     * Sorted copies give a fixed order for comparing results whose order the query leaves open.
     */
    static List<String> sorted(String... ids) {
        return sorted(asList(ids));
    }

    /**
     * Uses natural String order; the varargs form delegates here.
     */
    static List<String> sorted(List<String> ids) {
        return ids.stream().sorted().collect(toList());
    }
}
