package com.gartanor.iseasoftco.app.work.cost;

import android.app.Activity;

import com.gartanor.iseasoftco.app.work.cost.model.CostNoteBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 报销单导入费用记录: 读取 api/FeeNote/APPGetPageList (未报销的, FState=0), 多选后以 "noteBean" 交回 (85 / 86)
 */
public class CostSelectNoteActivity extends CostSelectBaseActivity<CostNoteBean.DataBean> {
    public static void start(Activity activity, List<CostNoteBean.DataBean> selected) {
        open(activity, CostSelectNoteActivity.class, (Serializable) new ArrayList<>(selected), CostNoteAddActivity.REQUEST_NOTE);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("导入费用记录");
    }

    @Override
    protected String getResultKey() {
        return "noteBean";
    }

    @Override
    protected int getResultCode() {
        return CostNoteAddActivity.RESULT_NOTE;
    }

    @Override
    protected String rowTitle(CostNoteBean.DataBean data) {
        return StringUtil.getSafeTxt(data.getFFeeTypeName(), StringUtil.getSafeTxt(data.getFTitle(), "费用"));
    }

    @Override
    protected String rowSub(CostNoteBean.DataBean data) {
        return String.format("%s  金额: %s  %s", data.afterDate(), StringUtil.getSafeTxt(data.getFAmount(), "0"), StringUtil.getSafeTxt(data.getFMemo()));
    }

    @Override
    protected void requestList() {
        new HttpUtils<NetResponse<CostNoteBean>>(mActivity).param("pageIndex", 1).param("pageSize", 100).param("FState", 0)
                .postParmsToJson(ERPNetConfig.ACTION_FeeNote_APPGetPageList, new CallBack<NetResponse<CostNoteBean>>() {
                    @Override
                    public void onSuccess(NetResponse<CostNoteBean> response) {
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
