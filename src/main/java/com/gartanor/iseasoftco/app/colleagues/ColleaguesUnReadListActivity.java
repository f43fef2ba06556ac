package com.gartanor.iseasoftco.app.colleagues;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesUnReadBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 同事圈未读消息列表 (api/ColleCircle/UnReadMsgInfo); 点一条打开该动态详情, 打开时标记已读 (api/ColleCircle/SetMsgRead)
 */
public class ColleaguesUnReadListActivity extends BaseTitleActivity {
    private SmartRefreshLayout smartList;
    private UnReadAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ColleaguesUnReadListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_colleagues_unread_list;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_colleagues_unread_title;
    }

    @Override
    protected void initView() {
        super.initView();
        smartList = findViewById(R.id.smart_list_colleagues_unread);
        RecyclerView rcv = findViewById(R.id.rcv_colleagues_unread);
        adapter = new UnReadAdapter(mActivity);
        rcv.setLayoutManager(new LinearLayoutManager(mActivity));
        rcv.setAdapter(adapter);
        adapter.setEmptyView(smartList);
        smartList.setEnableLoadMore(false);
        smartList.setOnRefreshListener(refreshLayout -> requestData());
        adapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ColleaguesUnReadBean.DataBean item = adapter.getItemData(position);
                if (item != null) ColleaguesChartDetails.start(mActivity, item);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        requestData();
    }

    private void requestData() {
        mLoadingView.show("获取未读消息中");
        new HttpUtils<NetResponse<ColleaguesUnReadBean>>(mActivity)
                .get("api/ColleCircle/UnReadMsgInfo", new CallBack<NetResponse<ColleaguesUnReadBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ColleaguesUnReadBean> response) {
                        loadEnd();
                        adapter.setDatas(response.FObject != null && response.FObject.getData() != null
                                ? response.FObject.getData() : new java.util.ArrayList<>());
                        if (adapter.getDatas().isEmpty()) adapter.showEmpty();
                        setRead();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        loadEnd();
                        adapter.showLoadFailed();
                    }
                });
    }

    private void setRead() {
        new HttpUtils<NetResponse<String>>(mActivity).get("api/ColleCircle/SetMsgRead", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    private void loadEnd() {
        mLoadingView.dismiss();
        smartList.finishRefresh();
    }

    /** 未读消息行: 发送人、内容、时间 */
    static class UnReadAdapter extends BaseEmptyRcvAdapter<ColleaguesUnReadBean.DataBean, UnReadAdapter.Holder> {
        UnReadAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_colleagues_unread;
        }

        @Override
        protected void bindView(Holder holder, int position, ColleaguesUnReadBean.DataBean data) {
            holder.tvName.setText(StringUtil.getSafeTxt(data.getFCreateName()));
            holder.tvContent.setText(StringUtil.getSafeTxt(data.getFContent()));
            holder.tvTime.setText(StringUtil.getSafeTxt(data.getFCreateDate()));
        }

        static class Holder extends RcvHolder {
            final TextView tvName, tvContent, tvTime;

            Holder(View v) {
                super(v);
                tvName = v.findViewById(R.id.tv_unread_name);
                tvContent = v.findViewById(R.id.tv_unread_content);
                tvTime = v.findViewById(R.id.tv_unread_time);
            }
        }
    }
}
