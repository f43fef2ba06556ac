package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife 绑定(手写, 与生成代码同样的形式): LostCustomerDetaisFragment 的 6 个视图字段
 */
public class LostCustomerDetaisFragment_ViewBinding implements Unbinder {
  private LostCustomerDetaisFragment target;

  public LostCustomerDetaisFragment_ViewBinding(final LostCustomerDetaisFragment target, View source) {
    this.target = target;

    target.tvItemRcvTitlename = Utils.findRequiredViewAsType(source, R.id.tv_item_rcv_titlename, "field 'tvItemRcvTitlename'", TextView.class);
    target.tvItemRcvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_item_rcv_title_2, "field 'tvItemRcvTitle2'", TextView.class);
    target.tvItemRcvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_item_rcv_title_3, "field 'tvItemRcvTitle3'", TextView.class);
    target.llItemTitle = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'llItemTitle'", LinearLayout.class);
    target.rcvLostCustomer = Utils.findRequiredViewAsType(source, R.id.rcv_lost_customer, "field 'rcvLostCustomer'", RecyclerView.class);
    target.smartRecyclerRefer = Utils.findRequiredViewAsType(source, R.id.smart_recycler_refer, "field 'smartRecyclerRefer'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LostCustomerDetaisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemRcvTitlename = null;
    target.tvItemRcvTitle2 = null;
    target.tvItemRcvTitle3 = null;
    target.llItemTitle = null;
    target.rcvLostCustomer = null;
    target.smartRecyclerRefer = null;
  }
}
