package com.gartanor.iseasoftco.app.wmsnew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewAllotAddGoodsBean;
import com.gartanor.iseasoftco.app.wmsnew.view.WmsScanCountView;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 补货商品: 商品、调出库位、批号、可用数量, 按大/中/小单位录入补货数量(不超过可用数量)
 */
public class WmsNewAllotAddAdapter extends com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter<WmsNewAllotAddGoodsBean, WmsNewPickDetailAdapter.GoodsHolder> {
    private final boolean isDetail;

    /**
     * @param isDetail true 时只显示, 不可修改数量
     */
    public WmsNewAllotAddAdapter(Context context, boolean isDetail) {
        super(context);
        this.isDetail = isDetail;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WmsNewPickDetailAdapter.GoodsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wms_goods_row, parent, false));
    }

    @Override
    protected void bindView(WmsNewPickDetailAdapter.GoodsHolder holder, int position, WmsNewAllotAddGoodsBean data) {
        holder.bind(position + 1, data.getFGoodsName(), data.getFGoodsNumber(), data.getFGoodsBarCode(), data.getFStockPlaceName(),
                data.getFBatch(), "可用:" + (int) data.getFQtyAvailable() + StringUtil.getSafeTxt(data.getFUnitName())
                        + (data.isInStockPlaceIsOpenBatch() ? "  补入库位启用批次" : ""), false, "");
        holder.btn.setVisibility(View.GONE);
        WmsScanCountView countView = holder.itemView.findViewById(R.id.view_scan_count);
        countView.setVisibility(View.VISIBLE);
        countView.setNoCanEdit(isDetail);
        countView.initData(data, (int) data.getFQtyAvailable());
    }
}
