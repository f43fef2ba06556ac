package com.gartanor.iseasoftco.app.wmsnew;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.ReportRowAdapter;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewStorageBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.bean.PageBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 选择库位: 按名称搜索仓库中可用的库位(api/StockPlace/APPGetEnablePageList), 点选后带上调用方的 UUID 经 EventBus 发回并关闭
 */
public class WmsNewSelectStorageActivity extends BaseTitleActivity {
    private int stockId;
    private String forUUID;
    private EditText etSearch;
    private ReportRowAdapter<WmsNewStorageBean> adapter;

    /**
     * @param type     选择类型(-1 为集货位)
     * @param stockId  仓库 ID
     * @param busList  常用库位名称, 作为搜索提示
     * @param forUUID  回传时写入 WmsNewStorageBean.mForUUID, 调用方据此认出自己的选择
     */
    public static void start(Context context, int type, int stockId, ArrayList<String> busList, String forUUID) {
        Intent intent = new Intent(context, WmsNewSelectStorageActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("stockId", stockId);
        intent.putStringArrayListExtra("busList", busList);
        intent.putExtra("forUUID", forUUID);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wms_new_select_storage;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_wms_new_select_storage_title;
    }

    @Override
    protected void initView() {
        super.initView();
        stockId = getIntent().getIntExtra("stockId", 0);
        forUUID = getIntent().getStringExtra("forUUID");
        ArrayList<String> busList = getIntent().getStringArrayListExtra("busList");
        etSearch = findViewById(R.id.et_wms_memo);
        if (StringUtil.isNotNull(busList)) {
            etSearch.setHint("常用: " + busList.toString());
        }
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                requestData();
                return true;
            }
        });
        findViewById(R.id.btn_dialog_sumbit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        RecyclerView rcv = findViewById(R.id.rcv_wms_list);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReportRowAdapter<WmsNewStorageBean>(this) {
            @Override
            protected void bindView(RowHolder holder, int position, WmsNewStorageBean data) {
                holder.tvIndex.setText(String.valueOf(position + 1));
                holder.tvName.setText(StringUtil.getSafeTxt(data.getFName()));
                holder.tvValue1.setText(StringUtil.getSafeTxt(data.getFStockName()));
                holder.tvValue2.setText(data.isNoOpenBatch() ? "不启用批次" : "");
            }
        };
        adapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                WmsNewStorageBean bean = adapter.getDatas().get(position);
                bean.setmForUUID(forUUID);
                EventBus.getDefault().post(bean);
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
        new HttpUtils<NetResponse<PageBean<WmsNewStorageBean>>>(this)
                .param("FStockID", stockId)
                .param("pageIndex", 1)
                .param("pageSize", 50)
                .param("LikeText", etSearch.getText().toString().trim())
                .postParmsToJson("api/StockPlace/APPGetEnablePageList", new CallBack<NetResponse<PageBean<WmsNewStorageBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<PageBean<WmsNewStorageBean>> response) {
                        mLoadingView.dismiss();
                        adapter.setDatas(response.FObject == null || response.FObject.getData() == null
                                ? new ArrayList<WmsNewStorageBean>() : response.FObject.getData());
                    }

                    @Override
                    public void onFailure(String message) {
                        mLoadingView.dismiss();
                        super.onFailure(message);
                    }
                });
    }
}
