package com.gartanor.iseasoftco.app.work.carsales.costregister.adapter;

import android.content.Context;
import android.view.View;

import com.gartanor.iseasoftco.app.work.carsales.costregister.model.PayMethodBean;
import com.gartanor.iseasoftco.app.work.task.adapter.WorkTextListAdapter;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 付款方式单选列表 (DialogWithListForPayTypeUtils): 每行一个付款方式名称 (右侧编码), 点一行回调 OnOrderReferLister.
 */
public class CostRegPayTypeSelectAdapter extends WorkTextListAdapter<PayMethodBean> {

    public interface OnOrderReferLister {
        void onItemClick(View view, int position);
    }

    public CostRegPayTypeSelectAdapter(Context context) {
        super(context);
    }

    public void setOnOrderReferLister(final OnOrderReferLister lister) {
        setmOnItemClickLitener(lister == null ? null : new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                lister.onItemClick(view, postion);
            }

            @Override
            public void onItemLongClick(View view, int postion) {
            }
        });
    }

    @Override
    protected CharSequence title(PayMethodBean data) {
        return StringUtil.getSafeTxt(data.getFName());
    }

    @Override
    protected CharSequence right(PayMethodBean data) {
        return StringUtil.getSafeTxt(data.getFNumber());
    }
}
