package com.gartanor.iseasoftco.app.message;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布公告: 填标题和内容, 提交 api/OA/APPSetNotice; 成功后公告列表 (MessgaeActivity) 回到前台时刷新.
 */
public class MsgNoticAddActivity extends BaseTitleActivity {
    private EditText etTitle, etContent;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MsgNoticAddActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_notice_add;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_msg_notice_add_title;
    }

    @Override
    protected void initView() {
        super.initView();
        etTitle = findViewById(R.id.et_notice_add_title);
        etContent = findViewById(R.id.et_notice_add_content);
        setRightTitleText("发布", v -> commit());
    }

    private void commit() {
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        if (StringUtil.isNull(title)) {
            ToastUtils.showShort("请填写公告标题");
            return;
        }
        if (StringUtil.isNull(content)) {
            ToastUtils.showShort("请填写公告内容");
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("FTitle", title);
        body.put("FContent", content);
        mLoadingView.show("发布中,请稍后");
        HttpUtils<NetResponse<String>> http = new HttpUtils<>(mActivity);
        http.setJsonObject(body);
        http.postJson(ERPNetConfig.ACTION_APPSetNotice, new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                ToastUtils.showShort("发布成功");
                MessgaeActivity.isNeedRefre = true;
                finish();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                mLoadingView.dismiss();
            }
        });
    }
}
