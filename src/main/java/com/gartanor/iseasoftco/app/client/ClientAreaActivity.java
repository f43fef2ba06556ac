package com.gartanor.iseasoftco.app.client;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.ClientBinderRegionSelectBean;
import com.gartanor.iseasoftco.app.client.model.ClientProvincesBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择地区: 省 > 市 > 县 > 街道逐级选择 (api/Customer/GetAPPAreaList, parentId 为上一级 id, 0 为省).
 * 可带已匹配的层级 "selectarealist" 从其下一级继续. 选到最后一级或点 "确定" 时返回所选层级:
 * 粘性事件 ClientBinderRegionSelectBean (带 "mUUID"), 以及结果码 1 和 "resultdata".
 */
public class ClientAreaActivity extends BaseTitleActivity {
    private final List<ClientProvincesBean.GetprovincesBean> selected = new ArrayList<>();
    private AreaAdapter adapter;
    private TextView tvPath;
    private String mUUID;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_area;
    }

    @Override
    protected int getTitleText() {
        return R.string.client_area_title;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        super.initView();
        mUUID = getIntent().getStringExtra("mUUID");
        List<ClientProvincesBean.GetprovincesBean> matched = (List<ClientProvincesBean.GetprovincesBean>) getIntent().getSerializableExtra("selectarealist");
        if (matched != null) {
            for (ClientProvincesBean.GetprovincesBean bean : matched) {
                if (bean.getFRegionId() != 0) selected.add(bean);
            }
        }
        tvPath = findViewById(R.id.tv_client_area_path);
        tvPath.setOnClickListener(v -> backLevel());
        RecyclerView rcv = findViewById(R.id.rcv_client_area);
        adapter = new AreaAdapter(mActivity);
        rcv.setLayoutManager(new LinearLayoutManager(mActivity));
        rcv.addItemDecoration(new CustomDividerItemDecoration(this, 1));
        rcv.setAdapter(adapter);
        adapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ClientProvincesBean.GetprovincesBean bean = adapter.getItemData(position);
                if (bean == null) return;
                selected.add(bean);
                loadLevel();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        setRightTitleText("确定", v -> confirm());
        loadLevel();
    }

    /** 点路径时回到上一级 */
    private void backLevel() {
        if (!selected.isEmpty()) {
            selected.remove(selected.size() - 1);
            loadLevel();
        }
    }

    private void showPath() {
        StringBuilder path = new StringBuilder();
        for (ClientProvincesBean.GetprovincesBean bean : selected) path.append(bean.getFRegionName()).append(" > ");
        tvPath.setText(selected.isEmpty() ? "请选择省份" : path.append("(点此返回上级)").toString());
    }

    private void loadLevel() {
        showPath();
        int parentId = selected.isEmpty() ? 0 : selected.get(selected.size() - 1).getFRegionId();
        mLoadingView.show("获取地区中,请稍后");
        new HttpUtils<NetResponse<List<ClientProvincesBean.GetprovincesBean>>>(mActivity)
                .param("parentId", parentId)
                .post("api/Customer/GetAPPAreaList", new CallBack<NetResponse<List<ClientProvincesBean.GetprovincesBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<ClientProvincesBean.GetprovincesBean>> response) {
                        mLoadingView.dismiss();
                        if (StringUtil.isNull(response.FObject)) {
                            if (selected.isEmpty()) {
                                adapter.setDatas(new ArrayList<>());
                                adapter.showEmpty();
                            } else {
                                confirm();
                            }
                        } else {
                            adapter.setDatas(response.FObject);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mLoadingView.dismiss();
                        adapter.showLoadFailed();
                    }
                });
    }

    private void confirm() {
        if (selected.isEmpty()) {
            ToastUtils.showShort("请选择地区");
            return;
        }
        List<ClientProvincesBean.GetprovincesBean> result = new ArrayList<>(selected);
        if (StringUtil.isNotNull(mUUID)) {
            EventBus.getDefault().postSticky(new ClientBinderRegionSelectBean(mUUID, result));
        }
        setResult(1, new Intent().putExtra("resultdata", (Serializable) result));
        finish();
    }

    /** 地区列表的一行 */
    static class AreaAdapter extends BaseEmptyRcvAdapter<ClientProvincesBean.GetprovincesBean, AreaAdapter.Holder> {
        AreaAdapter(android.content.Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_client_area;
        }

        @Override
        protected void bindView(Holder holder, int position, ClientProvincesBean.GetprovincesBean data) {
            holder.tvName.setText(StringUtil.getSafeTxt(data.getFRegionName()));
        }

        static class Holder extends RcvHolder {
            final TextView tvName;

            Holder(View v) {
                super(v);
                tvName = v.findViewById(R.id.tv_client_area_name);
            }
        }
    }
}
