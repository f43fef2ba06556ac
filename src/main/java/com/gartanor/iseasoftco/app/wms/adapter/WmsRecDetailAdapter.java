package com.gartanor.iseasoftco.app.wms.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.task.adapter.WorkTextListAdapter;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.WmsGoodsBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 入库明细列表: 每行商品名称, 数量与单位, 条码与批次
 */
public class WmsRecDetailAdapter extends WorkTextListAdapter<WmsGoodsBean> {

    /**
     * type: 明细的单据类型 (入库为 1), 各类型行内容相同
     */
    public WmsRecDetailAdapter(Context context, int type) {
        super(context);
    }

    @Override
    protected CharSequence title(WmsGoodsBean data) {
        return StringUtil.getSafeTxt(data.getFGoodsName());
    }

    @Override
    protected CharSequence right(WmsGoodsBean data) {
        return StringUtil.getSafeTxt(data.getFQty(), "0") + StringUtil.getSafeTxt(data.getFUnit());
    }

    @Override
    protected CharSequence sub(WmsGoodsBean data) {
        return StringUtil.getSafeTxt(data.getFBarCode()) + " " + StringUtil.getSafeTxt(data.getFBatch());
    }
}
