package com.gartanor.iseasoftco.app.work.cost;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.cost.adapter.SimpleRowAdapter;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 多选列表的基类: 子类读取记录 (requestList), 点行勾选, 确定后以 getResultKey() 交回已选 (结果码 getResultCode())
 */
public abstract class CostSelectBaseActivity<T extends Serializable> extends BaseTitleActivity {
    protected final List<T> mSelected = new ArrayList<>();
    protected SimpleRowAdapter<T> mAdapter;

    protected abstract String getResultKey();

    protected abstract int getResultCode();

    protected abstract String rowTitle(T data);

    protected abstract String rowSub(T data);

    /** 读取列表, 到达后调 showList / showFailed */
    protected abstract void requestList();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_e2_select_list;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        super.initView();
        Object selected = getIntent().getSerializableExtra("selected");
        if (selected instanceof List) mSelected.addAll((List<T>) selected);
        mAdapter = new SimpleRowAdapter<T>(mActivity) {
            @Override
            protected void bindRow(Holder holder, int position, T data) {
                holder.title.setText((mSelected.contains(data) ? "✓ " : "") + rowTitle(data));
                holder.sub.setText(rowSub(data));
            }
        };
        RecyclerView rcv = findViewById(R.id.rcv_e2_list);
        rcv.setLayoutManager(new LinearLayoutManager(mActivity));
        rcv.setAdapter(mAdapter);
        mAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(android.view.View view, int position) {
                T data = mAdapter.getItemData(position);
                if (data == null) return;
                if (mSelected.contains(data)) mSelected.remove(data);
                else mSelected.add(data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(android.view.View view, int position) {
            }
        });
        findViewById(R.id.tv_e2_confirm).setOnClickListener(v -> {
            if (mSelected.isEmpty()) {
                ToastUtils.showShort("请至少选择一项!");
                return;
            }
            setResult(getResultCode(), new Intent().putExtra(getResultKey(), new ArrayList<>(mSelected)));
            finish();
        });
        mAdapter.showLoadingEmpty();
        mLoadingView.show();
        requestList();
    }

    /** 列表到达 */
    protected void showList(List<T> list) {
        mLoadingView.dismiss();
        mAdapter.setDatas(list == null ? new ArrayList<T>() : list);
        if (list == null || list.isEmpty()) mAdapter.showEmpty();
    }

    protected void showFailed() {
        mLoadingView.dismiss();
        mAdapter.showLoadFailed();
    }

    static void open(Activity activity, Class<?> cls, Serializable selected, int requestCode) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("selected", selected);
        activity.startActivityForResult(intent, requestCode);
    }
}
