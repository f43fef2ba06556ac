package com.gartanor.iseasoftco.app.work.visitclient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

/**
 * Binds the views of VisitClientRecordPullListAdapter.MyHoder (hand-written in ButterKnife's generated style).
 */
public class VisitClientRecordPullListAdapter$MyHoder_ViewBinding implements Unbinder {
  private VisitClientRecordPullListAdapter.MyHoder target;

  public VisitClientRecordPullListAdapter$MyHoder_ViewBinding(final VisitClientRecordPullListAdapter.MyHoder target, View source) {
    this.target = target;

    target.ivItemVisitClientState = Utils.findRequiredViewAsType(source, R.id.iv_item_visit_client_state, "field 'ivItemVisitClientState'", TextView.class);
    target.tvItemVisitClientName = Utils.findRequiredViewAsType(source, R.id.tv_item_visit_client_name, "field 'tvItemVisitClientName'", TextView.class);
    target.tvItemVisitClientType = Utils.findRequiredViewAsType(source, R.id.tv_item_visit_client_type, "field 'tvItemVisitClientType'", TextView.class);
    target.tvItemVisitclientRecordPullListStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_visitclient_record_pull_list_status, "field 'tvItemVisitclientRecordPullListStatus'", TextView.class);
    target.tvItemVisitclientRecordPullListDate = Utils.findRequiredViewAsType(source, R.id.tv_item_visitclient_record_pull_list_date, "field 'tvItemVisitclientRecordPullListDate'", TextView.class);
    target.tvItemVisitclientRecordPullListTime = Utils.findRequiredViewAsType(source, R.id.tv_item_visitclient_record_pull_list_time, "field 'tvItemVisitclientRecordPullListTime'", TextView.class);
    target.tvItemVisitclientRecordPullListInoffset = Utils.findRequiredViewAsType(source, R.id.tv_item_visitclient_record_pull_list_inoffset, "field 'tvItemVisitclientRecordPullListInoffset'", TextView.class);
    target.tvItemVisitclientRecordPullListOutoffset = Utils.findRequiredViewAsType(source, R.id.tv_item_visitclient_record_pull_list_outoffset, "field 'tvItemVisitclientRecordPullListOutoffset'", TextView.class);
    target.tvItemVisitclientRecordPullListSummary = Utils.findRequiredViewAsType(source, R.id.tv_item_visitclient_record_pull_list_summary, "field 'tvItemVisitclientRecordPullListSummary'", TextView.class);
    target.tvItemVisitclientRecordPullListTask = Utils.findRequiredViewAsType(source, R.id.tv_item_visitclient_record_pull_list_task, "field 'tvItemVisitclientRecordPullListTask'", TextView.class);
    target.tvItemVisitclientRecordPullListPlancontent = Utils.findRequiredViewAsType(source, R.id.tv_item_visitclient_record_pull_list_plancontent, "field 'tvItemVisitclientRecordPullListPlancontent'", TextView.class);
    target.rcvVisitClientRecordListTask = Utils.findRequiredViewAsType(source, R.id.rcv_visit_client_record_list_task, "field 'rcvVisitClientRecordListTask'", RecyclerViewForScrollView.class);
    target.llVisitRecord = Utils.findRequiredViewAsType(source, R.id.ll_visit_record, "field 'llVisitRecord'", LinearLayout.class);
    target.gv_record_photoes = Utils.findRequiredViewAsType(source, R.id.gv_record_photoes, "field 'gv_record_photoes'", PhotoSelectView.class);
    target.tv_item_visit_client_status = Utils.findRequiredViewAsType(source, R.id.tv_item_visit_client_status, "field 'tv_item_visit_client_status'", TextView.class);
    target.ll_call = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'll_call'", LinearLayout.class);
    target.iv_item_call = Utils.findRequiredViewAsType(source, R.id.iv_item_call, "field 'iv_item_call'", ImageView.class);
    target.tv_item_call_num = Utils.findRequiredViewAsType(source, R.id.tv_item_call_num, "field 'tv_item_call_num'", TextView.class);
    target.tv_item_orgnize = Utils.findRequiredViewAsType(source, R.id.tv_item_orgnize, "field 'tv_item_orgnize'", TextView.class);
    target.tv_item_username = Utils.findRequiredViewAsType(source, R.id.tv_item_username, "field 'tv_item_username'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitClientRecordPullListAdapter.MyHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemVisitClientState = null;
    target.tvItemVisitClientName = null;
    target.tvItemVisitClientType = null;
    target.tvItemVisitclientRecordPullListStatus = null;
    target.tvItemVisitclientRecordPullListDate = null;
    target.tvItemVisitclientRecordPullListTime = null;
    target.tvItemVisitclientRecordPullListInoffset = null;
    target.tvItemVisitclientRecordPullListOutoffset = null;
    target.tvItemVisitclientRecordPullListSummary = null;
    target.tvItemVisitclientRecordPullListTask = null;
    target.tvItemVisitclientRecordPullListPlancontent = null;
    target.rcvVisitClientRecordListTask = null;
    target.llVisitRecord = null;
    target.gv_record_photoes = null;
    target.tv_item_visit_client_status = null;
    target.ll_call = null;
    target.iv_item_call = null;
    target.tv_item_call_num = null;
    target.tv_item_orgnize = null;
    target.tv_item_username = null;
  }
}
