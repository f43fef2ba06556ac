package com.gartanor.iseasoftco.framwork.rightDrawerPop.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

/**
 * Binds the title and content TextViews of view_search_line_select to BaseSearcheLineSelectView.
 */
public class BaseSearcheLineSelectView_ViewBinding implements Unbinder {
  private BaseSearcheLineSelectView target;

  public BaseSearcheLineSelectView_ViewBinding(BaseSearcheLineSelectView target) {
    this(target, target);
  }

  public BaseSearcheLineSelectView_ViewBinding(BaseSearcheLineSelectView target, View source) {
    this.target = target;

    target.tvLineSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_line_select_title, "field 'tvLineSelectTitle'", TextView.class);
    target.tvLineSelectContent = Utils.findRequiredViewAsType(source, R.id.tv_line_select_content, "field 'tvLineSelectContent'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseSearcheLineSelectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLineSelectTitle = null;
    target.tvLineSelectContent = null;
  }
}
