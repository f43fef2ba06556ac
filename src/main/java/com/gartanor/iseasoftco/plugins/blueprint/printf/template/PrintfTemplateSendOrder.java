/*
 * Builds the text for a sales shipment slip from an OrderSendDetailBean. The constructor keeps the
 * bean and its table1 goods rows, then calls initWaitPrintContent, which fills four
 * PrintfContentBean blocks and passes each to addLine in turn. The blocks are a title; a header
 * with customer, bill number, date, salesperson, memo and column titles; one four-column line per
 * goods row; and a footer with the total amount and a signature area. Row amounts are computed
 * here from price times quantity, while the printed total is the bean's FSumAmount.
 */
package com.gartanor.iseasoftco.plugins.blueprint.printf.template;

import com.gartanor.iseasoftco.app.order.model.OrderSendDetailBean;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.plugins.blueprint.printf.PrintfContentBean;

import java.util.List;

/**
 * @Description 发货单打印模板
 */
public class PrintfTemplateSendOrder extends PrintTemplateBase<OrderSendDetailBean> {
    /**
     * 订单详情
     */
    private OrderSendDetailBean OrderIdDetailBean;

    /**
     * Goods rows from getTable1; a null list would throw NullPointerException in the loop of
     * initWaitPrintContent.
     */
    private List<OrderSendDetailBean.OrderErpGoodsInfo> OrderShopBean;

    public PrintfTemplateSendOrder(OrderSendDetailBean OrderIdDetailBean) {
        super(OrderIdDetailBean);
        this.OrderIdDetailBean = OrderIdDetailBean;
        // Fields are assigned before initWaitPrintContent because that method reads them.
        this.OrderShopBean = OrderIdDetailBean.getTable1();
        initWaitPrintContent();
    }


    @Override
    protected void initWaitPrintContent() {
        PrintfContentBean Bean1 = new PrintfContentBean();
        Bean1.setIsTilteMode();
        Bean1.setContent("销售发货单\n");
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
                .append(String.format("客户名称:%s\n", StringUtil.getSafeTxt(OrderIdDetailBean.getFCustName(), "")))
                .append(String.format("发货单号:%s\n", StringUtil.getSafeTxt(FBillNo, "")))
                .append(String.format("发货日期:%s\n", TimeUtils.getFmtWithT(StringUtil.getSafeTxt(OrderIdDetailBean.getFCreateDate(), ""))))
                .append(String.format("业务员:%s\n", StringUtil.getSafeTxt(OrderIdDetailBean.getFUserName(), "")))
                .append(String.format("备注:%s\n", StringUtil.getSafeTxt(OrderIdDetailBean.getFMemo(), "")))
                .append(getFourContent("商品名称", "单价", "数量", "金额"))
                .append("\n")
                .append(getSplistStr()).append("\n")
                .toString());

        addLine(Bean2);
        PrintfContentBean Bean3 = new PrintfContentBean();
        Bean3.setFontSize(0);
        StringBuffer str2 = new StringBuffer();
        // Columns here are name, price, quantity and amount. When the unit name is not empty, it
        // is appended after a slash to both the price and the quantity.
        for (OrderSendDetailBean.OrderErpGoodsInfo Bean : OrderShopBean) {
            String spName = Bean.getFProductName();
            String FSalePrice = StringUtil.getFmtMicrometer(Bean.getFSalePrice());
            if (StringUtil.isNotNull(Bean.getFUnitName())) {
                FSalePrice += "/" + Bean.getFUnitName();
            }

            String FStockQty = "" + StringUtil.getFmtMicrometerNoZero(Bean.getFStockQty());
            if (StringUtil.isNotNull(Bean.getFUnitName())) {
                FStockQty += "/" + Bean.getFUnitName();
            }

            // The amount is recomputed as float price times float quantity. Price 12.5 and
            // quantity 2 give 25.0, which is passed as the string "25.0" to getFmtMicrometer and
            // shown with a ￥ prefix; the row's FSaleAmount is not read.
            String amount = "" + StringUtil.getFmtMicrometer("" + FloatUtils.toFloat(Bean.getFSalePrice()) * FloatUtils.toFloat(Bean.getFStockQty()));
            str2.append(getFourContent(spName, FSalePrice, FStockQty, "￥" + amount));
            str2.append("\n");
        }
        Bean3.setContent(str2.toString());

        addLine(Bean3);
        PrintfContentBean Bean4 = new PrintfContentBean();
        Bean4.setFontSize(0);
        Bean4.setContent(
                new StringBuffer()
                        .append(getSplistStr()).append("\n")

                        .append(String.format("合计金额:%s", StringUtil.getFmtMicrometer(OrderIdDetailBean.getFSumAmount() + "")))
                        .append("\n")
                        .append(getSplistStr()).append("\n")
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
