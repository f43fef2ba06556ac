package com.gartanor.iseasoftco.app.wmsnew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewPutawayGoodsBean;
import com.gartanor.iseasoftco.app.wmsnew.util.WmsUnitStrUtils;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;

/**
 * 上架单商品行: 行号、商品、库位、计划/已上架数量; 未完成的行可点"上架"开始上架这一行
 */
public class WmsNewPutawayDetailAdapter extends BaseRcvAdapter<WmsNewPutawayGoodsBean, WmsNewPickDetailAdapter.GoodsHolder> {
    private OnWmsNewListBtnLister mOnWmsNewListBtnLister;

    public WmsNewPutawayDetailAdapter(Context context) {
        super(context);
    }

    public void setmOnWmsNewListBtnLister(OnWmsNewListBtnLister lister) {
        mOnWmsNewListBtnLister = lister;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WmsNewPickDetailAdapter.GoodsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wms_goods_row, parent, false));
    }

    @Override
    protected void bindView(WmsNewPickDetailAdapter.GoodsHolder holder, final int position, final WmsNewPutawayGoodsBean data) {
        holder.bind(data.getFIndex(), data.getFGoodsName(), data.getFGoodsNumber(), data.getFGoodsBarCode(), data.getFStockPlaceName(),
                data.getFBatch(), "计划:" + WmsUnitStrUtils.getUnitStr(data.getFQty(), data) + "  已上架:" + WmsUnitStrUtils.getUnitStr(data.getFUpperQty(), data),
                data.getFIsFinish() == 1, "上架");
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnWmsNewListBtnLister != null) {
                    mOnWmsNewListBtnLister.onStart(position, data);
                }
            }
        });
    }

    public interface OnWmsNewListBtnLister {
        void onStart(int position, WmsNewPutawayGoodsBean bean);
    }
}
