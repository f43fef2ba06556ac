package com.gartanor.iseasoftco.app.work.task.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 文字列表适配器: 每行一个标题, 右侧状态和一行说明 (item_work_text_list). 子类给出三段文字
 */
public abstract class WorkTextListAdapter<T> extends BaseEmptyRcvAdapter<T, RcvHolder> {

    public WorkTextListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_work_text_list;
    }

    protected abstract CharSequence title(T data);

    protected CharSequence right(T data) {
        return "";
    }

    protected CharSequence sub(T data) {
        return "";
    }

    @Override
    protected void bindView(RcvHolder holder, int position, T data) {
        ((TextView) holder.getView(R.id.tv_item_work_title)).setText(title(data));
        ((TextView) holder.getView(R.id.tv_item_work_right)).setText(right(data));
        TextView sub = holder.getView(R.id.tv_item_work_sub);
        CharSequence text = sub(data);
        sub.setText(text);
        sub.setVisibility(StringUtil.isNull(text == null ? null : text.toString()) ? View.GONE : View.VISIBLE);
    }
}
