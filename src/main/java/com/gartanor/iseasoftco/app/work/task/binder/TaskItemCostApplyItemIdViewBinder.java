package com.gartanor.iseasoftco.app.work.task.binder;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailBean;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailFValuesListBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 任务表单: 费用科目控件 (costapplyitemid). 值由一级费用任务预先给定 (FCommitValue), 这里只显示, 不可再选
 */
public class TaskItemCostApplyItemIdViewBinder extends ItemViewBinder<FItemDetailBean, RcvHolder> {

    @Override
    protected RcvHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RcvHolder(inflater.inflate(R.layout.item_rcv_task_select_text, parent, false));
    }

    @Override
    protected void onBindViewHolder(RcvHolder holder, FItemDetailBean item) {
        TextView name = holder.getView(R.id.tv_item_task_select_name);
        TextView content = holder.getView(R.id.tv_item_task_select_content);
        String label = StringUtil.getSafeTxt(item.getFLabel());
        name.setText("1".equals(item.getFRequired()) ? Html.fromHtml(TaskItemTextViewBinder.notice + label) : label);
        content.setText(labelOf(item.getFValues(), item.getFCommitValue()));
    }

    /**
     * 选项 JSON (FValues) 中值为 value 的选项名称, 多个值以逗号分隔; 找不到时返回值本身
     */
    public static String labelOf(String valuesJson, String value) {
        if (StringUtil.isNull(value)) return "";
        StringBuilder names = new StringBuilder();
        try {
            List<FItemDetailFValuesListBean> options = GsonUtils.getGson().fromJson(StringUtil.getSafeTxt(valuesJson),
                    new TypeToken<List<FItemDetailFValuesListBean>>() {
                    }.getType());
            for (String v : value.split(",")) {
                String found = v;
                if (options != null) for (FItemDetailFValuesListBean o : options) {
                    if (v.equals(o.getFValue())) found = StringUtil.getSafeTxt(o.getFLabel(), v);
                }
                if (names.length() > 0) names.append(",");
                names.append(found);
            }
        } catch (Exception e) {
            return value;
        }
        return names.toString();
    }
}
