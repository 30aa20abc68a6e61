/*
 * Runnable Spring Boot walk-through of the member model kept in test sources. It starts a context,
 * fetches the repositories as beans, and stores a two-level company tree, two members with their
 * users, two credit transfers, a favourite and a view record. After each step it prints the
 * results of the matching lookups. The helpers saveMember and saveTransfer build the linked
 * records so that main stays one straight sequence, and the context is closed at the end.
 */
package ralbero.member.model;

import java.util.Date;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.data.domain.PageRequest;

import ralbero.member.model.core.CoreCompany;
import ralbero.member.model.core.CoreUser;
import ralbero.member.model.repository.core.CompanyRepos;
import ralbero.member.model.repository.core.UserRepos;
import ralbero.member.model.repository.member.MemberCreditsTranRepos;
import ralbero.member.model.repository.member.MemberFavoriteRepos;
import ralbero.member.model.repository.member.MemberRepos;
import ralbero.member.model.repository.member.MemberViewHisRepos;
import ralbero.member.model.shop.Member;
import ralbero.member.model.shop.MemberCreditsTran;
import ralbero.member.model.shop.MemberFavorite;
import ralbero.member.model.shop.MemberViewHis;

@SpringBootApplication
@EntityScan("ralbero")
public class MemberModelExample {

    public static void main(String[] args) {
        ConfigurableApplicationContext context = SpringApplication.run(MemberModelExample.class, args);
        CompanyRepos companyRepos = context.getBean(CompanyRepos.class);
        UserRepos userRepos = context.getBean(UserRepos.class);
        MemberRepos memberRepos = context.getBean(MemberRepos.class);
        MemberCreditsTranRepos tranRepos = context.getBean(MemberCreditsTranRepos.class);
        MemberFavoriteRepos favoriteRepos = context.getBean(MemberFavoriteRepos.class);
        MemberViewHisRepos viewHisRepos = context.getBean(MemberViewHisRepos.class);

        CoreCompany company = new CoreCompany();
        company.setName("Head office");
        company.setCompanyLevel(1);
        companyRepos.save(company);
        CoreCompany branch = new CoreCompany();
        branch.setName("North branch");
        branch.setCompanyLevel(2);
        branch.setParent(company);
        companyRepos.save(branch);
        // Only branch comes back, because it is the single non-deleted company whose parent is the
        // head office.
        for (CoreCompany child : companyRepos.findAllByParent_idAndIsDelete(company.getId(), false)) {
            System.out.println("Child company of " + company.getName() + ": " + child.getName());
        }

        // alice gets only a phone and bob only an email, so the two lookups below show
        // findByPhoneOrEmail matching one value against either field.
        Member alice = saveMember(userRepos, memberRepos, company, "alice", "13800000001", null);
        Member bob = saveMember(userRepos, memberRepos, company, "bob", null, "bob@example.com");
        System.out.println("Found by phone 13800000001: " + userRepos.findByPhoneOrEmail("13800000001").getUsername());
        System.out.println("Found by email bob@example.com: " + userRepos.findByPhoneOrEmail("bob@example.com").getUsername());
        // saveMember sets each password to the username plus -secret, so this sign-in finds bob's
        // live user.
        CoreUser signedIn = userRepos.findByUsernameAndPasswordAndIsDelete("bob", "bob-secret", false);
        System.out.println("Signed in as bob: " + (signedIn == null ? "refused" : signedIn.getId()));

        saveTransfer(tranRepos, alice, bob, 30);
        saveTransfer(tranRepos, alice, bob, 12);
        // The first argument is a member id and the second a user id, so the two kinds of id must
        // not be swapped. Both transfers match bob as target member, and page 0 of size 10 holds
        // them both.
        for (MemberCreditsTran tran : tranRepos.findByTargetMemberIdOrSendUserIdOrderBySendDateDesc(
                bob.getId(), bob.getCoreUser().getId(), new PageRequest(0, 10))) {
            System.out.println("Credits history of bob: " + tran.getSendName() + " sent " + tran.getUseScore()
                               + " to " + tran.getTargetName());
        }
        // Sums useScore over bob's send-type 1 records: 30 + 12 = 42 here.
        System.out.println("Credits total of bob: " + tranRepos.findScoreAwardByTargetMemberIdAndSendType(bob.getId(), "1"));

        MemberFavorite favorite = new MemberFavorite();
        favorite.setMember(alice);
        favorite.setType("product");
        favorite.setTargetId("P-100");
        favoriteRepos.save(favorite);
        MemberViewHis view = new MemberViewHis();
        view.setMember(alice);
        view.setTargetId("P-200");
        viewHisRepos.save(view);
        MemberFavorite found = favoriteRepos.findByMemberAndTypeAndTargetId(alice, "product", "P-100");
        System.out.println("Favourite of alice: " + found.getType() + " " + found.getTargetId());
        // Newest view first; alice has just one record, for P-200.
        for (MemberViewHis seen : viewHisRepos.findByMemberOrderByDateCreatedDesc(alice)) {
            System.out.println("Viewed by alice: " + seen.getTargetId() + " at " + seen.getDateCreated());
        }
        context.close();
    }

    /**
     * Saves the user first so it holds its generated id when the member is linked to it and saved.
     * The member's realName repeats the username and later feeds sendName and targetName in
     * saveTransfer.
     */
    private static Member saveMember(UserRepos userRepos, MemberRepos memberRepos, CoreCompany company,
                                     String username, String phone, String email) {
        CoreUser user = new CoreUser();
        user.setUsername(username);
        user.setPassword(username + "-secret");
        user.setPhone(phone);
        user.setEmail(email);
        user.setCoreCompany(company);
        userRepos.save(user);
        Member member = new Member();
        member.setCoreUser(user);
        member.setRealName(username);
        return memberRepos.save(member);
    }

    /**
     * Records a send-type 1 transfer of score points with finished set to 1 and the current time
     * as send date. The sender side is stored by user id, in both sendUserId and userId, and the
     * target side by member id.
     */
    private static void saveTransfer(MemberCreditsTranRepos tranRepos, Member sender, Member target, int score) {
        MemberCreditsTran tran = new MemberCreditsTran();
        tran.setSendType("1");
        tran.setSendUserId(sender.getCoreUser().getId());
        tran.setUserId(sender.getCoreUser().getId());
        tran.setSendName(sender.getRealName());
        tran.setTargetMemberId(target.getId());
        tran.setTargetName(target.getRealName());
        tran.setUseScore(score);
        tran.setFinished(1);
        tran.setSendDate(new Date());
        tranRepos.save(tran);
    }
}
