/*
 * Declares the Spring Data JPA queries over MemberCreditsTran records, keyed by String id, that
 * list and total score transfers. Most methods are derived from their names: each And-joined
 * property becomes an equality, Like or inclusive Between condition, OrderBySendDateDesc puts the
 * newest send dates first, and Pageable adds page limits. The explicit JPQL queries either merge
 * several record kinds into one feed or sum useScore, and a sum over no matching rows yields null
 * rather than zero. No state is held, so each call issues its own query.
 */
package ralbero.member.model.repository.member;

import java.util.Date;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

import ralbero.member.model.shop.MemberCreditsTran;

/**
 * Inherits save, delete and lookup by primary key from JpaRepository; every method added below is
 * a read query, and none modifies records.
 */
public interface MemberCreditsTranRepos extends JpaRepository<MemberCreditsTran,String> {
    /**
     * 根据用户类别查询
     * @param sendType
     * @param sendUserId
     * @return
     */
    List<MemberCreditsTran> findBySendTypeAndSendUserId(String sendType, String sendUserId);
    /**
     * 查询用户积分交易记录
     */
    List<MemberCreditsTran> findByTargetMemberId(String coreUserId);

    /**
     * Pages through records whose targetMemberId equals the given id, newest sendDate first; it
     * checks neither sendType nor finished, so unfinished records of every type are included.
     */
    Page<MemberCreditsTran> findByTargetMemberIdOrderBySendDateDesc(String coreUserId,Pageable pageable);
    @Query("SELECT m FROM MemberCreditsTran m WHERE (m.targetMemberId=?1 AND m.sendType in  ('3') AND m.finished = 1) OR (m.targetMemberId=?1 AND m.sendType in  ('1')) OR (m.sendUserId=?2 AND m.sendType in ('2','4') AND m.finished = 1 AND m.useScore > 0) ORDER BY m.dateCreated DESC")
    Page<MemberCreditsTran> findByTargetMemberIdOrSendUserIdOrderBySendDateDesc(String coreUserId,String senderId,Pageable pageable);
    /**
     * 根据类型查询交易记录
     * @param coreUserId
     * @param finished
     * @param sendType
     * @return
     */
    Page<MemberCreditsTran> findByTargetMemberIdAndFinishedAndSendTypeOrderBySendDateDesc(String coreUserId, Integer finished, String sendType,Pageable pageable);
    /**
     * Uses the same recipient filter as above, narrowed to one sendType, and does not check
     * finished.
     */
    Page<MemberCreditsTran> findByTargetMemberIdAndSendTypeOrderBySendDateDesc(String coreUserId, String sendType,Pageable pageable);
    /**
     * Filters on the sender: the first argument is matched against sendUserId, not targetMemberId,
     * together with finished and sendType.
     */
    Page<MemberCreditsTran> findBySendUserIdAndFinishedAndSendTypeOrderBySendDateDesc(String coreUserId, Integer finished, String sendType,Pageable pageable);
    /**
     * 查询已完成交易的总积分
     * @param targetMemberId 积分接收者id
     * @param sendType 发送类型
     * @param finished 是否完成
     * @return
     */
    @Query("SELECT SUM(m.useScore) FROM MemberCreditsTran m WHERE m.targetMemberId=?1 AND m.sendType=?2 AND m.finished=?3 ")
        Integer findByTargetMemberIdAndSendTypeAndFinished(String targetMemberId,String sendType,Integer finished);

    /*
   按发送人信息查询交易记录
    */
    Page<MemberCreditsTran> findBySendNameLikeAndSendMobileLikeAndSendEmailLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String sendName, String mobile, String email, Date startDate, Date endDate, String sendType, Pageable pageable);

    /**
     * Sender search group: all arguments are ANDed, and Like arguments are used as given, so the
     * caller must add % wildcards itself, and a bare value matches only exactly. Each combination
     * of name, mobile, email and date range has its own method, and a filter is dropped by
     * choosing the method that lacks it.
     */
    Page<MemberCreditsTran> findBySendNameLikeAndSendMobileLikeAndSendEmailLikeAndSendTypeOrderBySendDateDesc(String sendName, String mobile, String email, String sendType,Pageable pageable);

    /**
     * Filters on name and mobile only; email is not checked.
     */
    Page<MemberCreditsTran> findBySendNameLikeAndSendMobileLikeAndSendTypeOrderBySendDateDesc(String sendName, String mobile,String sendType,Pageable pageable);

    /**
     * Filters on name and type alone; a pattern of just % matches any non-null sendName.
     */
    Page<MemberCreditsTran> findBySendNameLikeAndSendTypeOrderBySendDateDesc(String sendName,String sendType,Pageable pageable);

    /**
     * Filters on name and email patterns; mobile is not checked.
     */
    Page<MemberCreditsTran>  findBySendNameLikeAndSendEmailLikeAndSendTypeOrderBySendDateDesc(String sendName, String email, String sendType,Pageable pageable);

    /**
     * Between is inclusive at both ends, so a record whose sendDate equals startDate or endDate is
     * returned; if endDate carries a midnight time, records sent later that same day fall outside
     * the range.
     */
    Page<MemberCreditsTran> findBySendNameLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String sendName, Date startDate, Date endDate,String sendType, Pageable pageable);

    /**
     * Combines the name and email patterns with the inclusive send-date range.
     */
    Page<MemberCreditsTran> findBySendNameLikeAndSendEmailLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String sendName, String email, Date startDate, Date endDate,String sendType, Pageable pageable);

    /**
     * Combines the name and mobile patterns with the inclusive send-date range.
     */
    Page<MemberCreditsTran> findBySendNameLikeAndSendMobileLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String sendName, String mobile, Date startDate, Date endDate,String sendType, Pageable pageable);

    /**
     * From here on the sender methods omit sendName, so records with no sender name can also
     * match.
     */
    Page<MemberCreditsTran> findBySendMobileLikeAndSendEmailLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String mobile, String email, Date startDate, Date endDate,String sendType, Pageable pageable);

    /**
     * Filters on the mobile and email patterns without a date range.
     */
    Page<MemberCreditsTran> findBySendMobileLikeAndSendEmailLikeAndSendTypeOrderBySendDateDesc(String mobile,String email,String sendType, Pageable pageable);

    /**
     * Filters on the mobile pattern within the send-date range.
     */
    Page<MemberCreditsTran> findBySendMobileLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String mobile, Date startDate, Date endDate,String sendType, Pageable pageable);

    /**
     * Filters on the mobile pattern and type only.
     */
    Page<MemberCreditsTran> findBySendMobileLikeAndSendTypeOrderBySendDateDesc(String mobile,String sendType, Pageable pageable);

    /**
     * Filters on the email pattern within the send-date range.
     */
    Page<MemberCreditsTran> findBySendEmailLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String email, Date startDate, Date endDate,String sendType, Pageable pageable);

    /**
     * Filters on the email pattern and type only.
     */
    Page<MemberCreditsTran> findBySendEmailLikeAndSendTypeOrderBySendDateDesc(String email, String sendType,Pageable pageable);

    /**
     * Filters on the date range and type only, with no pattern matching.
     */
    Page<MemberCreditsTran> findBySendDateBetweenAndSendTypeOrderBySendDateDesc(Date startDate,Date endDate,String sendType, Pageable pageable);

    /**
     * Returns every record of one sendType, newest first.
     */
    Page<MemberCreditsTran> findBySendTypeOrderBySendDateDesc(String sendType,Pageable pageable);

    /**
     * Filters on the date range across all send types; it is the only sender-style method without
     * a sendType condition.
     */
    Page<MemberCreditsTran> findBySendDateBetweenOrderBySendDateDesc(Date startDate,Date endDate, Pageable pageable);
    /**
     * Redeclares the paging findAll; ordering comes only from the Pageable's Sort, and an unsorted
     * Pageable leaves row order to the database.
     */
    Page<MemberCreditsTran> findAll(Pageable pageable);
    /*
       按接收人信息（名称，手机，邮箱，时间，类型）
        查询
     */

    Page<MemberCreditsTran> findByTargetNameLikeAndTargetMobileLikeAndTargetEmailLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String targetName, String mobile, String email, Date startDate, Date endDate, String sendType, Pageable pageable);

    /**
     * The recipient group mirrors the sender group, but the name, mobile and email patterns are
     * matched against targetName, targetMobile and targetEmail. The mobile and email parameter
     * names drop the target prefix, and binding is by position. The date range still filters
     * sendDate.
     */
    Page<MemberCreditsTran> findByTargetNameLikeAndTargetMobileLikeAndTargetEmailLikeAndSendTypeOrderBySendDateDesc(String targetName, String mobile, String email, String sendType,Pageable pageable);

    /**
     * Filters on the recipient name and mobile patterns; targetEmail is not checked.
     */
    Page<MemberCreditsTran> findByTargetNameLikeAndTargetMobileLikeAndSendTypeOrderBySendDateDesc(String targetName, String mobile,String sendType,Pageable pageable);

    /**
     * Filters on the recipient name pattern and type alone.
     */
    Page<MemberCreditsTran> findByTargetNameLikeAndSendTypeOrderBySendDateDesc(String targetName,String sendType,Pageable pageable);

    /**
     * Filters on the recipient name and email patterns, without a date range.
     */
    Page<MemberCreditsTran>  findByTargetNameLikeAndTargetEmailLikeAndSendTypeOrderBySendDateDesc(String targetName, String email,String sendType,Pageable pageable);

    /**
     * Filters on the recipient name pattern within the inclusive sendDate range.
     */
    Page<MemberCreditsTran> findByTargetNameLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String targetName, Date startDate, Date endDate,String sendType, Pageable pageable);

    /**
     * Combines the recipient name and email patterns with the sendDate range.
     */
    Page<MemberCreditsTran> findByTargetNameLikeAndTargetEmailLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String targetName, String email, Date startDate, Date endDate,String sendType, Pageable pageable);

    /**
     * Combines the recipient name and mobile patterns with the sendDate range.
     */
    Page<MemberCreditsTran> findByTargetNameLikeAndTargetMobileLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String targetName, String mobile, Date startDate, Date endDate,String sendType, Pageable pageable);

    /**
     * From here on the recipient methods omit targetName, so records without a recipient name can
     * match.
     */
    Page<MemberCreditsTran> findByTargetMobileLikeAndTargetEmailLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String mobile, String email, Date startDate, Date endDate,String sendType, Pageable pageable);

    /**
     * Filters on the recipient mobile and email patterns without a date range.
     */
    Page<MemberCreditsTran> findByTargetMobileLikeAndTargetEmailLikeAndSendTypeOrderBySendDateDesc(String mobile,String email,String sendType, Pageable pageable);

    /**
     * Filters on the recipient mobile pattern within the sendDate range.
     */
    Page<MemberCreditsTran> findByTargetMobileLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String mobile, Date startDate, Date endDate,String sendType, Pageable pageable);

    /**
     * Filters on the recipient mobile pattern and type only.
     */
    Page<MemberCreditsTran> findByTargetMobileLikeAndSendTypeOrderBySendDateDesc(String mobile,String sendType, Pageable pageable);

    /**
     * Filters on the recipient email pattern within the sendDate range.
     */
    Page<MemberCreditsTran> findByTargetEmailLikeAndSendDateBetweenAndSendTypeOrderBySendDateDesc(String email, Date startDate, Date endDate,String sendType, Pageable pageable);

    /**
     * Filters on the recipient email pattern and type only.
     */
    Page<MemberCreditsTran> findByTargetEmailLikeAndSendTypeOrderBySendDateDesc(String email, String sendType,Pageable pageable);

    /**
     * 模糊查询（单位名称，时间，sendType）
     * @param targetOrganizationName
     * @param sendType
     * @param isDelete
     * @param sendDate
     * @param sendDate1
     * @param pageable
     * @return
     */
    Page<MemberCreditsTran> findAllByTargetOrganizationNameLikeAndSendTypeAndIsDeleteAndSendDateBetween(String targetOrganizationName, String sendType, Boolean isDelete,Date sendDate,Date sendDate1, Pageable pageable);
    /**
     * 模糊查询（单位名称，sendType）
     * @param targetOrganizationName
     * @param sendType
     * @param pageable
     * @return
     */
    Page<MemberCreditsTran> findAllByTargetOrganizationNameLikeAndSendTypeAndIsDelete(String targetOrganizationName, String sendType, Boolean isDelete,Pageable pageable);
    /**
     * 模糊查询（单位名称，sendType区间，时间段）
     * @param targetOrganizationName
     * @param sendType
     * @return
     */
    Page<MemberCreditsTran> findAllByTargetOrganizationNameLikeAndIsDeleteAndSendTypeBetweenAndSendDateBetween(String targetOrganizationName, Boolean isDelete,String sendType,String sendType1,Date sendDate,Date sendDate1, Pageable pageable);
    /**
     * 模糊查询（单位名称，sendType区间）
     * @param targetOrganizationName
     * @param sendType
     * @return
     */
    Page<MemberCreditsTran> findAllByTargetOrganizationNameLikeAndIsDeleteAndSendTypeBetween(String targetOrganizationName, Boolean isDelete,String sendType,String sendType1, Pageable pageable);
    /**
     * 根据sendType+删除标志+时间段
     * @param sendType
     * @param isDelete
     * @param sendDate
     * @param sendDate1
     * @param pageable
     * @return
     */
    Page<MemberCreditsTran> findAllBySendTypeAndIsDeleteAndSendDateBetween(String sendType, Boolean isDelete,Date sendDate,Date sendDate1, Pageable pageable);
    /**
     * 根据sendType+删除标志
     * @param sendType
     * @param isDelete
     * @param pageable
     * @return
     */
    Page<MemberCreditsTran> findAllBySendTypeAndIsDelete(String sendType, Boolean isDelete,Pageable pageable);
    /**
     * 根据sendType删除标志时间段
     * @param isDelete
     * @param sendType
     * @param pageable
     * @return
     */
    Page<MemberCreditsTran> findAllByIsDeleteAndSendTypeBetweenAndSendDateBetween(Boolean isDelete, String sendType,String sendType1,Date sendDate,Date sendDate1,Pageable pageable);
    /**
     * 根据删除标志查询
     * @return
     */
    Page<MemberCreditsTran> findAllByIsDeleteAndSendTypeBetween(Boolean isDelete,String startSendType,String endSendType,Pageable pageable);

    /*
    积分明细 查询
     */
    //查询所接收的积分
    @Query("SELECT SUM(m.useScore) FROM MemberCreditsTran m WHERE m.targetMemberId=?1 and m.sendType=?2")
    Integer findScoreAwardByTargetMemberIdAndSendType(String targetMemberId,String sendType);
    //查询赠送其他人的积分
    @Query("SELECT SUM(m.useScore) FROM MemberCreditsTran m WHERE m.sendUserId=?1 and m.sendType=?2 and m.finished=?3")
    Integer findScoreGiveBySendUserIdAndSendTypeAndFinished(String sendUserId,String sendType,Integer finished);
    //查询从其他人获赠的积分
    @Query("SELECT SUM(m.useScore) FROM MemberCreditsTran m WHERE m.targetMemberId=?1 and m.sendType=?2 and m.finished=?3")
    Integer findScoreGetByTargetMemberIdAndSendTypeAndFinished(String targetMemberId,String sendType,Integer finished);
    //查询消费积分
    @Query("SELECT SUM(m.useScore) FROM MemberCreditsTran m WHERE m.sendUserId=?1 and m.sendType=?2 and m.finished=?3")
    Integer findScoreConsumeBySendUserIdAndSendTypeAndFinished(String sendUserId,String sendType,Integer finished);


    /**
     * 根据类型、删除标志和完成状态查询
     * @param sendType
     * @return
     */
    List<MemberCreditsTran> findBySendTypeAndIsDeleteAndFinished(String sendType, Boolean isDelete,Integer finished);

    /**
     * 根据类型、删除标志和完成状态，按时间段查询
     * @param sendType
     * @param isDelete
     * @param finished
     * @param startDate
     * @param endDate
     * @return
     */
    List<MemberCreditsTran> findBySendTypeAndIsDeleteAndFinishedAndSendDateBetweenOrderBySendDateDesc(String sendType, Boolean isDelete,Integer finished,Date startDate,Date endDate);

    /**
     * 根据类型、删除标志和完成状态，查询截至指定时间的记录
     * @param sendType
     * @param isDelete
     * @param finished
     * @param date
     * @return
     */
    List<MemberCreditsTran> findBySendTypeAndIsDeleteAndFinishedAndSendDateLessThanEqualOrderByDateCreatedDesc(String sendType, Boolean isDelete,Integer finished,Date date);

    /**
     * 根据类型和短信标识和邮件标识查询
     * @param sendType
     * @param isSendSms
     * @param isSendEmail
     * @return
     */
    List<MemberCreditsTran> findBySendTypeAndIsSendSmsAndIsSendEmail(String sendType, Integer isSendSms, Integer isSendEmail);

    /**
     * 根据接收会员ID、类型和删除标志查询
     * @param targetMemberId
     * @param sendType
     * @param isDelete
     * @return
     */
    List<MemberCreditsTran> findByTargetMemberIdAndSendTypeAndIsDelete(String targetMemberId, String sendType, boolean isDelete);
}
