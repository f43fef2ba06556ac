package com.gartanor.iseasoftco.app.work.visitclient;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;

/**
 * Binds the views and click handlers of VisitClientTaskDetailsAcivity (hand-written in ButterKnife's generated style).
 */
public class VisitClientTaskDetailsAcivity_ViewBinding implements Unbinder {
  private VisitClientTaskDetailsAcivity target;

  private View view_ll_client_taskdetails_arrow;

  private View view_ll_last_record;

  private View view_tv_next_record;

  private View view_ll_bottm_audit;

  public VisitClientTaskDetailsAcivity_ViewBinding(VisitClientTaskDetailsAcivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitClientTaskDetailsAcivity_ViewBinding(final VisitClientTaskDetailsAcivity target, View source) {
    this.target = target;

    View view;
    target.tvCustomername = Utils.findRequiredViewAsType(source, R.id.tv_customername, "field 'tvCustomername'", TextView.class);
    target.tvCustomernameTitle = Utils.findRequiredViewAsType(source, R.id.tv_customername_title, "field 'tvCustomernameTitle'", TextView.class);
    target.ivClientTaskdetailsArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_client_taskdetails_arrow_right, "field 'ivClientTaskdetailsArrowRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_client_taskdetails_arrow, "field 'llClientTaskdetailsArrow' and method 'onViewClicked'");
    target.llClientTaskdetailsArrow = Utils.castView(view, R.id.ll_client_taskdetails_arrow, "field 'llClientTaskdetailsArrow'", LinearLayout.class);
    view_ll_client_taskdetails_arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClientTaskDetailsVisitname = Utils.findRequiredViewAsType(source, R.id.tv_client_task_details_visitname, "field 'tvClientTaskDetailsVisitname'", TextView.class);
    target.tvClientTaskDetailsArrivetime = Utils.findRequiredViewAsType(source, R.id.tv_client_task_details_arrivetime, "field 'tvClientTaskDetailsArrivetime'", TextView.class);
    target.tvClientTaskDetailsLefttime = Utils.findRequiredViewAsType(source, R.id.tv_client_task_details_lefttime, "field 'tvClientTaskDetailsLefttime'", TextView.class);
    target.tvClientTaskDetailsSpendtime = Utils.findRequiredViewAsType(source, R.id.tv_client_task_details_spendtime, "field 'tvClientTaskDetailsSpendtime'", TextView.class);
    target.tvClientTaskDetailsArrivedistance = Utils.findRequiredViewAsType(source, R.id.tv_client_task_details_arrivedistance, "field 'tvClientTaskDetailsArrivedistance'", TextView.class);
    target.tvClientTaskDetailsLeftdistance = Utils.findRequiredViewAsType(source, R.id.tv_client_task_details_leftdistance, "field 'tvClientTaskDetailsLeftdistance'", TextView.class);
    target.tvClientTaskDetailsSummaryContent = Utils.findRequiredViewAsType(source, R.id.tv_client_task_details_summary_content, "field 'tvClientTaskDetailsSummaryContent'", TextView.class);
    target.rcvVisitclientTaskDetails = Utils.findRequiredViewAsType(source, R.id.rcv_visitclient_task_details, "field 'rcvVisitclientTaskDetails'", RecyclerViewForScrollView.class);
    target.ll_client_score = Utils.findRequiredViewAsType(source, R.id.ll_client_score, "field 'll_client_score'", LinearLayout.class);
    target.tv_client_score = Utils.findRequiredViewAsType(source, R.id.tv_client_score, "field 'tv_client_score'", TextView.class);
    target.ll_call = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'll_call'", LinearLayout.class);
    target.tv_client_task_details_discuss = Utils.findRequiredViewAsType(source, R.id.tv_client_task_details_discuss, "field 'tv_client_task_details_discuss'", TextView.class);
    target.ll_bottom_bnt = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bnt, "field 'll_bottom_bnt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bottm_audit, "field 'll_bottm_audit' and method 'onViewClicked'");
    target.ll_bottm_audit = Utils.castView(view, R.id.ll_bottm_audit, "field 'll_bottm_audit'", LinearLayout.class);
    view_ll_bottm_audit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_item_call_num = Utils.findRequiredViewAsType(source, R.id.tv_item_call_num, "field 'tv_item_call_num'", TextView.class);
    target.iv_item_call = Utils.findRequiredViewAsType(source, R.id.iv_item_call, "field 'iv_item_call'", ImageView.class);
    target.tv_item_visit_client_status = Utils.findRequiredViewAsType(source, R.id.tv_item_visit_client_status, "field 'tv_item_visit_client_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_last_record, "field 'll_last_record' and method 'onViewClicked'");
    target.ll_last_record = Utils.castView(view, R.id.ll_last_record, "field 'll_last_record'", LinearLayout.class);
    view_ll_last_record = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_record, "field 'tv_next_record' and method 'onViewClicked'");
    target.tv_next_record = Utils.castView(view, R.id.tv_next_record, "field 'tv_next_record'", TextView.class);
    view_tv_next_record = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VisitClientTaskDetailsAcivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomername = null;
    target.tvCustomernameTitle = null;
    target.ivClientTaskdetailsArrowRight = null;
    target.llClientTaskdetailsArrow = null;
    target.tvClientTaskDetailsVisitname = null;
    target.tvClientTaskDetailsArrivetime = null;
    target.tvClientTaskDetailsLefttime = null;
    target.tvClientTaskDetailsSpendtime = null;
    target.tvClientTaskDetailsArrivedistance = null;
    target.tvClientTaskDetailsLeftdistance = null;
    target.tvClientTaskDetailsSummaryContent = null;
    target.rcvVisitclientTaskDetails = null;
    target.ll_client_score = null;
    target.tv_client_score = null;
    target.ll_call = null;
    target.tv_client_task_details_discuss = null;
    target.ll_bottom_bnt = null;
    target.ll_bottm_audit = null;
    target.tv_item_call_num = null;
    target.iv_item_call = null;
    target.tv_item_visit_client_status = null;
    target.ll_last_record = null;
    target.tv_next_record = null;

    view_ll_client_taskdetails_arrow.setOnClickListener(null);
    view_ll_client_taskdetails_arrow = null;
    view_ll_last_record.setOnClickListener(null);
    view_ll_last_record = null;
    view_tv_next_record.setOnClickListener(null);
    view_tv_next_record = null;
    view_ll_bottm_audit.setOnClickListener(null);
    view_ll_bottm_audit = null;
  }
}
