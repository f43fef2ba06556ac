/*
 * Renders one date or time field of an apply form as a list row and lets the user pick its value.
 * onBindViewHolder shows the label, the tips as a hint and the value to submit, and seeds that
 * value from the saved one on the first bind. For editable items, a click runs the item's
 * parameter through initDatePatten, which returns the picker columns to show and an output format.
 * It then configures the PickViewUtils2 instance and registers a listener. That listener writes
 * the chosen string both to the row and to the item's commit value.
 */
package com.gartanor.iseasoftco.app.work.apply.binds;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.app.work.task.model.DateShowPattenBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.PickViewUtils2;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

public class ApplyTaskItemDateTimeViewBinder extends ItemViewBinder<ApplyBean.FItemBean, ApplyTaskItemDateTimeViewBinder.ViewHolder> {
    /**
     * Context passed to the date picker each time it is opened.
     */
    private Context mContext;

    public ApplyTaskItemDateTimeViewBinder(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_rcv_multi_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final ApplyBean.FItemBean item) {
        // Only the exact string "1" marks the field as required; the label is then parsed as HTML
        // with the shared notice prefix in front of it.
        if (StringUtil.isNotNull(item.getFRequired())&&"1".equals(item.getFRequired())){
            holder.itemRcvMultiDateName.setText(Html.fromHtml(ApplyTaskItemTextViewBinder.notice+ StringUtil.getSafeTxt(item.getFLabel())));
        }else {
            holder.itemRcvMultiDateName.setText(item.getFLabel());
        }
        holder.itemRcvMultiDateSelectContent.setHint(StringUtil.getSafeTxt(item.getFTips()));
        // The commit value is copied from the saved value only while it is empty, so a date the
        // user already picked survives when the row is bound again.
        if (StringUtil.isNull(item.getFCommitValue())) {
            item.setFCommitValue(item.getFValue());
        }
        holder.itemRcvMultiDateSelectContent.setText(item.getFCommitValue());

        // Only FIsEdit 1 makes the row clickable; any other value hides the arrow and clears the
        // listener, so a reused holder keeps no click handler from an earlier item.
        if (item.getFIsEdit() == 1) {
            holder.iv_select.setVisibility(View.VISIBLE);
            holder.itemRcvMultiDateSelectContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pattern is parsed on every click rather than at bind time, so the picker
                    // always reflects the item's current parameter.
                    DateShowPattenBean pattenBean = initDatePatten(item.getFParameter());//解析显示规则
                    PickViewUtils2.getInstance().setShowType(pattenBean.isYearShow(),pattenBean.isMothShow(),pattenBean.isDayShow(),pattenBean.isHourShow(),pattenBean.isMinShow(),pattenBean.isSsShow(),pattenBean.getPatten());//设置显示和返回格式
                    // The listener captures this bind's holder and item, so the picked date goes
                    // to the row that was clicked.
                    PickViewUtils2.getInstance().setOnSelectDateListener(new  PickViewUtils2.OnSelectDateListener() {
                        @Override
                        public void select(String selectDate,View selectView) {
                            holder.itemRcvMultiDateSelectContent.setText(selectDate);//完成时间后提交字段
                            item.setFCommitValue(selectDate);//完成时间后提交字段
                        }
                    },mContext);

                }
            });

        } else {
            holder.iv_select.setVisibility(View.GONE);
            holder.itemRcvMultiDateSelectContent.setOnClickListener(null);
        }

    }

    /**
     * Maps a format string to the picker columns to show, falling back to "yyyy-MM-dd" when the
     * parameter is absent. For example, "HH:mm" turns on only hour and minute. "yyyy-MM-dd HH:mm"
     * adds year, month and day. An unrecognised value such as "yyyy/MM/dd" shows year, month and
     * day and is replaced by "yyyy-MM-dd". The seconds column is never turned on here.
     */
    public static DateShowPattenBean initDatePatten(String fParameter) {

        DateShowPattenBean pattenBean = new DateShowPattenBean();
        String retrunPatten = StringUtil.getSafeTxt(fParameter,"yyyy-MM-dd");
        if (retrunPatten.equals("yyyy-MM-dd")) {
            pattenBean.setYearShow(true);
            pattenBean.setMothShow(true);
            pattenBean.setDayShow(true);
        } else if (retrunPatten.equals("yyyy-MM-dd HH:mm")) {
            pattenBean.setYearShow(true);
            pattenBean.setMothShow(true);
            pattenBean.setDayShow(true);
            pattenBean.setHourShow(true);
            pattenBean.setMinShow(true);
        } else if (retrunPatten.equals("HH:mm")) {
            pattenBean.setHourShow(true);
            pattenBean.setMinShow(true);
        } else {
            pattenBean.setYearShow(true);
            pattenBean.setMothShow(true);
            pattenBean.setDayShow(true);
            //当前给的日期格式出错，使用默认格式进行替换
            retrunPatten = "yyyy-MM-dd";
        }
        // The stored pattern is always one of the three recognised formats, because any other
        // value was replaced above.
        pattenBean.setPatten(retrunPatten);
        return pattenBean;
    }

    static class ViewHolder extends RcvHolder {


        @BindView(R.id.item_rcv_multi_date_name)
        TextView itemRcvMultiDateName;
        @BindView(R.id.item_rcv_multi_date_select_content)
        TextView itemRcvMultiDateSelectContent;
        @BindView(R.id.ll_item_rcv_multi_date_select)
        LinearLayout llItemRcvMultiDateSelect;
        @BindView(R.id.iv_select)
        ImageView iv_select;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
