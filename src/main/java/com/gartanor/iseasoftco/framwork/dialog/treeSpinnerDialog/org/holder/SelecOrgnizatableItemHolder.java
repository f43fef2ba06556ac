/*
 * Renders one organisation leaf as a name label and a radio button, and reports a check change to
 * the tree node's own click listener.
 */
package com.gartanor.iseasoftco.framwork.dialog.treeSpinnerDialog.org.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.approve.model.OrgnizaBean;
import com.unnamed.b.atv.model.TreeNode;

public class SelecOrgnizatableItemHolder extends TreeNode.BaseNodeViewHolder<OrgnizaBean> {
    private TextView tvValue;
    private RadioButton rb_check;

    public SelecOrgnizatableItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, OrgnizaBean value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent; the tree view attaches it.
        final View view = inflater.inflate(R.layout.item_dialog_org_item, null, false);
        tvValue = (TextView) view.findViewById(R.id.tv_item_org_select_name);
        tvValue.setText(value.getText());

        rb_check = (RadioButton) view.findViewById(R.id.rb_item_org_select_check);

        // Attached before setChecked below, so a node already marked selected fires this listener
        // while its view is built; an unselected node leaves the new button unchanged and fires
        // nothing.
        rb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Node state is stored before the click listener runs, so the listener sees the
                // new selection.
                node.setSelected(isChecked);
                if (node.getClickListener()!=null) {
                    node.getClickListener().onClick(node, value);
                }
            }
        });
        rb_check.setChecked(node.isSelected());

        return view;
    }
}
