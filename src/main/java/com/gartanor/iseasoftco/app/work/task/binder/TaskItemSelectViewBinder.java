/*
 * Renders a dropdown row. A text view shows the current value, and a ReselectSpinner offers option
 * labels parsed from the item's FValues JSON. On bind, the text shows the commit value if present.
 * Otherwise it shows the item's default FValue, which is also copied into the commit value. A
 * fresh listener per bind ignores the spinner's first callback, then writes each chosen label into
 * both the text view and the commit value. Only labels are stored, and the options' FValue fields
 * are not read here.
 */
package com.gartanor.iseasoftco.app.work.task.binder;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailBean;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailFValuesListBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.ReselectSpinner;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 下拉框选择
 */
public class TaskItemSelectViewBinder extends ItemViewBinder<FItemDetailBean, TaskItemSelectViewBinder
        .ViewHolder> {


    @Override
    protected TaskItemSelectViewBinder.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_rcv_multi_select, viewGroup, false);
        TaskItemSelectViewBinder.ViewHolder holder = new TaskItemSelectViewBinder.ViewHolder(root);
        return holder;
    }

    @Override
    protected void onBindViewHolder(final TaskItemSelectViewBinder.ViewHolder holder, final FItemDetailBean taskItemText) {
        // Required items, with FRequired "1", get the shared asterisk markup rendered as HTML.
        if (StringUtil.isNotNull(taskItemText.getFRequired()) && "1".equals(taskItemText.getFRequired())) {
            String flabel = TaskItemTextViewBinder.notice+taskItemText.getFLabel();
            holder.tvRcvNultiSelectName.setText(Html.fromHtml(flabel));
        } else {
            holder.tvRcvNultiSelectName.setText(taskItemText.getFLabel());
        }
        holder.tvTaskItemSelectContent.setHint(StringUtil.getSafeTxt(taskItemText.getFTips()));
        // Example: a commit value of "" and an FValue of "Yes" show "Yes" and set the commit value
        // to "Yes", so an untouched dropdown still submits its default. A null FValue shows empty
        // text and leaves the commit value null.
        if (StringUtil.isNotNull(taskItemText.getFCommitValue())) {
            holder.tvTaskItemSelectContent.setText(taskItemText.getFCommitValue());
        } else {
            holder.tvTaskItemSelectContent.setText(taskItemText.getFValue());
            taskItemText.setFCommitValue(taskItemText.getFValue());
        }

        // The previous bind's listener captured another item and holder text. Removing it before
        // the adapter swap keeps it from reacting to this item's spinner.
        holder.rsTaskItemSelectReselect.setOnItemSelectedListener(null);
        if (StringUtil.isNotNull(taskItemText.getFValues())) {
            final Type type = new TypeToken<List<FItemDetailFValuesListBean>>() {
            }.getType();
            final List<FItemDetailFValuesListBean> fValuesLists = GsonUtils.getGson().fromJson(taskItemText.getFValues(), type);
            if (fValuesLists != null && fValuesLists.size() > 0) {
                // Labels are collected in list order, so a spinner position indexes the same
                // option in fValuesLists.
                List<String> listlabel=new ArrayList<>();
                for (FItemDetailFValuesListBean item :fValuesLists){
                    listlabel.add(item.getFLabel());
                }
                final ArrayAdapter<String> adapterPersonal = new ArrayAdapter<>(AppApplication.getInstance(), android.R.layout.simple_spinner_item, listlabel);
                adapterPersonal.setDropDownViewResource(R.layout.task_spinner_dropdown_item);
                holder.rsTaskItemSelectReselect.setAdapter(adapterPersonal);
                holder.rsTaskItemSelectReselect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    /**
                     * Swallows the first onItemSelected after setAdapter. A Spinner reports its
                     * initial position 0 on its own, which would otherwise overwrite the committed
                     * value with the first label. Each bind's listener has its own flag.
                     */
                    private boolean personalselect = true;
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The spinner's own selected view is hidden, so only
                        // tvTaskItemSelectContent displays the value.
                        view.setVisibility(View.INVISIBLE);
                        if(personalselect){
                            personalselect=false;
                        }else{
                            holder.tvTaskItemSelectContent.setText(adapterPersonal.getItem(position));
                            // The commit value is read back from the text view, so it equals the
                            // label at that position. Example: with labels ["Low", "High"], a
                            // later callback at position 1 stores "High".
                            taskItemText.setFCommitValue(holder.tvTaskItemSelectContent.getText().toString());
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }
        }


    }

    /**
     * All four ids must exist in the dropdown row layout for the bindings to succeed.
     */
    static class ViewHolder extends RcvHolder {

        @BindView(R.id.ll_checkin_item_list)
        LinearLayout llCheckinItemList;
        @BindView(R.id.tv_rcv_nulti_select_name)
        TextView tvRcvNultiSelectName;
        @BindView(R.id.rs_task_item_select_reselect)
        ReselectSpinner rsTaskItemSelectReselect;
        @BindView(R.id.tv_task_item_select_content)
        TextView tvTaskItemSelectContent;

        ViewHolder(View view) {
            super(view);
        }
    }
}
