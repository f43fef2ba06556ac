/*
 * Lays out a payment receipt from a PaymentRecordBean.ListBean as two blocks: a title, then one
 * label per line for customer, bill number, amounts, payee and date, a separator and a signature
 * space.
 */
package com.gartanor.iseasoftco.plugins.blueprint.printf.template;

import com.gartanor.iseasoftco.app.work.carsales.costregister.model.PaymentRecordBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.blueprint.printf.PrintfContentBean;

public class PrintfTemplateCash extends PrintTemplateBase<PaymentRecordBean.ListBean> {
    private PaymentRecordBean.ListBean cashBean ;
    public PrintfTemplateCash(PaymentRecordBean.ListBean cashBean) {
        super(cashBean);
        this.cashBean = cashBean;
        // Runs after cashBean is set, because the layout reads it.
        initWaitPrintContent();
    }

    @Override
    protected void initWaitPrintContent() {
        PrintfContentBean titleBean = new PrintfContentBean();
        titleBean.setIsTilteMode();
        String title = "收款单\n";
        titleBean.setContent(title);
        addLine(titleBean);
        PrintfContentBean printfContentBean = new PrintfContentBean();
        printfContentBean.setFontSize(0);
        StringBuffer contentTitleSB = new StringBuffer();
        contentTitleSB.append(String.format("客户单位:%s\n", StringUtil.getSafeTxt(cashBean.getFRealName(), "")))
                .append(String.format("收款单号:%s\n", StringUtil.getSafeTxt(cashBean.getFBillNo(), "")))
                .append(String.format("收款金额:%s\n", StringUtil.getFmtMicrometer(StringUtil.getSafeTxt(cashBean.getFAmount(), "0"))))
                .append(String.format("优惠金额:%s\n", StringUtil.getFmtMicrometer(StringUtil.getSafeTxt(cashBean.getFDiscountAmount(), "0"))))
                .append(String.format("收款人:%s\n", StringUtil.getSafeTxt(cashBean.getFCreateUName(), "")))
                .append(String.format("收款日期:%s\n", StringUtil.getSafeTxt(cashBean.afterDealTime(cashBean.getFCreateDate()), "")))
                .append(getSplistStr())
                .append("\n")
                .append("客户签名:").append("\n")
                .append("\n")
                .append("\n")
                .append("\n")
        ;
        printfContentBean.setContent(contentTitleSB.toString());
        addLine(printfContentBean);
    }
}
