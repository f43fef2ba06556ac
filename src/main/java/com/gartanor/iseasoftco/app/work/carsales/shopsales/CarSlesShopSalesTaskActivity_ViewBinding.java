package com.gartanor.iseasoftco.app.work.carsales.shopsales;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds CarSlesShopSalesTaskActivity's views onto its fields and wires its clicks; unbind clears them.
 */
public class CarSlesShopSalesTaskActivity_ViewBinding implements Unbinder {
  private CarSlesShopSalesTaskActivity target;

  private View view7f0e0001;
  private View view7f0e0002;
  private View view7f0e0003;
  private View view7f0e0004;
  private View view7f0e0005;
  private View view7f0e0006;
  private View view7f0e0007;
  private View view7f0e0008;
  private View view7f0e0009;
  private View view7f0e000a;

  public CarSlesShopSalesTaskActivity_ViewBinding(CarSlesShopSalesTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarSlesShopSalesTaskActivity_ViewBinding(final CarSlesShopSalesTaskActivity target, View source) {
    this.target = target;

    View view;
    target.ivItemVisitClientFsort = Utils.findRequiredViewAsType(source, R.id.iv_item_visit_client_fsort, "field 'ivItemVisitClientFsort'", TextView.class);
    target.tvItemVisitClientName = Utils.findRequiredViewAsType(source, R.id.tv_item_visit_client_name, "field 'tvItemVisitClientName'", TextView.class);
    target.ivItemVisitClientState = Utils.findRequiredViewAsType(source, R.id.iv_item_visit_client_state, "field 'ivItemVisitClientState'", TextView.class);
    target.tvItemVisitClientAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_visit_client_address, "field 'tvItemVisitClientAddress'", TextView.class);
    target.ivVisitTaskGoTime = Utils.findRequiredViewAsType(source, R.id.iv_visit_task_go_time, "field 'ivVisitTaskGoTime'", ImageView.class);
    target.ivVisitTaskGoTask = Utils.findRequiredViewAsType(source, R.id.iv_visit_task_go_task, "field 'ivVisitTaskGoTask'", ImageView.class);
    target.ivVisitTaskLeaveTime = Utils.findRequiredViewAsType(source, R.id.iv_visit_task_leave_time, "field 'ivVisitTaskLeaveTime'", ImageView.class);
    target.tvVisitClientTaskLeavetime = Utils.findRequiredViewAsType(source, R.id.tv_visit_client_task_leavetime, "field 'tvVisitClientTaskLeavetime'", TextView.class);
    target.rcvVisitClientTask = Utils.findRequiredViewAsType(source, R.id.rcv_visit_client_task, "field 'rcvVisitClientTask'", RecyclerView.class);
    target.ivVisitTaskGoSummary = Utils.findRequiredViewAsType(source, R.id.iv_visit_task_go_summary, "field 'ivVisitTaskGoSummary'", ImageView.class);
    target.iv_visit_task_summary_write = Utils.findRequiredViewAsType(source, R.id.iv_visit_task_summary_write, "field 'iv_visit_task_summary_write'", ImageView.class);
    target.tvVisitTaskSummaryContent = Utils.findRequiredViewAsType(source, R.id.tv_visit_task_summary_content, "field 'tvVisitTaskSummaryContent'", TextView.class);
    target.tvVisitTaskRunTask = Utils.findRequiredViewAsType(source, R.id.tv_visit_task_run_task, "field 'tvVisitTaskRunTask'", TextView.class);
    target.llVisitRecord = Utils.findRequiredViewAsType(source, R.id.ll_visit_record, "field 'llVisitRecord'", LinearLayout.class);
    target.rcv_visit_client_order = Utils.findRequiredViewAsType(source, R.id.rcv_visit_client_order, "field 'rcv_visit_client_order'", RecyclerView.class);
    target.ll_visit_task_order = Utils.findRequiredViewAsType(source, R.id.ll_visit_task_order, "field 'll_visit_task_order'", LinearLayout.class);
    target.llVisitTaskCostregist = Utils.findRequiredViewAsType(source, R.id.ll_visit_task_costregist, "field 'llVisitTaskCostregist'", LinearLayout.class);
    target.ll_visit_task_store_updata = Utils.findRequiredViewAsType(source, R.id.ll_visit_task_store_updata, "field 'll_visit_task_store_updata'", LinearLayout.class);
    target.iv_visit_task_store_updata = Utils.findRequiredViewAsType(source, R.id.iv_visit_task_store_updata, "field 'iv_visit_task_store_updata'", ImageView.class);
    target.rcv_visit_client_store_updata = Utils.findRequiredViewAsType(source, R.id.rcv_visit_client_store_updata, "field 'rcv_visit_client_store_updata'", RecyclerView.class);
    target.iv_visit_task_buy = Utils.findRequiredViewAsType(source, R.id.iv_visit_task_buy, "field 'iv_visit_task_buy'", ImageView.class);
    target.ll_visit_task_costid = Utils.findRequiredViewAsType(source, R.id.ll_visit_task_costid, "field 'll_visit_task_costid'", LinearLayout.class);
    target.tv_visit_task_buy = Utils.findRequiredViewAsType(source, R.id.tv_visit_task_buy, "field 'tv_visit_task_buy'", TextView.class);
    target.tv_summary_need = Utils.findRequiredViewAsType(source, R.id.tv_summary_need, "field 'tv_summary_need'", TextView.class);
    target.ll_visit_task_cost_updata_all = Utils.findRequiredViewAsType(source, R.id.ll_visit_task_cost_updata_all, "field 'll_visit_task_cost_updata_all'", LinearLayout.class);
    target.ll_visit_task_store_updata_all = Utils.findRequiredViewAsType(source, R.id.ll_visit_task_store_updata_all, "field 'll_visit_task_store_updata_all'", LinearLayout.class);
    target.tv_item_visit_client_location = Utils.findRequiredViewAsType(source, R.id.tv_item_visit_client_location, "field 'tv_item_visit_client_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_visit_client_task_leave, "field 'btVisitClientTaskLeave' and method 'onViewClicked'");
    target.btVisitClientTaskLeave = Utils.castView(view, R.id.bt_visit_client_task_leave, "field 'btVisitClientTaskLeave'", RadioButton.class);
    view7f0e0001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_visit_client_task_arrive, "field 'rbVisitClientTaskArrive' and method 'onViewClicked'");
    target.rbVisitClientTaskArrive = Utils.castView(view, R.id.rb_visit_client_task_arrive, "field 'rbVisitClientTaskArrive'", RadioButton.class);
    view7f0e0002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_visit_client_task_clientinfor_todetals, "field 'llVisitClientTaskClientinforTodetals' and method 'onViewClicked'");
    target.llVisitClientTaskClientinforTodetals = Utils.castView(view, R.id.ll_visit_client_task_clientinfor_todetals, "field 'llVisitClientTaskClientinforTodetals'", LinearLayout.class);
    view7f0e0003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visit_task_summary_write, "field 'rl_visit_task_summary_write' and method 'onViewClicked'");
    target.rl_visit_task_summary_write = Utils.castView(view, R.id.rl_visit_task_summary_write, "field 'rl_visit_task_summary_write'", RelativeLayout.class);
    view7f0e0004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_visit_client_order_buy, "field 'rb_visit_client_order_buy' and method 'onViewClicked'");
    target.rb_visit_client_order_buy = Utils.castView(view, R.id.rb_visit_client_order_buy, "field 'rb_visit_client_order_buy'", RadioButton.class);
    view7f0e0005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_visit_client_order_refresh, "field 'rb_visit_client_order_refresh' and method 'onViewClicked'");
    target.rb_visit_client_order_refresh = Utils.castView(view, R.id.rb_visit_client_order_refresh, "field 'rb_visit_client_order_refresh'", RadioButton.class);
    view7f0e0006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_visit_client_costid, "method 'onViewClicked'");
    view7f0e0007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_visit_client_cost_updata, "method 'onViewClicked'");
    view7f0e0008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_visit_client_store_updata, "method 'onViewClicked'");
    view7f0e0009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_visit_client_costregist, "field 'rbVisitClientCostregist' and method 'onViewClicked'");
    target.rbVisitClientCostregist = Utils.castView(view, R.id.rb_visit_client_costregist, "field 'rbVisitClientCostregist'", RadioButton.class);
    view7f0e000a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarSlesShopSalesTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llVisitClientTaskClientinforTodetals = null;
    target.ivItemVisitClientFsort = null;
    target.tvItemVisitClientName = null;
    target.ivItemVisitClientState = null;
    target.tvItemVisitClientAddress = null;
    target.ivVisitTaskGoTime = null;
    target.ivVisitTaskGoTask = null;
    target.ivVisitTaskLeaveTime = null;
    target.rbVisitClientTaskArrive = null;
    target.tvVisitClientTaskLeavetime = null;
    target.btVisitClientTaskLeave = null;
    target.rcvVisitClientTask = null;
    target.ivVisitTaskGoSummary = null;
    target.iv_visit_task_summary_write = null;
    target.tvVisitTaskSummaryContent = null;
    target.rl_visit_task_summary_write = null;
    target.tvVisitTaskRunTask = null;
    target.llVisitRecord = null;
    target.rcv_visit_client_order = null;
    target.ll_visit_task_order = null;
    target.llVisitTaskCostregist = null;
    target.ll_visit_task_store_updata = null;
    target.iv_visit_task_store_updata = null;
    target.rcv_visit_client_store_updata = null;
    target.iv_visit_task_buy = null;
    target.rbVisitClientCostregist = null;
    target.ll_visit_task_costid = null;
    target.rb_visit_client_order_buy = null;
    target.rb_visit_client_order_refresh = null;
    target.tv_visit_task_buy = null;
    target.tv_summary_need = null;
    target.ll_visit_task_cost_updata_all = null;
    target.ll_visit_task_store_updata_all = null;
    target.tv_item_visit_client_location = null;

    view7f0e0001.setOnClickListener(null);
    view7f0e0001 = null;
    view7f0e0002.setOnClickListener(null);
    view7f0e0002 = null;
    view7f0e0003.setOnClickListener(null);
    view7f0e0003 = null;
    view7f0e0004.setOnClickListener(null);
    view7f0e0004 = null;
    view7f0e0005.setOnClickListener(null);
    view7f0e0005 = null;
    view7f0e0006.setOnClickListener(null);
    view7f0e0006 = null;
    view7f0e0007.setOnClickListener(null);
    view7f0e0007 = null;
    view7f0e0008.setOnClickListener(null);
    view7f0e0008 = null;
    view7f0e0009.setOnClickListener(null);
    view7f0e0009 = null;
    view7f0e000a.setOnClickListener(null);
    view7f0e000a = null;
  }
}
