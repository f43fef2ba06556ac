/*
 * Connects CheckOnFragment's annotated fields to views found by id under the given root view, and
 * sends clicks on the check button and the date row to onViewClicked through debouncing listeners.
 * unbind nulls every bound field and detaches both listeners, which is why the fragment's
 * callbacks check its views for null. The binding holds its target until unbind, and a second
 * unbind throws IllegalStateException.
 */
package com.gartanor.iseasoftco.app.work.checkandleave;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class CheckOnFragment_ViewBinding implements Unbinder {
  private CheckOnFragment target;

  /**
   * Holds the two clickable views so unbind can remove their listeners after the fragment fields
   * are cleared.
   */
  private View rlCheckOnCheckView, llCheckOnTimeView;

  public CheckOnFragment_ViewBinding(final CheckOnFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception when the id is missing from the layout or has
    // another type, naming the field in the message.
    target.ivCheckOnPhoto = Utils.findRequiredViewAsType(source, R.id.iv_check_on_photo, "field 'ivCheckOnPhoto'", ImageView.class);
    target.tvCheckOnName = Utils.findRequiredViewAsType(source, R.id.tv_check_on_name, "field 'tvCheckOnName'", TextView.class);
    target.tvCheckOnGroup = Utils.findRequiredViewAsType(source, R.id.tv_check_on_group, "field 'tvCheckOnGroup'", TextView.class);
    target.tvCheckOnTime = Utils.findRequiredViewAsType(source, R.id.tv_check_on_time, "field 'tvCheckOnTime'", TextView.class);
    target.rcvCheckOnList = Utils.findRequiredViewAsType(source, R.id.rcv_check_on_list, "field 'rcvCheckOnList'", RecyclerView.class);
    target.tvCheckBtnTxt = Utils.findRequiredViewAsType(source, R.id.tv_leftworksign, "field 'tvCheckBtnTxt'", TextView.class);
    target.tvCheckOnAddress = Utils.findRequiredViewAsType(source, R.id.tv_check_on_address, "field 'tvCheckOnAddress'", TextView.class);
    target.tv_checkin_right_time = Utils.findRequiredViewAsType(source, R.id.tv_checkin_right_time, "field 'tv_checkin_right_time'", TextView.class);
    target.tv_check_on_point = Utils.findRequiredViewAsType(source, R.id.tv_check_on_point, "field 'tv_check_on_point'", TextView.class);
    // rl_check_on_check is found once and used both as a bound field and as a click target.
    view = Utils.findRequiredView(source, R.id.rl_check_on_check, "field 'rl_check_on_check' and method 'onViewClicked'");
    target.rl_check_on_check = Utils.castView(view, R.id.rl_check_on_check, "field 'rl_check_on_check'", RelativeLayout.class);
    rlCheckOnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The date row has no field, only a click handler, so it is kept here just for later listener
    // removal.
    view = Utils.findRequiredView(source, R.id.ll_check_on_time, "method 'onViewClicked'");
    llCheckOnTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CheckOnFragment target = this.target;
    // Clearing target first makes a repeat unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheckOnPhoto = null;
    target.tvCheckOnName = null;
    target.tvCheckOnGroup = null;
    target.tvCheckOnTime = null;
    target.rcvCheckOnList = null;
    target.tvCheckBtnTxt = null;
    target.tvCheckOnAddress = null;
    target.tv_checkin_right_time = null;
    target.tv_check_on_point = null;
    target.rl_check_on_check = null;

    // Removing the listeners stops the detached views from calling back into the fragment.
    rlCheckOnCheckView.setOnClickListener(null);
    rlCheckOnCheckView = null;
    llCheckOnTimeView.setOnClickListener(null);
    llCheckOnTimeView = null;
  }
}
