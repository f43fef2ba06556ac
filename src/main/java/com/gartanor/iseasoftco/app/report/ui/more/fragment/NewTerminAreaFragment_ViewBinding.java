/*
 * Binds NewTerminAreaFragment's tree RecyclerView to the rcv_tree view of the given layout, and
 * clears it again on unbind.
 */
package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class NewTerminAreaFragment_ViewBinding implements Unbinder {
    private NewTerminAreaFragment target;

    public NewTerminAreaFragment_ViewBinding(NewTerminAreaFragment target, View source) {
        this.target = target;

        target.mTree = Utils.findRequiredViewAsType(source, R.id.rcv_tree, "field 'mTree'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewTerminAreaFragment target = this.target;
        // unbind can succeed only once, because target is nulled right after this check and a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTree = null;
    }
}
