package com.gartanor.iseasoftco.app.main;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.ViewPagerFixed;

/**
 * ButterKnife binding for WelcomeGuideActivity (hand-written in the generated style).
 */
public class WelcomeGuideActivity_ViewBinding implements Unbinder {
  private WelcomeGuideActivity target;

  public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeGuideActivity_ViewBinding(final WelcomeGuideActivity target, View source) {
    this.target = target;

    target.mImgsViewpager = Utils.findRequiredViewAsType(source, R.id.imgs_viewpager, "field 'mImgsViewpager'", ViewPagerFixed.class);
  }

  @Override
  public void unbind() {
    WelcomeGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgsViewpager = null;
  }
}
