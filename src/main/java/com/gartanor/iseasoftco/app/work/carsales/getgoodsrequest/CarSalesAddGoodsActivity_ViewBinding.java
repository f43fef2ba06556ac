package com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.gartanor.iseasoftco.app.wmsnew.view.WmsNewSearchView;
import com.gartanor.iseasoftco.framwork.views.DragFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds CarSalesAddGoodsActivity's views onto its fields and wires its clicks; unbind clears them.
 */
public class CarSalesAddGoodsActivity_ViewBinding implements Unbinder {
  private CarSalesAddGoodsActivity target;

  private View view7f0e0001;
  private View view7f0e0002;
  private View view7f0e0003;
  private View view7f0e0004;
  private View view7f0e0005;
  private View view7f0e0006;
  private View view7f0e0007;
  private View view7f0e0008;

  public CarSalesAddGoodsActivity_ViewBinding(CarSalesAddGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarSalesAddGoodsActivity_ViewBinding(final CarSalesAddGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.view_search_head = Utils.findRequiredViewAsType(source, R.id.view_search_head, "field 'view_search_head'", WmsNewSearchView.class);
    target.rcvTop = Utils.findRequiredViewAsType(source, R.id.rcv_top, "field 'rcvTop'", RecyclerView.class);
    target.rcvLeft = Utils.findRequiredViewAsType(source, R.id.rcv_left, "field 'rcvLeft'", RecyclerView.class);
    target.rcvRightProduct = Utils.findRequiredViewAsType(source, R.id.xrcv_right_product, "field 'rcvRightProduct'", RecyclerView.class);
    target.et_search_content = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'et_search_content'", EditText.class);
    target.ll_commit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'll_commit'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_goods_list_scan, "method 'onViewClicked'");
    view7f0e0001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_cate, "field 'tv_all_cate' and method 'onViewClicked'");
    target.tv_all_cate = Utils.castView(view, R.id.tv_all_cate, "field 'tv_all_cate'", TextView.class);
    view7f0e0002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'bt_commit' and method 'onViewClicked'");
    target.bt_commit = Utils.castView(view, R.id.bt_commit, "field 'bt_commit'", Button.class);
    view7f0e0003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_title_view_layout_left_container, "field 'll_tar_back' and method 'onViewClicked'");
    target.ll_tar_back = Utils.castView(view, R.id.common_title_view_layout_left_container, "field 'll_tar_back'", LinearLayout.class);
    view7f0e0004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_clear, "field 'll_search_clear' and method 'onViewClicked'");
    target.ll_search_clear = Utils.castView(view, R.id.ll_search_clear, "field 'll_search_clear'", LinearLayout.class);
    view7f0e0005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_shopcart, "field 'dragShopcart' and method 'onViewClicked'");
    target.dragShopcart = Utils.castView(view, R.id.drag_shopcart, "field 'dragShopcart'", DragFloatActionButton.class);
    view7f0e0006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_cate_state, "field 'tv_goods_cate_state' and method 'onViewClicked'");
    target.tv_goods_cate_state = Utils.castView(view, R.id.tv_goods_cate_state, "field 'tv_goods_cate_state'", TextView.class);
    view7f0e0007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view7f0e0008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarSalesAddGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_search_head = null;
    target.rcvTop = null;
    target.rcvLeft = null;
    target.tv_sure = null;
    target.rcvRightProduct = null;
    target.dragShopcart = null;
    target.et_search_content = null;
    target.ll_search_clear = null;
    target.ll_commit = null;
    target.ll_tar_back = null;
    target.tv_goods_cate_state = null;
    target.bt_commit = null;
    target.tv_all_cate = null;
    target.refreshLayout = null;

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
  }
}
