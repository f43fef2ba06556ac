/*
 * Renders a BussinessBean node that has children, with its FName, an expand arrow and a radio
 * button that appears only when isSelectAble is set. The region dialogs create one per parent
 * record and pass an OnItemCbListener whose onCheck hands the bean to their cbClick. toggle swaps
 * the arrow between right and down.
 */
package com.gartanor.iseasoftco.framwork.dialog.treeSpinnerDialog.org.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.BussinessBean;
import com.unnamed.b.atv.model.TreeNode;

public class SelectableHeadHolder extends TreeNode.BaseNodeViewHolder<BussinessBean> {
    private TextView tvValue;
    private ImageView iv_item_org_select_arrow;
    private RadioButton rb_check;
    /**
     * The dialogs set this after construction and before the tree view is built; it is read only
     * when createNodeView runs.
     */
    private boolean isSelectAble;

    private OnItemCbListener onItemCbListener;
    public SelectableHeadHolder(Context context) {
        super(context);
    }
    public SelectableHeadHolder(Context context, OnItemCbListener onItemCbListener) {
        super(context);
        this.onItemCbListener=onItemCbListener;
    }

    @Override
    public View createNodeView(TreeNode node, BussinessBean value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.item_dialog_org_head, null, false);
        tvValue = (TextView) view.findViewById(R.id.tv_item_org_select_name);
        tvValue.setText(value.getFName());

        rb_check = (RadioButton) view.findViewById(R.id.rb_item_org_select_check);
        if (isSelectAble) {
            rb_check.setVisibility(View.VISIBLE);
        }
        // User taps on a RadioButton can only check it, never uncheck it, so input reaching here
        // from a tap always carries isChecked true.
        rb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Node selection is stored before the callback, which in the dialogs may dismiss
                // them.
                node.setSelected(isChecked);
                if (onItemCbListener!=null) {
                    onItemCbListener.onCheck(isChecked, value);
                }
            }
        });
        // Restores stored selection; because the listener is already attached, a selected node
        // calls onCheck immediately.
        rb_check.setChecked(node.isSelected());

        iv_item_org_select_arrow = (ImageView) view.findViewById(R.id.iv_item_org_select_arrow);

        return view;
    }


    @Override
    public void toggle(boolean active) {
        // Depends on iv_item_org_select_arrow from createNodeView, so it must not be called before
        // this holder's view exists.
        iv_item_org_select_arrow.setImageResource(active ? R.drawable.arrow_down : R.drawable.ic_arrow_right);
    }

    public interface OnItemCbListener {
        void onCheck(boolean isChecked, BussinessBean value);
    }

    public OnItemCbListener getOnItemCbListener() {
        return onItemCbListener;
    }

    public void setOnItemCbListener(OnItemCbListener onItemCbListener) {
        this.onItemCbListener = onItemCbListener;
    }

    public boolean isSelectAble() {
        return isSelectAble;
    }

    public void setSelectAble(boolean selectAble) {
        isSelectAble = selectAble;
    }
}
