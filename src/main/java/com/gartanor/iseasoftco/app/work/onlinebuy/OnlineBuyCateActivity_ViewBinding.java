package com.gartanor.iseasoftco.app.work.onlinebuy;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.view.WmsNewSearchView;
import com.gartanor.iseasoftco.framwork.views.DragFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for OnlineBuyCateActivity (written by hand in the generated style): looks up the bound views
 * and wires the click handlers; unbind clears them.
 */
public class OnlineBuyCateActivity_ViewBinding implements Unbinder {
  private OnlineBuyCateActivity target;
  private View viewDragShopcart;
  private View viewLlSearchClear;
  private View viewCommonTitleViewLayoutLeftContainer;
  private View viewIvSearchSeach;
  private View viewIvGoodsListScan;
  private View viewTvAllCate;

  public OnlineBuyCateActivity_ViewBinding(OnlineBuyCateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineBuyCateActivity_ViewBinding(final OnlineBuyCateActivity target, View source) {
    this.target = target;
    View view;
    target.ll_tar_back = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_left_container, "field 'll_tar_back'", LinearLayout.class);
    target.rcvLeft = Utils.findRequiredViewAsType(source, R.id.rcv_left, "field 'rcvLeft'", RecyclerView.class);
    target.rcvRightProduct = Utils.findRequiredViewAsType(source, R.id.xrcv_right_product, "field 'rcvRightProduct'", RecyclerView.class);
    target.rcvTop = Utils.findRequiredViewAsType(source, R.id.rcv_top, "field 'rcvTop'", RecyclerView.class);
    target.dragShopcart = Utils.findRequiredViewAsType(source, R.id.drag_shopcart, "field 'dragShopcart'", DragFloatActionButton.class);
    target.tv_all_cate = Utils.findRequiredViewAsType(source, R.id.tv_all_cate, "field 'tv_all_cate'", TextView.class);
    target.tv_goods_cate_state = Utils.findRequiredViewAsType(source, R.id.tv_goods_cate_state, "field 'tv_goods_cate_state'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.et_search_content = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'et_search_content'", EditText.class);
    target.ll_search_bg = Utils.findRequiredViewAsType(source, R.id.ll_search_bg, "field 'll_search_bg'", LinearLayout.class);
    target.ll_search_clear = Utils.findRequiredViewAsType(source, R.id.ll_search_clear, "field 'll_search_clear'", LinearLayout.class);
    target.tv_goods_list_scan = Utils.findRequiredViewAsType(source, R.id.iv_goods_list_scan, "field 'tv_goods_list_scan'", TextView.class);
    target.tv_shopcart_title = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_title, "field 'tv_shopcart_title'", TextView.class);
    target.view_search_head = Utils.findRequiredViewAsType(source, R.id.view_search_head, "field 'view_search_head'", WmsNewSearchView.class);
    view = Utils.findRequiredView(source, R.id.drag_shopcart, "method 'onViewClicked'");
    viewDragShopcart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_clear, "method 'onViewClicked'");
    viewLlSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_title_view_layout_left_container, "method 'onViewClicked'");
    viewCommonTitleViewLayoutLeftContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_seach, "method 'onViewClicked'");
    viewIvSearchSeach = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods_list_scan, "method 'onViewClicked'");
    viewIvGoodsListScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_cate, "method 'onViewClicked'");
    viewTvAllCate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineBuyCateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tar_back = null;
    target.rcvLeft = null;
    target.rcvRightProduct = null;
    target.rcvTop = null;
    target.dragShopcart = null;
    target.tv_all_cate = null;
    target.tv_goods_cate_state = null;
    target.refreshLayout = null;
    target.et_search_content = null;
    target.ll_search_bg = null;
    target.ll_search_clear = null;
    target.tv_goods_list_scan = null;
    target.tv_shopcart_title = null;
    target.view_search_head = null;
    viewDragShopcart.setOnClickListener(null);
    viewDragShopcart = null;
    viewLlSearchClear.setOnClickListener(null);
    viewLlSearchClear = null;
    viewCommonTitleViewLayoutLeftContainer.setOnClickListener(null);
    viewCommonTitleViewLayoutLeftContainer = null;
    viewIvSearchSeach.setOnClickListener(null);
    viewIvSearchSeach = null;
    viewIvGoodsListScan.setOnClickListener(null);
    viewIvGoodsListScan = null;
    viewTvAllCate.setOnClickListener(null);
    viewTvAllCate = null;
  }
}
