/*
 * Shows the order module as one screen of switchable tabs, each backed by a child fragment placed
 * in rl_order_content. lazyLoad calls initDrop, which builds the tab labels from role privileges
 * with getOrderTabList. changeTab then creates or reuses the child for the chosen label, and
 * setTabarShow configures the title-bar buttons for it. The drop menu callback repeats changeTab
 * and stores currIndex, which onResume and onActivityResult later read to find the active tab. A
 * scan started from the title bar returns through onActivityResult, which hands the code to the
 * child of the current tab.
 */
package com.gartanor.iseasoftco.app.main.fragment;

import android.Manifest.permission;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.ScanActivity;
import com.gartanor.iseasoftco.app.order.ClientStockBuyActivity;
import com.gartanor.iseasoftco.app.order.OfflineOrderListActivity;
import com.gartanor.iseasoftco.app.order.OrderPurchaseAddActivity;
import com.gartanor.iseasoftco.app.order.fragment.CanSearchInterface;
import com.gartanor.iseasoftco.app.order.fragment.OrderBackNewFragment;
import com.gartanor.iseasoftco.app.order.fragment.OrderDeliveryFragment;
import com.gartanor.iseasoftco.app.order.fragment.OrderListFragment;
import com.gartanor.iseasoftco.app.order.fragment.OrderPurchaseListFragment;
import com.gartanor.iseasoftco.app.order.fragment.OrderSendFragment;
import com.gartanor.iseasoftco.app.order.fragment.PayPurchasementRecordFragment;
import com.gartanor.iseasoftco.app.wms.WmsNoOrderRecActivity;
import com.gartanor.iseasoftco.app.work.carsales.costregister.CostRegisterActivity;
import com.gartanor.iseasoftco.app.work.carsales.costregister.PaymentRecordFragment;
import com.gartanor.iseasoftco.framwork.activity.BaseFragment;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.TabDropMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单模块
 */
public class OrderFragment extends LazyBaseFragment {
    /**
     * Holds only the transaction begun in the latest changeTab call; a new one is started on every
     * tab change, so it carries no state between calls.
     */
    private FragmentTransaction fragmentTransaction;
    private OrderListFragment fragmentOrderList;
    private OrderPurchaseListFragment fragmentPurchaseOrder;
    /**
     * fragmentERPSend and fragmentPurchaseSend share one class and differ only in the billType
     * argument they get in changeTab; the same holds for fragmentBack and fragmentPurchaseBack.
     */
    private OrderSendFragment fragmentERPSend;
    private OrderSendFragment fragmentPurchaseSend;
    private OrderBackNewFragment fragmentBack;
    private OrderBackNewFragment fragmentPurchaseBack;
    private OrderDeliveryFragment fragmentDelivery;
    private PaymentRecordFragment fragmentGetMoney;
    private PayPurchasementRecordFragment fragmentPurchasePay;
    /**
     * The child last placed in the container; the search button set up in setTabarShow reads it at
     * tap time, and changeTab assigns it before the button is first configured.
     */
    private BaseFragment currFragment = null;
    /**
     * Position in mTabList of the active tab, starting at 0; the drop menu callback updates it
     * after changeTab returns, and onResume and onActivityResult read it again.
     */
    private int currIndex;
    /**
     * Tab labels in display order; positions match the drop menu indices, and each label is also
     * the key that changeTab, setTabarShow and onActivityResult switch on.
     */
    private List<String> mTabList = new ArrayList<>();
    /**
     * Shared across all instances; changeTab reads it only when reusing an existing child and
     * clears it before asking that child to reload, so one raised flag triggers at most one
     * reload. Nothing in this class sets it to true.
     */
    public static boolean isNoticeData = false;
    /**
     * Passed as the billType argument to the send and return list fragments; these four fields are
     * public, static and not final, so a change to them affects children created afterwards.
     */
    public static String billType_sale_send = "203";
    public static String billType_purchase_send = "103";
    public static String billType_sale_reback = "204";
    public static String billType_purchase_reback = "104";
    @BindView(R.id.drop_order_tab)
    TabDropMenu drop_order_tab;

    @BindView(R.id.rl_order_content)
    RelativeLayout rl_order_content;

    @BindView(R.id.tv_tabar_right)
    ImageView tv_tabar_right;
    @BindView(R.id.ll_order_scan_code)
    LinearLayout llOrderScanCode;
    @BindView(R.id.tv_tabar_right2)
    ImageView tv_tabar_right2;
    @BindView(R.id.tv_tabar_view)
    ImageView tv_tabar_view;
    @BindView(R.id.tv_tabar_left)
    ImageView iv_tabar_left;
    @BindView(R.id.tv_tabar_left_dot)
    ImageView tv_tabar_left_dot;
    /**
     * Shown in place of the drop menu when exactly one tab is available, so a single label is not
     * offered as a menu.
     */
    @BindView(R.id.tv_order_tab_single)
    TextView tv_order_tab_single;

    @Override
    public void initView() {
        super.initView();
    }

    private void initDrop() {
        // The cleared list is replaced right after by a fresh one, so calling initDrop again
        // rebuilds the tabs from the privileges held at that time.
        mTabList.clear();
        mTabList = getOrderTabList();
        // When StringUtil.isNull accepts the list, the content area is hidden and the title shows
        // 无权限; returning here means changeTab never runs, so no child fragment is created and the
        // title bar is not configured.
        if (StringUtil.isNull(mTabList)) {
            rl_order_content.setVisibility(View.GONE);
            drop_order_tab.setTitleText("无权限");
            return;
        }
        // Only index 0 gets its title set here; for any other currIndex the drop menu title is
        // left unchanged by this method.
        if (currIndex == 0) {
            drop_order_tab.setTitleText(mTabList.get(0));
        }
        // Shows the child for the stored index before the menu is wired, so the first tab appears
        // even if the menu is never used.
        changeTab(currIndex);
        if (mTabList.size() > 1) {
            drop_order_tab.setDataSouece(mTabList);
            // changeTab runs with the new index before currIndex is updated; this order works
            // because changeTab and setTabarShow use their parameter, not the field.
            drop_order_tab.setDropMenuClickInterface((index, position) -> {
                changeTab(index);
                currIndex = index;
            });
            drop_order_tab.setVisibility(View.VISIBLE);
            tv_order_tab_single.setVisibility(View.GONE);
        } else {
            tv_order_tab_single.setVisibility(View.VISIBLE);
            tv_order_tab_single.setText(mTabList.get(0));
        }
    }

    /**
     * Builds the labels in a fixed order, one for each privilege code that
     * StringUtil.isExistRolesPrivileges reports as held, so tab indices shift with the user's
     * roles. Example: holding only 501031 and 401041 gives ["销售发货单", "采购订单"], where index 1 is
     * 采购订单. Being static and rebuilt on each call, it is also used by onActivityResult.
     */
    public static List<String> getOrderTabList() {
        List<String> list = new ArrayList<>();
        if (StringUtil.isExistRolesPrivileges("501021")) {
            list.add("销售订单");
        }
        if (StringUtil.isExistRolesPrivileges("501031")) {
            list.add("销售发货单");
        }
        if (StringUtil.isExistRolesPrivileges("501041")) {
            list.add("销售退货单");
        }
        if (StringUtil.isExistRolesPrivileges("602041")) {
            list.add("配送单");
        }
        if (StringUtil.isExistRolesPrivileges("701041")) {
            list.add("收款单");
        }
        if (StringUtil.isExistRolesPrivileges("401041")) {
            list.add("采购订单");
        }
        if (StringUtil.isExistRolesPrivileges("401059")) {
            list.add("采购收货单");
        }
        if (StringUtil.isExistRolesPrivileges("401069")) {
            list.add("采购退货单");
        }
        if (StringUtil.isExistRolesPrivileges("701021")) {
            list.add("付款单");
        }
        return list;
    }

    /**
     * Looks the label up by index, creates that tab's child with its arguments on first use, and
     * reuses the same instance on later visits. Each of the nine labels from getOrderTabList has a
     * case, so currFragment is always assigned before the transaction below.
     */
    private void changeTab(int index) {
        switch (mTabList.get(index)) {
            case "销售订单":
                if (fragmentOrderList == null) {
                    fragmentOrderList = new OrderListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    fragmentOrderList.setArguments(bundle);
                } else {
                    // A newly created child is not asked to reload here; only an existing one gets
                    // requestOrder, and the flag is cleared first so the next tab shown does not
                    // reload for the same notice.
                    if (isNoticeData) {
                        isNoticeData = false;
                        fragmentOrderList.requestOrder(true, 1);
                    }
                }
                currFragment = fragmentOrderList;
                break;
            case "采购订单":
                if (fragmentPurchaseOrder == null) {
                    fragmentPurchaseOrder = new OrderPurchaseListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    fragmentPurchaseOrder.setArguments(bundle);
                } else {
                    if (isNoticeData) {
                        isNoticeData = false;
                        fragmentPurchaseOrder.requestOrder(true, 1);
                    }
                }
                currFragment = fragmentPurchaseOrder;
                break;
            case "销售发货单":
                if (fragmentERPSend == null) {
                    fragmentERPSend = new OrderSendFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("billType", billType_sale_send);
                    fragmentERPSend.setArguments(bundle);
                } else {
                    if (isNoticeData) {
                        isNoticeData = false;
                        fragmentERPSend.requestOrder(true, 1);
                    }
                }
                currFragment = fragmentERPSend;
                break;
            case "销售退货单":
                if (fragmentBack == null) {
                    fragmentBack = new OrderBackNewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("billType", billType_sale_reback);
                    bundle.putInt("type", 1);
                    fragmentBack.setArguments(bundle);
                } else {
                    if (isNoticeData) {
                        isNoticeData = false;
                        fragmentBack.requestOrder(true, 1);
                    }
                }
                currFragment = fragmentBack;
                break;
            case "配送单":
                if (fragmentDelivery == null) {
                    fragmentDelivery = new OrderDeliveryFragment();
                    Bundle bundle = new Bundle();
                    // The delivery list gets an empty Bundle, while every other tab passes type,
                    // billType or both.
                    fragmentDelivery.setArguments(bundle);
                } else {
                    if (isNoticeData) {
                        isNoticeData = false;
                        fragmentDelivery.requestOrder(true, 1);
                    }
                }
                currFragment = fragmentDelivery;
                break;
            case "收款单":
                if (fragmentGetMoney == null) {
                    fragmentGetMoney = new PaymentRecordFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    fragmentGetMoney.setArguments(bundle);
                } else {
                    if (isNoticeData) {
                        isNoticeData = false;
                        fragmentGetMoney.requestOrder(true, 1);
                    }
                }
                currFragment = fragmentGetMoney;
                break;
            case "采购收货单":
                if (fragmentPurchaseSend == null) {
                    fragmentPurchaseSend = new OrderSendFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("billType", billType_purchase_send);
                    fragmentPurchaseSend.setArguments(bundle);
                } else {
                    if (isNoticeData) {
                        isNoticeData = false;
                        fragmentPurchaseSend.requestOrder(true, 1);
                    }
                }
                currFragment = fragmentPurchaseSend;
                break;
            case "采购退货单":
                if (fragmentPurchaseBack == null) {
                    fragmentPurchaseBack = new OrderBackNewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("billType", billType_purchase_reback);
                    bundle.putInt("type", 1);
                    fragmentPurchaseBack.setArguments(bundle);
                } else {
                    if (isNoticeData) {
                        isNoticeData = false;
                        fragmentPurchaseBack.requestOrder(true, 1);
                    }
                }
                currFragment = fragmentPurchaseBack;
                break;
            case "付款单":
                if (fragmentPurchasePay == null) {
                    fragmentPurchasePay = new PayPurchasementRecordFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    fragmentPurchasePay.setArguments(bundle);
                } else {
                    if (isNoticeData) {
                        isNoticeData = false;
                        fragmentPurchasePay.requestOrder(true, 1);
                    }
                }
                currFragment = fragmentPurchasePay;
                break;

        }
        // replace removes whichever child was in rl_order_content and adds currFragment; the
        // instance stays in its field, so the same object is put back when the tab is chosen
        // again. commitAllowingStateLoss lets the commit go through even after the host's state
        // has been saved, in which case this change may not be restored.
        fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.rl_order_content, currFragment);
        fragmentTransaction.commitAllowingStateLoss();
        // The title bar is updated after the child swap, from the same index.
        setTabarShow(index);

    }

    /**
     * Configures the title-bar icons for the tab at index. The scan area's clickability and
     * tv_tabar_view are reset first; then every branch, including the final else, sets the scan
     * area, the add button, the offline icon and its dot, so none of their visibility carries over
     * from the previous tab.
     */
    private void setTabarShow(int index) {
        String tabName = mTabList.get(index);
        llOrderScanCode.setClickable(true);
        tv_tabar_view.setVisibility(View.GONE);
        if ("销售订单".equals(tabName)) {
            llOrderScanCode.setVisibility(View.VISIBLE);
            //新增销售订单
            if (StringUtil.isExistRolesPrivileges("501022")) {
                tv_tabar_right2.setVisibility(View.VISIBLE);
                tv_tabar_right2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ClientStockBuyActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                });
            } else {
                tv_tabar_right2.setVisibility(View.GONE);
            }
            iv_tabar_left.setVisibility(View.VISIBLE);
            iv_tabar_left.setBackgroundResource(R.drawable.ic_offline_order);
            iv_tabar_left.setOnClickListener(v -> OfflineOrderListActivity.start(getActivity(), false));
            // Counts locally stored records of type 50002 through the Room DAO; the query runs on
            // every call, including each onResume, so the icon follows records added or removed in
            // other screens.
            int count = RoomDataUtil.getInstance(getActivity()).getJsonTempDbBeanDao().queryForTypeCount(50002);
            tv_tabar_left_dot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            // Overrides the VISIBLE set above: with a count of 0 both the offline icon and its dot
            // are GONE, and with a count of 3 both are shown.
            iv_tabar_left.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        } else if ("销售发货单".equals(tabName)) {
            llOrderScanCode.setVisibility(View.VISIBLE);
            //新增销售发货单
            if (StringUtil.isExistRolesPrivileges("501032")) {
                tv_tabar_right2.setVisibility(View.VISIBLE);
                tv_tabar_right2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ClientStockBuyActivity.class);
                        intent.putExtra("title", "新增发货单");
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                });
            } else {
                tv_tabar_right2.setVisibility(View.GONE);
            }

            iv_tabar_left.setVisibility(View.VISIBLE);
            iv_tabar_left.setBackgroundResource(R.drawable.ic_offline_send);
            // Same offline icon logic as the sales order tab, but the offline list opens with true
            // and records of type 50003 are counted.
            iv_tabar_left.setOnClickListener(v -> OfflineOrderListActivity.start(getActivity(), true));
            int count = RoomDataUtil.getInstance(getActivity()).getJsonTempDbBeanDao().queryForTypeCount(50003);
            tv_tabar_left_dot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            iv_tabar_left.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        } else if ("销售退货单".equals(tabName)) {
            //新增退货单
            iv_tabar_left.setVisibility(View.GONE);
            tv_tabar_left_dot.setVisibility(View.GONE);
            llOrderScanCode.setVisibility(View.VISIBLE);
            // The add button for this tab needs privilege 501042 and opens WmsNoOrderRecActivity
            // with 3.
            if (StringUtil.isExistRolesPrivileges("501042")) {
                tv_tabar_right2.setVisibility(View.VISIBLE);
                tv_tabar_right2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WmsNoOrderRecActivity.start(getActivity(), 3);
                    }
                });
            } else {
                tv_tabar_right2.setVisibility(View.GONE);
            }

        } else if ("配送单".equals(tabName)) {
            iv_tabar_left.setVisibility(View.GONE);
            tv_tabar_left_dot.setVisibility(View.GONE);
            tv_tabar_right2.setVisibility(View.GONE);
            llOrderScanCode.setVisibility(View.VISIBLE);
        } else if ("收款单".equals(tabName)) {
            // The scan area is hidden with INVISIBLE, which keeps its space in the bar;
            // onActivityResult has an empty case for this tab, so a scanned code is not routed
            // anywhere.
            llOrderScanCode.setClickable(false);
            iv_tabar_left.setVisibility(View.GONE);
            tv_tabar_left_dot.setVisibility(View.GONE);
            //新增收款单
            llOrderScanCode.setVisibility(View.INVISIBLE);
            if (StringUtil.isExistRolesPrivileges("701042")) {
                tv_tabar_right2.setVisibility(View.VISIBLE);
                tv_tabar_right2.setOnClickListener(v -> {
                    startActivity(new Intent(getActivity(), CostRegisterActivity.class));
                });
            } else {
                // INVISIBLE rather than GONE keeps the button's space even without privilege
                // 701042.
                tv_tabar_right2.setVisibility(View.INVISIBLE);
            }
        } else if ("采购收货单".equals(tabName)) {
            iv_tabar_left.setVisibility(View.GONE);
            tv_tabar_left_dot.setVisibility(View.GONE);
            tv_tabar_right2.setVisibility(View.GONE);
            // tv_tabar_view is made INVISIBLE here and for purchase returns, holding its space;
            // every other tab leaves it GONE from the reset at the top.
            tv_tabar_view.setVisibility(View.INVISIBLE);
            llOrderScanCode.setVisibility(View.VISIBLE);
        } else if ("采购退货单".equals(tabName)) {
            iv_tabar_left.setVisibility(View.GONE);
            tv_tabar_left_dot.setVisibility(View.GONE);
            tv_tabar_right2.setVisibility(View.GONE);
            tv_tabar_view.setVisibility(View.INVISIBLE);
            llOrderScanCode.setVisibility(View.VISIBLE);
        } else if ("采购订单".equals(tabName)) {
            iv_tabar_left.setVisibility(View.GONE);
            tv_tabar_left_dot.setVisibility(View.GONE);
            //新增采购订单单
            tv_tabar_right2.setVisibility(View.VISIBLE);
            tv_tabar_right2.setOnClickListener(v -> {
                startActivity(new Intent(getActivity(), OrderPurchaseAddActivity.class));
            });
            llOrderScanCode.setVisibility(View.VISIBLE);
        } else {
            tv_tabar_right2.setVisibility(View.GONE);
            llOrderScanCode.setVisibility(View.GONE);
            iv_tabar_left.setVisibility(View.INVISIBLE);
            tv_tabar_left_dot.setVisibility(View.GONE);
        }
        // The listener is set again on every call. Without camera permission it asks through the
        // hosting activity with request code 60, so the grant result is delivered to the activity,
        // and this tap does not open the scanner. With permission, ScanActivity is started from
        // this fragment so its result returns to onActivityResult below.
        llOrderScanCode.setOnClickListener(v -> {
            if (ActivityCompat.checkSelfPermission(getActivity(), permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{permission.CAMERA}, 60);
            } else {
                Intent intent = new Intent(getActivity(), ScanActivity.class);
                startActivityForResult(intent, ScanActivity.REQUEST_QR_CODE);
            }
        });
        // The search icon is always shown; a tap does something only if the current child
        // implements CanSearchInterface, checked against currFragment at tap time rather than when
        // the listener was set.
        tv_tabar_right.setVisibility(View.VISIBLE);
        tv_tabar_right.setOnClickListener(v -> {
            //搜索框
            if (currFragment instanceof CanSearchInterface) {
                ((CanSearchInterface) currFragment).showSearchPop();
            }
        });
    }

    /**
     * Handles only a successful result of the scan request; every other result goes to the base
     * class. The label comes from a freshly built getOrderTabList at currIndex, and the bounds
     * check skips routing when that list is now empty or shorter than currIndex, for example after
     * the user's privileges change.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ScanActivity.REQUEST_QR_CODE && resultCode == ScanActivity.REQUEST_QR_CODE_SUCCESS) {
            // The code comes from the "code" extra; each case below acts only when
            // StringUtil.isNotNull accepts it.
            String scan_code = data.getStringExtra("code");
            if (getOrderTabList().size() > 0 && currIndex <= (getOrderTabList().size() - 1)) {
                switch (StringUtil.getSafeTxt(getOrderTabList().get(currIndex))) {
                    case "销售订单":
                        if (StringUtil.isNotNull(scan_code)) {
                            // For the two order list tabs the code goes into static fields of the
                            // list class, with REFER_STATE set to 3, instead of a call on the
                            // child; the other tabs call setBillNo on their child, and only if it
                            // has already been created.
                            OrderListFragment.REFER_STATE = 3;
                            OrderListFragment.ORDER_SEARCH_ORDERID = scan_code;
                        }
                        break;
                    case "销售发货单":
                        if (StringUtil.isNotNull(scan_code)) {
                            if (fragmentERPSend != null) {
                                fragmentERPSend.setBillNo(scan_code);
                            }
                        }
                        break;
                    case "销售退货单":
                        if (StringUtil.isNotNull(scan_code)) {
                            if (fragmentBack != null) {
                                fragmentBack.setBillNo(scan_code);
                            }
                        }
                        break;
                    case "配送单":
                        if (StringUtil.isNotNull(scan_code)) {
                            if (fragmentDelivery != null) {
                                fragmentDelivery.setBillNo(scan_code);
                            }
                        }
                        break;
                    // This tab ignores the scanned code, and 付款单 has no case at all, so both drop
                    // it.
                    case "收款单":
                        break;
                    case "采购订单":
                        if (StringUtil.isNotNull(scan_code)) {
                            OrderPurchaseListFragment.REFER_STATE = 3;
                            OrderPurchaseListFragment.ORDER_SEARCH_ORDERID = scan_code;
                        }
                        break;
                    case "采购收货单":
                        if (StringUtil.isNotNull(scan_code)) {
                            if (fragmentPurchaseSend != null) {
                                fragmentPurchaseSend.setBillNo(scan_code);
                            }
                        }
                        break;
                    case "采购退货单":
                        if (StringUtil.isNotNull(scan_code)) {
                            if (fragmentPurchaseBack != null) {
                                fragmentPurchaseBack.setBillNo(scan_code);
                            }
                        }
                        break;
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showSearchPop() {
        if (fragmentOrderList != null) {
            fragmentOrderList.showSearchPop();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order;
    }

    /**
     * Tab setup happens here rather than in initView, so the privilege lookups and the first child
     * transaction wait until LazyBaseFragment calls lazyLoad.
     */
    @Override
    protected void lazyLoad() {
        initDrop();
    }

    /**
     * Rebuilds the title bar on every resume so offline counts and buttons match changes made in
     * other screens. Any exception, such as mTabList.get failing while the tab list is still
     * empty, is caught and ignored so resuming carries on.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            setTabarShow(currIndex);
        } catch (Exception e) {
        }
    }
}
