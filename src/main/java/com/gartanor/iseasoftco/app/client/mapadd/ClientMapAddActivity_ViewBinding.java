/*
 * Binds the activity's four view fields by id from a root view, by default the window's decor
 * view, and wires the search bar and recenter icon to onViewClicked through ButterKnife's
 * debouncing listener. unbind reverses this: it nulls the fields, detaches both click listeners
 * and drops the target, so a second call throws.
 */
package com.gartanor.iseasoftco.app.client.mapadd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.gartanor.iseasoftco.R;

public class ClientMapAddActivity_ViewBinding implements Unbinder {
  private ClientMapAddActivity target;

  private View view7f090415;

  private View view7f090212;

  @UiThread
  public ClientMapAddActivity_ViewBinding(ClientMapAddActivity target) {
    // Binds against the whole window, so the content layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientMapAddActivity_ViewBinding(final ClientMapAddActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from the layout, naming the field in the message.
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.mapview_add, "field 'bmapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.ll_map_add_search, "field 'llMapAddSearch' and method 'onViewClicked'");
    target.llMapAddSearch = Utils.castView(view, R.id.ll_map_add_search, "field 'llMapAddSearch'", LinearLayout.class);
    // Kept so unbind can detach the click listener later.
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvMapAddPoi = Utils.findRequiredViewAsType(source, R.id.rcv_map_add_poi, "field 'rcvMapAddPoi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_location_back_origin, "field 'img_location_back_origin' and method 'onViewClicked'");
    target.img_location_back_origin = Utils.castView(view, R.id.img_location_back_origin, "field 'img_location_back_origin'", ImageView.class);
    // Same pattern for the recenter icon: the view is stored for unbind.
    view7f090212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientMapAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the exception above.
    this.target = null;

    target.bmapView = null;
    target.llMapAddSearch = null;
    target.rcvMapAddPoi = null;
    target.img_location_back_origin = null;

    view7f090415.setOnClickListener(null);
    view7f090415 = null;
    view7f090212.setOnClickListener(null);
    view7f090212 = null;
  }
}
