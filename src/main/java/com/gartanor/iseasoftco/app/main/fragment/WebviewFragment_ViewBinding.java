package com.gartanor.iseasoftco.app.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds the views of WebviewFragment onto its fields; unbind clears them.
 */
public class WebviewFragment_ViewBinding implements Unbinder {
  private WebviewFragment target;

  public WebviewFragment_ViewBinding(final WebviewFragment target, View source) {
    this.target = target;
    target.flNoWifi = Utils.findRequiredViewAsType(source, R.id.fl_no_wifi, "field 'flNoWifi'", FrameLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.commonTitleViewLayoutLeftContainer = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_left_container, "field 'commonTitleViewLayoutLeftContainer'", LinearLayout.class);
    target.commonTitleViewLayoutRightContainer = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_right_container, "field 'commonTitleViewLayoutRightContainer'", LinearLayout.class);
    target.common_title_view_layout_left_arrow = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_left_arrow, "field 'common_title_view_layout_left_arrow'", TextView.class);
    target.common_title_view_layout_left_back = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_left_back, "field 'common_title_view_layout_left_back'", ImageView.class);
    target.ll_top_tabar = Utils.findRequiredViewAsType(source, R.id.ll_top_tabar, "field 'll_top_tabar'", LinearLayout.class);
    target.mProgressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'mProgressBar1'", ProgressBar.class);
    target.common_title_view_layout_title = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_title, "field 'common_title_view_layout_title'", TextView.class);
  }

  @Override
  public void unbind() {
    WebviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flNoWifi = null;
    target.webView = null;
    target.commonTitleViewLayoutLeftContainer = null;
    target.commonTitleViewLayoutRightContainer = null;
    target.common_title_view_layout_left_arrow = null;
    target.common_title_view_layout_left_back = null;
    target.ll_top_tabar = null;
    target.mProgressBar1 = null;
    target.common_title_view_layout_title = null;
  }
}
