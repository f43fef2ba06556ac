/*
 * Shows a single payment record as read-only. initView reads the "guid" and "fid" extras and
 * requests the record by fid from api/Receive/APPGet. On success the result is stored in listBean
 * and copied into the views by initUi. A "更多" title action opens a popup: its first item asks
 * OrderDetailActivity to open the linked order by guid, and any other item opens print preview
 * with listBean. listBean stays null until a request succeeds.
 */
package com.gartanor.iseasoftco.app.work.carsales.costregister;

import android.content.Intent;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderDetailActivity;
import com.gartanor.iseasoftco.app.work.carsales.costregister.adapter.CostRegPayTypeShowItemAdapter;
import com.gartanor.iseasoftco.app.work.carsales.costregister.model.PaymentRecordBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.gartanor.iseasoftco.plugins.blueprint.PrintPreviewActivity;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

/**
 * 收款记录明细页
 */
public class PaymentRecordDetailsActivity extends BaseTitleActivity {

    @BindView(R.id.tv_payment_details_id)
    TextView tvPaymentDetailsId;//编号
    @BindView(R.id.tv_payment_details_clientname)
    TextView tvPaymentDetailsClientname;//客户名称
    @BindView(R.id.tv_payment_details_account)
    TextView tvPaymentDetailsAccount;//结算账户
    @BindView(R.id.tv_payment_details_rellymount)
    TextView tvPaymentDetailsRellymount;//实际收款
    @BindView(R.id.tv_payment_details_discount)
    TextView tvPaymentDetailsDiscount;//优惠金额
    @BindView(R.id.tv_payment_details_date)
    TextView tvPaymentDetailsDate;//收款日期
    @BindView(R.id.tv_payment_details_dealperson)
    TextView tvPaymentDetailsDealperson;//经办人
    @BindView(R.id.tv_payment_details_time)
    TextView tvPaymentDetailsTime;//登记时间
    @BindView(R.id.photo_select_leave_request_reason)
    PhotoSelectView photo_select_leave_request_reason;//图片
    /**
     * Hidden in initView and shown only when the loaded record has bill files.
     */
    @BindView(R.id.ll_select_photoes)
    LinearLayout ll_select_photoes;
    @BindView(R.id.tv_client_task_details_summary_content)
    TextView tv_client_task_details_summary_content;
    @BindView(R.id.tv_payment_details_pact)
    TextView tv_payment_details_pact;
    @BindView(R.id.tv_payment_details_settle)
    TextView tv_payment_details_settle;
    @BindView(R.id.tv_payment_details_group)
    TextView tv_payment_details_group;
    @BindView(R.id.rcv_pay_regist_type)
    RecyclerViewForScrollView rcv_pay_regist_type;

    /**
     * Sent to the server as the "id" parameter.
     */
    private String fid;
    private String guid;//点击更多进行相应的订单跳转所用的唯一标识
    /**
     * initUi and the print option both check this field for null before using it.
     */
    private PaymentRecordBean.ListBean listBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_record_details;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_payment_recorddetails;
    }

    @Override
    protected void initView() {
        super.initView();
        guid = getIntent().getStringExtra("guid");
        fid = getIntent().getStringExtra("fid");

        // The photo area is hidden before the request, so a record without attachments never shows
        // an empty photo area.
        ll_select_photoes.setVisibility(View.GONE);
        // The request is asynchronous and initTabar runs right away, so the menu can be opened
        // before any data arrives; this is why the print branch checks listBean.
        requestCostRegRecord(fid);
        initTabar();
    }

    private void initTabar() {
        setRightTitleText("更多", view -> {
            selectMore(view);

        });
    }

    private void selectMore(View view) {
        PopupMenu menu = new PopupMenu(mActivity, view);
        menu.setGravity(Gravity.CENTER);
        Menu popupMenuItems = menu.getMenu();
        // Item ids are index plus one, and the order follows the array. For example, a two-entry
        // typeMore yields ids 1 and 2 for entries 0 and 1.
        int length = OrderDetailActivity.typeMore.length;
        for (int i = 0; i < length; i++) {
            popupMenuItems.add(Menu.NONE, i + 1, i, OrderDetailActivity.typeMore[i]);
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only id 1 opens the linked order; every other id goes to printing.
                if (item.getItemId() == 1) {
                    // Uses guid, not fid, to find the linked order.
                    OrderDetailActivity.requestLinkOrder(getActivity(), "401", guid, true);
                } else {
                    if (listBean != null) {
                        Intent intent = new Intent(mActivity, PrintPreviewActivity.class);
                        // putExtra accepts the bean, so ListBean must be Serializable or
                        // Parcelable for this line to compile.
                        intent.putExtra("printPutBean", listBean);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("当前不存在可以打印的内容");
                    }
                }
                // Returns true in both branches, marking the menu click as handled.
                return true;
            }
        });
        menu.show();
    }

    private void initUi() {
        if (listBean == null) {
            return;
        }
        // Some fields are passed through getSafeTxt with an empty fallback. Account, contract and
        // settlement names are set directly from the bean.
        tvPaymentDetailsId.setText(StringUtil.getSafeTxt(listBean.getFBillNo(), ""));
        tvPaymentDetailsClientname.setText(StringUtil.getSafeTxt(listBean.getFRealName(), ""));
        tvPaymentDetailsAccount.setText(listBean.getPayModeName());
        tv_payment_details_pact.setText(listBean.getContractName());
        tv_payment_details_group.setText(StringUtil.getSafeTxt(listBean.getGoodsGroupName(), ""));
        tv_payment_details_settle.setText(listBean.getSettleName());
        // A missing amount is replaced with "0" before formatting, and the formatted result falls
        // back to "".
        tvPaymentDetailsRellymount.setText(StringUtil.getSafeTxt(StringUtil.getFmtMicrometer(StringUtil.getSafeTxt(listBean.getFAmount(), "0")), ""));
        tvPaymentDetailsDiscount.setText(StringUtil.getSafeTxt(StringUtil.getFmtMicrometer(StringUtil.getSafeTxt(listBean.getFDiscountAmount(), "0")), ""));
        tvPaymentDetailsDate.setText(StringUtil.getSafeTxt(listBean.afterDealDate(listBean.getFDate()), ""));
        tvPaymentDetailsDealperson.setText(StringUtil.getSafeTxt(listBean.getFCreateUName(), ""));
        tvPaymentDetailsTime.setText(TimeUtils.getFmtWithT(listBean.getFCreateDate()));
        tv_client_task_details_summary_content.setText(StringUtil.getSafeTxt(listBean.getFRemark(), ""));

        // Attachments on this screen are view-only.
        photo_select_leave_request_reason.setEditAble(false);
        // A new layout manager and adapter are created each time initUi runs, which is once per
        // successful request.
        rcv_pay_regist_type.setLayoutManager(new LinearLayoutManager(mActivity));
        CostRegPayTypeShowItemAdapter adapter = new CostRegPayTypeShowItemAdapter(mActivity);
        adapter.setDatas(listBean.getvPays());
        rcv_pay_regist_type.setAdapter(adapter);
    }

    /**
     * 获取收款详情
     */
    private void requestCostRegRecord(String id) {
        // The loading view is dismissed in the failure callback and on the normal success path.
        mLoadingView.show("获取收款详情中,请稍后");
        new HttpUtils<NetResponse<PaymentRecordBean.ListBean>>(getActivity())
                .param("id", id)
                .get("api/Receive/APPGet", new CallBack<NetResponse<PaymentRecordBean.ListBean>>() {
                    @Override
                    public void onSuccess(NetResponse<PaymentRecordBean.ListBean> response) {
                        // If the photo view field is null, the activity's bindings have been
                        // cleared, so the callback returns before touching any view, including the
                        // loading view.
                        if (photo_select_leave_request_reason == null) return;
                        mLoadingView.dismiss();
                        // The photo list is checked and shown before listBean is assigned, so it
                        // does not depend on the null guard in initUi.
                        if (StringUtil.isNotNull(response.FObject.getBillFiles())) {
                            ll_select_photoes.setVisibility(View.VISIBLE);
                            photo_select_leave_request_reason.setShowPhotoList(response.FObject.getBillFiles());
                        }
                        listBean = response.FObject;
                        initUi();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // After a failure listBean stays null, so the views keep their layout
                        // defaults and printing only shows the toast.
                        super.onFailure(errorMsg);
                        mLoadingView.dismiss();
                    }
                });
    }
}
