package com.gartanor.iseasoftco.app.work.onlinebuy.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.gartanor.iseasoftco.app.order.adapter.SimpleRowAdapter;
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodsShopDetailBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 下单确认页的赠品促销: 每个促销一行, 点击选择赠品.
 * giftModel 1: 选一个赠品组 (currSelectGroupName); 2: 逐个赠品填数量 (count), 合计须等于促销给的数量
 */
public class BuyGoodsSendAdapter extends SimpleRowAdapter<GoodsShopDetailBean.SendGiftPromoteBean> {
    private final int giftModel;

    public BuyGoodsSendAdapter(Context context, int giftModel) {
        super(context);
        this.giftModel = giftModel;
    }

    @Override
    protected void bindRow(Holder h, int position, final GoodsShopDetailBean.SendGiftPromoteBean d) {
        h.title.setText(StringUtil.getSafeTxt(d.getFActivityName()));
        StringBuilder sb = new StringBuilder();
        for (GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean g : d.getGiftInfo()) {
            boolean chosen = giftModel == 1 ? StringUtil.getSafeTxt(g.getFGroupName()).equals(d.getCurrSelectGroupName()) : g.getCount() > 0;
            if (chosen) sb.append(StringUtil.getSafeTxt(g.getFProductName())).append(" x")
                    .append(giftModel == 1 ? StringUtil.getSafeTxt(g.getFQuantity()) : "" + g.getCount()).append("  ");
        }
        h.sub.setText(sb.length() == 0 ? "点击选择赠品" : sb.toString());
        h.right.setText(giftModel == 1 ? StringUtil.getSafeTxt(d.getCurrSelectGroupName()) : "");
        h.date.setText("");
        h.status.setText("");
        h.itemView.setOnClickListener(v -> choose(d));
    }

    private void choose(final GoodsShopDetailBean.SendGiftPromoteBean d) {
        final List<GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean> gifts = d.getGiftInfo();
        if (giftModel == 1) {
            final List<String> groups = new ArrayList<>();
            for (GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean g : gifts) {
                String name = StringUtil.getSafeTxt(g.getFGroupName());
                if (!groups.contains(name)) groups.add(name);
            }
            new AlertDialog.Builder(mContext).setTitle("选择赠品组").setItems(groups.toArray(new String[0]), (dlg, which) -> {
                d.setCurrSelectGroupName(groups.get(which));
                for (GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean g : gifts) {
                    g.setSelect(groups.get(which).equals(StringUtil.getSafeTxt(g.getFGroupName())));
                }
                notifyDataSetChanged();
            }).show();
        } else {
            String[] names = new String[gifts.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = StringUtil.getSafeTxt(gifts.get(i).getFProductName()) + "  (" + gifts.get(i).getCount() + ")";
            }
            new AlertDialog.Builder(mContext).setTitle("选择赠品").setItems(names, (dlg, which) -> {
                final GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean g = gifts.get(which);
                final EditText et = new EditText(mContext);
                et.setInputType(InputType.TYPE_CLASS_NUMBER);
                et.setText("" + g.getCount());
                new AlertDialog.Builder(mContext).setTitle("赠品数量").setView(et).setNegativeButton("取消", null)
                        .setPositiveButton("确定", (dd, w) -> {
                            try {
                                g.setCount(Integer.parseInt(et.getText().toString().trim()));
                                g.setSelect(g.getCount() > 0);
                                notifyDataSetChanged();
                            } catch (NumberFormatException e) {
                                ToastUtils.showShort("请输入正确的数量");
                            }
                        }).show();
            }).show();
        }
    }
}
