package com.gartanor.iseasoftco.plugins.blueprint;

import android.view.View;
import android.widget.GridView;
import com.tencent.smtt.sdk.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

/**
 * Binds the @BindView fields of PrintPreviewActivity (hand-written in ButterKnife's generated style).
 */
public class PrintPreviewActivity_ViewBinding implements Unbinder {
  private PrintPreviewActivity target;

  public PrintPreviewActivity_ViewBinding(final PrintPreviewActivity target, View source) {
    this.target = target;

    target.webview_print_preview = Utils.findRequiredViewAsType(source, R.id.webview_print_preview, "field 'webview_print_preview'", WebView.class);
    target.gvCarsalesPrintmountItem = Utils.findRequiredViewAsType(source, R.id.gv_carsales_printmount_item, "field 'gvCarsalesPrintmountItem'", GridView.class);
  }

  @Override
  public void unbind() {
    PrintPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview_print_preview = null;
    target.gvCarsalesPrintmountItem = null;
  }
}
