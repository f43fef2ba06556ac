/*
 * Shows a list of report records in a RecyclerView-style adapter whose row layout changes with a
 * type code fixed at construction. Each MyHolder hides or shows its row groups once, from that
 * code, when it is created. bindView then fills the texts, the state badge, the photo grid and the
 * action buttons for one DataBean. Action buttons and swipe-to-delete depend on the record state,
 * and approve, reverse and delete are further hidden by privilege checks. Every user action goes
 * to the single OnClearListener set through setOnClearListener, which may be null.
 */
package com.gartanor.iseasoftco.app.work.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.report.question.model.UpdataReportListBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class UpdataReportListAdapter extends BaseEmptyRcvAdapter<UpdataReportListBean.DataBean, UpdataReportListAdapter.MyHolder> {
    /**
     * Type code chosen by the caller. It is read both in the holder constructor for the layout and
     * in bindView for the approval buttons, and it never changes after construction.
     */
    private int curType=0;

    public UpdataReportListAdapter(Context context, int curType) {
        super(context);
        this.curType=curType;
    }

    @Override
    public int getLayoutResId() {
        // Every row inflates this one layout, and MyHolder then hides the groups that the current
        // type code does not use.
        return R.layout.item_updata_report_list;
    }

    @Override
    protected void bindView(MyHolder holder, final int position, final UpdataReportListBean.DataBean data) {
        // The record GUID is stored as the photo grid's tag and compared back below before the
        // grid is filled.
        holder.photoSelect.setTag(StringUtil.getSafeTxt(data.getFGUID()));
        // "0.00" is passed as the fallback text for the amount before it goes to the formatting
        // helper.
        holder.tvItemUpdatareportAmount.setText(StringUtil.getFmtRetainTowMicrometer(StringUtil.getSafeTxt(data.getFAmount(),"0.00")));
        holder.tvItemUpdatareportCommitName.setText(StringUtil.getSafeTxt(data.getFCreateName()));
        holder.tvItemUpdatareportDate.setText(TimeUtils.getFmtWithT(data.getFCreateDate()));
        // The creation date is shown in two views. The sell-date view below uses FDate with a
        // different formatter.
        holder.tv_item_sell_time.setText(TimeUtils.getFmtWithT(data.getFCreateDate()));
        holder.tv_item_updatareport_selldate.setText(TimeUtils.getFmtWithTDD(data.getFDate()));
        holder.tvItemUpdatareportId.setText(StringUtil.getSafeTxt(data.getFBillNo()));
        holder.tvItemUpdatareportName.setText(StringUtil.getSafeTxt(data.getFCustName()));
        // The same FSkuCount value goes to both the count row and the own-SKU field. Values are
        // turned into text by string concatenation first, so if a getter returns a null object,
        // the helper receives "null".
        holder.tvItemUpdatareportSkuCount.setText(StringUtil.getSafeTxt(""+data.getFSkuCount()));
        holder.tvItemUpdatareportSelfSku.setText(StringUtil.getSafeTxt(""+data.getFSkuCount()));
        holder.tvItemUpdatareportVsSku.setText(StringUtil.getSafeTxt(""+data.getFBiddingSkuCount()));
        holder.tv_item_updatareport_address.setText(StringUtil.getSafeTxt(""+data.getFLocation()));
        holder.tvItemUpdatareportPhotoType.setText(StringUtil.getSafeTxt(""+data.getFPhotoTypeName()));
        setStateTv(holder.tvItemUpdatareportState,data);

        if(StringUtil.getSafeTxt(data.getFGUID()).equals(""+holder.photoSelect.getTag())){
            // With no attachments the grid is hidden; otherwise it is shown and given the
            // attachment list.
            if(StringUtil.isNull(data.getAttachs())){
                holder.photoSelect.setVisibility(View.GONE);
            }else{
                holder.photoSelect.setVisibility(View.VISIBLE);
                holder.photoSelect.setShowPhotoList(data.getAttachs());
            }
        }
        //审批按钮逻辑
        if(curType==602){
            // Only type 602 offers approval actions. State 0 shows delete and check, state 2 shows
            // reverse check, and any other state shows none. Listeners are attached only to the
            // buttons made visible.
            if(data.getFState()==0){
                holder.tv_delete.setVisibility(View.VISIBLE);
                holder.tv_check.setVisibility(View.VISIBLE);
                holder.tv_backcheck.setVisibility(View.GONE);
                holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(onClearListener!=null){
                            onClearListener.onClear(""+data.getFGUID(),position);
                        }
                    }
                });
                holder.tv_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(onClearListener!=null){
                            onClearListener.onCheck(""+data.getFGUID(),position);
                        }
                    }
                });
            }else if(data.getFState()==2){
                holder.tv_backcheck.setVisibility(View.VISIBLE);
                holder.tv_check.setVisibility(View.GONE);
                holder.tv_delete.setVisibility(View.GONE);
                holder.tv_backcheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(onClearListener!=null){
                            onClearListener.onBackCheck(""+data.getFGUID(),position);
                        }
                    }
                });
            }else{
                holder.tv_delete.setVisibility(View.GONE);
                holder.tv_check.setVisibility(View.GONE);
                holder.tv_backcheck.setVisibility(View.GONE);
            }
            // The privilege checks run after the state logic, so they can only hide buttons, never
            // show one. For example, a state-0 row shows delete alone when the check privilege is
            // missing.
            if(!StringUtil.isExistRolesPrivileges("902323")){
                holder.tv_check.setVisibility(View.GONE);
            }
            if(!StringUtil.isExistRolesPrivileges("902324")){
                holder.tv_backcheck.setVisibility(View.GONE);
            }
            if(!StringUtil.isExistRolesPrivileges("902322")){
                holder.tv_delete.setVisibility(View.GONE);
            }
        }else{
            // All other type codes never show the approval buttons.
            holder.tv_delete.setVisibility(View.GONE);
            holder.tv_check.setVisibility(View.GONE);
            holder.tv_backcheck.setVisibility(View.GONE);

        }

        //滑动删除逻辑
        if(StringUtil.getSafeTxt(""+data.getFState()).equals("0")){
            // Swipe-to-delete is enabled only for state 0. Other rows have swiping turned off, so
            // the delete button stays out of reach.
            holder.swipe_right.setSwipeEnable(true);
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deleting through the swipe menu asks for confirmation first, with a dialog
                    // asking to confirm deleting this record.
                    ConfirmDialogForPhone dialog = new ConfirmDialogForPhone(mContext,"确认删除该记录?",2);
                    dialog.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if(onClearListener!=null){
                                // Only when a listener is set: the swipe menu is closed if the
                                // button sits directly inside a SwipeMenuLayout, and then the
                                // listener gets the same onClear call as the approval-row delete
                                // button.
                                if(holder.btnDelete.getParent() instanceof SwipeMenuLayout){
                                    ((SwipeMenuLayout) holder.btnDelete.getParent()).quickClose();
                                }
                                onClearListener.onClear(""+data.getFGUID(),position);
                            }
                        }
                    });
                    dialog.show();
                }
            });
        }else{
            holder.swipe_right.setSwipeEnable(false);
        }

        //事件绑定
        holder.ll_card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the card reports the card view and the bind-time position. With no
                // listener set, the tap does nothing.
                if(onClearListener!=null){
                    onClearListener.onItemClick(holder.ll_card_view,position);
                }
            }
        });
    }

    /**
     * Maps the state code to a badge. 0 shows draft text in the draft style, 2 shows audited text
     * in green, and any other value shows unknown-state text, also in green.
     */
    public void setStateTv(RoundTextView stateTv,UpdataReportListBean.DataBean bean){
        if(bean.getFState()==0){
            stateTv.setText("草稿");
            stateTv.setShowStyle(RoundTextView.CLORO_STYLE.draf_5b6992);
        }else if(bean.getFState()==2){
            stateTv.setText("已审核");
            stateTv.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
        }else{
            stateTv.setText("未知状态");
            stateTv.setShowStyle(RoundTextView.CLORO_STYLE.GREEN);
        }
    }

    /**
     * The holder is an inner, not static, class, so each holder reads the owning adapter's curType
     * in its constructor.
     */
    public class MyHolder extends RcvHolder {
        @BindView(R.id.tv_item_updatareport_name)
        TextView tvItemUpdatareportName;
        @BindView(R.id.tv_item_updatareport_state)
        RoundTextView tvItemUpdatareportState;
        @BindView(R.id.tv_item_updatareport_id)
        TextView tvItemUpdatareportId;
        @BindView(R.id.tv_item_updatareport_amount)
        TextView tvItemUpdatareportAmount;
        @BindView(R.id.ll_item_updatareport_amount)
        LinearLayout llItemUpdatareportAmount;
        @BindView(R.id.tv_item_updatareport_sku_count)
        TextView tvItemUpdatareportSkuCount;
        @BindView(R.id.ll_item_updatareport_sku_count)
        LinearLayout llItemUpdatareportSkuCount;
        @BindView(R.id.tv_item_updatareport_self_sku)
        TextView tvItemUpdatareportSelfSku;
        @BindView(R.id.tv_item_updatareport_vs_sku)
        TextView tvItemUpdatareportVsSku;
        @BindView(R.id.ll_item_updatareport_vs)
        LinearLayout llItemUpdatareportVs;
        @BindView(R.id.tv_item_updatareport_photo_type)
        TextView tvItemUpdatareportPhotoType;
        @BindView(R.id.ll_item_updatareport_photo_type)
        LinearLayout llItemUpdatareportPhotoType;
        @BindView(R.id.tv_item_updatareport_date)
        TextView tvItemUpdatareportDate;
        @BindView(R.id.tv_item_updatareport_address)
        TextView tv_item_updatareport_address;
        @BindView(R.id.tv_item_updatareport_commit_name)
        TextView tvItemUpdatareportCommitName;
        @BindView(R.id.photo_select)
        PhotoSelectView photoSelect;
        @BindView(R.id.ll_photo_select)
        LinearLayout llPhotoSelect;
        @BindView(R.id.btnDelete)
        Button btnDelete;
        @BindView(R.id.swipe_right)
        SwipeMenuLayout swipe_right;
        @BindView(R.id.ll_card_view)
        LinearLayout ll_card_view;
        @BindView(R.id.ll_date)
        LinearLayout ll_date;
        @BindView(R.id.ll_time)
        LinearLayout ll_time;
        @BindView(R.id.tv_item_updatareport_selldate)
        TextView tv_item_updatareport_selldate;
        @BindView(R.id.tv_item_sell_time)
        TextView tv_item_sell_time;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.tv_check)
        TextView tv_check;
        @BindView(R.id.tv_backcheck)
        TextView tv_backcheck;
        public MyHolder(View view) {
            super(view);

            // These lines use the bound fields, so the views must already be bound when
            // super(view) returns. Group visibility is set only here, once per holder. 602 shows
            // amount and date; 603 shows SKU count and time; 604 shows photo type, photo grid and
            // time; 601 shows the comparison group and time. Any other code leaves the layout as
            // inflated.
            if(curType==602){
                llItemUpdatareportAmount.setVisibility(View.VISIBLE);
                llItemUpdatareportPhotoType.setVisibility(View.GONE);
                llItemUpdatareportSkuCount.setVisibility(View.GONE);
                llItemUpdatareportVs.setVisibility(View.GONE);
                llPhotoSelect.setVisibility(View.GONE);
                ll_time.setVisibility(View.GONE);
                ll_date.setVisibility(View.VISIBLE);
            }
            else if(curType==603){
                llItemUpdatareportAmount.setVisibility(View.GONE);
                llItemUpdatareportPhotoType.setVisibility(View.GONE);
                llItemUpdatareportSkuCount.setVisibility(View.VISIBLE);
                llItemUpdatareportVs.setVisibility(View.GONE);
                llPhotoSelect.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);
                ll_date.setVisibility(View.GONE);

            }else if(curType==604){
                llItemUpdatareportAmount.setVisibility(View.GONE);
                llItemUpdatareportPhotoType.setVisibility(View.VISIBLE);
                llItemUpdatareportSkuCount.setVisibility(View.GONE);
                llItemUpdatareportVs.setVisibility(View.GONE);
                llPhotoSelect.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.VISIBLE);
                ll_date.setVisibility(View.GONE);

            }
            // 602:金额  603:数量  604:照片
            else if(curType==601){
                llItemUpdatareportAmount.setVisibility(View.GONE);
                llItemUpdatareportPhotoType.setVisibility(View.GONE);
                llItemUpdatareportSkuCount.setVisibility(View.GONE);
                llItemUpdatareportVs.setVisibility(View.VISIBLE);
                llPhotoSelect.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);
                ll_date.setVisibility(View.GONE);

            }
            // The photo grid is display-only, with five columns for every type.
            photoSelect.setEditAble(false);
            photoSelect.setNumColumns(5);
        }
    }
    private OnClearListener onClearListener;
    /**
     * Callback for every row action. Each billuid argument is the record GUID turned into text, so
     * a null GUID arrives as "null".
     */
    public interface OnClearListener{
        public void onClear(String billuid,int position);
        public void onItemClick(View view,int position);
        public void onCheck(String billuid,int position);
        public void onBackCheck(String billuid,int position);
    }

    public OnClearListener getOnClearListener() {
        return onClearListener;
    }

    /**
     * The listener may be set at any time. The listeners created in bindView read this field when
     * clicked, so a later call still takes effect for rows already bound.
     */
    public void setOnClearListener(OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }
}
