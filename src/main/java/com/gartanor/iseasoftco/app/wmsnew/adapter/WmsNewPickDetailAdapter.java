package com.gartanor.iseasoftco.app.wmsnew.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewPickGoodsBean;
import com.gartanor.iseasoftco.app.wmsnew.util.WmsUnitStrUtils;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 拣货单商品行: 行号、商品、库位、计划/已拣数量; 未完成的行可点"拣货"开始拣这一行
 */
public class WmsNewPickDetailAdapter extends BaseRcvAdapter<WmsNewPickGoodsBean, WmsNewPickDetailAdapter.GoodsHolder> {
    private final int curType;
    private OnWmsNewListBtnLister mOnWmsNewListBtnLister;

    public WmsNewPickDetailAdapter(Context context, int curType) {
        super(context);
        this.curType = curType;
    }

    public void setmOnWmsNewListBtnLister(OnWmsNewListBtnLister lister) {
        mOnWmsNewListBtnLister = lister;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wms_goods_row, parent, false));
    }

    @Override
    protected void bindView(GoodsHolder holder, final int position, final WmsNewPickGoodsBean data) {
        holder.bind(data.getFIndex(), data.getFGoodsName(), data.getFGoodsNumber(), data.getFGoodsBarCode(), data.getFStockPlaceName(),
                data.getFBatch(), "计划:" + WmsUnitStrUtils.getUnitStr(data.getFQty(), data) + "  已拣:" + WmsUnitStrUtils.getUnitStr(data.getFPickQty(), data),
                data.getFIsFinish() == 1, "拣货");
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
        void onStart(int position, WmsNewPickGoodsBean goodsBean);
    }

    /**
     * 拣货/上架商品行的 holder (item_wms_goods_row)
     */
    public static class GoodsHolder extends RcvHolder {
        public TextView tvName, tvInfo, tvPlace, tvCount;
        public Button btn;

        public GoodsHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.row_name);
            tvInfo = view.findViewById(R.id.row_value1);
            tvPlace = view.findViewById(R.id.row_value2);
            tvCount = view.findViewById(R.id.row_value3);
            btn = view.findViewById(R.id.row_btn);
        }

        public void bind(int index, String name, String number, String barCode, String place, String batch,
                         String count, boolean finish, String btnText) {
            tvName.setText(index + ". " + StringUtil.getSafeTxt(name, "未知商品"));
            tvInfo.setText("编码:" + StringUtil.getSafeTxt(number) + "  条码:" + StringUtil.getSafeTxt(barCode));
            tvPlace.setText("库位:" + StringUtil.getSafeTxt(place) + (StringUtil.isNull(batch) ? "" : "  批号:" + batch));
            tvCount.setText(count);
            tvCount.setTextColor(finish ? Color.parseColor("#5ABF98") : Color.parseColor("#EA5149"));
            btn.setText(finish ? "已完成" : btnText);
            btn.setEnabled(!finish);
        }
    }
}
