/*
 * Fetches one MemberInVoice by invoice number and isDelete flag; more than one match makes the
 * call throw.
 */
package ralbero.member.model.repository.member;

import org.springframework.data.jpa.repository.JpaRepository;

import ralbero.member.model.shop.MemberInVoice;

public interface MemberInvoiceRepos extends JpaRepository<MemberInVoice,String> {
    /**
     * 根据发票号查询发票
     *
     * @param invoiceNo
     * @return
     */
    MemberInVoice findByInvoiceNoAndIsDelete(String invoiceNo,Boolean isDelete);
}
