/*
 * Binds plain strings as rows with a selection icon and tracks the strings the user has ticked in
 * selectList. A tap toggles the tapped string in that list and swaps the icon at once. Each rebind
 * reads the list again, so recycled rows show the right state. setSelectList replaces the list by
 * reference, so taps then change the caller's own list object, and getSelectList returns it.
 */
package com.gartanor.iseasoftco.framwork.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DialogListSearchMoreAdapter extends BaseRcvAdapter<String, DialogListSearchMoreAdapter.MyHolder> {
    /**
     * Selection is kept by value rather than by position, so it survives when the shown data is
     * swapped for a filtered subset.
     */
    private List<String>selectList=new ArrayList<>();
    public DialogListSearchMoreAdapter(Context mContext) {
        super(mContext);
    }

    public DialogListSearchMoreAdapter(Context mContext, List<String> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    protected void bindView(MyHolder holder, int position, String data) {
        holder.tvItemName.setText(StringUtil.getSafeTxt(data,""));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (selectList.contains(""+data)){
                   selectList.remove(""+data);
                   holder.iv_item_select.setBackgroundResource(R.drawable.ic_rb_blue_unselect);
               }else {
                   selectList.add(""+data);
                   holder.iv_item_select.setBackgroundResource(R.drawable.ic_rb_blue_selected);
               }
            }
        });
        // This must run on every bind because holders are reused for other strings; without it a
        // recycled row would keep the previous row's icon.
        if (selectList.contains(data)){
            holder.iv_item_select.setBackgroundResource(R.drawable.ic_rb_blue_selected);
        }else {
            holder.iv_item_select.setBackgroundResource(R.drawable.ic_rb_blue_unselect);
        }
    }
    public List<String> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<String> selectList) {
        this.selectList = selectList;
    }

    public class MyHolder extends RcvHolder {
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.iv_item_select)
        ImageView iv_item_select;
        public MyHolder(View v) {
            super(v);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dalog_item_name,parent,false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }
}
