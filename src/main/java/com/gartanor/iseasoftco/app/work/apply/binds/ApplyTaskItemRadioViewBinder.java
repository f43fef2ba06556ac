package com.gartanor.iseasoftco.app.work.apply.binds;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.app.work.task.adapter.ItemRadioListAdapter;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailFValuesListBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.lang.reflect.Type;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 申请表单: 单选控件 (radio). 选项来自 FValues (JSON), 选中值写入 FCommitValue, 选中状态写回 FValues
 */
public class ApplyTaskItemRadioViewBinder extends ItemViewBinder<ApplyBean.FItemBean, RcvHolder> {
    private static final Type TYPE = new TypeToken<List<FItemDetailFValuesListBean>>() {
    }.getType();

    /** ItemRadioListAdapter 的类型: 1 单选, 2 多选 */
    protected int selectType() {
        return 1;
    }

    protected int layoutId() {
        return R.layout.item_rcv_multi_radio;
    }

    @Override
    protected RcvHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RcvHolder(inflater.inflate(layoutId(), parent, false));
    }

    @Override
    protected void onBindViewHolder(RcvHolder holder, final ApplyBean.FItemBean item) {
        ((TextView) holder.getView(R.id.tv_item_rcv_multi_radio_checkname)).setText(ApplyTaskItemTextViewBinder.label(item));
        ListView list = holder.getView(R.id.lv_item_rcv_multi_radio);
        final List<FItemDetailFValuesListBean> options = StringUtil.isNull(item.getFValues()) ? null
                : GsonUtils.getGson().<List<FItemDetailFValuesListBean>>fromJson(item.getFValues(), TYPE);
        if (options == null || options.isEmpty()) {
            list.setAdapter(null);
            return;
        }
        final ItemRadioListAdapter adapter = new ItemRadioListAdapter(AppApplication.getInstance(), options, selectType(), item.getFIsEdit() == 1);
        adapter.setData(options);
        list.setAdapter(adapter);
        adapter.setOnSelectDateListener((value, checked) -> {
            item.setFCommitValue(value);
            for (int i = 0; i < options.size(); i++) {
                boolean selected = selectType() == 1 ? StringUtil.getSafeTxt(value).equals(options.get(i).getFValue())
                        : checked != null && i < checked.length && Boolean.TRUE.equals(checked[i]);
                options.get(i).setFSelected(selected);
            }
            item.setFValues(GsonUtils.getGson().toJson(options, TYPE));
        });
    }
}
