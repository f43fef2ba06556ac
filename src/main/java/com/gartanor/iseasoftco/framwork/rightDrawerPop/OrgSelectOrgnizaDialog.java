package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.approve.model.OrgnizaBean;
import com.gartanor.iseasoftco.framwork.dialog.treeSpinnerDialog.org.holder.SelecOrgnizatableItemHolder;
import com.gartanor.iseasoftco.framwork.dialog.treeSpinnerDialog.org.holder.SelectOrgnizeableHeadHolder;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 部门 (组织) 树形选择框: 有下级的部门可展开 (isHeadSelect 时也可直接选中), 末级部门点选即返回;
 * isShowUser 时部门下的人员也列为可选叶子. 选中后回调 onConfirm(OrgnizaBean 或 OrgnizaBean.ManagesusersinfoBean).
 */
public class OrgSelectOrgnizaDialog extends Dialog implements TreeNode.TreeNodeClickListener {
    private final Context mContext;
    private final boolean isHeadSelect;
    private final boolean isShowUser;
    private final Map<OrgnizaBean, OrgnizaBean.ManagesusersinfoBean> userNodes = new HashMap<>();
    private OnConfirmListener onConfirmListener;

    public OrgSelectOrgnizaDialog(Context context, List<OrgnizaBean> datas, boolean isHeadSelect, boolean isShowUser) {
        super(context);
        this.mContext = context;
        this.isHeadSelect = isHeadSelect;
        this.isShowUser = isShowUser;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_org_select);
        RelativeLayout container = findViewById(R.id.container);
        TreeNode root = TreeNode.root();
        if (datas != null) {
            for (OrgnizaBean bean : datas) root.addChild(buildNode(bean));
        }
        AndroidTreeView tView = new AndroidTreeView(context, root);
        tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        container.addView(tView.getView());
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (getWindow() != null) {
            getWindow().setLayout((int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8),
                    (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.7));
        }
    }

    private TreeNode buildNode(OrgnizaBean bean) {
        boolean hasDept = bean.getChildren() != null && !bean.getChildren().isEmpty();
        boolean hasUser = isShowUser && bean.getManagesusersinfo() != null && !bean.getManagesusersinfo().isEmpty();
        TreeNode node;
        if (hasDept || hasUser) {
            SelectOrgnizeableHeadHolder holder = new SelectOrgnizeableHeadHolder(mContext, (isChecked, value) -> {
                if (isChecked) select(value);
            });
            holder.setSelectAble(isHeadSelect);
            node = new TreeNode(bean).setViewHolder(holder);
            if (hasDept) {
                for (OrgnizaBean child : bean.getChildren()) node.addChild(buildNode(child));
            }
            if (hasUser) {
                for (OrgnizaBean.ManagesusersinfoBean user : bean.getManagesusersinfo()) {
                    OrgnizaBean shown = new OrgnizaBean();
                    shown.setText(user.getFName());
                    shown.setValue(user.getFManagerId());
                    userNodes.put(shown, user);
                    TreeNode leaf = new TreeNode(shown).setViewHolder(new SelecOrgnizatableItemHolder(mContext));
                    leaf.setClickListener(this);
                    node.addChild(leaf);
                }
            }
        } else {
            node = new TreeNode(bean).setViewHolder(new SelecOrgnizatableItemHolder(mContext));
            node.setClickListener(this);
        }
        return node;
    }

    @Override
    public void onClick(TreeNode node, Object value) {
        if (value instanceof OrgnizaBean) select((OrgnizaBean) value);
    }

    private void select(OrgnizaBean value) {
        Object result = userNodes.containsKey(value) ? userNodes.get(value) : value;
        if (onConfirmListener != null) onConfirmListener.onConfirm(result);
        dismiss();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(Object object);
    }
}
