package com.gartanor.iseasoftco.framwork.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.app.order.LinkOrderBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 关联单据列表 (DialogWithListForLinkUtils 用): 每行显示单号、客户、日期和金额.
 */
public class DialogListForLinkAdapter extends BaseRcvAdapter<LinkOrderBean, DialogListForLinkAdapter.Holder> {

    public DialogListForLinkAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(15);
        TextView sub = new TextView(parent.getContext());
        sub.setTextColor(Color.parseColor("#999999"));
        row.addView(title);
        row.addView(sub);
        return new Holder(row, title, sub);
    }

    @Override
    protected void bindView(Holder holder, int position, LinkOrderBean data) {
        holder.tvTitle.setText(StringUtil.getSafeTxt(data.getFBillNo(), "无单号") + "  " + StringUtil.getSafeTxt(data.getFCustName()));
        holder.tvSub.setText(StringUtil.getSafeTxt(data.getFDate()) + "  金额:" + StringUtil.getSafeTxt(data.getFAmount(), "0"));
    }

    static class Holder extends RcvHolder {
        final TextView tvTitle, tvSub;

        Holder(LinearLayout v, TextView title, TextView sub) {
            super(v);
            tvTitle = title;
            tvSub = sub;
        }
    }
}
