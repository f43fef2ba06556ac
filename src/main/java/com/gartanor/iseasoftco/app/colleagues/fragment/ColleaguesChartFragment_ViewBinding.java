package com.gartanor.iseasoftco.app.colleagues.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.colleagues.view.EmojiPanelView;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of ColleaguesChartFragment onto its fields; unbind clears them.
 */
public class ColleaguesChartFragment_ViewBinding implements Unbinder {
  private ColleaguesChartFragment target;

  public ColleaguesChartFragment_ViewBinding(final ColleaguesChartFragment target, View source) {
    this.target = target;
    target.commonTitleViewLayoutLeftContainer = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_left_container, "field 'commonTitleViewLayoutLeftContainer'", LinearLayout.class);
    target.commonTitleViewLayoutTitle = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_title, "field 'commonTitleViewLayoutTitle'", TextView.class);
    target.commonTitleViewLayoutRightContainer = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_right_container, "field 'commonTitleViewLayoutRightContainer'", LinearLayout.class);
    target.ll_colleagues_top = Utils.findRequiredViewAsType(source, R.id.ll_colleagues_top, "field 'll_colleagues_top'", LinearLayout.class);
    target.colleaguesSelect = Utils.findRequiredViewAsType(source, R.id.colleagues_select, "field 'colleaguesSelect'", RecyclerViewForScrollView.class);
    target.listColleagues = Utils.findRequiredViewAsType(source, R.id.list_colleagues, "field 'listColleagues'", RecyclerView.class);
    target.smartListColleagues = Utils.findRequiredViewAsType(source, R.id.smart_list_colleagues, "field 'smartListColleagues'", SmartRefreshLayout.class);
    target.emoji_panel_view = Utils.findRequiredViewAsType(source, R.id.emoji_panel_view, "field 'emoji_panel_view'", EmojiPanelView.class);
  }

  @Override
  public void unbind() {
    ColleaguesChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleViewLayoutLeftContainer = null;
    target.commonTitleViewLayoutTitle = null;
    target.commonTitleViewLayoutRightContainer = null;
    target.ll_colleagues_top = null;
    target.colleaguesSelect = null;
    target.listColleagues = null;
    target.smartListColleagues = null;
    target.emoji_panel_view = null;
  }
}
