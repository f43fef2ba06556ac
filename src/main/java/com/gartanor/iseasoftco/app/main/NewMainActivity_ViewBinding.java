/*
 * Butter Knife binding for NewMainActivity. The constructor finds the fragment ViewPager and the
 * bottom CommonTabLayout and writes them into the activity's fields, and unbind sets them back to
 * null. The one-argument constructor searches the window's decor view, so it must run after the
 * content view is set, or the required-view lookup throws.
 */
package com.gartanor.iseasoftco.app.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.ViewPagerLazyNoScroll;

public class NewMainActivity_ViewBinding implements Unbinder {
  private NewMainActivity target;

  public NewMainActivity_ViewBinding(NewMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMainActivity_ViewBinding(NewMainActivity target, View source) {
    this.target = target;

    target.vpMainFragment = Utils.findRequiredViewAsType(source, R.id.vp_main_fragment, "field 'vpMainFragment'", ViewPagerLazyNoScroll.class);
    target.tlMainBottom = Utils.findRequiredViewAsType(source, R.id.tl_main_bottom, "field 'tlMainBottom'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    NewMainActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMainFragment = null;
    target.tlMainBottom = null;
  }
}
