/*
 * Shows a dialog that lays a flat list of BussinessBean records out as a collapsible tree and
 * reports the one the user picks. The constructor stores the list, inflates the layout and builds
 * the whole tree at once. Records whose FParentID is "0" become top-level nodes, and fillFolder
 * recursively attaches each record under the record whose FID equals its FParentID. Records with
 * children get a head holder and the rest an item holder; both selection paths end in cbClick,
 * which hands the bean to the registered OnConfirmListener and closes the dialog.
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
import com.gartanor.iseasoftco.framwork.dialog.treeSpinnerDialog.org.holder.SelectableHeadHolder;
import com.gartanor.iseasoftco.framwork.dialog.treeSpinnerDialog.org.holder.SelectableItemHolder;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区树形选择对话框（第4级节点不再展开）
 */
public class OrgSelectOnlineDialog extends Dialog implements TreeNode.TreeNodeClickListener {
    private Context mContext;

    @BindView(R.id.container)
    RelativeLayout container;

    /**
     * Tree over a synthetic root; its view is added to container only after every node has been
     * attached.
     */
    private AndroidTreeView tView;
    /**
     * Applied through setSelectAble on every head holder, so records with children show their
     * radio button and can be confirmed themselves, not only expanded.
     */
    private boolean isSelectHead = false;//是否选择父节点

    @Override
    protected void onStart() {
        // Runs on each start, so the size follows the current display: a 1080×1920 display gives a
        // width of 864 and a height of 1344, and the int cast drops any fraction.
        Window dialogWindow = this.getWindow();
        Display d = this.getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = (int) (d.getHeight() * 0.7); // 高度设置为屏幕的0.7
        lp.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(lp);
        super.onStart();
    }

    //所有的地区节点
    private List<BussinessBean> bussinessRegionsBeanList;

    /**
     * Defaults to no 全部 entry and head nodes that cannot be chosen.
     */
    public OrgSelectOnlineDialog(Context mContext,List<BussinessBean> bussinessRegionsBeanList) {
        this(mContext, bussinessRegionsBeanList, false);
    }

    public OrgSelectOnlineDialog(Context mContext,List<BussinessBean> bussinessRegionsBeanList, boolean isShowAll) {
        this(mContext, bussinessRegionsBeanList, isShowAll, false);
    }

    /**
     * The tree is built inside the constructor, so the list must already hold all records;
     * initView must run first because ButterKnife binds container, which initTreeList adds the
     * tree view to.
     */
    public OrgSelectOnlineDialog(Context mContext,List<BussinessBean> bussinessRegionsBeanList, boolean isShowAll, boolean isSelectHead) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
        this.bussinessRegionsBeanList = bussinessRegionsBeanList;
        this.isSelectHead = isSelectHead;
        initView();
        initTreeList(isShowAll);
    }

    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_org_select);
        ButterKnife.bind(this);

    }

    /**
     * The optional 全部 entry is an item node for a pseudo-bean with FID "0" and level "0", so
     * choosing it reports that pseudo-bean through the same listener as a real record.
     */
    private void initTreeList(boolean isAll) {
        TreeNode root = TreeNode.root();
        tView = new AndroidTreeView(mContext, root);
        tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        List<BussinessBean> bussinessBeans = selecCitiesDatas("0");
        if (isAll) {
            BussinessBean address = new BussinessBean();
            address.setFLevel("0");
            address.setFParentID("0");
            address.setFID("0");
            address.setFName("全部");
            TreeNode allNode = new TreeNode(address).setViewHolder(new SelectableItemHolder(mContext));
            allNode.setClickListener(this);

            root.addChild(allNode);
        }
        for (BussinessBean bussinessRegionsBean : bussinessBeans) {
            TreeNode parent;
            // Unlike fillFolder, the top level ignores FLevel, so a top-level record with children
            // always becomes a head node.
            int hasChild = selecChildCount(bussinessRegionsBean.getFID());
            if (hasChild > 0) {
                SelectableHeadHolder headHolder = new SelectableHeadHolder(mContext, new SelectableHeadHolder.OnItemCbListener() {
                    @Override
                    public void onCheck(boolean isChecked, BussinessBean value) {
                        // isChecked is not consulted; the bean is forwarded on every change of the
                        // head's radio button.
                        cbClick(value);
                    }
                });
                parent = new TreeNode(bussinessRegionsBean).setViewHolder(headHolder);
                if (isSelectHead) {
                    headHolder.setSelectAble(true);
                }
            } else {
                parent = new TreeNode(bussinessRegionsBean).setViewHolder(new SelectableItemHolder(mContext));
                parent.setClickListener(this);
            }
            // Called even for childless records; selecCitiesDatas then returns an empty list and
            // nothing is added.
            fillFolder(parent, bussinessRegionsBean.getFID());
            root.addChild(parent);
        }
        container.addView(tView.getView());
    }

    /**
     * Depth-first: each child is fully filled before its next sibling. A record with FLevel "4" is
     * always a leaf even if other records name it as parent, so its descendants are never shown; a
     * level-3 record with children recurses, a level-4 one stops.
     */
    private void fillFolder(TreeNode parent, String fID) {
        List<BussinessBean> bussinessRegionsBeanList = selecCitiesDatas(fID);
        for (BussinessBean bussinessRegionsBean : bussinessRegionsBeanList) {
            TreeNode child;
            int hasChild = selecChildCount(bussinessRegionsBean.getFID());
            if ("4".equals(bussinessRegionsBean.getFLevel())) {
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
                    child = new TreeNode(bussinessRegionsBean).setViewHolder(headHolder);
                    if (isSelectHead) {
                        headHolder.setSelectAble(true);
                    }
                    fillFolder(child, bussinessRegionsBean.getFID());
                } else {
                    child = new TreeNode(bussinessRegionsBean).setViewHolder(new SelectableItemHolder(mContext));
                    child.setClickListener(this);
                }
            }
            parent.addChild(child);
        }
    }

    /**
     * Receives the chosen record; for the 全部 entry this is the pseudo-bean built in initTreeList.
     */
    public interface OnConfirmListener {
        void onConfirm(BussinessBean bean);//选择的节点
    }

    /**
     * Linear scan that keeps list order; parentId must not be null since equals is called on it,
     * while records with a null FParentID simply never match.
     */
    private List<BussinessBean> selecCitiesDatas(String parentId) {
        List<BussinessBean> li = new ArrayList<>();

        for (BussinessBean bussinessRegionsBean : bussinessRegionsBeanList) {
            if (parentId.equals(bussinessRegionsBean.getFParentID()))
                li.add(bussinessRegionsBean);
        }
        return li;
    }

    /**
     * Same scan as selecCitiesDatas with only the size used, so every node costs two full passes
     * over the list and building the tree grows quadratically with its size.
     */
    private int selecChildCount(String parentId) {
        List<BussinessBean> li = new ArrayList<>();

        for (BussinessBean bussinessRegionsBean : bussinessRegionsBeanList) {
            if (parentId.equals(bussinessRegionsBean.getFParentID()))
                li.add(bussinessRegionsBean);
        }

        return li.size();
    }

    private OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Item nodes reach this from their radio button's change listener in SelectableItemHolder;
     * values that are not BussinessBean are ignored.
     */
    @Override
    public void onClick(TreeNode node, Object value) {
        if (value instanceof BussinessBean) {
            cbClick((BussinessBean) value);
        }
    }

    /**
     * Without a listener the selection is dropped and the dialog stays open; with one, the
     * listener runs before dismiss.
     */
    private void cbClick(BussinessBean value) {
        if (onConfirmListener != null) {
            onConfirmListener.onConfirm(value);
            dismiss();
        }
    }

}
