package com.gartanor.iseasoftco.app.work.personnel.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds PersonnelDetailStatisticsFragment's views onto its fields; unbind clears them.
 */
public class PersonnelDetailStatisticsFragment_ViewBinding implements Unbinder {
  private PersonnelDetailStatisticsFragment target;

  public PersonnelDetailStatisticsFragment_ViewBinding(final PersonnelDetailStatisticsFragment target, View source) {
    this.target = target;

    target.rcv_fragment_client_detail = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_client_detail, "field 'rcv_fragment_client_detail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonnelDetailStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_fragment_client_detail = null;
  }
}
