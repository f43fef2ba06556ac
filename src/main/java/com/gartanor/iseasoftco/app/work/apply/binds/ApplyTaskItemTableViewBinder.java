/*
 * Renders a detail-table field of an apply form as a nested list of rows, where each row is a list
 * of sub-fields. On the first bind, the field list of the first entry in getItems becomes the row
 * template: it is serialized to JSON into FCommitValue, and one row is built from it if the entry
 * has no rows yet. initNewLineBean parses that JSON into fresh FItemBean objects, so every row
 * gets its own copies. The add button appends such a row and the adapter's clear callback removes
 * one; both write the adapter's list back through setDatas.
 */
package com.gartanor.iseasoftco.app.work.apply.binds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.adapter.ApplyTableAdapter;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ApplyTaskItemTableViewBinder extends ItemViewBinder<ApplyBean.FItemBean, ApplyTaskItemTableViewBinder.ViewHolder> {
    private Context mContext;

    public ApplyTaskItemTableViewBinder(Context context) {
        this.mContext = context;
    }
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_rcv_multi_table, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(root);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ApplyBean.FItemBean item) {
        // A new adapter is built on every bind, carrying the field label and whether the rows may
        // be edited.
        ApplyTableAdapter tableAdapter = new ApplyTableAdapter(mContext, item.getFLabel(), item.getFIsEdit() == 1);
        // Runs only while FCommitValue is empty. After that FCommitValue holds the template JSON,
        // so rebinding does not seed the rows again.
        if (StringUtil.isNull(item.getFCommitValue())) {
            List<ApplyBean.FItemBean> selecteds = new ArrayList<>();
            Type type = new TypeToken<ArrayList<ApplyBean.FItemBean>>() {
            }.getType();
            //只取第一条明细
            if (StringUtil.isNotNull(item.getItems()) && item.getItems().size() > 0) {
                ApplyBean.FItemDetailsBean detailBean = item.getItems().get(0);
                List<ApplyBean.FItemDetailsBean> itemDetailBeans = detailBean.getRecordList();
                // The template field list (for example, two FItemBean controls) becomes a JSON
                // array of two objects in FCommitValue, and every new row is later parsed from
                // this string.
                selecteds = detailBean.getList();
                item.setFCommitValue(GsonUtils.getGson().toJson(selecteds, type));
                // An entry with no recorded rows gets exactly one blank row built from the
                // template. If the template gives no row, the record list stays empty.
                if(StringUtil.isNull(itemDetailBeans)||itemDetailBeans.size() == 0){
                    if (itemDetailBeans == null) {
                        itemDetailBeans = new ArrayList<>();
                    }
                    ApplyBean.FItemDetailsBean newLineBean = initNewLineBean(item);
                    if (newLineBean != null) {
                        itemDetailBeans.add(newLineBean);
                    }
                    detailBean.setRecordList(itemDetailBeans);
                    List<ApplyBean.FItemDetailsBean> itemDetailsBeans  = item.getItems();
                    itemDetailsBeans.set(0,detailBean);
                    item.setItems(itemDetailsBeans);
                }
            }
        }
        // Only the first entry's rows are shown; when there are no entries, the table gets an
        // empty list.
        tableAdapter.setDatas(StringUtil.isNotNull(item.getItems())&&item.getItems().size()>0?item.getItems().get(0).getRecordList():new ArrayList<>());
        holder.rcvTableView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rcvTableView.setAdapter(tableAdapter);
        if (item.getFIsEdit() == 1) {
            holder.tv_add_btn.setText(StringUtil.getSafeTxt(item.getFTips()));
            holder.ll_add_new_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // initNewLineBean returns null when the template JSON parses to nothing; the
                    // user then sees an error toast and no row is added.
                    ApplyBean.FItemDetailsBean itemDetailBean = initNewLineBean(item);
                    if(itemDetailBean!=null){
                        List<ApplyBean.FItemDetailsBean> list = tableAdapter.getDatas();
                        list.add(itemDetailBean);
                        tableAdapter.setDatas(list);
                    }else{
                        ToastUtils.showShort("数据发生错误，没有找到具体明细！");
                    }

                }
            });
        } else {
            holder.tv_add_btn.setText(StringUtil.getSafeTxt(""));
            holder.ll_add_new_line.setOnClickListener(null);
        }
        tableAdapter.setOnClearListener(new ApplyTableAdapter.OnClearListener() {
            @Override
            public void onClear(int position) {
                // position comes from the adapter's clear callback and indexes the list returned
                // by getDatas.
                List<ApplyBean.FItemDetailsBean> list = tableAdapter.getDatas();
                list.remove(position);
                tableAdapter.setDatas(list);
            }
        });

    }

    /**
     * 生成一条新数据
     */
    private ApplyBean.FItemDetailsBean initNewLineBean(ApplyBean.FItemBean item) {
        if(item==null){
            return null;
        }
        ApplyBean.FItemDetailsBean bean = null;
        Type type = new TypeToken<List<ApplyBean.FItemBean>>() {
        }.getType();
        //含有控件的数据json
        String json = StringUtil.getSafeTxt(item.getFCommitValue());
        // Parsing on every call gives each new row its own FItemBean objects, so rows never share
        // field objects with the template or with each other.
        List<ApplyBean.FItemBean> itemInBeans = GsonUtils.getGson().fromJson(json, type);
        // A null or empty parse result yields null rather than a row with no fields.
        if (StringUtil.isNotNull(itemInBeans) && itemInBeans.size() > 0) {
            bean = new ApplyBean.FItemDetailsBean();
            bean.setList(itemInBeans);
        }
        return bean;
    }

    static class ViewHolder extends RcvHolder {
        @BindView(R.id.rcv_table_detail)
        RecyclerViewForScrollView rcvTableView;
        @BindView(R.id.ll_add_new_line)
        LinearLayout ll_add_new_line;
        @BindView(R.id.tv_add_btn)
        TextView tv_add_btn;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
