/*
 * Lays out a car-sales daily summary from a CarSaleDayReportBean as two blocks: a title, then one
 * body with date and salesman, the sales, return, receivable and collected amounts, and a
 * signature space. Each amount goes on its own line through getTwoContent, which puts the label at
 * the left and the value at the right edge.
 */
package com.gartanor.iseasoftco.plugins.blueprint.printf.template;

import com.gartanor.iseasoftco.app.work.carsales.dayreport.model.CarSaleDayReportBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.blueprint.printf.PrintfContentBean;

/**
 * @Description: 车销打印 日报汇总
 */

public class PrintfTemplateCarDayReport extends PrintTemplateBase<CarSaleDayReportBean> {

    private CarSaleDayReportBean printBean ;

    public PrintfTemplateCarDayReport(CarSaleDayReportBean printMarketNote) {
        super(printMarketNote);
        this.printBean = printMarketNote;
        // Called after printBean is set, because the layout reads it.
        initWaitPrintContent();
    }

    @Override
    protected void initWaitPrintContent() {
        PrintfContentBean titleBean = new PrintfContentBean();
        titleBean.setIsTilteMode();
        String title = "日报汇总\n";
        titleBean.setContent(title);
        addLine(titleBean);

        PrintfContentBean printfContentBean = new PrintfContentBean();
        printfContentBean.setFontSize(0);
        StringBuffer contentTitleSB = new StringBuffer();
        contentTitleSB.append("\n")
                .append(geTwoHalf(String.format("日期:%s", StringUtil.getSafeTxt(printBean.getDate(), "")),
                        String.format("业务员:%s", StringUtil.getSafeTxt(printBean.getSaleManName(), ""))))
                .append("\n")
                .append(getSplistStr("="))
                .append("\n")
                .append(getTwoContent("销售净额:", StringUtil.getFmtMicrometer(StringUtil.getSafeTxt(printBean.getCostPrice(),"0.00"))))
                .append(getTwoContent("其中:销售金额:", StringUtil.getFmtMicrometer(StringUtil.getSafeTxt(printBean.getSalePrice(),"0.00"))))
                .append(getTwoContent("     退货金额:", StringUtil.getFmtMicrometer(StringUtil.getSafeTxt(printBean.getReturnPrice(),"0.00"))))
                .append(getSplistStr())
                .append("\n")
                .append(getTwoContent("应收金额:", StringUtil.getFmtMicrometer(printBean.getReceivePrice())))

                .append(getSplistStr()).append("\n")
                .append(getTwoContent("实收金额:", StringUtil.getFmtMicrometer(printBean.getRealPrice())))
                .append(getTwoContent("收款优惠:", StringUtil.getFmtMicrometer(printBean.getReceiveDiscount())))
                .append(getTwoContent("收款合计:", StringUtil.getFmtMicrometer(printBean.getAllPrice())))

                .append(getSplistStr())
                .append("\n")

                .append("\n")
                .append(String.format("打印时间:%s\n", StringUtil.getFmtMicrometer(printBean.getPrintDate()), ""))

                .append("\n")
                .append(getSplistStr("="))
                .append("\n")

                .append("\n")
                .append("业务员签字:").append("\n")
                .append("\n")
                .append("\n")
                .append("\n")
                ;
        printfContentBean.setContent(contentTitleSB.toString());
        addLine(printfContentBean);
    }
}
