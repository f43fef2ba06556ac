package com.gartanor.iseasoftco.app.work.cost;

import android.app.Activity;

import com.gartanor.iseasoftco.app.work.cost.model.BorrowMoneyBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 报销单冲抵借款: 读取 api/Borrow/APPGetPageList 的借款单, 多选后以 "borrowBean" 交回 (87 / 88)
 */
public class CostSelectBorrowActivity extends CostSelectBaseActivity<BorrowMoneyBean.DataBean> {
    public static void start(Activity activity, List<BorrowMoneyBean.DataBean> selected) {
        open(activity, CostSelectBorrowActivity.class, (Serializable) new ArrayList<>(selected), 87);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("选择借款单");
    }

    @Override
    protected String getResultKey() {
        return "borrowBean";
    }

    @Override
    protected int getResultCode() {
        return 88;
    }

    @Override
    protected String rowTitle(BorrowMoneyBean.DataBean data) {
        return StringUtil.getSafeTxt(data.getFBillNo()) + " " + StringUtil.getSafeTxt(data.getFTitle());
    }

    @Override
    protected String rowSub(BorrowMoneyBean.DataBean data) {
        return String.format("借款: %s  未还: %s  %s", StringUtil.getFmtMicrometer(data.getFAmount()), StringUtil.getFmtMicrometer(data.getFNoReAmount()),
                StringUtil.getSafeTxt(data.getFStartDate()));
    }

    @Override
    protected void requestList() {
        new HttpUtils<NetResponse<BorrowMoneyBean>>(mActivity).param("pageIndex", 1).param("pageSize", 100)
                .postParmsToJson(ERPNetConfig.ACTION_Borrow_APPGetPageList, new CallBack<NetResponse<BorrowMoneyBean>>() {
                    @Override
                    public void onSuccess(NetResponse<BorrowMoneyBean> response) {
                        showList(response.FObject == null ? null : response.FObject.getData());
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        showFailed();
                    }
                });
    }
}
