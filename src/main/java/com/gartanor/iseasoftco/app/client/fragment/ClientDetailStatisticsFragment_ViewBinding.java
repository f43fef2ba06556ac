package com.gartanor.iseasoftco.app.client.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds the views of ClientDetailStatisticsFragment onto its fields; unbind clears them.
 */
public class ClientDetailStatisticsFragment_ViewBinding implements Unbinder {
  private ClientDetailStatisticsFragment target;

  public ClientDetailStatisticsFragment_ViewBinding(final ClientDetailStatisticsFragment target, View source) {
    this.target = target;
    target.rcv_fragment_client_detail = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_client_detail, "field 'rcv_fragment_client_detail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClientDetailStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_fragment_client_detail = null;
  }
}
