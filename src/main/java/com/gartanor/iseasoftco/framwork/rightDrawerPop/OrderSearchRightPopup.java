/*
 * Builds the right-side order filter drawer. On construction it restores every filter row from
 * mSearchMap, fills the fixed choice lists for order, shipping, cancel and payment state, and
 * hooks the area, grade and goods-group rows to loaders that fetch their options over HTTP.
 * Department data, customer grades and goods groups are kept in fields, so a later tap can reuse
 * or refresh them. Pressing commit gathers every row's current value into a fresh map keyed by
 * ORDER_SEARCH_TYPE, hands it to the commit listener if one is set, then closes the popup.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.fragment.OrderBackFragment;
import com.gartanor.iseasoftco.app.order.fragment.OrderListFragment;
import com.gartanor.iseasoftco.app.order.fragment.OrderListFragment.ORDER_SEARCH_TYPE;
import com.gartanor.iseasoftco.app.work.approve.model.OrgnizaBean;
import com.gartanor.iseasoftco.app.work.carsales.costregister.model.PaySettleBean;
import com.gartanor.iseasoftco.app.work.cost.model.CostNoteSupplierBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.MemberGradesBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.BaseSearcheLineSelectView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearchDateSelectView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineInPutView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectContactView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectDialogView;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.gartanor.iseasoftco.app.order.fragment.OrderListFragment.ORDER_SEARCH_TYPE.GET_MONEY_STATE;
import static com.gartanor.iseasoftco.app.order.fragment.OrderListFragment.ORDER_SEARCH_TYPE.ORDER_AREA;
import static com.gartanor.iseasoftco.app.order.fragment.OrderListFragment.ORDER_SEARCH_TYPE.ORDER_CLIENT;
import static com.gartanor.iseasoftco.app.order.fragment.OrderListFragment.ORDER_SEARCH_TYPE.ORDER_DATE;
import static com.gartanor.iseasoftco.app.order.fragment.OrderListFragment.ORDER_SEARCH_TYPE.ORDER_GOODS_NAME;
import static com.gartanor.iseasoftco.app.order.fragment.OrderListFragment.ORDER_SEARCH_TYPE.ORDER_GRADE;
import static com.gartanor.iseasoftco.app.order.fragment.OrderListFragment.ORDER_SEARCH_TYPE.ORDER_ID;
import static com.gartanor.iseasoftco.app.order.fragment.OrderListFragment.ORDER_SEARCH_TYPE.ORDER_NAME;
import static com.gartanor.iseasoftco.app.order.fragment.OrderListFragment.ORDER_SEARCH_TYPE.ORDER_RECVICE_NAME;
import static com.gartanor.iseasoftco.app.order.fragment.OrderListFragment.ORDER_SEARCH_TYPE.ORDER_SEND;
import static com.gartanor.iseasoftco.app.order.fragment.OrderListFragment.ORDER_SEARCH_TYPE.ORDER_STATE;

/**
 * The base class is parameterised with ORDER_SEARCH_TYPE, so the keys read in initUI and written
 * in commit are its constants.
 */
public class OrderSearchRightPopup extends BaseSearchPopup<OrderListFragment.ORDER_SEARCH_TYPE> {


    @BindView(R.id.common_title_view_layout_left_container)
    LinearLayout commonTitleViewLayoutLeftContainer;
    //重置
    @BindView(R.id.tv_search_reset)
    TextView tvSearchReset;
    //确定
    @BindView(R.id.tv_search_commit)
    TextView tvSearchCommit;
    //沉浸式状态条
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;

    @BindView(R.id.select_order_status)//订单状态
            SearcheLineSelectDialogView selectOrderStatus;

    @BindView(R.id.select_area)//所在区域
    SearcheLineSelectDialogView selectArea;

    @BindView(R.id.select_saleman)//销售员
    SearcheLineSelectContactView selectSaleman;

    @BindView(R.id.select_grade)//客户等级
    SearcheLineSelectDialogView selectGrade;

    @BindView(R.id.input_client)//商家或客户名称
    SearcheLineInPutView inputClient;

    @BindView(R.id.input_order_code)//订单编号
    SearcheLineInPutView inputOrderCode;

    @BindView(R.id.input_shopname_code)//商品名称或编号
    SearcheLineInPutView inputShopnameCode;

    @BindView(R.id.input_receive)//收货人
    SearcheLineInPutView inputReceive;

    @BindView(R.id.date_shop)//签单日期
    SearchDateSelectView dateShop;

    @BindView(R.id.select_send)//发货状态
    SearcheLineSelectDialogView selectSend;

    @BindView(R.id.select_cancel)//取消状态
    SearcheLineSelectDialogView selectCancelStatus;

    @BindView(R.id.select_goods_group)//商品组
    SearcheLineSelectDialogView select_goods_group;

    @BindView(R.id.select_get_money_state)//收款状态
    SearcheLineSelectDialogView select_get_money_state;

    /**
     * Container hidden together with ll_goods_group when Tag equals dms_search.
     */
    @BindView(R.id.ll_order_open)
    LinearLayout ll_order_open;

    @BindView(R.id.ll_goods_group)//商品组
    LinearLayout ll_goods_group;

    /**
     * Department tree for the area row. A null value means it is not loaded yet, which makes
     * showOrgSelectDialog request it first.
     */
    private List<OrgnizaBean> bussinessRegionsBeanList;
    /**
     * Last grade list from the server. It is replaced on success and emptied on failure before the
     * dialog is rebuilt.
     */
    private List<MemberGradesBean> memberGradesBeans = new ArrayList<>();
    /**
     * Cache of goods groups, so a later tap on the goods-group row can skip the request; it is
     * cleared when a fetch fails.
     */
    private List<PaySettleBean> goodsGroupBeans = new ArrayList<>();
    /**
     * Optional caller tag; only the value dms_search changes behaviour, by hiding two sections in
     * initUI.
     */
    private String Tag;

    public OrderSearchRightPopup(BaseActivity activity, Map filterData) {
        super(activity, filterData);
        initUI();
    }

    public OrderSearchRightPopup(BaseActivity activity, Map filterData, String tag) {
        // Tag is left null by the other constructor, so the dms_search hiding happens only when
        // the caller passes that tag.
        super(activity, filterData);
        // Tag must be set before initUI runs, because initUI reads it to decide which sections to
        // hide.
        Tag = tag;
        initUI();
    }

    @Override
    protected int setLayout() {
        return R.layout.pop_order_search;
    }

    private void initUI(){
        if (StringUtil.getSafeTxt(Tag).equals("dms_search")){
            ll_order_open.setVisibility(View.GONE);
            ll_goods_group.setVisibility(View.GONE);
        }
        // Restores each row from the current filter map, so reopening the drawer shows the
        // previous choices; every key read here must match the key written in commit.
        selectOrderStatus.setValue(mSearchMap.get(ORDER_STATE));
        selectArea.setValue(mSearchMap.get(ORDER_AREA));
        selectSaleman.setValue(mSearchMap.get(ORDER_CLIENT));
        selectGrade.setValue(mSearchMap.get(ORDER_GRADE));
        inputClient.setValue(mSearchMap.get(ORDER_NAME));
        inputOrderCode.setValue(mSearchMap.get(ORDER_ID));
        inputShopnameCode.setValue(mSearchMap.get(ORDER_GOODS_NAME));
        inputReceive.setValue(mSearchMap.get(ORDER_RECVICE_NAME));
        dateShop.setValue(mSearchMap.get(ORDER_DATE));
        selectSend.setValue(mSearchMap.get(ORDER_SEND));
        selectCancelStatus.setValue(mSearchMap.get(ORDER_SEARCH_TYPE.CANCLE_STATUS));
        select_goods_group.setValue(mSearchMap.get(ORDER_SEARCH_TYPE.Goods_Group));
        select_get_money_state.setValue(mSearchMap.get(GET_MONEY_STATE));
        // Area and grade rows open their own pickers through these listeners, which load data on
        // demand rather than up front.
        selectArea.setOnSearchLineSecletLister(view -> showOrgSelectDialog(selectArea));
        selectGrade.setOnSearchLineSecletLister(view -> getGradeData());

        //订单状态显示
        List<String> orderStateNames = new ArrayList<>();
        List<String> orderStateID = new ArrayList<>();
        // The name and ID arrays are walked with the same index, so each ID array must be at least
        // as long as its name array; each ID is turned into a string by appending an empty string.
        for (int i = 0; i < OrderBackFragment.STATE_NAME.length; i++) {
            orderStateNames.add(OrderBackFragment.STATE_NAME[i]);
            orderStateID.add(OrderBackFragment.STATE_NAME_ID[i] + "");
        }
        selectOrderStatus.setShowList(orderStateNames, orderStateID);
        //发货状态
        List<String> sendNames = new ArrayList<>();
        List<String> sendID = new ArrayList<>();
        for (int i = 0; i < OrderBackFragment.SEND_STATE_NAME.length; i++) {
            sendNames.add(OrderBackFragment.SEND_STATE_NAME[i]);
            sendID.add(OrderBackFragment.SEND_STATE_ID[i] + "");
        }
        selectSend.setShowList(sendNames, sendID);
        //取消状态
        List<String> cancelNames = new ArrayList<>();
        List<String> cancelID = new ArrayList<>();
        for (int i = 0; i < OrderBackFragment.CANCEL_STATE_NAME.length; i++) {
            cancelNames.add(OrderBackFragment.CANCEL_STATE_NAME[i]);
            cancelID.add(OrderBackFragment.CANCEL_STATE_ID[i] + "");
        }
        selectCancelStatus.setShowList(cancelNames, cancelID);

        // The goods-group row either reuses the cached groups or fetches them before showing its
        // list.
        select_goods_group.setOnSearchLineSecletLister(view -> getGoodsGroup());

        //收款状态
        List<String> getNames = new ArrayList<>();
        List<String> getID = new ArrayList<>();
        // Payment state options are paired by position: entry i of getNames goes with entry i of
        // getID, so both lists must change together when an option is added or removed.
        getNames.add("所有");
        getNames.add("未收款");
        getNames.add("已收款");
        getNames.add("部分收款");
        getID.add("-1");
        getID.add("-0");
        getID.add("1");
        getID.add("2");
        select_get_money_state.setShowList(getNames, getID);
    }

    /**
     * 显示部门选择框
     *
     * @param view
     */
    private void showOrgSelectDialog(View view) {
        // Lazy load: the first tap only requests the departments, and the request callback calls
        // back into this method once the list has arrived.
        if (bussinessRegionsBeanList == null) {
            requestMyAuthorityRegions(true, view);
        } else {
            OrgSelectOrgnizaDialog dialog = new OrgSelectOrgnizaDialog(mContext, bussinessRegionsBeanList, true, true);
            dialog.show();
            dialog.setOnConfirmListener(new OrgSelectOrgnizaDialog.OnConfirmListener() {
                @Override
                public void onConfirm(Object managesusersinfoBean) {
                    // The picker can return either a department or a manager under it. Both become
                    // a SearchPopBean of display text and ID on the tapped row, and any other
                    // result is ignored.
                    if (managesusersinfoBean != null) {
                        if (view instanceof BaseSearcheLineSelectView) {
                            if (managesusersinfoBean instanceof OrgnizaBean) {
                                OrgnizaBean bean = (OrgnizaBean) managesusersinfoBean;
                                ((BaseSearcheLineSelectView) view).setValue(new SearchPopBean(bean.getText(), bean.getValue()));
                            } else if (managesusersinfoBean instanceof OrgnizaBean.ManagesusersinfoBean) {
                                OrgnizaBean.ManagesusersinfoBean bean = (OrgnizaBean.ManagesusersinfoBean) managesusersinfoBean;
                                ((BaseSearcheLineSelectView) view).setValue(new SearchPopBean(bean.getFName(), bean.getFManagerId()));
                            }
                        }
                    }
                }
            });
        }

    }

    /**
     * 请求部门组织数据
     */
    private void requestMyAuthorityRegions(boolean isShowToast, View view) {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).mLoadingView.show();
        }
        // hasUser is sent as 0, and the department list comes back in FObject.
        new HttpUtils<NetResponse<List<OrgnizaBean>>>(mContext).param("hasUser", 0).post("api/SysDep/APPDeptList", new CallBack<NetResponse<List<OrgnizaBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<OrgnizaBean>> myAuthorityRegionsNetResponse) {
                bussinessRegionsBeanList = myAuthorityRegionsNetResponse.FObject;
                // With isShowToast true, this calls showOrgSelectDialog again, which now finds the
                // list loaded and opens the picker. A null FObject leaves the field null, so the
                // next tap requests again.
                if (isShowToast && bussinessRegionsBeanList != null) {
                    showOrgSelectDialog(view);
                }
                // The loading view is dismissed on both the success and the failure path, and only
                // when mContext is a BaseActivity, matching how it was shown.
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).mLoadingView.dismiss();
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).mLoadingView.dismiss();
                }
            }
        });
    }

    private void commit() {
        // A new map is built on each commit, so the listener gets its own map rather than
        // mSearchMap; all thirteen keys restored in initUI are written here.
        Map map = new HashMap<>();
        map.put(ORDER_STATE, selectOrderStatus.getValue());//订单状态
        map.put(ORDER_AREA, selectArea.getValue());
        map.put(ORDER_CLIENT, selectSaleman.getValue());
        map.put(ORDER_GRADE, selectGrade.getValue());
        map.put(ORDER_NAME, inputClient.getValue());
        map.put(ORDER_ID, inputOrderCode.getValue());
        map.put(ORDER_GOODS_NAME, inputShopnameCode.getValue());
        map.put(ORDER_RECVICE_NAME, inputReceive.getValue());
        map.put(ORDER_DATE, dateShop.getValue());
        map.put(ORDER_SEND, selectSend.getValue());
        map.put(ORDER_SEARCH_TYPE.CANCLE_STATUS, selectCancelStatus.getValue());
        map.put(ORDER_SEARCH_TYPE.Goods_Group, select_goods_group.getValue());
        map.put(ORDER_SEARCH_TYPE.GET_MONEY_STATE, select_get_money_state.getValue());//收款状态
        // The popup is dismissed even when no commit listener is registered.
        if (getOnSearchCommitLister() != null) {
            getOnSearchCommitLister().commit(map);
        }
        dismiss();
    }


    /**
     * Only reset and commit do anything here; the four selector ids fall through with no action.
     */
    @OnClick({R.id.tv_search_reset, R.id.tv_search_commit, R.id.select_grade, R.id.select_area, R.id.select_saleman, R.id.select_order_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_reset:
                resetAllView();
                break;
            case R.id.tv_search_commit:
                commit();
                break;
            case R.id.select_order_status:
                break;
            case R.id.select_area:
                break;
            case R.id.select_saleman:
                break;
            case R.id.select_grade:
                break;
            default:
                break;
        }
    }

    /**
     * Prepends a catch-all entry with ID 0 before the server grades, then opens the dialog. For
     * two grades A and B the rows become [全部等级, A, B] with IDs [0, idA, idB]. For null or empty
     * input, only the catch-all entry is shown.
     */
    public void setGradeShow(List<MemberGradesBean> beans) {
        List<String> stringList = new ArrayList<>();
        List<String> FGradeIds = new ArrayList<>();
        stringList.add("全部等级");
        FGradeIds.add("0");
        if (beans != null && beans.size() > 0) {
            for (MemberGradesBean bean : beans) {
                stringList.add(bean.getFName());
                FGradeIds.add(bean.getFGradeId());
            }
        }
        selectGrade.setShowList(stringList, FGradeIds);
        selectGrade.showListDialog();
    }

    /**
     * Grades are fetched on every tap; memberGradesBeans is not checked before the request.
     */
    private void getGradeData() {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).mLoadingView.show("获取客户等级");
        }
        new HttpUtils<NetResponse<List<MemberGradesBean>>>(mContext).post("api/Customer/GetAPPGradeList", new CallBack<NetResponse<List<MemberGradesBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<MemberGradesBean>> listNetResponse) {
                ((BaseActivity) mContext).mLoadingView.dismiss();
                // A successful call with a missing or empty list shows no dialog; only the failure
                // path falls back to the catch-all-only list.
                if (listNetResponse.FObject != null && listNetResponse.FObject.size() > 0) {
                    memberGradesBeans = listNetResponse.FObject;
                    setGradeShow(memberGradesBeans);
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                ((BaseActivity) mContext).mLoadingView.dismiss();
                memberGradesBeans.clear();
                setGradeShow(memberGradesBeans);
            }
        });
    }

    /**
     * Unlike setGradeShow, no catch-all entry is added, so an empty or null list opens a dialog
     * with no rows.
     */
    public void setGoodsGroup(List<PaySettleBean> beans) {
        List<String> gropuNames = new ArrayList<>();
        List<String> groupIds = new ArrayList<>();
        if (beans != null && beans.size() > 0) {
            for (PaySettleBean bean : beans) {
                gropuNames.add(bean.getFName());
                groupIds.add(bean.getFID());
            }
        }
        select_goods_group.setShowList(gropuNames, groupIds);
        select_goods_group.showListDialog();
    }

    private void getGoodsGroup() {
        // Reuses the cached groups when StringUtil.isNotNull accepts the list; otherwise it
        // requests them from the server.
        if (StringUtil.isNotNull(goodsGroupBeans)) {
            setGoodsGroup(goodsGroupBeans);
        } else {
            if (mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).mLoadingView.show("获取专项款...");
            }
            // GET request with request=GoodsGroup and billtypeid 202. HttpUtils is built with
            // mActivity, while the loading view goes through mContext.
            new HttpUtils<NetResponse<CostNoteSupplierBean>>(mActivity)
                    .param("request", "GoodsGroup")
                    .param("billtypeid", 202)
                    .get("api/Basic/GetData", new CallBack<NetResponse<CostNoteSupplierBean>>() {
                        @Override
                        public void onSuccess(NetResponse<CostNoteSupplierBean> response) {
                            ((BaseActivity) mContext).mLoadingView.dismiss();
                            // Only a non-empty group list is cached and shown; otherwise the
                            // loading view closes and no dialog opens.
                            if (response.FObject != null && response.FObject.getGoodsGroup() != null && response.FObject.getGoodsGroup().size() > 0) {
                                goodsGroupBeans = response.FObject.getGoodsGroup();
                                setGoodsGroup(goodsGroupBeans);
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            super.onFailure(error);
                            ((BaseActivity) mContext).mLoadingView.dismiss();
                            // On failure no dialog opens, and the cache is emptied before the next
                            // tap checks it.
                            goodsGroupBeans.clear();
                        }
                    });
        }
    }
}
