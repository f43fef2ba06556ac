/*
 * Renders a drop-down field of an apply form. The label, hint and current value are shown in a
 * text view. For editable fields whose options are a JSON array of objects, a spinner is filled
 * with the option labels. Picking an option copies its label into both the text view and the
 * item's FCommitValue, so the label itself is what gets submitted. Holders are marked not
 * recyclable, so each holder keeps the spinner adapter and listener that were set for its own
 * item.
 */
package com.gartanor.iseasoftco.app.work.apply.binds;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailFValuesListBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ApplyTaskItemSelectViewBinder extends ItemViewBinder<ApplyBean.FItemBean, ApplyTaskItemSelectViewBinder.ViewHolder> {
    /**
     * Placeholder placed at index 0 of the spinner list; selecting it changes nothing.
     */
    private static final String beamrkSelect = "请选择.....    ";

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_rcv_multi_select, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(root);
        // Stops RecyclerView from reusing this holder for another item, so a listener that
        // captured one item never fires for a different one.
        viewHolder.setIsRecyclable(false);
        return viewHolder;

    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ApplyBean.FItemBean taskItemText) {
        if (StringUtil.isNotNull(taskItemText.getFRequired() + "") && "1".equals(taskItemText.getFRequired())) {
            String notice = ApplyTaskItemTextViewBinder.notice + taskItemText.getFLabel();
            holder.tvRcvNultiSelectName.setText(Html.fromHtml(notice));
        } else {
            holder.tvRcvNultiSelectName.setText(taskItemText.getFLabel());
        }
        //提示
        holder.tvTaskItemSelectContent.setHint(StringUtil.getSafeTxt(taskItemText.getFTips()));
        // The first bind seeds FCommitValue from FValue. Later binds show FCommitValue, which by
        // then holds the last picked label.
        if (StringUtil.isNotNull(taskItemText.getFCommitValue())) {
            holder.tvTaskItemSelectContent.setText(taskItemText.getFCommitValue());
        } else {
            holder.tvTaskItemSelectContent.setText(taskItemText.getFValue());
            taskItemText.setFCommitValue(taskItemText.getFValue());
        }
        if (taskItemText.getFIsEdit() == 1) {
            //显示下拉框
            holder.iv_select.setVisibility(View.VISIBLE);
            // If the options are not a JSON array of objects, the arrow still shows but the
            // spinner gets no adapter, so nothing can be picked.
            if (StringUtil.isNotNull(taskItemText.getFValues()) && taskItemText.getFValues().startsWith("[{")) {
                //选项为json数组时才填充下拉框
            } else {
                return;
            }
            Type type = new TypeToken<List<FItemDetailFValuesListBean>>() {
            }.getType();
            List<FItemDetailFValuesListBean> fItemDetailFValuesListBeans = GsonUtils.getGson().fromJson(taskItemText.getFValues(), type);
            // Example: with two options labelled A and B, the spinner list is [placeholder, A, B],
            // and choosing position 2 shows B and commits B.
            if (fItemDetailFValuesListBeans != null && fItemDetailFValuesListBeans.size() > 0) {
                List<String> list = new ArrayList<>();
                list.add(beamrkSelect);
                for (FItemDetailFValuesListBean bean : fItemDetailFValuesListBeans) {
                    list.add(bean.getFLabel());
                }
                ArrayAdapter<String> adapterPersonal = new ArrayAdapter<>(holder.itemView.getContext(), android.R.layout.simple_spinner_item, list);
                adapterPersonal.setDropDownViewResource(R.layout.task_spinner_dropdown_item);
                holder.rsTaskItemSelectReselect.setAdapter(adapterPersonal);
                holder.rsTaskItemSelectReselect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        // Hides the spinner's own selected-row view; the choice is shown in
                        // tvTaskItemSelectContent instead.
                        view.setVisibility(View.INVISIBLE);
                        String selectResult = adapterPersonal.getItem(position);
                        // The spinner also reports its initial position 0 as a selection. This
                        // guard keeps that first callback, and any later pick of the placeholder,
                        // from overwriting the current value.
                        if (beamrkSelect.equals(selectResult)) {
                            return;
                        }
                        holder.tvTaskItemSelectContent.setText(selectResult);
                        taskItemText.setFCommitValue(holder.tvTaskItemSelectContent.getText().toString());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        } else {
            //隐藏下拉框
            holder.iv_select.setVisibility(View.GONE);
        }
    }


    static class ViewHolder extends RcvHolder {
        @BindView(R.id.tv_rcv_nulti_select_name)
        TextView tvRcvNultiSelectName;
        @BindView(R.id.tv_task_item_select_content)
        TextView tvTaskItemSelectContent;
        @BindView(R.id.rs_task_item_select_reselect)
        AppCompatSpinner rsTaskItemSelectReselect;
        @BindView(R.id.ll_checkin_item_list)
        LinearLayout llCheckinItemList;
        @BindView(R.id.iv_select)
        ImageView iv_select;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
