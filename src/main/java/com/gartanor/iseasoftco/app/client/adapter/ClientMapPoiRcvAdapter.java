package com.gartanor.iseasoftco.app.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.List;

/**
 * 地图选点下方的周边地点列表: 名称、地址, 选中的一项打勾
 */
public class ClientMapPoiRcvAdapter extends BaseRcvAdapter<PoiInfo, ClientMapPoiRcvAdapter.Holder> {
    private int selectItemIndex = 0;

    public ClientMapPoiRcvAdapter(Context context, List<PoiInfo> datas) {
        super(context, datas);
    }

    public void setSelectItemIndex(int selectItemIndex) {
        this.selectItemIndex = selectItemIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_client_map_poi, parent, false));
    }

    @Override
    protected void bindView(Holder holder, int position, PoiInfo data) {
        holder.tvName.setText(StringUtil.getSafeTxt(data.name));
        holder.tvAddress.setText(StringUtil.getSafeTxt(data.address));
        holder.ivSelect.setVisibility(position == selectItemIndex ? View.VISIBLE : View.INVISIBLE);
    }

    static class Holder extends RcvHolder {
        final TextView tvName, tvAddress;
        final ImageView ivSelect;

        Holder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tv_map_poi_name);
            tvAddress = v.findViewById(R.id.tv_map_poi_address);
            ivSelect = v.findViewById(R.id.iv_map_poi_select);
        }
    }
}
