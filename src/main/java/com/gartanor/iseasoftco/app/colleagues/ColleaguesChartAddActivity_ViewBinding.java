package com.gartanor.iseasoftco.app.colleagues;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.colleagues.view.ContactEditText;
import com.gartanor.iseasoftco.app.colleagues.view.EmojiPanelView;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

/**
 * Binds the views of ColleaguesChartAddActivity onto its fields and routes its clicks; unbind clears them.
 */
public class ColleaguesChartAddActivity_ViewBinding implements Unbinder {
  private ColleaguesChartAddActivity target;
  private View view1_ll_colleagues_request_type;
  private View view2_ll_colleagues_request_endtime;
  private View view3_ll_colleagues_request_see;

  public ColleaguesChartAddActivity_ViewBinding(ColleaguesChartAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ColleaguesChartAddActivity_ViewBinding(final ColleaguesChartAddActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.ll_colleagues_request_type, "field 'llColleaguesRequestType' and method 'onViewClicked'");
    target.llColleaguesRequestType = Utils.castView(view, R.id.ll_colleagues_request_type, "field 'llColleaguesRequestType'", LinearLayout.class);
    view1_ll_colleagues_request_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swCustomCamera = Utils.findRequiredViewAsType(source, R.id.sw_custom_camera, "field 'swCustomCamera'", Switch.class);
    target.tvColleaguesRequsetType = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_requset_type, "field 'tvColleaguesRequsetType'", TextView.class);
    target.etColleaguesRequestReason = Utils.findRequiredViewAsType(source, R.id.et_colleagues_request_reason, "field 'etColleaguesRequestReason'", ContactEditText.class);
    target.photoSelect = Utils.findRequiredViewAsType(source, R.id.photo_select, "field 'photoSelect'", PhotoSelectView.class);
    view = Utils.findRequiredView(source, R.id.ll_colleagues_request_endtime, "field 'llColleaguesRequestEndtime' and method 'onViewClicked'");
    target.llColleaguesRequestEndtime = Utils.castView(view, R.id.ll_colleagues_request_endtime, "field 'llColleaguesRequestEndtime'", LinearLayout.class);
    view2_ll_colleagues_request_endtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvColleaguesRequsetEndtime = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_requset_endtime, "field 'tvColleaguesRequsetEndtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_colleagues_request_see, "field 'llColleaguesRequestSee' and method 'onViewClicked'");
    target.llColleaguesRequestSee = Utils.castView(view, R.id.ll_colleagues_request_see, "field 'llColleaguesRequestSee'", LinearLayout.class);
    view3_ll_colleagues_request_see = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvColleaguesRequsetSee = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_requset_see, "field 'tvColleaguesRequsetSee'", TextView.class);
    target.photoSelectCountShow = Utils.findRequiredViewAsType(source, R.id.photo_select_count_show, "field 'photoSelectCountShow'", TextView.class);
    target.emoji_panel_view = Utils.findRequiredViewAsType(source, R.id.emoji_panel_view, "field 'emoji_panel_view'", EmojiPanelView.class);
  }

  @Override
  public void unbind() {
    ColleaguesChartAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llColleaguesRequestType = null;
    target.swCustomCamera = null;
    target.tvColleaguesRequsetType = null;
    target.etColleaguesRequestReason = null;
    target.photoSelect = null;
    target.llColleaguesRequestEndtime = null;
    target.tvColleaguesRequsetEndtime = null;
    target.llColleaguesRequestSee = null;
    target.tvColleaguesRequsetSee = null;
    target.photoSelectCountShow = null;
    target.emoji_panel_view = null;
    view1_ll_colleagues_request_type.setOnClickListener(null);
    view1_ll_colleagues_request_type = null;
    view2_ll_colleagues_request_endtime.setOnClickListener(null);
    view2_ll_colleagues_request_endtime = null;
    view3_ll_colleagues_request_see.setOnClickListener(null);
    view3_ll_colleagues_request_see = null;
  }
}
