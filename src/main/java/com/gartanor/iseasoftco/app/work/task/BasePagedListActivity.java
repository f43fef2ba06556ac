package com.gartanor.iseasoftco.app.work.task;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.task.adapter.WorkTextListAdapter;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表界面: 下拉刷新从第 1 页重新加载, 上拉加载下一页, 可选关键字搜索.
 * 子类在 requestPage 里向服务器请求一页, 结果交给 onPageLoaded / onPageFailed
 */
public abstract class BasePagedListActivity<T> extends BaseTitleActivity {
    public static final int PAGE_SIZE = 20;
    protected SmartRefreshLayout smartRefresh;
    protected RecyclerView rcvList;
    protected EditText etSearch;
    protected WorkTextListAdapter<T> adapter;
    protected int curPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_refresh_list;
    }

    /** 列表适配器 (决定每行显示的文字) */
    protected abstract WorkTextListAdapter<T> createAdapter();

    /** 请求第 page 页 */
    protected abstract void requestPage(int page);

    /** 点击一行 */
    protected void onItemClick(T data) {
    }

    /** 是否显示关键字搜索框 */
    protected boolean showSearch() {
        return false;
    }

    protected String getKeyword() {
        return etSearch == null ? "" : etSearch.getText().toString().trim();
    }

    @Override
    protected void initView() {
        super.initView();
        smartRefresh = findViewById(R.id.smart_work_list_refresh);
        rcvList = findViewById(R.id.rcv_work_list);
        etSearch = findViewById(R.id.et_work_list_search);
        adapter = createAdapter();
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        rcvList.setAdapter(adapter);
        adapter.setEmptyView(smartRefresh);
        adapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                T data = adapter.getItemData(position);
                if (data != null) BasePagedListActivity.this.onItemClick(data);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableAutoLoadMore(true);
        smartRefresh.setOnRefreshListener(layout -> reload());
        smartRefresh.setOnLoadMoreListener(layout -> {
            curPage++;
            requestPage(curPage);
        });
        if (showSearch()) {
            etSearch.setVisibility(View.VISIBLE);
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    reload();
                }
            });
        }
        reload();
    }

    /** 从第 1 页重新加载 */
    public void reload() {
        curPage = 1;
        requestPage(curPage);
    }

    /** 一页数据到达: 第 1 页替换列表, 以后的页追加 */
    protected void onPageLoaded(List<T> page) {
        finishRefresh();
        List<T> rows = page == null ? new ArrayList<T>() : page;
        StringUtil.isNoLoadMore(smartRefresh, rows);
        if (curPage == 1) {
            adapter.setDatas(new ArrayList<>(rows));
            if (rows.isEmpty()) adapter.showEmpty();
        } else if (!rows.isEmpty()) {
            adapter.addDatas(rows);
        }
    }

    protected void onPageFailed() {
        finishRefresh();
        if (curPage > 1) curPage--;
        else adapter.showLoadFailed();
    }

    private void finishRefresh() {
        mLoadingView.dismiss();
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }
}
