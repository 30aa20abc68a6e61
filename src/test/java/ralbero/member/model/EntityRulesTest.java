/*
 * Checks rules the entities keep by themselves when stored, using the JPA slice that @DataJpaTest
 * starts, with each test in a transaction rolled back afterwards. The rules are that an
 * organization's credits are saved along with it, that an order's blank user id is filled from its
 * member's user, and that the dates and delete flag are set on save. Each test flushes and clears
 * the persistence context before reading back, so the assertions see stored rows rather than the
 * cached instances built in the test.
 */
package ralbero.member.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.boot.test.autoconfigure.orm.jpa.TestEntityManager;
import org.springframework.test.context.junit4.SpringRunner;

import ralbero.member.model.core.CoreCompany;
import ralbero.member.model.core.CoreUser;
import ralbero.member.model.org.Organization;
import ralbero.member.model.org.OrganizationCredits;
import ralbero.member.model.repository.core.CompanyRepos;
import ralbero.member.model.shop.Member;
import ralbero.member.model.shop.MemberOrder;

@RunWith(SpringRunner.class)
@DataJpaTest
public class EntityRulesTest {

    @Autowired
    private TestEntityManager entityManager;
    @Autowired
    private CompanyRepos      companyRepos;

    @Test
    public void organizationComesBackWithItsCredits() {
        Organization organization = new Organization();
        organization.setOrgCode("ORG-1");
        OrganizationCredits credits = new OrganizationCredits();
        credits.setOrganization(organization);
        organization.getOrgCreditses().add(credits);
        // Only the organization is persisted, so the credits entry can come back only if storing
        // the organization also stores what its credits list holds.
        String id = entityManager.persistAndGetId(organization, String.class);
        entityManager.flush();
        entityManager.clear();

        Organization found = entityManager.find(Organization.class, id);
        assertEquals(1, found.getOrgCreditses().size());
        assertEquals(credits.getId(), found.getOrgCreditses().get(0).getId());
    }

    @Test
    public void orderKeepsItsUserIdOrFallsBackToTheMembersUser() {
        CoreUser user = entityManager.persist(new CoreUser());
        Member member = new Member();
        member.setCoreUser(user);
        entityManager.persist(member);
        MemberOrder own = new MemberOrder();
        own.setUserId("user-1");
        own.setMember(member);
        MemberOrder blank = new MemberOrder();
        // A single space counts as blank: the test expects it to be replaced by the member's user
        // id, while the non-blank user-1 on the other order is kept.
        blank.setUserId(" ");
        blank.setMember(member);
        Object ownId = entityManager.persistAndGetId(own);
        Object blankId = entityManager.persistAndGetId(blank);
        entityManager.flush();
        entityManager.clear();

        assertEquals("user-1", entityManager.find(MemberOrder.class, ownId).getUserId());
        assertEquals(user.getId(), entityManager.find(MemberOrder.class, blankId).getUserId());
    }

    @Test
    public void savingSetsTheDatesAndALaterSaveMovesLastUpdatedOnly() throws InterruptedException {
        CoreCompany company = new CoreCompany();
        company.setName("Head");
        companyRepos.saveAndFlush(company);
        Date dateCreated = company.getDateCreated();
        // isDelete was never set, yet it must read false right after the save, and both dates
        // start out equal.
        assertFalse(company.getIsDelete());
        assertNotNull(dateCreated);
        assertEquals(dateCreated, company.getLastUpdated());

        // Sleeping 10 ms gives the second save a later timestamp, so after() can tell the two
        // dates apart.
        Thread.sleep(10);
        company.setName("Head office");
        companyRepos.saveAndFlush(company);
        entityManager.clear();
        // Read back after clear so the dates come from the stored row: dateCreated must survive
        // the update unchanged while lastUpdated moves forward.
        CoreCompany found = companyRepos.findOne(company.getId());
        assertEquals(dateCreated.getTime(), found.getDateCreated().getTime());
        assertTrue(found.getLastUpdated().after(found.getDateCreated()));
    }
}
