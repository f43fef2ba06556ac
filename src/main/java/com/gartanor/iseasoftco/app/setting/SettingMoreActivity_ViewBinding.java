package com.gartanor.iseasoftco.app.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * ButterKnife binding for SettingMoreActivity (hand-written in the generated style).
 */
public class SettingMoreActivity_ViewBinding implements Unbinder {
  private SettingMoreActivity target;
  private View view_ll_setting_more_bg_loc;
  private View view_ll_keycode;
  private View view_ll_setting_download_goods;
  private View view_ll_setting_infor_clear_database;
  private View view_ll_setting_infor_data_synchronization;
  private View view_ll_setting_infor_data_syncdata;
  private View view_ll_setting_more_photo_quality;
  private View view_ll_setting_uperror;
  private View view_ll_setting_tag_print;

  public SettingMoreActivity_ViewBinding(SettingMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingMoreActivity_ViewBinding(final SettingMoreActivity target, View source) {
    this.target = target;

    View view;
    target.swCustomCamera = Utils.findRequiredViewAsType(source, R.id.sw_custom_camera, "field 'swCustomCamera'", Switch.class);
    target.sw_custom_camera_save = Utils.findRequiredViewAsType(source, R.id.sw_custom_camera_save, "field 'sw_custom_camera_save'", Switch.class);
    target.sw_no_keyboard = Utils.findRequiredViewAsType(source, R.id.sw_no_keyboard, "field 'sw_no_keyboard'", Switch.class);
    target.sw_is_speak = Utils.findRequiredViewAsType(source, R.id.sw_is_speak, "field 'sw_is_speak'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_setting_more_bg_loc, "method 'onViewClicked'");
    view_ll_setting_more_bg_loc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_keycode, "method 'onViewClicked'");
    view_ll_keycode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_download_goods, "method 'onViewClicked'");
    view_ll_setting_download_goods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_infor_clear_database, "method 'onViewClicked'");
    view_ll_setting_infor_clear_database = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_infor_data_synchronization, "method 'onViewClicked'");
    view_ll_setting_infor_data_synchronization = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_infor_data_syncdata, "method 'onViewClicked'");
    view_ll_setting_infor_data_syncdata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_more_photo_quality, "field 'll_setting_more_photo_quality' and method 'onViewClicked'");
    target.ll_setting_more_photo_quality = Utils.castView(view, R.id.ll_setting_more_photo_quality, "field 'll_setting_more_photo_quality'", LinearLayout.class);
    view_ll_setting_more_photo_quality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_uperror, "field 'llSettingUperror' and method 'onViewClicked'");
    target.llSettingUperror = Utils.castView(view, R.id.ll_setting_uperror, "field 'llSettingUperror'", LinearLayout.class);
    view_ll_setting_uperror = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_tag_print, "field 'll_setting_tag_print' and method 'onViewClicked'");
    target.ll_setting_tag_print = Utils.castView(view, R.id.ll_setting_tag_print, "field 'll_setting_tag_print'", LinearLayout.class);
    view_ll_setting_tag_print = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swCustomCamera = null;
    target.sw_custom_camera_save = null;
    target.sw_no_keyboard = null;
    target.sw_is_speak = null;
    target.ll_setting_more_photo_quality = null;
    target.llSettingUperror = null;
    target.ll_setting_tag_print = null;
    view_ll_setting_more_bg_loc.setOnClickListener(null);
    view_ll_setting_more_bg_loc = null;
    view_ll_keycode.setOnClickListener(null);
    view_ll_keycode = null;
    view_ll_setting_download_goods.setOnClickListener(null);
    view_ll_setting_download_goods = null;
    view_ll_setting_infor_clear_database.setOnClickListener(null);
    view_ll_setting_infor_clear_database = null;
    view_ll_setting_infor_data_synchronization.setOnClickListener(null);
    view_ll_setting_infor_data_synchronization = null;
    view_ll_setting_infor_data_syncdata.setOnClickListener(null);
    view_ll_setting_infor_data_syncdata = null;
    view_ll_setting_more_photo_quality.setOnClickListener(null);
    view_ll_setting_more_photo_quality = null;
    view_ll_setting_uperror.setOnClickListener(null);
    view_ll_setting_uperror = null;
    view_ll_setting_tag_print.setOnClickListener(null);
    view_ll_setting_tag_print = null;
  }
}
