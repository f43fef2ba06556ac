/*
 * Lays out a sales-return slip from an OrderSendDetailBean as four blocks: a centered title, a
 * header, one entry per goods line and a footer with totals and a signature space. The goods list
 * is read from getTable1 in the constructor, before initWaitPrintContent runs. The header's column
 * labels go through getFourContent, the same call that lays out each row's quantity and amount, so
 * the labels line up with the values.
 */
package com.gartanor.iseasoftco.plugins.blueprint.printf.template;

import com.gartanor.iseasoftco.app.order.model.OrderSendDetailBean;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.plugins.blueprint.printf.PrintfContentBean;

import java.util.List;

public class PrintfTemplateBackOrder extends PrintTemplateBase<OrderSendDetailBean> {
    private OrderSendDetailBean OrderIdDetailBean;
    private List<OrderSendDetailBean.OrderErpGoodsInfo> OrderShopBean;

    public PrintfTemplateBackOrder(OrderSendDetailBean mOrderSendDetailBean) {
        super(mOrderSendDetailBean);
        OrderIdDetailBean = mOrderSendDetailBean;
        // Must be non-null when initWaitPrintContent runs, since the item loop iterates it
        // directly.
        OrderShopBean = mOrderSendDetailBean.getTable1();
        initWaitPrintContent();
    }

    @Override
    protected void initWaitPrintContent() {
        PrintfContentBean printfContentBeanTITTLEMODE = new PrintfContentBean();
        printfContentBeanTITTLEMODE.setCenterMode();
        // The three trailing newlines leave blank lines under the title.
        String title = String.format("%s\n%s\n\n\n", StringUtil.getSafeTxt(OrderIdDetailBean.getFDeptGroupName()), "销售退货");
        printfContentBeanTITTLEMODE.setContent(title);
        addLine(printfContentBeanTITTLEMODE);

        PrintfContentBean printfContentBean = new PrintfContentBean();
        printfContentBean.setFontSize(0);
        StringBuffer contentTitleSB = new StringBuffer();

        String orderNum =  StringUtil.getSafeTxt(OrderIdDetailBean.getFBillNo());

        String ptt =  StringUtil.getSafeTxt(OrderIdDetailBean.getFCustNo());
        // The customer code is wrapped in parentheses only when present; it is not placed in the
        // printed text below.
        ptt = StringUtil.isNotNull(ptt) ? "(" + ptt + ")" : "";

        contentTitleSB.append(String.format("单据日期:%s\n", TimeUtils.getFmtWithT_YYMMDD( StringUtil.getSafeTxt(OrderIdDetailBean.getFCreateDate(), ""))))
                .append(String.format("单据编号:%s\n",  StringUtil.getSafeTxt(orderNum, "")))

                .append(String.format("来往单位名称:%s\n",  StringUtil.getSafeTxt(OrderIdDetailBean.getFCustName(), "")));

        String userName = String.format("经手人:%s", StringUtil.getSafeTxt(OrderIdDetailBean.getFUserName(), ""));

        String stock = String.format("入库仓库:%s", StringUtil.getSafeTxt(OrderIdDetailBean.getFStockName(), ""));

        // getBlankStr measures handler and warehouse together, so the warehouse is pushed to the
        // right edge of the same line.
        contentTitleSB.append(userName + getBlankStr(userName + stock) + stock + "\n")

                .append(getFourContent("名称", "商品条码", "数量单价", "金额")).append("\n")
                .append(getSplistStr()).append("\n");

        printfContentBean.setContent(contentTitleSB.toString());
        addLine(printfContentBean);

        // 内容
        PrintfContentBean contentBean = new PrintfContentBean();
        contentBean.setFontSize(0);
        StringBuffer sBuffer = new StringBuffer();

        // Running total of stock quantities, printed in the footer.
        float qtyF = 0;

        for (OrderSendDetailBean.OrderErpGoodsInfo info : OrderShopBean) {
            String goodName = info.getFProductName();
            String goodCode = info.getFBarCode();

            //数量 x 单位 单价
            String numTx = StringUtil.getFmtMicrometerNoZero(info.getFStockQty())
                    + StringUtil.getSafeTxt(info.getFUnitName())
                    + StringUtil.getFmtMicrometer(info.getFSalePrice());

            String money = "" + StringUtil.getFmtMicrometer(info.getFSaleAmount());

            //汇总数量
            try {
                // A quantity that fails to convert is logged and left out of the total; the row
                // itself still prints.
                qtyF += FloatUtils.toFloat(StringUtil.retainZreo(info.getFStockQty()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each goods line takes two lines: name and barcode in halves, then blank name and
            // code columns so quantity with price and amount fall under their labels.
            String sdf = geTwoHalf(goodName, goodCode) + "\n" + getFourContent(" ", " ", numTx, money);
            sBuffer.append(sdf).append("\n");
        }
        contentBean.setContent(sBuffer.toString());
        addLine(contentBean);
        PrintfContentBean conentFoot = new PrintfContentBean();
        conentFoot.setFontSize(0);
        StringBuffer footBuffer = new StringBuffer();

        // The total quantity is summed from the rows, while the total amount comes from the
        // order's own FSumAmount.
        footBuffer.append(getSplistStr()).append("\n")
                .append(geTwoHalf(String.format("合计数量:%s", StringUtil.getFmtMicrometerNoZero(qtyF + "")), String.format("合计金额:%s", StringUtil.getFmtMicrometer("" + OrderIdDetailBean.getFSumAmount())))).append("\n")
                .append(String.format("打印人:%s\n", PreferencesConfig.FName.get()))
                .append(String.format("打印时间:%s\n", TimeUtils.getDataYYYYMMDDSS(TimeUtils.getCurrentTime())))
                .append("客户签名:").append("\n").append("\n")
                .append("\n").append("\n") ;
        conentFoot.setContent(footBuffer.toString());
        addLine(conentFoot);
    }
}
