package com.gartanor.iseasoftco.app.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds the views of WebviewDialogCardFragment onto its fields; unbind clears them.
 */
public class WebviewDialogCardFragment_ViewBinding implements Unbinder {
  private WebviewDialogCardFragment target;

  public WebviewDialogCardFragment_ViewBinding(final WebviewDialogCardFragment target, View source) {
    this.target = target;
    target.commonTitleViewLayoutLeftContainer = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_left_container, "field 'commonTitleViewLayoutLeftContainer'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.commonTitleViewLayoutTitle = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_title, "field 'commonTitleViewLayoutTitle'", TextView.class);
    target.commonTitleViewLayoutRightContainer = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_right_container, "field 'commonTitleViewLayoutRightContainer'", LinearLayout.class);
    target.mProgressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'mProgressBar1'", ProgressBar.class);
    target.ll_top_tabar = Utils.findRequiredViewAsType(source, R.id.ll_top_tabar, "field 'll_top_tabar'", LinearLayout.class);
    target.flNoWifi = Utils.findRequiredViewAsType(source, R.id.fl_no_wifi, "field 'flNoWifi'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebviewDialogCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleViewLayoutLeftContainer = null;
    target.webView = null;
    target.commonTitleViewLayoutTitle = null;
    target.commonTitleViewLayoutRightContainer = null;
    target.mProgressBar1 = null;
    target.ll_top_tabar = null;
    target.flNoWifi = null;
  }
}
