package com.gartanor.iseasoftco.plugins.blueprint.printf.template;

import com.gartanor.iseasoftco.app.order.model.OrderIdDetailBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.blueprint.printf.PrintfContentBean;

import java.util.List;

/**
 * 销售订单打印模板: 标题, 客户/单号/日期/业务员/收货信息/备注, 商品明细 (名称、单价、数量、金额),
 * 赠品, 合计金额.
 */
public class PrintfTemplateOrder extends PrintTemplateBase<OrderIdDetailBean> {
    private final OrderIdDetailBean order;

    public PrintfTemplateOrder(OrderIdDetailBean order) {
        super(order);
        this.order = order;
        initWaitPrintContent();
    }

    @Override
    protected void initWaitPrintContent() {
        PrintfContentBean title = new PrintfContentBean();
        title.setIsTilteMode();
        title.setContent("销售订单\n");
        addLine(title);

        PrintfContentBean head = new PrintfContentBean();
        head.setFontSize(0);
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("客户名称:%s\n", StringUtil.getSafeTxt(order.getFCustName(), "")))
                .append(String.format("订单编号:%s\n", StringUtil.getSafeTxt(order.getFBillNo(), "")))
                .append(String.format("订单日期:%s\n", StringUtil.getSafeTxt(order.getFDate(), StringUtil.getSafeTxt(order.getFCreateDate(), ""))))
                .append(String.format("业务员:%s\n", StringUtil.getSafeTxt(order.getFUserName(), "")))
                .append(String.format("联系人:%s %s\n", StringUtil.getSafeTxt(order.getFContact(), ""), StringUtil.getSafeTxt(order.getFPhone(), "")))
                .append(String.format("收货地址:%s\n", StringUtil.getSafeTxt(order.getFAddress(), "")))
                .append(String.format("备注:%s\n", StringUtil.getSafeTxt(order.getFMemo(), "")))
                .append(getSplistStr()).append("\n")
                .append(getFourContent("商品名称", "单价", "数量", "金额")).append("\n")
                .append(getSplistStr()).append("\n");
        head.setContent(sb.toString());
        addLine(head);

        PrintfContentBean lines = new PrintfContentBean();
        lines.setFontSize(0);
        StringBuilder body = new StringBuilder();
        appendGoods(body, order.getOrderShopBean(), "");
        appendGoods(body, order.getOrderGiveBean(), "(赠)");
        body.append(getSplistStr()).append("\n")
                .append(getTwoContent("合计金额:", "￥" + StringUtil.getFmtMicrometer(StringUtil.getSafeTxt(order.getFAmount(), "0")))).append("\n\n")
                .append("客户签字:\n\n\n");
        lines.setContent(body.toString());
        addLine(lines);
    }

    private void appendGoods(StringBuilder body, List<OrderIdDetailBean.OrderShopBean> goods, String mark) {
        if (goods == null) return;
        for (OrderIdDetailBean.OrderShopBean g : goods) {
            String unit = StringUtil.getSafeTxt(g.getFUnit(), "");
            String name = mark + StringUtil.getSafeTxt(g.getFItemDescription(), "");
            if (StringUtil.isNotNull(g.getFSKUContent())) name += "(" + g.getFSKUContent() + ")";
            String price = StringUtil.getFmtMicrometer(StringUtil.getSafeTxt(g.getFItemAdjustedPrice(), "0"));
            String qty = g.getFQuantity() + (unit.isEmpty() ? "" : "/" + unit);
            body.append(getFourContent(name, price, qty, "￥" + StringUtil.getFmtMicrometer("" + g.getFAmount()))).append("\n");
        }
    }
}
