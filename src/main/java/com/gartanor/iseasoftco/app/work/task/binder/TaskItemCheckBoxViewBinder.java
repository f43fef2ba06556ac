/*
 * Renders one form field whose options arrive as a JSON array in FValues. It shows the label,
 * marked when FRequired is "1", parses the options into a list and hands them to a list adapter
 * inside the row. When the selection changes, the listener writes the reported string to
 * FCommitValue. It then re-serializes the options, with FSelected updated from the returned flags,
 * back into FValues, so the item carries its selection the next time it is bound.
 */
package com.gartanor.iseasoftco.app.work.task.binder;

import android.text.Html;
import android.util.Log;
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
 * @describe: 解析CheckBox
 */

public class TaskItemCheckBoxViewBinder extends ItemViewBinder<FItemDetailBean, TaskItemCheckBoxViewBinder.ViewHolder> {

    /**
     * One field shared by every row this binder binds. Each bind overwrites it with the current
     * item's parsed options, so it holds only the most recently bound row's list, while each
     * adapter keeps the list it was given.
     */
    List<FItemDetailFValuesListBean> FItemDetailFValuesListBean;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_rcv_multi_checkbox, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, FItemDetailBean item) {

        // Required labels get TaskItemTextViewBinder.notice prepended and go through
        // Html.fromHtml, so the prefix may carry markup; other labels are set as plain text.
        if (StringUtil.isNotNull(item.getFRequired()) && "1".equals(item.getFRequired())) {
            String name = TaskItemTextViewBinder.notice + item.getFLabel();
            holder.tvItemRcvMultiRadioCheckname.setText(Html.fromHtml(name));

        } else {
            holder.tvItemRcvMultiRadioCheckname.setText(item.getFLabel());
        }


        // FValues is a JSON array of options. When it is empty, the list view's adapter is
        // cleared.
        holder.lvItemRcvMultiRadio.setAdapter(null);
        if (StringUtil.isNotNull(item.getFValues())) {
            Type typeforgrid = new TypeToken<List<FItemDetailFValuesListBean>>() {
            }.getType();
            if (FItemDetailFValuesListBean == null) {
                FItemDetailFValuesListBean = GsonUtils.getGson().fromJson(item.getFValues(), typeforgrid);
            } else {
                FItemDetailFValuesListBean = GsonUtils.getGson().fromJson(item.getFValues(), typeforgrid);
            }

            // A null or empty parse result leaves the list with no adapter, as cleared above, so a
            // recycled row never shows the previous item's options.
            if (FItemDetailFValuesListBean != null && FItemDetailFValuesListBean.size() > 0) {

                ItemRadioListAdapter radioListAdapter = new ItemRadioListAdapter(AppApplication.getInstance(), FItemDetailFValuesListBean, 2);
                radioListAdapter.setData(FItemDetailFValuesListBean);
                holder.lvItemRcvMultiRadio.setAdapter(radioListAdapter);

                // The listener captures this item and this adapter, so selections made in this row
                // write only to this row's FItemDetailBean.
                radioListAdapter.setOnSelectDateListener(new ItemRadioListAdapter.OnSelectDateListener() {
                    @Override
                    public void select(String string, Boolean[] booleans) {

                        item.setFCommitValue(string);

                        List<FItemDetailFValuesListBean> data = radioListAdapter.getData();

                        for (int i = 0; i < data.size(); i++) {

                            // Flag i belongs to option i; a null array or a null entry counts as
                            // unselected. For example, flags {true, null, false} leave only the
                            // first option selected.
                            if (booleans != null && booleans[i] != null && booleans[i]) {
                                data.get(i).setFSelected(true);
                            } else {
                                data.get(i).setFSelected(false);
                            }

                        }


                        Type typeforgrid = new TypeToken<List<FItemDetailFValuesListBean>>() {
                        }.getType();
                        // Writing the updated list back into FValues means a later rebind of this
                        // item parses the current FSelected flags rather than the first JSON it
                        // received.
                        String s = GsonUtils.getGson().toJson(data, typeforgrid);

                        Log.i("setOnSelectDateListener", s);
                        item.setFValues(s);
                    }
                });
            }
        }
    }


    /**
     * Holds the label and the option list for one check-box row; its two fields are filled and
     * cleared by the matching binding class.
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
