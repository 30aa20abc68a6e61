/*
 * Exercises the member-side repositories plus three user-side ones under @DataJpaTest, each test
 * running in a transaction rolled back afterwards. Records are built by the helpers at the bottom,
 * which persist a fresh CoreUser for each member and fill only the columns the queries read.
 * Results are compared as id lists using the ids and sorted helpers from CommonCoreReposTest.
 * Where a query orders by a timestamp, the tests sleep 10 ms between the saves that order must
 * separate. plainRecordStoresSaveAndFind covers the stores that are only saved and read back by
 * key.
 */
package ralbero.member.model.repository;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static ralbero.member.model.repository.CommonCoreReposTest.ids;
import static ralbero.member.model.repository.CommonCoreReposTest.sorted;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.boot.test.autoconfigure.orm.jpa.TestEntityManager;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.test.context.junit4.SpringRunner;

import ralbero.member.model.core.CoreUser;
import ralbero.member.model.core.CoreUserExt;
import ralbero.member.model.core.CoreUserLoginHis;
import ralbero.member.model.core.CoreUserSocial;
import ralbero.member.model.org.Organization;
import ralbero.member.model.repository.core.UserExtRepos;
import ralbero.member.model.repository.core.UserLoginhisRepos;
import ralbero.member.model.repository.core.UserSocialRepos;
import ralbero.member.model.repository.member.MemberAddressRepos;
import ralbero.member.model.repository.member.MemberCouponRepos;
import ralbero.member.model.repository.member.MemberCreditsHisRepos;
import ralbero.member.model.repository.member.MemberCreditsRepos;
import ralbero.member.model.repository.member.MemberCreditsTranRepos;
import ralbero.member.model.repository.member.MemberFavoriteRepos;
import ralbero.member.model.repository.member.MemberGroupRepos;
import ralbero.member.model.repository.member.MemberInvoiceRepos;
import ralbero.member.model.repository.member.MemberMenuRepos;
import ralbero.member.model.repository.member.MemberMoneyHisRepos;
import ralbero.member.model.repository.member.MemberMoneyRepos;
import ralbero.member.model.repository.member.MemberPermsRepos;
import ralbero.member.model.repository.member.MemberRepos;
import ralbero.member.model.repository.member.MemberRoleRepos;
import ralbero.member.model.repository.member.MemberViewHisRepos;
import ralbero.member.model.shop.Member;
import ralbero.member.model.shop.MemberAddress;
import ralbero.member.model.shop.MemberContacts;
import ralbero.member.model.shop.MemberCredits;
import ralbero.member.model.shop.MemberCreditsHis;
import ralbero.member.model.shop.MemberCreditsTran;
import ralbero.member.model.shop.MemberFavorite;
import ralbero.member.model.shop.MemberGroup;
import ralbero.member.model.shop.MemberInVoice;
import ralbero.member.model.shop.MemberMenu;
import ralbero.member.model.shop.MemberMoney;
import ralbero.member.model.shop.MemberMoneyHis;
import ralbero.member.model.shop.MemberPerms;
import ralbero.member.model.shop.MemberRole;
import ralbero.member.model.shop.MemberViewHis;

@RunWith(SpringRunner.class)
@DataJpaTest
public class MemberReposTest {

    @Autowired
    private TestEntityManager      entityManager;
    @Autowired
    private MemberRepos            memberRepos;
    @Autowired
    private MemberAddressRepos     memberAddressRepos;
    @Autowired
    private MemberCreditsTranRepos tranRepos;
    @Autowired
    private MemberFavoriteRepos    favoriteRepos;
    @Autowired
    private MemberViewHisRepos     viewHisRepos;
    @Autowired
    private MemberInvoiceRepos     invoiceRepos;
    @Autowired
    private MemberMenuRepos        menuRepos;
    @Autowired
    private UserExtRepos           userExtRepos;
    @Autowired
    private UserLoginhisRepos      userLoginhisRepos;
    @Autowired
    private UserSocialRepos        userSocialRepos;
    @Autowired
    private MemberCouponRepos      memberCouponRepos;
    @Autowired
    private MemberCreditsRepos     memberCreditsRepos;
    @Autowired
    private MemberCreditsHisRepos  memberCreditsHisRepos;
    @Autowired
    private MemberGroupRepos       memberGroupRepos;
    @Autowired
    private MemberMoneyRepos       memberMoneyRepos;
    @Autowired
    private MemberMoneyHisRepos    memberMoneyHisRepos;
    @Autowired
    private MemberPermsRepos       memberPermsRepos;
    @Autowired
    private MemberRoleRepos        memberRoleRepos;

    @Test
    public void membersAreFoundByUserOrganizationAndSearch() throws InterruptedException {
        Organization organization = entityManager.persist(new Organization());
        // zhang and li join the organization 10 ms apart, so li's user is the newer one; Wang Wu
        // has no organization and must be left out of every organization query.
        Member zhang = member("Zhang San", organization);
        Thread.sleep(10);
        Member li = member("Li Si", organization);
        member("Wang Wu", null);

        assertEquals(zhang.getId(), memberRepos.findByCoreUser(zhang.getCoreUser()).getId());
        assertEquals(asList(li.getId()), ids(memberRepos.findByCoreUserId(li.getCoreUser().getId()), Member::getId));
        assertEquals(sorted(zhang.getId(), li.getId()),
                     sorted(ids(memberRepos.findMemberByOrganizationId(organization.getId()), Member::getId)));
        assertEquals(asList(zhang.getId()),
                     ids(memberRepos.findByRealNameLike("%San", new PageRequest(0, 10)).getContent(), Member::getId));
        // With no wildcard, li's id matches only li, and %San adds zhang, so each member comes in
        // through a different side of the OR.
        assertEquals(sorted(zhang.getId(), li.getId()), sorted(ids(memberRepos.findByIdLikeOrRealNameLike(
            li.getId(), "%San", new PageRequest(0, 10)).getContent(), Member::getId)));

        List<CoreUser> users = asList(zhang.getCoreUser(), li.getCoreUser());
        // Ordered by the users' lastUpdated, newest first: li, then zhang.
        assertEquals(asList(li.getId(), zhang.getId()), ids(memberRepos
            .findMemberByOrganizationIdAndCoreUserInOrderByCoreUserLastUpdatedDesc(organization.getId(), users), Member::getId));
        Thread.sleep(10);
        // Changing zhang's user and flushing moves its lastUpdated past li's, so a one-row page
        // now holds zhang alone.
        zhang.getCoreUser().setPhone("13300000001");
        entityManager.flush();
        assertEquals(asList(zhang.getId()), ids(memberRepos.findMemberByOrganizationIdAndCoreUserInOrderByCoreUserLastUpdatedDesc(
            organization.getId(), users, new PageRequest(0, 1)).getContent(), Member::getId));
    }

    @Test
    public void memberAddressesListLiveOnesNewestFirstAndTheDefault() throws InterruptedException {
        // home and office belong to this member and are saved 10 ms apart. A third default address
        // is deleted, and another member's default address must not leak in.
        Member member = member("Zhang San", null);
        MemberAddress home = address(member, false, false);
        Thread.sleep(10);
        MemberAddress office = address(member, true, false);
        address(member, true, true);
        address(member("Li Si", null), true, false);

        // Deleted rows drop out and the newer office comes first.
        assertEquals(asList(office.getId(), home.getId()), ids(memberAddressRepos
            .findByMemberIdAndIsDeleteOrderByLastUpdatedDesc(member.getId(), false), MemberAddress::getId));
        // Only office is both the default and live for this member.
        assertEquals(office.getId(), memberAddressRepos.findByMemberAndIsDefaultAndIsDelete(member, true, false).getId());
    }

    @Test
    public void creditsHistoryKeepsItsRulesAndSenderSearchKeepsTheDateRange() throws InterruptedException {
        // The explicit sendDate values, 1000 through 7000 ms, fix the order by send date whatever
        // the save time.
        MemberCreditsTran awarded = tran("3", "target", null, 1, 10, "li", new Date(1000));
        tran("3", "target", null, 0, 10, "li", new Date(2000));
        Thread.sleep(10);
        MemberCreditsTran granted = tran("1", "target", null, 0, 10, "wang", new Date(3000));
        Thread.sleep(10);
        MemberCreditsTran given = tran("2", null, "sender", 1, 5, "li", new Date(4000));
        tran("4", null, "sender", 1, 0, "li", new Date(5000));
        tran("2", null, "sender", 0, 5, "li", new Date(6000));
        tran("2", null, "other", 1, 5, "li", new Date(7000));

        // The history matches the target or the sender, so the record for other never appears. Of
        // the rest, the expected list keeps the finished type 3 and type 2 records and the
        // unfinished type 1 record. It drops the unfinished type 3 and type 2 records and the type
        // 4 record, newest send date first.
        assertEquals(asList(given.getId(), granted.getId(), awarded.getId()), ids(tranRepos
            .findByTargetMemberIdOrSendUserIdOrderBySendDateDesc("target", "sender", new PageRequest(0, 10)).getContent(),
            MemberCreditsTran::getId));
        // Of the type 3 records whose sender name contains i, only awarded, at 1000 ms, falls
        // between 0 and 1500 ms.
        assertEquals(asList(awarded.getId()), ids(tranRepos.findBySendNameLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(
            "%i%", new Date(0), new Date(1500), "3", new PageRequest(0, 10)).getContent(), MemberCreditsTran::getId));
    }

    @Test
    public void creditsTotalsSumTheMatchingRecords() {
        // Target type 1 holds 10 finished and 5 unfinished; other's 7 and the sender's records
        // must not count toward it.
        tran("1", "target", null, 1, 10, "li", null);
        tran("1", "target", null, 0, 5, "li", null);
        tran("1", "other", null, 1, 7, "li", null);
        tran("2", null, "sender", 1, 3, "li", null);
        tran("2", null, "sender", 0, 4, "li", null);

        // The award total ignores finished, so it is 10 + 5 = 15.
        assertEquals(Integer.valueOf(15), tranRepos.findScoreAwardByTargetMemberIdAndSendType("target", "1"));
        // Restricting to finished = 1 leaves only the 10.
        assertEquals(Integer.valueOf(10), tranRepos.findByTargetMemberIdAndSendTypeAndFinished("target", "1", 1));
        // Only the finished type 2 record from sender counts, giving 3; the unfinished 4 is left
        // out.
        assertEquals(Integer.valueOf(3), tranRepos.findScoreGiveBySendUserIdAndSendTypeAndFinished("sender", "2", 1));
        // No type 3 records exist, and a SUM over no rows is null rather than 0.
        assertNull(tranRepos.findScoreGetByTargetMemberIdAndSendTypeAndFinished("target", "3", 1));
    }

    @Test
    public void favouritesAreFoundByTargetAndDeletedByMember() {
        Member zhang = member("Zhang San", null);
        Member li = member("Li Si", null);
        // zhang's product and shop favourites share target P1, and li also holds product P1, so a
        // match needs member, type and target together.
        MemberFavorite product = favorite(zhang, "product", "P1");
        favorite(zhang, "shop", "P1");
        favorite(li, "product", "P1");

        assertEquals(product.getId(), favoriteRepos.findByMemberAndTypeAndTargetId(zhang, "product", "P1").getId());
        assertNull(favoriteRepos.findByMemberAndTypeAndTargetId(zhang, "product", "P2"));
        // Returns the number of rows removed, zhang's two, and leaves li's favourite untouched.
        assertEquals(2, favoriteRepos.deleteByMember(zhang));
        assertEquals(0, favoriteRepos.findByMember(zhang).size());
        assertEquals(1, favoriteRepos.findByMember(li).size());
    }

    @Test
    public void viewHistoryIsOrderedFoundAndDeleted() throws InterruptedException {
        Member member = member("Zhang San", null);
        // first and second are saved 10 ms apart so their dateCreated values order them; li's view
        // of A must never appear.
        MemberViewHis first = view(member, "A");
        Thread.sleep(10);
        MemberViewHis second = view(member, "B");
        view(member("Li Si", null), "A");

        assertEquals(asList(second.getId(), first.getId()),
                     ids(viewHisRepos.findByMemberOrderByDateCreatedDesc(member), MemberViewHis::getId));
        assertEquals(asList(first.getId(), second.getId()),
                     ids(viewHisRepos.findByMember_idOrderByDateCreatedAsc(member.getId()), MemberViewHis::getId));
        // Both first and li's record target A, and restricting by member leaves only first.
        assertEquals(first.getId(), viewHisRepos.findByMemberAndTargetId(member, "A").getId());
        // findById returns the entity itself, and deleteById returns the count of rows removed.
        assertEquals(second.getId(), viewHisRepos.findById(second.getId()).getId());
        assertEquals(1, viewHisRepos.deleteById(second.getId()));
        assertEquals(asList(first.getId()), ids(viewHisRepos.findByMember_id(member.getId()), MemberViewHis::getId));
    }

    @Test
    public void invoicesAndMenusAreFoundLiveOnly() {
        // The deleted invoice and menu get their flag before the first save, and the queries that
        // ask for isDelete false must skip them.
        MemberInVoice live = new MemberInVoice();
        live.setInvoiceNo("INV-1");
        invoiceRepos.save(live);
        MemberInVoice deleted = new MemberInVoice();
        deleted.setInvoiceNo("INV-2");
        deleted.setIsDelete(true);
        invoiceRepos.save(deleted);
        MemberMenu menu = menuRepos.save(new MemberMenu());
        MemberMenu removed = new MemberMenu();
        removed.setIsDelete(true);
        menuRepos.save(removed);

        assertEquals(live.getId(), invoiceRepos.findByInvoiceNoAndIsDelete("INV-1", false).getId());
        assertNull(invoiceRepos.findByInvoiceNoAndIsDelete("INV-2", false));
        assertEquals(asList(menu.getId()), ids(menuRepos.findByIsDelete(false), MemberMenu::getId));
    }

    @Test
    public void plainRecordStoresSaveAndFind() {
        // Each pair ties a repository to the entity type it stores; assertStored's shared T
        // rejects a mismatched pair at compile time.
        assertStored(userExtRepos, new CoreUserExt());
        assertStored(userLoginhisRepos, new CoreUserLoginHis());
        assertStored(userSocialRepos, new CoreUserSocial());
        assertStored(memberCouponRepos, new MemberContacts());
        assertStored(memberCreditsRepos, new MemberCredits());
        assertStored(memberCreditsHisRepos, new MemberCreditsHis());
        assertStored(memberGroupRepos, new MemberGroup());
        assertStored(memberMoneyRepos, new MemberMoney());
        assertStored(memberMoneyHisRepos, new MemberMoneyHis());
        assertStored(memberPermsRepos, new MemberPerms());
        assertStored(memberRoleRepos, new MemberRole());
    }

    /**
     * saveAndFlush writes the row and returns the stored instance, whose key getId reads. clear
     * then drops every managed instance, so findOne must load from the table. A count of 1 holds
     * only if the table was empty when the test began.
     */
    private <T> void assertStored(JpaRepository<T, String> repos, T record) {
        String id = (String) entityManager.getId(repos.saveAndFlush(record));
        entityManager.clear();
        assertNotNull(repos.findOne(id));
        assertEquals(1, repos.count());
    }

    /**
     * Persists a new CoreUser through the entity manager so that every member gets its own user,
     * stored before the member refers to it.
     */
    private Member member(String realName, Organization organization) {
        Member member = new Member();
        member.setCoreUser(entityManager.persist(new CoreUser()));
        member.setOrganization(organization);
        member.setRealName(realName);
        return memberRepos.save(member);
    }

    /**
     * Takes primitive booleans, so neither flag is ever null here.
     */
    private MemberAddress address(Member member, boolean isDefault, boolean isDelete) {
        MemberAddress address = new MemberAddress();
        address.setMember(member);
        address.setIsDefault(isDefault);
        address.setIsDelete(isDelete);
        return memberAddressRepos.save(address);
    }

    /**
     * Builds a credits transfer whose userId is always user. targetMemberId and sendUserId stay
     * null when not given, so a record matches only on the side the test chose.
     */
    private MemberCreditsTran tran(String sendType, String targetMemberId, String sendUserId, Integer finished,
                                   Integer useScore, String sendName, Date sendDate) {
        MemberCreditsTran tran = new MemberCreditsTran();
        tran.setSendType(sendType);
        tran.setTargetMemberId(targetMemberId);
        tran.setSendUserId(sendUserId);
        tran.setUserId("user");
        tran.setFinished(finished);
        tran.setUseScore(useScore);
        tran.setSendName(sendName);
        tran.setSendDate(sendDate);
        return tranRepos.save(tran);
    }

    /**
     * Each call saves one row and returns it with its generated id.
     */
    private MemberFavorite favorite(Member member, String type, String targetId) {
        MemberFavorite favorite = new MemberFavorite();
        favorite.setMember(member);
        favorite.setType(type);
        favorite.setTargetId(targetId);
        return favoriteRepos.save(favorite);
    }

    private MemberViewHis view(Member member, String targetId) {
        MemberViewHis view = new MemberViewHis();
        view.setMember(member);
        view.setTargetId(targetId);
        return viewHisRepos.save(view);
    }
}
