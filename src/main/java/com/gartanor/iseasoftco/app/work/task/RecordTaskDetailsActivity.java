package com.gartanor.iseasoftco.app.work.task;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.task.model.RecordTaskBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 必应(任务)详情: 按 guid 读取 (api/Mission/AppGetSingle) 并显示标题、内容、发起人、时间、执行人和状态;
 * 未完成时可标记完成 (api/Mission/AppAccomplish). 消息列表点必应消息时打开.
 */
public class RecordTaskDetailsActivity extends BaseTitleActivity {
    private String guid;
    private TextView tvTitle, tvContent, tvCreator, tvDate, tvEndDate, tvUsers, tvState, tvAccomplish;

    /**
     * @param guid  任务的 FGUID
     * @param type  任务类别 (ClassID), "0" 为全部
     * @param isMsg 是否从消息打开
     */
    public static void start(Context context, String guid, String type, boolean isMsg) {
        Intent intent = new Intent(context, RecordTaskDetailsActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("type", type);
        intent.putExtra("isMsg", isMsg);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_task_details;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_record_task_details_title;
    }

    @Override
    protected void initView() {
        super.initView();
        guid = getIntent().getStringExtra("guid");
        tvTitle = findViewById(R.id.tv_task_title);
        tvContent = findViewById(R.id.tv_task_content);
        tvCreator = findViewById(R.id.tv_task_creator);
        tvDate = findViewById(R.id.tv_task_date);
        tvEndDate = findViewById(R.id.tv_task_enddate);
        tvUsers = findViewById(R.id.tv_task_users);
        tvState = findViewById(R.id.tv_task_state);
        tvAccomplish = findViewById(R.id.tv_task_accomplish);
        tvAccomplish.setOnClickListener(v -> accomplish());
        requestData();
    }

    private void requestData() {
        if (StringUtil.isNull(guid)) {
            ToastUtils.showShort("未获取到任务信息");
            finish();
            return;
        }
        mLoadingView.show("获取任务详情中");
        new HttpUtils<NetResponse<RecordTaskBean.DataBean>>(mActivity).param("guid", guid)
                .get("api/Mission/AppGetSingle", new CallBack<NetResponse<RecordTaskBean.DataBean>>() {
                    @Override
                    public void onSuccess(NetResponse<RecordTaskBean.DataBean> response) {
                        mLoadingView.dismiss();
                        show(response.FObject);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mLoadingView.dismiss();
                    }
                });
    }

    private void show(RecordTaskBean.DataBean data) {
        if (data == null) {
            ToastUtils.showShort("任务不存在或已删除");
            return;
        }
        tvTitle.setText(StringUtil.getSafeTxt(data.getFTitle()));
        tvContent.setText(StringUtil.getSafeTxt(data.getFContent()));
        tvCreator.setText("发起人: " + StringUtil.getSafeTxt(data.getFCreateName()));
        tvDate.setText("发起时间: " + StringUtil.getSafeTxt(data.getFCreateDate()));
        tvEndDate.setText("截止时间: " + StringUtil.getSafeTxt(data.getFEndDate()));
        tvUsers.setText("执行人: " + StringUtil.getSafeTxt(data.getFUserNames()));
        boolean done = "1".equals(data.getFState());
        tvState.setText("状态: " + (done ? "已完成" : "未完成"));
        tvAccomplish.setVisibility(done ? View.GONE : View.VISIBLE);
    }

    private void accomplish() {
        mLoadingView.show("提交中");
        new HttpUtils<NetResponse<String>>(mActivity).param("guid", guid)
                .post("api/Mission/AppAccomplish", new CallBack<NetResponse<String>>() {
                    @Override
                    public void onSuccess(NetResponse<String> response) {
                        mLoadingView.dismiss();
                        ToastUtils.showShort("已完成");
                        RecordTaskListActivity.isUpdata = true;
                        requestData();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mLoadingView.dismiss();
                    }
                });
    }
}
