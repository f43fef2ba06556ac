/*
 * Builds a box label from a WmsPrintBoxBean: a small date line, then a title-mode block with the
 * client name and the current and total box count. The value passed to setParperFeed and the blank
 * lines above and below the name are picked from how many 21-unit lines the client name spans.
 */
package com.gartanor.iseasoftco.plugins.blueprint.printf.template;

import com.gartanor.iseasoftco.app.wms.model.WmsPrintBoxBean;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.blueprint.printf.PrintfContentBean;

public class PrintfTemplateWmsBox extends PrintTemplateBase<WmsPrintBoxBean> {
    private WmsPrintBoxBean wmsPrintBoxBean;

    public PrintfTemplateWmsBox(WmsPrintBoxBean wmsPrintBoxBean) {
        super(wmsPrintBoxBean);
        this.wmsPrintBoxBean = wmsPrintBoxBean;
        initWaitPrintContent();
    }

    @Override
    protected void initWaitPrintContent() {
        PrintfContentBean time = new PrintfContentBean();
        time.setFontSize(0);
        time.setContent(String.format("%s\n", DateUtil.getTodayDateFormat()));
        addLine(time);

        PrintfContentBean qualification = new PrintfContentBean();
        qualification.setIsTilteMode();
        StringBuffer str = new StringBuffer();

        // Falls back to a fixed placeholder when the client name is missing.
        String ClntRemark = StringUtil.getSafeTxt(wmsPrintBoxBean.getClientName(), "未知客户名");
        //换行处理
        int ClntRemarkLen = StringUtil.getLength(ClntRemark);
        String bottom = "\n\n\n\n\n";
        String top = "";
        // nn is length/21 plus one. A length of 30 gives 1+1=2, which selects feed 40 with one
        // leading and five trailing newlines. Lengths of 84 or more reach the last branch, with
        // zero feed and no trailing padding.
        int nn = ClntRemarkLen / 21 + 1;
        if (nn == 1) {
            this.setParperFeed(65);
            bottom = "\n\n\n\n\n\n";
            top = "\n";
        } else if (nn == 2) {
            this.setParperFeed(40);
            bottom = "\n\n\n\n\n";
            top = "\n";
        } else if (nn == 3) {
            this.setParperFeed(145);
        } else if (nn == 4) {
            this.setParperFeed(135);
            bottom = "\n";
        } else {
            this.setParperFeed(0);
            bottom = "";
        }

        qualification.setContent(str
                .append(String.format("%s", top + ClntRemark + "\n\n"))
                .append(String.format("第%s箱/总%s箱%s", wmsPrintBoxBean.getCurrCount(), wmsPrintBoxBean.getAllCount(), bottom))
                .toString());
        addLine(qualification);
    }

}
