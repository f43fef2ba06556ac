/*
 * Builds a display-only view of today's visit to one client from the plan row in the "data" extra.
 * initData looks up today's VisitTaskCacheBean by the plan's FUserId. That row drives the arrival
 * text, the location, the summary and which visit steps are marked done. Steps come from
 * VisitStepDao filtered by the client's FCustType. Orders come from VisitOrderBeanDao, keyed by
 * TaskUserId, status "1" and today. Each timeline dot turns blue when its section has data, while
 * the arrive/leave buttons, the order buttons and four other layout sections are disabled or
 * hidden.
 */
package com.gartanor.iseasoftco.app.work.visitclient;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsOrderInfoBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.VisitClientOrderRcvAdapter;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.VisitClientTaskRcvAdapter;
import com.gartanor.iseasoftco.app.work.visitclient.model.VisitClientTaskTempBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.HttpUpdataBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitPlanBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitStepBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitTaskCacheBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VistOrderInfoBean;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务详情界面: 今天对一个客户的拜访 (extra "data": 拜访计划行 VisitPlanBean), 只读. 客户, 抵达时间与位置,
 * 该客户类型的拜访步骤 (本地 VisitStepDao, 已填写的按本次拜访暂存的任务数据标记), 拜访中下的订单与拜访总结,
 * 都取自本地库 (拜访界面存下的)
 */
public class NewVisitClientTaskActivity extends BaseTitleActivity {

    /**
     * Names don't always match use: ivItemVisitClientState is a TextView that shows the last-visit
     * time, and ivItemVisitClientFsort shows the grade name.
     */
    @BindView(R.id.iv_item_visit_client_state)
    TextView ivItemVisitClientState;
    @BindView(R.id.tv_item_visit_client_name)
    TextView tvItemVisitClientName;
    @BindView(R.id.tv_item_visit_client_address)
    TextView tvItemVisitClientAddress;
    @BindView(R.id.rcv_visit_client_task)
    RecyclerView rcvVisitClientTask;
    @BindView(R.id.iv_item_visit_client_fsort)
    TextView ivItemVisitClientFsort;
    @BindView(R.id.tv_visit_task_run_task)
    TextView tvVisitTaskRunTask;
    @BindView(R.id.ll_visit_client_task_clientinfor_todetals)
    LinearLayout llVisitClientTaskClientinforTodetals;
    @BindView(R.id.iv_visit_task_go_time)
    ImageView ivVisitTaskGoTime;
    @BindView(R.id.iv_visit_task_buy)
    ImageView iv_visit_task_buy;
    @BindView(R.id.iv_visit_task_go_task)
    ImageView ivVisitTaskGoTask;
    @BindView(R.id.iv_visit_task_leave_time)
    ImageView ivVisitTaskLeaveTime;
    @BindView(R.id.tv_visit_client_task_leavetime)
    TextView tvVisitClientTaskLeavetime;
    @BindView(R.id.rb_visit_client_task_arrive)
    RadioButton rbVisitClientTaskArrive;
    @BindView(R.id.bt_visit_client_task_leave)
    RadioButton btVisitClientTaskLeave;
    @BindView(R.id.rcv_visit_client_order)
    RecyclerView rcv_visit_client_order;
    @BindView(R.id.ll_visit_task_order)
    LinearLayout ll_visit_task_order;
    @BindView(R.id.rb_visit_client_order_refresh)
    RadioButton rb_visit_client_order_refresh;
    @BindView(R.id.rb_visit_client_order_buy)
    RadioButton rb_visit_client_order_buy;
    @BindView(R.id.tv_item_visit_client_location)
    TextView tv_item_visit_client_location;

    private VisitClientTaskTempBean UiTempBean;

    @Override
    protected void initView() {
        super.initView();
        isInitEventBus = true;
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing extra shows a toast and closes the screen; the return keeps the rest of
        // initData from dereferencing null.
        VisitPlanBean data = (VisitPlanBean) getIntent().getSerializableExtra("data");
        if (data == null) {
            ToastUtils.showShort("数据有误！");
            finish();
            return;
        }
        // The same day string keys both the cache lookup and the order query, so only records
        // stored with this date format match.
        String today = TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime());
        RoomDataUtil db = RoomDataUtil.getInstance(mActivity);
        tvItemVisitClientName.setText(StringUtil.getSafeTxt(data.getFRealName()));
        tvItemVisitClientAddress.setText(StringUtil.getSafeTxt(data.getFAddress()));
        ivItemVisitClientFsort.setText(StringUtil.getSafeTxt(data.getFGradeName()));
        ivItemVisitClientFsort.setBackgroundResource(R.drawable.shape_text_circle_green_bg);
        // With a last-visit time the label reads "上次拜访时间：" plus the day-hour-minute form,
        // otherwise "未拜访过".
        ivItemVisitClientState.setText(StringUtil.isNotNull(data.getFlastVisitDateTime())
                ? "上次拜访时间：" + TimeUtils.getFmtWithT_DDHHMM(data.getFlastVisitDateTime()) : "未拜访过");

        // Null when nothing is stored for this user today.
        VisitTaskCacheBean cache = db.getVisitTaskCacheDao().selectDatas(data.getFUserId(), today);
        // arrived is true only when the row exists and getIsGet is true, so the ternaries below
        // read cache only when it is non-null.
        boolean arrived = cache != null && cache.getIsGet();
        rbVisitClientTaskArrive.setText(arrived ? "抵达 " + StringUtil.getSafeTxt(cache.getArriveTime()) : "未抵达");
        ivVisitTaskGoTime.setImageResource(arrived ? R.drawable.ic_timeline_blue : R.drawable.ic_timeline_gray);
        tv_item_visit_client_location.setText(arrived ? StringUtil.getSafeTxt(cache.getFInPosition()) : "");
        // The leave label follows the plan's FStatus ("1" means visited), not the cached row.
        btVisitClientTaskLeave.setText("1".equals(data.getFStatus()) ? "已拜访" : "未离开");
        // With clicks turned off, both radio buttons only display state.
        rbVisitClientTaskArrive.setClickable(false);
        btVisitClientTaskLeave.setClickable(false);
        ((android.widget.TextView) findViewById(R.id.tv_visit_task_summary_content)).setText(cache == null ? "" : StringUtil.getSafeTxt(cache.getSummary()));

        // the steps for the client's type (steps without types are for every client), done ones marked
        List<HttpUpdataBean> done = cache == null || StringUtil.isNull(cache.getHttpUpdataBeanList()) ? new ArrayList<HttpUpdataBean>()
                : GsonUtils.getGson().<List<HttpUpdataBean>>fromJson(cache.getHttpUpdataBeanList(), new TypeToken<List<HttpUpdataBean>>() {
        }.getType());
        // done is empty when there is no cache row or its stored JSON is empty; otherwise Gson
        // parses it into HttpUpdataBean entries.
        List<VisitStepBean> steps = new ArrayList<>();
        for (VisitStepBean step : db.getVisitStepDao().selectAllDatas()) {
            // Commas are added to both sides so a type matches only as a whole entry. With
            // FCustTypes "3,12", client type "2" gives ",3,12,".contains(",2,") which is false,
            // while "12" matches.
            if (StringUtil.isNull(step.getFCustTypes()) || String.format(",%s,", step.getFCustTypes()).contains(String.format(",%s,", StringUtil.getSafeTxt(data.getFCustType())))) {
                // A step is marked done when any saved bean's table name equals its FTableName.
                // The flag is set on the DAO's objects, which the adapter then receives.
                for (HttpUpdataBean bean : done) if (bean.getTablename().equals(step.getFTableName())) step.setIsSuccess(true);
                steps.add(step);
            }
        }
        rcvVisitClientTask.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvVisitClientTask.setAdapter(new VisitClientTaskRcvAdapter(mActivity, steps));
        // The steps dot turns blue when any step data was saved, even if none of its table names
        // match a listed step.
        ivVisitTaskGoTask.setImageResource(!done.isEmpty() ? R.drawable.ic_timeline_blue : R.drawable.ic_timeline_gray);

        List<GoodsOrderInfoBean> orders = new ArrayList<>();
        // Unlike the cache lookup, this query keys on getTaskUserId. Each row is converted to
        // GoodsOrderInfoBean for the order adapter.
        for (VistOrderInfoBean order : db.getVisitOrderBeanDao().selectDatas(data.getTaskUserId(), "1", today)) orders.add(order.toGoodsOrderInfoBean());
        VisitClientOrderRcvAdapter orderAdapter = new VisitClientOrderRcvAdapter(mActivity);
        orderAdapter.setDatas(orders);
        rcv_visit_client_order.setLayoutManager(new LinearLayoutManager(mActivity));
        rcv_visit_client_order.setAdapter(orderAdapter);
        iv_visit_task_buy.setImageResource(orders.isEmpty() ? R.drawable.ic_timeline_gray : R.drawable.ic_timeline_blue);
        // The refresh and buy actions are hidden, so orders cannot be changed from here.
        rb_visit_client_order_buy.setVisibility(View.GONE);
        rb_visit_client_order_refresh.setVisibility(View.GONE);
        // findViewById returns null for an id missing from the layout, and setVisibility would
        // then throw, so these four ids must stay in it.
        for (int id : new int[]{R.id.ll_visit_task_store_updata_all, R.id.ll_visit_task_cost_updata_all, R.id.ll_visit_task_costid, R.id.ll_visit_task_costregist}) {
            findViewById(id).setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        // Besides the bound ids, this layout must hold tv_visit_task_summary_content and the four
        // ids that initData hides.
        return R.layout.activity_visit_client_task;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_visit_client_task_title;
    }
}
