package com.gartanor.iseasoftco.app.client;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.amap.api.maps.MapView;
import com.gartanor.iseasoftco.R;

/**
 * Binds the views of ClientMapDistributionActivity onto its fields; unbind clears them.
 */
public class ClientMapDistributionActivity_ViewBinding implements Unbinder {
  private ClientMapDistributionActivity target;

  public ClientMapDistributionActivity_ViewBinding(ClientMapDistributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientMapDistributionActivity_ViewBinding(final ClientMapDistributionActivity target, View source) {
    this.target = target;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    ClientMapDistributionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
