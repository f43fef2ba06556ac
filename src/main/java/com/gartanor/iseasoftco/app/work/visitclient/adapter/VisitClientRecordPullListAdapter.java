/*
 * Binds visit-record rows in a refreshable list: client grade badge, visit type, audit state,
 * dates, check-in and check-out offsets, summary, steps, photos and the visitor's department and
 * phone. Most row text comes from formatting helpers on VisitClientListBean.ListBean. bindView
 * resets or hides optional parts on every bind, so a recycled holder does not keep the previous
 * row's content. Tapping the row or any nested step opens the same task-detail screen with the
 * bean, the car-sale flag and an origin marker of 1.
 */
package com.gartanor.iseasoftco.app.work.visitclient.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.visitclient.VisitClientTaskDetailsAcivity;
import com.gartanor.iseasoftco.app.work.visitclient.model.VisitClientListBean;
import com.gartanor.iseasoftco.app.work.visitclient.model.VisitClientRecordListItemTask;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemUtil;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 拜访记录 下拉刷新列表 Adapter
 */
public class VisitClientRecordPullListAdapter extends BaseEmptyRcvAdapter<VisitClientListBean.ListBean, VisitClientRecordPullListAdapter.MyHoder> {


    /**
     * Fixed at construction and forwarded as the isCarSale extra on every detail launch from this
     * list.
     */
    private final boolean isCarSale;


    public VisitClientRecordPullListAdapter(Context context, boolean isCarSale) {
        super(context);
        this.isCarSale = isCarSale;
    }


    @Override
    protected void bindView(MyHoder holder, final int position, final VisitClientListBean.ListBean data) {

        String fGradeName = data.getFGradeName();
        // Grade names longer than two characters are cut to their first two so they fit the
        // circular badge; for example, 金牌客户 becomes 金牌.
        if (StringUtil.isNotNull(fGradeName) && fGradeName.length() > 2) {
            fGradeName = fGradeName.substring(0, 2);
        }

        holder.ivItemVisitClientState.setText(StringUtil.isNotNull(fGradeName) ? fGradeName : "");
        // The background is reset to the shared circle shape on each bind before being recoloured.
        holder.ivItemVisitClientState.setBackgroundResource(R.drawable.shape_text_circle_green_bg);
        try {
            // mutate() gives this view its own drawable state, so setting the colour does not
            // change other badges that share the same resource.
            GradientDrawable drawable = (GradientDrawable) holder.ivItemVisitClientState.getBackground().mutate();
            String signBackColor = "#2a8cef";
            // Falls back to #2a8cef when the record has no grade colour. A value Color.parseColor
            // cannot read throws, is caught, and leaves the badge's default fill.
            drawable.setColor(Color.parseColor(StringUtil.getSafeTxt(data.getFGradeSign(), signBackColor)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.tvItemVisitClientName.setText(StringUtil.getSafeTxt(data.getFUserName(), ""));
        holder.tvItemVisitClientType.setText(data.getVisitRecordType(data.getFType()));
        holder.tvItemVisitClientType.setTextColor(data.getVisitTypeTextColor(data.getFType()));
        holder.tvItemVisitClientType.setBackground(data.getVisitTypeTextBackGround(data.getFType()));
        // Only an audit state of "0" (null is turned into text first) counts as pending; every
        // other value, including empty, shows as audited. The pill colours are borrowed from visit
        // type "99" and "3".
        if (StringUtil.getSafeTxt(data.getFAuditState()).equals("0")) {
            holder.tv_item_visit_client_status.setText("待审核");
            holder.tv_item_visit_client_status.setTextColor(data.getVisitTypeTextColor("99"));
            holder.tv_item_visit_client_status.setBackground(data.getVisitTypeTextBackGround("99"));
        } else {
            holder.tv_item_visit_client_status.setText("已审核");
            holder.tv_item_visit_client_status.setTextColor(data.getVisitTypeTextColor("3"));
            holder.tv_item_visit_client_status.setBackground(data.getVisitTypeTextBackGround("3"));
        }
        holder.tvItemVisitclientRecordPullListStatus.setText(data.getVisitRecordStatus(data.getFStatus()));
        holder.tvItemVisitclientRecordPullListDate.setText(data.getVisitRecordDate(data.getFDate()));
        holder.tvItemVisitclientRecordPullListTime.setText(data.getVisitRecordTiem(data.getFManagerName(), data.getFStartDate(), data.getFEndDate()));
        // The offset helpers return HTML markup, so the text goes through Html.fromHtml to keep
        // its formatting.
        holder.tvItemVisitclientRecordPullListInoffset.setText(Html.fromHtml(data.getVisitRecordInDistance(data.getFInOffset(), false)));
        holder.tvItemVisitclientRecordPullListOutoffset.setText(Html.fromHtml(data.getVisitRecordOutDistance(data.getFOutOffset(), false)));
        // The summary is hidden when empty and shown again when present, because the holder may
        // carry a previous row's state.
        if (StringUtil.isNotNull(data.getFSummary())) {
            holder.tvItemVisitclientRecordPullListSummary.setText(StringUtil.getSafeTxt(data.getFSummary(), ""));
            holder.tvItemVisitclientRecordPullListSummary.setVisibility(View.VISIBLE);
        } else {
            holder.tvItemVisitclientRecordPullListSummary.setVisibility(View.GONE);
        }
        // Clears the plan text and the nested adapter first, so a row without steps does not show
        // the steps of the row this holder bound before.
        holder.tvItemVisitclientRecordPullListPlancontent.setText("");
        holder.rcvVisitClientRecordListTask.setAdapter(null);
        if (StringUtil.isNotNull(data.getStepList())) {
            List<VisitClientRecordListItemTask> stepList = data.getStepList();
            // A new nested adapter and layout manager are created on each bind that has steps.
            VisitClientRecordListItemTaskRcvAdapter adapter = new VisitClientRecordListItemTaskRcvAdapter(mContext);
            adapter.setDatas(stepList);
            holder.rcvVisitClientRecordListTask.setLayoutManager(new LinearLayoutManager(mContext));
            holder.rcvVisitClientRecordListTask.setAdapter(adapter);
            // Tapping any step opens the whole record, the same as tapping the row, so the step
            // position is not used.
            adapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(mContext, VisitClientTaskDetailsAcivity.class);
                    intent.putExtra("ListBean", data);
                    intent.putExtra("isCarSale", isCarSale);
                    // Tells the detail screen the launch came from the record list; the row click
                    // below sends the same three extras.
                    intent.putExtra("activityfrom", 1); //从拜访记录列表 来
                    mContext.startActivity(intent);
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
        }

        holder.llVisitRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VisitClientTaskDetailsAcivity.class);
                intent.putExtra("ListBean", data);
                intent.putExtra("isCarSale", isCarSale);
                intent.putExtra("activityfrom", 1); //从拜访记录列表 来
                mContext.startActivity(intent);
            }
        });


        // Photo paths are stored as one comma-separated string; "a.jpg,b.jpg" gives two read-only
        // photo entries. A string of only commas splits to an empty array, so the grid is hidden.
        if (StringUtil.isNotNull(data.getFPhotos())) {
            String morePhotesString = data.getFPhotos();
            String[] morepthoes = morePhotesString.split(",");
            if (morepthoes != null && morepthoes.length >= 1) {
                List<CustomSelectPhotoBean> list = new ArrayList<>();
                for (int i = 0; i < morepthoes.length; i++) {
                    CustomSelectPhotoBean imgPath = new CustomSelectPhotoBean(morepthoes[i]);
                    list.add(imgPath);
                }
                // Display only: the grid is switched to non-editable before it is filled.
                holder.gv_record_photoes.setEditAble(false);
                holder.gv_record_photoes.setShowPhotoList(list);
                holder.gv_record_photoes.setVisibility(View.VISIBLE);
            } else {
                holder.gv_record_photoes.setVisibility(View.GONE);
            }
        } else {
            holder.gv_record_photoes.setVisibility(View.GONE);
        }

        // When a department name exists, a middle dot is appended so it reads as a prefix before
        // the visitor name, for example 销售部· followed by the name.
        holder.tv_item_orgnize.setText(StringUtil.isNotNull(data.getFDeptName()) ? StringUtil.getSafeTxt(String.format("%s·", StringUtil.getSafeTxt(data.getFDeptName()))) : "");
        holder.tv_item_username.setText(StringUtil.getSafeTxt(data.getFManagerName()));

        // The call row is shown only when a phone number exists. Its click casts mContext to
        // Activity, so this adapter must be created with an Activity context for calling to work.
        if (StringUtil.isNotNull(data.getFUserPhone())) {
            holder.tv_item_call_num.setText(StringUtil.getSafeTxt(data.getFUserPhone()));
            holder.ll_call.setVisibility(View.VISIBLE);
            holder.ll_call.setOnClickListener(v -> SystemUtil.callPhone((Activity) mContext, data.getFUserPhone()));
        } else {
            holder.ll_call.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutResId() {
        // Each row is inflated from this layout; every view bound in MyHoder must exist in it.
        return R.layout.item_rcv_visit_client_record_list;
    }

    class MyHoder extends RcvHolder {
        @BindView(R.id.iv_item_visit_client_state)
        TextView ivItemVisitClientState;
        @BindView(R.id.tv_item_visit_client_name)
        TextView tvItemVisitClientName;
        @BindView(R.id.tv_item_visit_client_type)
        TextView tvItemVisitClientType;
        @BindView(R.id.tv_item_visitclient_record_pull_list_status)
        TextView tvItemVisitclientRecordPullListStatus;
        @BindView(R.id.tv_item_visitclient_record_pull_list_date)
        TextView tvItemVisitclientRecordPullListDate;
        @BindView(R.id.tv_item_visitclient_record_pull_list_time)
        TextView tvItemVisitclientRecordPullListTime;
        @BindView(R.id.tv_item_visitclient_record_pull_list_inoffset)
        TextView tvItemVisitclientRecordPullListInoffset;
        @BindView(R.id.tv_item_visitclient_record_pull_list_outoffset)
        TextView tvItemVisitclientRecordPullListOutoffset;
        @BindView(R.id.tv_item_visitclient_record_pull_list_summary)
        TextView tvItemVisitclientRecordPullListSummary;
        @BindView(R.id.tv_item_visitclient_record_pull_list_task)
        TextView tvItemVisitclientRecordPullListTask;
        @BindView(R.id.tv_item_visitclient_record_pull_list_plancontent)
        TextView tvItemVisitclientRecordPullListPlancontent;
        @BindView(R.id.rcv_visit_client_record_list_task)
        RecyclerViewForScrollView rcvVisitClientRecordListTask;
        @BindView(R.id.ll_visit_record)
        LinearLayout llVisitRecord;
        @BindView(R.id.gv_record_photoes)
        PhotoSelectView gv_record_photoes;
        @BindView(R.id.tv_item_visit_client_status)
        TextView tv_item_visit_client_status;
        @BindView(R.id.ll_call)
        LinearLayout ll_call;
        @BindView(R.id.iv_item_call)
        ImageView iv_item_call;
        @BindView(R.id.tv_item_call_num)
        TextView tv_item_call_num;
        @BindView(R.id.tv_item_orgnize)
        TextView tv_item_orgnize;
        @BindView(R.id.tv_item_username)
        TextView tv_item_username;

        public MyHoder(View itemView) {
            super(itemView);
            // The photo grid is fixed at four columns when the holder is created, so bindView only
            // fills and shows it.
            gv_record_photoes.setColumnsNumber(4);
        }
    }

}
