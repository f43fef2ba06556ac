package com.gartanor.iseasoftco.app.message;

import com.gartanor.iseasoftco.app.main.fragment.MsgCateFragment;
import com.gartanor.iseasoftco.app.main.page.WebPageActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;

/**
 * 重要公告弹窗: 显示公告网页 (extras title, id, url), 点"我已阅读"标记该公告 (type 14) 已读后关闭
 */
public class MessageWebViewDialogActivity extends WebPageActivity {

    @Override
    protected void initView() {
        super.initView();
        setRightText("我已阅读", v -> {
            mLoadingView.show();
            new HttpUtils<NetResponse<String>>(mActivity).param("id", getIntent().getStringExtra("id")).param("type", MsgCateFragment.MSG_TYPE_NOTICE_14)
                    .get("api/SysSet/GetAPPRemindRread", new CallBack<NetResponse<String>>() {
                        @Override
                        public void onSuccess(NetResponse<String> response) {
                            mLoadingView.dismiss();
                            finish();
                        }

                        @Override
                        public void onFailure(String message) {
                            mLoadingView.dismiss();
                            super.onFailure(message);
                        }
                    });
        });
    }
}
