/*
 * Renders a BussinessBean leaf as its FName and a radio button, and turns a check change into a
 * call to the node's click listener, which the region dialogs set to themselves.
 */
package com.gartanor.iseasoftco.framwork.dialog.treeSpinnerDialog.org.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.BussinessBean;
import com.unnamed.b.atv.model.TreeNode;

public class SelectableItemHolder extends TreeNode.BaseNodeViewHolder<BussinessBean> {
    private TextView tvValue;
    private RadioButton rb_check;

    public SelectableItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, BussinessBean value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent; the tree view attaches it.
        final View view = inflater.inflate(R.layout.item_dialog_org_item, null, false);
        tvValue = (TextView) view.findViewById(R.id.tv_item_org_select_name);

        tvValue.setText(value.getFName());

        rb_check = (RadioButton) view.findViewById(R.id.rb_item_org_select_check);

        // The radio button's change is what reaches TreeNodeClickListener.onClick here, and the
        // dialogs' onClick then confirms the bean and dismisses.
        rb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                node.setSelected(isChecked);
                if (node.getClickListener()!=null) {
                    node.getClickListener().onClick(node, value);
                }
            }
        });
        // Because the listener is attached first, a node that is already selected triggers its
        // click listener while the view is being built.
        rb_check.setChecked(node.isSelected());

        return view;
    }
}
