package com.gartanor.iseasoftco.app.client.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 表单末尾的提交按钮 (commitClient): 点击时调用界面的 OnCommitClickListener.onCommit
 */
public class ClientItemCommitBinder extends ItemViewBinder<ClientAddSettingBean, ClientItemCommitBinder.ViewHolder> {
    private final BaseActivity mActivity;

    public ClientItemCommitBinder(BaseActivity activity) {
        mActivity = activity;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_multi_client_commit, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ClientAddSettingBean item) {
        holder.tvCommit.setOnClickListener(v -> {
            if (mActivity instanceof OnCommitClickListener) {
                ((OnCommitClickListener) mActivity).onCommit();
            }
        });
    }

    public interface OnCommitClickListener {
        void onCommit();
    }

    static class ViewHolder extends RcvHolder {
        final TextView tvCommit;

        ViewHolder(View v) {
            super(v);
            tvCommit = v.findViewById(R.id.tv_multi_client_commit);
        }
    }
}
