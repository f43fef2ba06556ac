package com.gartanor.iseasoftco.app.main.page;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseFragment;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表页片段: 按参数 "url" 读取记录并逐行显示 (名称与主要字段); 其余 String 参数作为查询条件一并发送
 */
public class ServerListFragment extends BaseFragment {
    private final List<JsonObject> rows = new ArrayList<>();
    private BaseAdapter adapter;
    private TextView tvEmpty;

    public static ServerListFragment newInstance(String url, String... keyValues) {
        Bundle args = new Bundle();
        args.putString("url", url);
        for (int i = 0; i + 1 < keyValues.length; i += 2) args.putString(keyValues[i], keyValues[i + 1]);
        ServerListFragment fragment = new ServerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_simple_page;
    }

    @Override
    public void initView() {
        mContentView.findViewById(R.id.et_simple_search).setVisibility(View.GONE);
        TextView refresh = mContentView.findViewById(R.id.tv_simple_search);
        refresh.setText("刷新");
        refresh.setOnClickListener(v -> requestList());
        tvEmpty = mContentView.findViewById(R.id.tv_simple_empty);
        ListView list = mContentView.findViewById(R.id.lv_simple_list);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return rows.size();
            }

            @Override
            public Object getItem(int position) {
                return rows.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.item_simple_row, parent, false);
                ((TextView) view.findViewById(R.id.tv_simple_row_title)).setText(ServerListActivity.rowTitle(rows.get(position)));
                ((TextView) view.findViewById(R.id.tv_simple_row_sub)).setText(ServerListActivity.rowSummary(rows.get(position), 6));
                return view;
            }
        };
        list.setAdapter(adapter);
        requestList();
    }

    public void requestList() {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        HttpUtils<NetResponse<JsonElement>> http = new HttpUtils<>(getActivity());
        for (String key : args.keySet()) {
            if (!"url".equals(key) && args.get(key) instanceof String) http.param(key, args.getString(key));
        }
        http.get(args.getString("url"), new CallBack<NetResponse<JsonElement>>() {
            @Override
            public void onSuccess(NetResponse<JsonElement> response) {
                show(ServerListActivity.toRows(response.FObject));
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                show(new ArrayList<JsonObject>());
            }
        });
    }

    private void show(List<JsonObject> list) {
        if (adapter == null) return;
        rows.clear();
        rows.addAll(list);
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
