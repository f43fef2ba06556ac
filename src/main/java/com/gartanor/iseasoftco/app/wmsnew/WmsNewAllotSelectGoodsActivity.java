package com.gartanor.iseasoftco.app.wmsnew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.ReportRowAdapter;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewAllotAddGoodsBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.bean.PageBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;

/**
 * 补货选商品: 列出调出库位上的库存商品(api/Inventory/APPGetWMSPageList), 点选后以 resultCode 99、extra "bean" 返回
 */
public class WmsNewAllotSelectGoodsActivity extends BaseTitleActivity {
    public static final int REQUEST_CODE = 98;
    public static final int RESULT_CODE = 99;
    private String stockPlaceName;
    private EditText etSearch;
    private ReportRowAdapter<WmsNewAllotAddGoodsBean> adapter;

    public static void start(Context context, String stockPlaceName) {
        Intent intent = new Intent(context, WmsNewAllotSelectGoodsActivity.class);
        intent.putExtra("stockPlaceName", stockPlaceName);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wms_new_select_storage;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_wms_new_allot_select_goods_title;
    }

    @Override
    protected void initView() {
        super.initView();
        stockPlaceName = getIntent().getStringExtra("stockPlaceName");
        setTitle(StringUtil.getSafeTxt(stockPlaceName) + " 的商品");
        etSearch = findViewById(R.id.et_wms_memo);
        etSearch.setHint("商品名称/条码");
        findViewById(R.id.btn_dialog_sumbit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        RecyclerView rcv = findViewById(R.id.rcv_wms_list);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReportRowAdapter<WmsNewAllotAddGoodsBean>(this) {
            @Override
            protected void bindView(RowHolder holder, int position, WmsNewAllotAddGoodsBean data) {
                holder.tvIndex.setText(String.valueOf(position + 1));
                holder.tvName.setText(StringUtil.getSafeTxt(data.getFGoodsName()));
                holder.tvValue1.setText("批号:" + StringUtil.getSafeTxt(data.getFBatch()));
                holder.tvValue2.setText("可用:" + (int) data.getFQtyAvailable() + StringUtil.getSafeTxt(data.getFUnitName()));
            }
        };
        adapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent data = new Intent();
                data.putExtra("bean", adapter.getDatas().get(position));
                setResult(RESULT_CODE, data);
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        rcv.setAdapter(adapter);
        requestData();
    }

    private void requestData() {
        mLoadingView.show();
        new HttpUtils<NetResponse<PageBean<WmsNewAllotAddGoodsBean>>>(this)
                .param("pageIndex", 1)
                .param("pageSize", 100)
                .param("LikeText", etSearch.getText().toString().trim())
                .param("FStockPlaceName", StringUtil.getSafeTxt(stockPlaceName))
                .param("Type", 4)
                .postParmsToJson("api/Inventory/APPGetWMSPageList", new CallBack<NetResponse<PageBean<WmsNewAllotAddGoodsBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<PageBean<WmsNewAllotAddGoodsBean>> response) {
                        mLoadingView.dismiss();
                        adapter.setDatas(response.FObject == null || response.FObject.getData() == null
                                ? new ArrayList<WmsNewAllotAddGoodsBean>() : response.FObject.getData());
                    }

                    @Override
                    public void onFailure(String message) {
                        mLoadingView.dismiss();
                        super.onFailure(message);
                    }
                });
    }
}
