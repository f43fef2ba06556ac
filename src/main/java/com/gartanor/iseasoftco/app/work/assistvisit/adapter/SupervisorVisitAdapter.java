/*
 * Shows visit-plan rows in a RecyclerView and turns taps on a row into the visit workflow. Each
 * bind sets the name and address, a visited or not-visited icon, and an optional plan/temporary
 * tag. The icon becomes an in-visit icon when today's local task cache holds an open visit for
 * that client. Each bind also sets swipe-to-delete and caps the name's width. A tap on an
 * unvisited row first checks plan order and any other open visit, then opens the sales task screen
 * or one of two dialogs. A tap on a visited row fetches today's records from the server, casting
 * the context to BaseActivity.
 */
package com.gartanor.iseasoftco.app.work.assistvisit.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.carsales.shopsales.CarSlesShopSalesTaskActivity;
import com.gartanor.iseasoftco.app.work.visitclient.VisitClientPathBaiduMapActivity;
import com.gartanor.iseasoftco.app.work.visitclient.VisitClientRecordActivity;
import com.gartanor.iseasoftco.app.work.visitclient.VisitClientTaskDetailsAcivity;
import com.gartanor.iseasoftco.app.work.visitclient.model.VisitClientListBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitPlanBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitTaskCacheBean;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.io.Serializable;
import java.util.List;

public class SupervisorVisitAdapter extends BaseRcvAdapter<VisitPlanBean, SupervisorVisitAdapter.MyHolder> {


    /**
     * When true, bindView turns on swipe-to-delete for rows that pass the status and type checks;
     * set through canSwip.
     */
    private boolean mCanSwip = false;

    /**
     * When true, rows show their plan/temporary tag, plan order is checked on tap, and the flag is
     * passed to the screens the adapter opens; set through canShowDataTye.
     */
    private boolean mCanShowDataType = false;

    /**
     * Gets the row position once a delete is confirmed; while it is null, the delete button does
     * nothing.
     */
    private OnClearListener onClearListener;


    /**
     * Reads the display size once; bindView subtracts the icon, tag and margin widths from
     * screenWidth to cap each name.
     */
    public SupervisorVisitAdapter(Context context) {
        super(context);

        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        mDisplayMetrics = mContext.getResources().getDisplayMetrics();
        screenWidth = mDisplayMetrics.widthPixels;
        screenHeight = mDisplayMetrics.heightPixels;

    }

    @Override
    protected void bindView(MyHolder holder, int position, VisitPlanBean data) {

        holder.tvItemSupervisorName.setText(data.getFRealName());

        holder.tvItemSupervisorAddress.setText(data.getFAddress());

        // A null or empty status shows the not-visited icon; "0" also shows not-visited, and any
        // other number shows visited.
        if (StringUtil.isNotNull(data.getFStatus())) {
            if (Integer.parseInt(data.getFStatus()) == 0) {
                holder.ivItemSupervisorState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_not_visit));
            } else {
                holder.ivItemSupervisorState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_visited));
            }
        } else {
            holder.ivItemSupervisorState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_not_visit));
        }

        //动态设置 拜访中
        visitInClient(holder, data);

        // Delete by swipe is allowed only when enabled, the row is not visited ("1"), and the row
        // is not a plan row ("0"). Plan rows can never be swiped away. A null status counts as
        // not visited.
        if (mCanSwip && !"1".equals(data.getFStatus()) && !StringUtil.getSafeTxt(data.getDataType()).equals("0")) {
            holder.smItemSupervisor.setSwipeEnable(true);
        } else {
            holder.smItemSupervisor.setSwipeEnable(false);
        }

        if (mCanShowDataType) {
            holder.tvItemSupervisorType.setVisibility(View.VISIBLE);
            // Only "0" (plan) and "1" (temporary) restyle the tag. Any other value keeps the
            // recycled holder's text and colours.
            if ("0".equals(data.getDataType())) {
                holder.tvItemSupervisorType.setText("计划");
                holder.tvItemSupervisorType.setTextColor(mContext.getResources().getColor(R.color.visit_client_list_state_blue));
                holder.tvItemSupervisorType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_visit_client_list_tv_blue));
            } else if ("1".equals(data.getDataType())) {
                holder.tvItemSupervisorType.setText("临时");
                holder.tvItemSupervisorType.setTextColor(mContext.getResources().getColor(R.color.visit_client_list_state_yellow));
                holder.tvItemSupervisorType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_visiti_client_list_state_tv_yellow));
            }
        } else {
            // A hidden tag counts as 0 width in the name cap below.
            holder.tvItemSupervisorType.setVisibility(View.GONE);
        }

        // Caps the name so the row's icons and tag still fit. The cap is the screen width minus
        // the measured widths of the state icon, type tag and map icon, minus 45dp of margins.
        // Example: 1080 - 60 - 90 - 60 - 135 (45dp at density 3) = 735px. The tag is measured
        // after its text and visibility are set above.
        holder.tvItemSupervisorName.setMaxWidth(screenWidth
                - this.getViewSetDataWidth(holder.ivItemSupervisorState)
                - this.getViewSetDataWidth(holder.tvItemSupervisorType)
                - this.getViewSetDataWidth(holder.ivItemSupervisorTomap)
                - SupervisorVisitAdapter.dp2px(mContext, 45));

        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion happens only through the confirm button of the dialog.
                if (onClearListener != null) {
                    final ConfirmDialogForPhone confirmDialogForPhone = new ConfirmDialogForPhone(mContext, "确认删除该条数据吗?", 2);
                    confirmDialogForPhone.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The swipe menu is closed only when the button's direct parent is the
                            // swipe layout.
                            if (holder.btnDelete.getParent() instanceof SwipeMenuLayout) {
                                SwipeMenuLayout parent = (SwipeMenuLayout) holder.btnDelete.getParent();
                                parent.quickClose();
                            }
                            // position is the value captured when this row was bound.
                            onClearListener.onClear(position);
                        }
                    });

                    confirmDialogForPhone.show();
                }
            }
        });

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //如果是计划排序拜访，需要按照计划的人员顺序进行拜访


                boolean bool1 = (mCanShowDataType ? "0".equals(StringUtil.isNotNull(data.getFStatus()) ? data.getFStatus() : "0") && "0".equals(StringUtil.isNotNull(data.getDataType())?data.getDataType():"0")  && StringUtil.getSafeTxt(data.getFIsOrder()).equals("1"):false);
                // Plan order applies only when tags are shown, the row is an unvisited plan row (a
                // null status or type counts as "0"), and FIsOrder is "1". Example: if the first
                // row the query returns belongs to client B, tapping client A shows a toast naming
                // B and stops, while tapping B goes on.
                if(bool1){
                    // 查询今日计划中未拜访的数据
                    List<VisitPlanBean> dataPlan1 = RoomDataUtil.getInstance(mContext).getVisitPlanDao().selectPlanNOVisitDatas("%"+"tsfa_VisitPlan"+"%" , TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime())) ;
                    // With no unvisited plan rows for today, nothing blocks the tap.
                    if(StringUtil.isNotNull(dataPlan1)&&dataPlan1.size()>0 ){
                        if(!StringUtil.getSafeTxt(dataPlan1.get(0).getFUserId()).equals(data.getFUserId())){
                            ToastUtils.showLong("请按照计划拜访的顺序拜访,当前应该拜访:"+StringUtil.getSafeTxt(dataPlan1.get(0).getFRealName()));
                            return;
                        }
                    }
                }


                // A null status counts as "0" (not visited); "1" goes to the record lookup; any
                // other value makes the tap do nothing.
                if ("0".equals(StringUtil.isNotNull(data.getFStatus()) ? data.getFStatus() : "0")) {

                    // 是否需要管控同一时间只能拜访一家门店
                    if (PreferencesConfig.IsVisitMoreClient.get().equals("0")) {
                        //需要管控
                        if (!visitInClientNo(data)) {
                            // With the one-at-a-time setting "0", a different open visit blocks
                            // this one, and the dialog offers to resume the open visit instead.
                            dailogNo(data);
                            return;
                        }
                    } else {
                        if (!visitInClientNo(data)) {
                            // Otherwise the dialog only asks whether to start this client while
                            // another visit is still open.
                            dailogYes(data);
                            return;
                        }
                    }
                    // Reached only when there is no conflicting open visit; the row, the tag flag
                    // and the car-sales flag go to the task screen.
                    Intent intent = new Intent(mContext, CarSlesShopSalesTaskActivity.class);
                    intent.putExtra("data", data);
                    intent.putExtra("mCanShowDataType", mCanShowDataType);
                    intent.putExtra("isCarSales", isCarSales);
                    mContext.startActivity(intent);
                } else if ("1".equals(StringUtil.isNotNull(data.getFStatus()) ? data.getFStatus() : "0")) {



                    // A visited row opens its recorded visit, which is fetched from the server for
                    // today.
                    requestQueryVisitRecordData(data);

                }
            }
        });

        holder.ivItemSupervisorTomap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, VisitClientPathBaiduMapActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("CanShowDataType", mCanShowDataType);
                intent.putExtra("isCarSales", isCarSales);

                mContext.startActivity(intent);

            }
        });

    }

    /**
     * 已有拜访中的客户时，确认是否继续拜访当前选择的客户
     */
    private void dailogYes(final VisitPlanBean data) {
        final ConfirmDialogForPhone confirmDialogForPhone = new ConfirmDialogForPhone(mContext, "当前有处于拜访中的客户，是否继续拜访当前选择的客户?", 2);
        confirmDialogForPhone.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming opens the tapped client's task screen even though another visit is
                // still open.
                Intent intent = new Intent(mContext, CarSlesShopSalesTaskActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("mCanShowDataType", mCanShowDataType);
                intent.putExtra("isCarSales", isCarSales);
                mContext.startActivity(intent);
            }
        });
        confirmDialogForPhone.show();
    }


    /**
     * On confirm it repeats the cache lookup from visitInClientNo and opens the task screen for
     * the open visit's plan row, not the tapped row. Nothing opens if the tapped user id is empty
     * or lacks "tsfa_", if no cache entry matches, or if the cached plan row is no longer status
     * "0".
     */
    private void dailogNo(final VisitPlanBean data) {
        final ConfirmDialogForPhone confirmDialogForPhone = new ConfirmDialogForPhone(mContext, "请完成处于拜访中的客户，再进行另一家的拜访！\n是否继续完成拜访中的客户?", 2);
        confirmDialogForPhone.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
            @Override
            public void onConfirm() {
                String fUserId = data.getFUserId();
                if (StringUtil.isNotNull(fUserId)) {
                    if (fUserId.contains("tsfa_")) {
                        // Builds the same LIKE key as visitInClientNo, running from the first
                        // "tsfa_" to the end of the id.
                        String substring = fUserId.substring(fUserId.indexOf("tsfa_"), fUserId.length());
                        String key = "%" + substring + "%";
                        VisitTaskCacheBean visitTaskCacheBean = RoomDataUtil.getInstance(mContext).getVisitTaskCacheDao().selectDatasType(key, TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
                        if (visitTaskCacheBean != null) {
                            VisitPlanBean inDb = RoomDataUtil.getInstance(mContext).getVisitPlanDao().selectData(visitTaskCacheBean.getFUserId(), TimeUtils
                                    .
                                            getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
                            if (inDb != null && StringUtil.isNotNull(inDb.getFStatus()) && inDb.getFStatus().equals("0")) {
                                Intent intent = new Intent(mContext, CarSlesShopSalesTaskActivity.class);
                                intent.putExtra("data", inDb);
                                intent.putExtra("mCanShowDataType", mCanShowDataType);
                                intent.putExtra("isCarSales", isCarSales);
                                mContext.startActivity(intent);
                            }
                        }
                    }
                }
            }
        });
        confirmDialogForPhone.show();
    }


    /**
     * mContext must be a BaseActivity for the loading view; the view is dismissed on both success
     * and failure. The query covers only today and only this client, with one page of
     * Integer.MAX_VALUE rows, so every match comes back in one response.
     */
    private void requestQueryVisitRecordData(final VisitPlanBean bean) {

        ((BaseActivity) mContext).mLoadingView.show("获取当前客户详情中，请稍后！");

        new HttpUtils<VisitClientListBean>(mContext).param("pageIndex", 1).
                param("pageSize", Integer.MAX_VALUE).
                param("StartDate", TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime())).
                param("EndDate", TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime())).
                param("CustID",  StringUtil.getTaskUserId(bean.getFUserId())).
                param("ID", "0").
                post("api/Sfa/GetAppVisitRecordList", new CallBack<NetResponse<VisitClientListBean>>() {
                    @Override
                    public void onSuccess(NetResponse<VisitClientListBean> result) {

                        ((BaseActivity) mContext).mLoadingView.dismiss();

                        // Exactly one record opens its details directly; two or more open the
                        // record list with type 1.
                        if (result != null && result.FObject != null && result.FObject.getList() != null && result.FObject.getList().size() > 0) {

                            if (result.FObject.getList().size() == 1) {

                                VisitClientListBean.ListBean listBean = result.FObject.getList().get(0);
                                Intent intent = new Intent(mContext, VisitClientTaskDetailsAcivity.class);
                                intent.putExtra("ListBean", listBean);
                                intent.putExtra("isCarSale", isCarSales);
                                mContext.startActivity(intent);

                            } else {

                                List<VisitClientListBean.ListBean> list = result.FObject.getList();

                                Intent intent = new Intent(mContext, VisitClientRecordActivity.class);
                                intent.putExtra("lastPageQueryList", (Serializable) list);
                                intent.putExtra("isCarSale", isCarSales);
                                intent.putExtra("type", 1);
                                mContext.startActivity(intent);
                            }

                        } else {

                            // A null or empty result starts a data sync and asks the user to check
                            // whether the visit was uploaded.
                            AppApplication.getInstance().syncData();

                            ToastUtils.showShort("未查询该拜访详情,请到总结中查看该拜访是否上传成功！");

                        }

                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        ((BaseActivity) mContext).mLoadingView.dismiss();
                    }
                });
    }

    /**
     * Returns false only when today's task cache holds an open visit whose plan row is still
     * status "0" and whose user id differs from the tapped row's, which is the conflict the tap
     * handler acts on. It returns true when the user id is null, empty or lacks "tsfa_", when no
     * cache entry matches, or when the entry matches this same client.
     */
    private boolean visitInClientNo(final VisitPlanBean data) {

        String fUserId = data.getFUserId();
        if (StringUtil.isNotNull(fUserId)) {
            if (fUserId.contains("tsfa_")) {
                // The key runs from the first "tsfa_" to the end and is wrapped in % for a LIKE
                // search; for example, "x_tsfa_12" becomes "%tsfa_12%".
                String substring = fUserId.substring(fUserId.indexOf("tsfa_"), fUserId.length());
                String key = "%" + substring + "%";
                VisitTaskCacheBean visitTaskCacheBean = RoomDataUtil.getInstance(mContext).getVisitTaskCacheDao().selectDatasType(key, TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));

                if (visitTaskCacheBean != null) {
                    VisitPlanBean inDb = RoomDataUtil.getInstance(mContext).getVisitPlanDao().selectData(visitTaskCacheBean.getFUserId(), TimeUtils
                            .
                                    getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));

                    if (inDb != null && StringUtil.isNotNull(inDb.getFStatus()) && inDb.getFStatus().equals("0")) {

                        // The open visit is this same client, so there is no conflict and the tap
                        // may resume it.
                        if (StringUtil.getSafeTxt(visitTaskCacheBean.getFUserId(), "") .equals(data.getFUserId())) {
                            return true;
                        } else {
                            return false;
                        }

                    } else {


                        // A cache entry whose plan row is missing or no longer status "0" is
                        // stale; it is deleted and the tap goes on.
                        RoomDataUtil.getInstance(mContext).getVisitTaskCacheDao().deleteOne(visitTaskCacheBean);
                        return true;

                    }
                }


            }

        }

        return true;
    }

    /**
     * 判断当前门店是否正处于拜访中
     */
    private void visitInClient(final MyHolder holder, final VisitPlanBean data) {
        String fUserId = data.getFUserId();
        // Matches the cache on this row's whole user id and today's date, unlike the "tsfa_" LIKE
        // search in visitInClientNo.
        VisitTaskCacheBean visitTaskCacheBean = RoomDataUtil.getInstance(mContext).getVisitTaskCacheDao().selectSameData(fUserId, TimeUtils.getmDateYYYYMMDD2
                (TimeUtils.getCurrentTime()));
        if (visitTaskCacheBean != null) {
            VisitPlanBean inDb = RoomDataUtil.getInstance(mContext).getVisitPlanDao().selectData(visitTaskCacheBean.getFUserId(), TimeUtils
                    .
                            getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
            // Replaces the icon set earlier in bindView only while the plan row is still status
            // "0"; otherwise the earlier icon stays.
            if (inDb != null && StringUtil.isNotNull(inDb.getFStatus()) && inDb.getFStatus().equals("0")) {
                holder.ivItemSupervisorState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_in_visit));
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_supervisor_visit, viewGroup, false);
        return new MyHolder(inflate);
    }

    class MyHolder extends RcvHolder {
        @BindView(R.id.iv_item_supervisor_state)
        ImageView ivItemSupervisorState;
        @BindView(R.id.tv_item_supervisor_name)
        TextView tvItemSupervisorName;
        @BindView(R.id.tv_item_supervisor_address)
        TextView tvItemSupervisorAddress;
        @BindView(R.id.tv_item_supervisor_type)
        TextView tvItemSupervisorType;
        @BindView(R.id.btnDelete_item_supervisor)
        Button btnDelete;
        @BindView(R.id.sm_item_supervisor)
        SwipeMenuLayout smItemSupervisor;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_item_supervisor_tomap)
        ImageView ivItemSupervisorTomap;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Called with the bound row's position after the user confirms the delete dialog.
     */
    public interface OnClearListener {
        void onClear(int position);
    }

    public OnClearListener getOnClearListener() {
        return onClearListener;
    }

    public void setOnClearListener(OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }

    /**
     * Applies from the next bind on; rows already on screen keep their swipe state until they are
     * rebound.
     */
    public void canSwip(boolean canSwip) {
        mCanSwip = canSwip;
    }

    /**
     * Set in pixels by the constructor from the display metrics.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;

    /**
     * Applies from the next bind or tap; rows already on screen keep their tag visibility until
     * they are rebound.
     */
    public void canShowDataTye(boolean canShowDataType) {
        mCanShowDataType = canShowDataType;
    }

    /**
     * Passed to every screen the adapter opens, under "isCarSales" for the task and map screens
     * and "isCarSale" for the record screens.
     */
    private boolean isCarSales;

    public void isCarSales(boolean isCarSales) {
        this.isCarSales = isCarSales;

    }


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example, 45dp at density
     * 2.75 gives 123.75 + 0.5 = 124.25, which becomes 124.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns the view's desired width in pixels, measured without a size limit.
     */
    private int getViewSetDataWidth(View view) {
        int w = 0;
        if (view != null && view.getVisibility() != View.GONE) {
            // UNSPECIFIED yields the view's own desired width, whatever the parent allows.
            // A GONE or null view counts as 0.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            w = view.getMeasuredWidth();
        }
        return w;
    }


}
