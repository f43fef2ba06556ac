/*
 * Shows a region-tree selection dialog that reads BussinessRegionsBean rows through the Room DAO
 * rather than an in-memory list, linking rows by FRegionId and FParentRegionId. A fixed 全部 entry
 * always comes first, and every node with children shows a selectable radio button. The tree is
 * built in the constructor through initView, with a child query and a count query per row; choices
 * from radio buttons or item nodes pass through cbClick to the OnConfirmListener, after which the
 * dialog closes.
 */
package com.gartanor.iseasoftco.framwork.dialog.treeSpinnerDialog.org;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.BussinessBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.BussinessRegionsBean;
import com.gartanor.iseasoftco.framwork.dialog.treeSpinnerDialog.org.holder.SelectableHeadHolder;
import com.gartanor.iseasoftco.framwork.dialog.treeSpinnerDialog.org.holder.SelectableItemHolder;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.List;

/**
 * 地区树形选择对话框，父节点可选（第4级节点不再展开）
 */
public class OrgSelectWithHeadDialog extends Dialog implements TreeNode.TreeNodeClickListener {
    private Context mContext;

    @BindView(R.id.container)
    RelativeLayout container;

    private AndroidTreeView tView;

    @Override
    protected void onStart() {
        // Sized on each start to 80% of display width and 70% of height, truncated: a 720×1280
        // display gives 576×896.
        Window dialogWindow = this.getWindow();
        Display d = this.getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = (int) (d.getHeight() * 0.7); // 高度设置为屏幕的0.7
        lp.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(lp);
        super.onStart();
    }

    /**
     * Uses the default dialog theme and takes no data; the DAO calls that return lists directly
     * run on the thread that creates the dialog.
     */
    public OrgSelectWithHeadDialog(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        initView();
    }

    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_org_select);
        // Binding has to come before initTreeList, which adds the tree view to the bound
        // container.
        ButterKnife.bind(this);
        initTreeList();
    }

    private void initTreeList() {
        TreeNode root = TreeNode.root();
        tView = new AndroidTreeView(mContext, root);
        tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);

        List<BussinessRegionsBean> bussinessBeans = RoomDataUtil.getInstance(mContext).getBussinessRegionsDao().selecCitiesDatas("0");
        // Pseudo-row with id "0", depth "0" and FIsDel "False"; as an item node it reaches cbClick
        // only through onClick's BussinessBean check.
        BussinessRegionsBean address = new BussinessRegionsBean();
        address.setFIsDel("False");
        address.setFDepth("0");
        address.setFParentRegionId("0");
        address.setFRegionId("0");
        address.setFRegionName("全部");
        TreeNode allNode = new TreeNode(address).setViewHolder(new SelectableItemHolder(mContext));
        allNode.setClickListener(this);

        root.addChild(allNode);


        for (BussinessRegionsBean bussinessRegionsBean : bussinessBeans) {
            TreeNode parent;
            // Each row costs this count query plus a child query in fillFolder, so load time grows
            // with the number of rows.
            int hasChild = RoomDataUtil.getInstance(mContext).getBussinessRegionsDao().selecChildCount(bussinessRegionsBean.getFRegionId());
            if (hasChild > 0) {
                SelectableHeadHolder headHolder = new SelectableHeadHolder(mContext, new SelectableHeadHolder.OnItemCbListener() {
                    @Override
                    public void onCheck(boolean isChecked, BussinessBean value) {
                        cbClick(value);
                    }
                });
                // Set before the view is built, because SelectableHeadHolder reads the flag only
                // in createNodeView.
                headHolder.setSelectAble(true);
                parent = new TreeNode(bussinessRegionsBean).setViewHolder(headHolder);
            } else {
                parent = new TreeNode(bussinessRegionsBean).setViewHolder(new SelectableItemHolder(mContext));
                parent.setClickListener(this);
            }
            fillFolder(parent, bussinessRegionsBean.getFRegionId());
            root.addChild(parent);
        }
        container.addView(tView.getView());
    }

    private void fillFolder(TreeNode parent, String regionId) {
        List<BussinessRegionsBean> bussinessRegionsBeanList = RoomDataUtil.getInstance(mContext).getBussinessRegionsDao().selecCitiesDatas(regionId);
        for (BussinessRegionsBean bussinessRegionsBean : bussinessRegionsBeanList) {
            TreeNode child;
            int hasChild = RoomDataUtil.getInstance(mContext).getBussinessRegionsDao().selecChildCount(bussinessRegionsBean.getFRegionId());
            // Depth "4" rows are leaves whatever their children, so nothing below a depth-4 row is
            // shown.
            if ("4".equals(bussinessRegionsBean.getFDepth())) {
                child = new TreeNode(bussinessRegionsBean).setViewHolder(new SelectableItemHolder(mContext));
                child.setClickListener(this);
            } else {
                if (hasChild > 0) {
                    SelectableHeadHolder headHolder = new SelectableHeadHolder(mContext, new SelectableHeadHolder.OnItemCbListener() {
                        @Override
                        public void onCheck(boolean isChecked, BussinessBean value) {
                            cbClick(value);
                        }
                    });
                    headHolder.setSelectAble(true);
                    child = new TreeNode(bussinessRegionsBean).setViewHolder(headHolder);
                    // Only rows with children and a depth other than "4" recurse, so recursion
                    // depth follows the region hierarchy.
                    fillFolder(child, bussinessRegionsBean.getFRegionId());
                } else {
                    child = new TreeNode(bussinessRegionsBean).setViewHolder(new SelectableItemHolder(mContext));
                    child.setClickListener(this);
                }
            }
            parent.addChild(child);
        }
    }

    public interface OnConfirmListener {
        void onConfirm(BussinessBean bean);//选择的节点
    }

    private OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    public void onClick(TreeNode node, Object value) {
        // Only BussinessBean instances are forwarded; any other node value is ignored.
        if (value instanceof BussinessBean) {
            cbClick((BussinessBean) value);
        }
    }

    /**
     * The listener runs first and the dialog then closes; with no listener set, nothing happens.
     */
    private void cbClick(BussinessBean value) {
        if (onConfirmListener != null) {
            onConfirmListener.onConfirm(value);
            dismiss();
        }
    }

}
