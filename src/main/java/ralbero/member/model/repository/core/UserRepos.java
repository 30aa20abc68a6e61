/*
 * Spring Data repository for CoreUser that looks users up by username, phone, email or company,
 * both for login checks and for filtered listings. Most methods also take an isDelete flag to
 * include or exclude soft-deleted users, and the list queries return the most recently updated
 * users first.
 */
package ralbero.member.model.repository.core;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

import ralbero.member.model.core.CoreCompany;
import ralbero.member.model.core.CoreUser;

public interface UserRepos extends JpaRepository<CoreUser, String> {

    /**
     * The password is compared for plain equality with the stored column, so the caller must pass
     * it in the form it is stored in; one user is returned, or null when nothing matches.
     */
    public CoreUser findByUsernameAndPasswordAndIsDelete(String username, String password,
                                                         boolean isDelete);

    public CoreUser findById(String id);

    public CoreUser findByUsername(String username);

    /**
     * 根据用户输入的电话号码或电子邮件查询相关用户信息
     *
     * @param phoneOrEmail 电话号码或电子邮件
     * @return 查询到的用户信息
     */
    @Query(value = "SELECT c FROM CoreUser c WHERE c.phone = ?1 OR c.email = ?1")
    public CoreUser findByPhoneOrEmail(String phoneOrEmail);

    public List<CoreUser> findByCoreCompanyAndIsDelete(CoreCompany coreCompany, boolean isDelete);

    public List<CoreUser> findByIsDeleteOrderByLastUpdatedDesc(boolean isDelete);

    /**
     * With Like, Spring Data passes the argument through unchanged, so the caller supplies any %
     * wildcards; for example, "ab%" matches usernames starting with ab, while plain "ab" matches
     * only ab itself.
     */
    public List<CoreUser> findByUsernameLikeAndIsDeleteOrderByLastUpdatedDesc(String username,
                                                                              boolean isDelete);

    public List<CoreUser> findByPhoneLikeAndIsDeleteOrderByLastUpdatedDesc(String phone,
                                                                           boolean isDelete);

    public List<CoreUser> findByEmailLikeAndIsDeleteOrderByLastUpdatedDesc(String email,
                                                                           boolean isDelete);

    /**
     * These combined Like methods AND all their patterns, so a user is returned only when every
     * given pattern matches its field.
     */
    public List<CoreUser> findByUsernameLikeAndPhoneLikeAndIsDeleteOrderByLastUpdatedDesc(String username,
                                                                                          String phone,
                                                                                          boolean isDelete);

    public List<CoreUser> findByUsernameLikeAndEmailLikeAndIsDeleteOrderByLastUpdatedDesc(String username,
                                                                                          String email,
                                                                                          boolean isDelete);

    public List<CoreUser> findByPhoneLikeAndEmailLikeAndIsDeleteOrderByLastUpdatedDesc(String phone,
                                                                                       String email,
                                                                                       boolean isDelete);

    public List<CoreUser> findByUsernameLikeAndPhoneLikeAndEmailLikeAndIsDeleteOrderByLastUpdatedDesc(String username,
                                                                                                       String phone,
                                                                                                       String email,
                                                                                                       boolean isDelete);

    /**
     * Phone and email logins work like the username one, matching the password by equality along
     * with the delete flag.
     */
    public CoreUser findByPhoneAndPasswordAndIsDelete(String phone, String password, boolean isDelete);

    public CoreUser findByEmailAndPasswordAndIsDelete(String email, String password,
                                                      boolean isDelete);

    public CoreUser findByUsernameAndIsDelete(String username, boolean isDelete);

    public CoreUser findByPhoneAndIsDelete(String phone, boolean isDelete);

    public CoreUser findByPhone(String phone);

    public CoreUser findByEmailAndIsDelete(String email, boolean isDelete);

    public List<CoreUser> findByCoreCompany(CoreCompany coreCompany);

    /**
     * Returns a list rather than one user, so it tolerates several rows sharing a username, unlike
     * findByUsernameAndIsDelete.
     */
    public List<CoreUser> findByIsDeleteAndUsername(boolean isDelete, String username);
}
