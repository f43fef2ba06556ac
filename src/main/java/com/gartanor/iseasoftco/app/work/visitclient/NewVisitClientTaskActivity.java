package com.gartanor.iseasoftco.app.work.visitclient;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.visitclient.model.VisitClientTaskTempBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 任务详情界面
 */
public class NewVisitClientTaskActivity extends BaseTitleActivity {

    /**
     * Several ids start with iv_ but are bound as TextView. The binding class casts to the
     * declared type, so the layout element must match the field type, not the id prefix.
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
    /**
     * Bound as RadioButton despite the bt_ prefix. Changing this type also means changing the
     * matching line in the binding class.
     */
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

    /**
     * Not set anywhere in this class.
     */
    private VisitClientTaskTempBean UiTempBean;

    @Override
    protected void initView() {
        super.initView();
        // Set after the base setup has run. The flag is a field of BaseTitleActivity and is read
        // there.
        isInitEventBus = true;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * This layout must contain every id bound above. Each one is a required binding, so a missing
     * id fails when the screen is bound.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_client_task;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_visit_client_task_title;
    }
}
