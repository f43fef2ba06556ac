package com.gartanor.iseasoftco.app.work.report.question;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.report.question.model.UploadReportSingBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

import java.util.List;

/**
 * 上报单详情 (非草稿, 只读): 显示 UpdataReportActivity 传来的上报单 (铺货/销量/库存/拍照),
 * 没有传单据时按 BillTypeID + GUID 读取 (api/UploadReport/AppGetSingle). 显示客户、日期、位置、类型、备注、商品行和照片.
 */
public class UpdataReportDetailActivity extends BaseTitleActivity {
    private int billType;
    private String guid;
    private TextView tvHead, tvItems, tvBidding, tvPhotoTitle;
    private PhotoSelectView photoView;

    public static void start(Context context, int billTypeId, String guid, UploadReportSingBean data) {
        Intent intent = new Intent(context, UpdataReportDetailActivity.class);
        intent.putExtra("type", billTypeId);
        intent.putExtra("guid", guid);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updata_report_detail;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_updata_report_detail_title;
    }

    @Override
    protected void initView() {
        super.initView();
        billType = getIntent().getIntExtra("type", -1);
        guid = getIntent().getStringExtra("guid");
        tvHead = findViewById(R.id.tv_report_detail_head);
        tvItems = findViewById(R.id.tv_report_detail_items);
        tvBidding = findViewById(R.id.tv_report_detail_bidding);
        tvPhotoTitle = findViewById(R.id.tv_report_detail_photo_title);
        photoView = findViewById(R.id.photo_report_detail);
        photoView.setEditAble(false);
        setTitle(typeName(billType) + "详情");
        UploadReportSingBean data = (UploadReportSingBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            show(data);
        } else {
            request();
        }
    }

    private static String typeName(int type) {
        if (type == UpdataReportActivity.TYPE_SHOP_SAVE) return "铺货上报";
        if (type == UpdataReportActivity.TYPE_SELL) return "销量上报";
        if (type == UpdataReportActivity.TYPE_STOCK) return "库存上报";
        if (type == UpdataReportActivity.TYPE_PHOTO) return "拍照上报";
        return "上报";
    }

    private void request() {
        if (StringUtil.isNull(guid)) {
            ToastUtils.showShort("未获取到上报信息");
            finish();
            return;
        }
        mLoadingView.show("获取详情数据中，请稍等！");
        new HttpUtils<NetResponse<UploadReportSingBean>>(mActivity).param("BillTypeID", billType).param("GUID", guid)
                .get("api/UploadReport/AppGetSingle", new CallBack<NetResponse<UploadReportSingBean>>() {
                    @Override
                    public void onSuccess(NetResponse<UploadReportSingBean> response) {
                        mLoadingView.dismiss();
                        if (response.FObject == null) {
                            ToastUtils.showShort("上报单不存在或已删除");
                            return;
                        }
                        show(response.FObject);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mLoadingView.dismiss();
                    }
                });
    }

    private void show(UploadReportSingBean data) {
        StringBuilder head = new StringBuilder();
        head.append("客户: ").append(StringUtil.getSafeTxt(data.getFCustName()))
                .append("\n日期: ").append(StringUtil.getSafeTxt(data.getFDate()))
                .append("\n状态: ").append(data.getFState() == 2 ? "已审核" : data.getFState() == 0 ? "草稿" : "已提交");
        if (StringUtil.isNotNull(data.getFUploadTypeName())) head.append("\n上报类型: ").append(data.getFUploadTypeName());
        if (StringUtil.isNotNull(data.getFPhotoTypeName())) head.append("\n拍照类型: ").append(data.getFPhotoTypeName());
        head.append("\n位置: ").append(StringUtil.getSafeTxt(data.getFLocation()))
                .append("\n备注: ").append(StringUtil.getSafeTxt(data.getFMemo()));
        tvHead.setText(head.toString());
        setText(tvItems, "商品", data.getItems(), false);
        setText(tvBidding, "竞品", data.getBiddingItems(), true);
        boolean hasPhoto = StringUtil.isNotNull(data.getAttachs());
        tvPhotoTitle.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        photoView.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        if (hasPhoto) photoView.setShowPhotoList(data.getAttachs());
    }

    private void setText(TextView tv, String title, List<UploadReportSingBean.ItemsBean> items, boolean bidding) {
        if (!StringUtil.isNotNull(items)) {
            tv.setVisibility(View.GONE);
            return;
        }
        StringBuilder sb = new StringBuilder(title).append(" (").append(items.size()).append(")");
        for (UploadReportSingBean.ItemsBean it : items) {
            String unit = StringUtil.getSafeTxt(it.getFUnitName());
            sb.append("\n").append(StringUtil.getSafeTxt(it.getFGoodsName(), StringUtil.getSafeTxt(it.getFName())));
            if (StringUtil.isNotNull(it.getFSpec())) sb.append(" ").append(it.getFSpec());
            sb.append("\n    ");
            if (billType == UpdataReportActivity.TYPE_SELL) {
                sb.append("数量: ").append(it.getFSaleQty()).append(unit)
                        .append("  单价: ").append(StringUtil.getFmtMicrometer("" + it.getFSalePrice()))
                        .append("  金额: ").append(StringUtil.getFmtMicrometer("" + it.getFSaleQty() * it.getFSalePrice()));
            } else if (billType == UpdataReportActivity.TYPE_STOCK) {
                sb.append("库存: ").append(it.getFStockQty()).append(unit);
            } else {
                sb.append("铺货数: ").append(bidding ? it.getFBiddingSkuQty() : it.getFSkuQty()).append(unit);
            }
        }
        tv.setText(sb.toString());
        tv.setVisibility(View.VISIBLE);
    }
}
