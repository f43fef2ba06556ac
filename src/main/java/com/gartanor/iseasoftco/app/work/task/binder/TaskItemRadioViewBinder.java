/*
 * Renders a single-choice row whose options come from the item's FValues JSON and keeps the item
 * in step with the user's pick. Each bind parses FValues, builds a fresh ItemRadioListAdapter and
 * registers a callback. On a pick, the callback stores the chosen value as the commit value, sets
 * FSelected on the options, and serializes the whole list back into FValues. The next bind parses
 * FValues again, so the selection survives recycling through that JSON and not through the
 * adapter.
 */
package com.gartanor.iseasoftco.app.work.task.binder;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.task.adapter.ItemRadioListAdapter;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailBean;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailFValuesListBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.ListViewForScrollView;

import java.lang.reflect.Type;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 新建模块，单选框
 */
public class TaskItemRadioViewBinder extends ItemViewBinder<FItemDetailBean, TaskItemRadioViewBinder
        .ViewHolder> {


    @Override
    protected TaskItemRadioViewBinder.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_rcv_multi_radio, viewGroup, false);
        TaskItemRadioViewBinder.ViewHolder holder = new TaskItemRadioViewBinder.ViewHolder(root);
        return holder;
    }

    @Override
    protected void onBindViewHolder(final TaskItemRadioViewBinder.ViewHolder holder, final FItemDetailBean item) {
        // The required-marker rule is the same as in the other binders: FRequired "1" adds the red
        // asterisk and renders the label as HTML.
        if (StringUtil.isNotNull(item.getFRequired()) && "1".equals(item.getFRequired())) {
            String falbel = TaskItemTextViewBinder.notice+item.getFLabel();
            holder.tvItemRcvMultiRadioCheckname.setText(Html.fromHtml(falbel));
        } else {
            holder.tvItemRcvMultiRadioCheckname.setText(item.getFLabel());
        }

        // The adapter is cleared first, so a recycled holder shows no options when this item's
        // FValues is empty or parses to an empty list.
        holder.lvItemRcvMultiRadio.setAdapter(null);
        if (StringUtil.isNotNull(item.getFValues())) {
            // The TypeToken keeps the generic type, so Gson builds FItemDetailFValuesListBean
            // objects rather than generic maps.
            final Type type = new TypeToken<List<FItemDetailFValuesListBean>>() {
            }.getType();
            final List<FItemDetailFValuesListBean> fValuesLists = GsonUtils.getGson().fromJson(item.getFValues(), type);
            if (fValuesLists != null && fValuesLists.size() > 0) {
                final ItemRadioListAdapter radioListAdapter = new ItemRadioListAdapter(AppApplication.getInstance(), fValuesLists, 1);
                radioListAdapter.setData(fValuesLists);
                holder.lvItemRcvMultiRadio.setAdapter(radioListAdapter);
                radioListAdapter.setOnSelectDateListener(new ItemRadioListAdapter.OnSelectDateListener() {
                    @Override
                    public void select(String value, Boolean[] isSelect) {
                        // Example: options with FValue "A", "B" and "C" and a pick of "B" leave
                        // only B with FSelected true. Every option is compared, so two options
                        // sharing "B" would both be marked.
                        item.setFCommitValue(value);
                        List<FItemDetailFValuesListBean> edata = radioListAdapter.getData();
                        for (int i = 0; i < edata.size(); i++) {
                            if (value.equals(edata.get(i).getFValue())) {
                                edata.get(i).setFSelected(true);
                            }else{
                                edata.get(i).setFSelected(false);
                            }
                        }
                        final Type etype = new TypeToken<List<FItemDetailFValuesListBean>>() {
                        }.getType();
                        // The list is written back so a later bind re-parses it with the updated
                        // FSelected flags.
                        String jsonstr = GsonUtils.getGson().toJson(edata, etype);
                        item.setFValues(jsonstr);
                    }
                });
            }
        }


    }

    /**
     * The layout must contain both ids below. The list view class must match the one declared in
     * the generated binding.
     */
    static class ViewHolder extends RcvHolder {

        @BindView(R.id.tv_item_rcv_multi_radio_checkname)
        TextView tvItemRcvMultiRadioCheckname;
        @BindView(R.id.lv_item_rcv_multi_radio)
        ListViewForScrollView lvItemRcvMultiRadio;

        ViewHolder(View view) {
            super(view);
        }
    }
}
