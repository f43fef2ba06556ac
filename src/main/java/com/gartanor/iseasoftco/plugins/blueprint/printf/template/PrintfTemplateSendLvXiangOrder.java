/*
 * Builds the receipt text for a sales-outbound shipment from an OrderSendDetailBean. The
 * constructor stores the bean and its table1 goods rows, then calls initWaitPrintContent right
 * away. That method creates four PrintfContentBean blocks and passes them to addLine one after
 * another: a centered heading, a header with bill fields and column titles, a two-line entry for
 * each goods row, and a footer. The footer holds the totals, the printer name, the print time and
 * a signature area. The quantity total is summed here from the rows, while the amount total is
 * read from the bean.
 */
package com.gartanor.iseasoftco.plugins.blueprint.printf.template;

import com.gartanor.iseasoftco.app.order.model.OrderSendDetailBean;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.plugins.blueprint.printf.PrintfContentBean;

import java.util.List;

/**
 * @Description 发货单打印模板
 */
public class PrintfTemplateSendLvXiangOrder extends PrintTemplateBase<OrderSendDetailBean> {
    /**
     * 订单详情
     */
    private OrderSendDetailBean OrderIdDetailBean;

    /**
     * Goods rows from getTable1, iterated once in initWaitPrintContent, so a null list would throw
     * NullPointerException there.
     */
    private List<OrderSendDetailBean.OrderErpGoodsInfo> OrderShopBean;

    public PrintfTemplateSendLvXiangOrder(OrderSendDetailBean OrderIdDetailBean) {
        super(OrderIdDetailBean);
        this.OrderIdDetailBean = OrderIdDetailBean;
        // Both fields must be set before initWaitPrintContent runs, because that method reads
        // them.
        this.OrderShopBean = OrderIdDetailBean.getTable1();
        initWaitPrintContent();
    }


    @Override
    protected void initWaitPrintContent() {
        PrintfContentBean Bean1 = new PrintfContentBean();
        Bean1.setCenterMode();
        // The heading is the group name, then a fixed title line, then three blank lines as
        // spacing before the header block.
        Bean1.setContent(String.format("%s\n%s\n\n\n", StringUtil.getSafeTxt(OrderIdDetailBean.getFDeptGroupName()), "销售出库"));
        addLine(Bean1);
        PrintfContentBean Bean2 = new PrintfContentBean();

        Bean2.setFontSize(0);
        StringBuffer str = new StringBuffer();   //连接字符串
        String FBillNo = StringUtil.getSafeTxt(OrderIdDetailBean.getFBillNo());
        String FCustNo = StringUtil.getSafeTxt(OrderIdDetailBean.getFCustNo());
        if (StringUtil.isNotNull(FCustNo)) {
            FCustNo = "(" + FCustNo + ")";
        }
        Bean2.setContent(str
                .append(String.format("发货单号:%s\n", StringUtil.getSafeTxt(FBillNo, "")))
                .append(String.format("客户:%s\n", StringUtil.getSafeTxt(OrderIdDetailBean.getFCustName(), "")))
                .append(String.format("日期:%s\n", TimeUtils.getFmtWithT_YYMMDD(StringUtil.getSafeTxt(OrderIdDetailBean.getFCreateDate(), ""))))
                .append(String.format("经手人:%s\n", StringUtil.getSafeTxt(OrderIdDetailBean.getFUserName(), "")))
                .append(String.format("出库仓库:%s\n", StringUtil.getSafeTxt(OrderIdDetailBean.getFStockName(), "")))
                .append(getFourContent("行  编号/条码", "数量", "单价", "金额"))
                .append("\n")
                .append(getSplistStr()).append("\n")
                .toString());

        addLine(Bean2);
        PrintfContentBean Bean3 = new PrintfContentBean();
        Bean3.setFontSize(0);
        StringBuffer str2 = new StringBuffer();
        int index = 0;
        float Qty = 0;
        // Each row prints the running row number and product name, then a barcode line indented
        // four spaces, then a four-column line of quantity, price and amount with an empty first
        // column; an empty list leaves this block empty and Qty at zero.
        for (OrderSendDetailBean.OrderErpGoodsInfo Bean : OrderShopBean) {
            index++;
            String spName = Bean.getFProductName();
            String FBarCode = String.format("%s\n    %s", spName, Bean.getFBarCode());
            String FSalePrice = StringUtil.getFmtMicrometer(Bean.getFSalePrice());

            String FStockQty = "" + StringUtil.getFmtMicrometerNoZero(Bean.getFStockQty());
            if (StringUtil.isNotNull(Bean.getFUnitName())) {
                FStockQty += Bean.getFUnitName();
            }

            String FSaleAmount = "" + StringUtil.getFmtMicrometer(Bean.getFSaleAmount());
            try {
                // A quantity that fails to parse is logged and left out of Qty, while its row is
                // still printed.
                Qty += FloatUtils.toFloat(StringUtil.retainZreo(Bean.getFStockQty()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // %-2s pads the index to two characters, so row 1 with name A and barcode 123 prints
            // as "1  A" followed by "    123".
            str2.append(String.format("%-2s %s", String.valueOf(index), FBarCode) + "\n"
                    + getFourContent("", FStockQty, FSalePrice, FSaleAmount));
            str2.append("\n");

        }
        Bean3.setContent(str2.toString());

        addLine(Bean3);
        PrintfContentBean Bean4 = new PrintfContentBean();
        Bean4.setFontSize(0);
        Bean4.setContent(
                new StringBuffer()
                        .append(getSplistStr()).append("\n")
                        .append(geTwoHalf(
                                String.format("合计数量:%s", StringUtil.getFmtMicrometerNoZero(Qty + "")),
                                String.format("合计金额:%s", StringUtil.getFmtMicrometer(OrderIdDetailBean.getFSumAmount() + ""))

                        ))
                        .append("\n")
                        .append(String.format("打印人:%s", PreferencesConfig.FName.get()))
                        .append("\n")
                        .append(String.format("打印时间:%s", TimeUtils.getDataYYYYMMDDSS(TimeUtils.getCurrentTime())))
                        .append("\n")
                        .append("客户签名:")
                        .append("\n")
                        .append("\n")
                        .append("\n")
                        .append("\n")
                        .toString()

        );

        addLine(Bean4);
    }
}
