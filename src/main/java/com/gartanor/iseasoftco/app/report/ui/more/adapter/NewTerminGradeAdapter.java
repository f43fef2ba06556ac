/*
 * Fills a flat list of FDetailsBean grade rows through BaseRcvAdapter. onCreateViewHolder inflates
 * item_newtermin_grade into a MyHolder, and bindView writes the name, count and rate into it and
 * colours its swatch. Swatch colours come from NewTerminGradeFragment.colors, so the list uses the
 * same palette as that fragment.
 */
package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.fragment.NewTerminGradeFragment;
import com.gartanor.iseasoftco.app.report.ui.more.model.ReportTerminAnalysBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

public class NewTerminGradeAdapter extends BaseRcvAdapter<ReportTerminAnalysBean.FDetailsBean, NewTerminGradeAdapter.MyHolder> {

    public NewTerminGradeAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindView(NewTerminGradeAdapter.MyHolder holder, int position, ReportTerminAnalysBean.FDetailsBean bean) {

        // Missing values fall back to a placeholder name, a count of "0" and a rate of "0", so an
        // empty rate shows as "0%".
        holder.tvClientName.setText(StringUtil.getSafeTxt(bean.getFName(), "暂无姓名"));
        holder.tvCount.setText(StringUtil.getSafeTxt(bean.getFCount(), "0"));
        holder.tvPercent.setText(StringUtil.getSafeTxt(bean.getFRate(), "0")+"%");
        // The colour index wraps with the row position. For example, with 5 colours, position 7
        // uses colors[2]. An empty colors array would make the modulo throw ArithmeticException.
        holder.rtColor.setBackgroungColor(NewTerminGradeFragment.colors[position % NewTerminGradeFragment.colors.length]);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_newtermin_grade, parent, false);
        return new MyHolder(inflate);
    }

    /**
     * Holds one grade row. Its constructor adds nothing beyond what RcvHolder does.
     */
    class MyHolder extends RcvHolder {
        @BindView(R.id.rt_color)
        RoundTextView rtColor;
        @BindView(R.id.tv_client_name)
        TextView tvClientName;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_percent)
        TextView tvPercent;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }

}
