package com.gartanor.iseasoftco.app.main.page;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 服务器列表页: 按 getListUrl() 读取记录 (可带关键字与子类给的条件), 每行显示名称与主要字段, 点击查看全部字段.
 * 返回数据可以是数组, 也可以是分页对象 (data / list / List 数组)
 */
public abstract class ServerListActivity extends SimplePageActivity {
    private static final String[] TITLE_KEYS = {"FName", "FTitle", "FBillNo", "FNumber", "FCustName", "FGoodsName", "FProductName", "FUserName", "FRealName", "name"};
    /** 用户读的字段: 标签, 然后是可取的字段名 (取第一个有值的) */
    private static final String[][] READ_KEYS = {
            {"编号", "FBillNo", "FNumber", "FCustNumber", "FProductCode", "FGoodsNumber"},
            {"客户", "FCustName", "FCustomerName"},
            {"日期", "FDate", "FBillDate", "FCreateDate", "FCreateTime"},
            {"金额", "FAmount", "FTotalAmount", "FMoney", "FGoodsAmount"},
            {"数量", "FQty", "FCount", "FCarQtyAvailable"},
            {"库位", "FStockPlaceName"},
            {"状态", "FStatusName", "FStateName"},
            {"部门", "FDeptName"},
            {"职务", "FPost"},
            {"电话", "FPhone"},
            {"地址", "FAddress"},
            {"备注", "FMemo"}};
    protected final List<JsonObject> rows = new ArrayList<>();
    protected EditText etSearch;
    protected TextView tvEmpty;
    protected ListView lvList;
    private RowAdapter adapter;

    /** 列表接口 */
    protected abstract String getListUrl();

    /** 子类加入的查询条件 (如类型) */
    protected void addParams(HttpUtils<?> http) {
    }

    /** 是否用 POST(json) 请求, 默认 GET */
    protected boolean isPostJson() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        etSearch = findViewById(R.id.et_simple_search);
        tvEmpty = findViewById(R.id.tv_simple_empty);
        lvList = findViewById(R.id.lv_simple_list);
        adapter = new RowAdapter();
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onRowClick(rows.get(position));
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    requestList();
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.tv_simple_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestList();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        requestList();
    }

    public void requestList() {
        mLoadingView.show();
        HttpUtils<NetResponse<JsonElement>> http = new HttpUtils<>(mActivity);
        http.param("pageIndex", 1).param("pageSize", 100);
        String key = etSearch.getText().toString().trim();
        if (StringUtil.isNotNull(key)) http.param("keyword", key);
        addParams(http);
        CallBack<NetResponse<JsonElement>> callBack = new CallBack<NetResponse<JsonElement>>() {
            @Override
            public void onSuccess(NetResponse<JsonElement> response) {
                mLoadingView.dismiss();
                showRows(toRows(response.FObject));
            }

            @Override
            public void onFailure(String message) {
                mLoadingView.dismiss();
                super.onFailure(message);
                showRows(new ArrayList<JsonObject>());
            }
        };
        if (isPostJson()) {
            http.postParmsToJson(getListUrl(), callBack);
        } else {
            http.get(getListUrl(), callBack);
        }
    }

    protected void showRows(List<JsonObject> list) {
        rows.clear();
        rows.addAll(list);
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** 取出返回数据中的记录 */
    public static List<JsonObject> toRows(JsonElement obj) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray array = null;
        if (obj != null && obj.isJsonArray()) {
            array = obj.getAsJsonArray();
        } else if (obj != null && obj.isJsonObject()) {
            for (String k : new String[]{"data", "list", "List", "Data", "rows"}) {
                JsonElement e = obj.getAsJsonObject().get(k);
                if (e != null && e.isJsonArray()) {
                    array = e.getAsJsonArray();
                    break;
                }
            }
            if (array == null) list.add(obj.getAsJsonObject());
        }
        if (array != null) {
            for (JsonElement e : array) if (e.isJsonObject()) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** 记录的显示名称 */
    public static String rowTitle(JsonObject row) {
        for (String k : TITLE_KEYS) {
            String v = text(row, k);
            if (StringUtil.isNotNull(v)) return v;
        }
        return "记录";
    }

    /** 记录的字段 (最多 max 个), 每个一行: 先是用户读的字段, 再是其他字段; ID、GUID 与是否标记不列 */
    public static String rowSummary(JsonObject row, int max) {
        List<String> list = rowFields(row, max);
        String title = rowTitle(row);
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (list.size() >= max) break;
            String k = e.getKey();
            if (isReadKey(k) || k.matches("(?i).*(id|guid)") || k.matches("F?Is[A-Z].*")) continue;
            if (!e.getValue().isJsonPrimitive() || e.getValue().getAsJsonPrimitive().isBoolean() || e.getValue().getAsString().isEmpty() || e.getValue().getAsString().equals(title)) continue;
            list.add(k + ": " + e.getValue().getAsString());
        }
        return TextUtils.join("\n", list);
    }

    /** 记录中用户读的字段 (编号、日期、金额、状态等, 带标签; 与名称相同的不列), 最多 max 个 */
    public static List<String> rowFields(JsonObject row, int max) {
        List<String> list = new ArrayList<>();
        String title = rowTitle(row);
        for (String[] keys : READ_KEYS) {
            for (int i = 1; i < keys.length && list.size() < max; i++) {
                String v = text(row, keys[i]);
                if (v.isEmpty()) continue;
                if (!v.equals(title)) list.add(keys[0] + ": " + v);
                break;
            }
        }
        return list;
    }

    private static boolean isReadKey(String key) {
        for (String[] keys : READ_KEYS) {
            for (int i = 1; i < keys.length; i++) if (keys[i].equals(key)) return true;
        }
        return false;
    }

    public static String text(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    /** 行的名称, 默认取 rowTitle */
    protected String rowName(JsonObject row) {
        return rowTitle(row);
    }

    /** 名称下的一行字段, 默认为 rowFields 的前 4 个 */
    protected String rowLine(JsonObject row) {
        return TextUtils.join("    ", rowFields(row, 4));
    }

    /** 行标题前的标记 (如选中标记) */
    protected String rowPrefix(JsonObject row) {
        return "";
    }

    /** 行的显示有变化时刷新列表 */
    protected void refreshRows() {
        adapter.notifyDataSetChanged();
    }

    /** 点击一行: 默认显示该记录的全部字段 */
    protected void onRowClick(JsonObject row) {
        new AlertDialog.Builder(this).setTitle(rowName(row)).setMessage(rowSummary(row, Integer.MAX_VALUE))
                .setPositiveButton("确定", null).show();
    }

    private class RowAdapter extends BaseAdapter {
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
            JsonObject row = rows.get(position);
            ((TextView) view.findViewById(R.id.tv_simple_row_title)).setText(rowPrefix(row) + rowName(row));
            ((TextView) view.findViewById(R.id.tv_simple_row_sub)).setText(rowLine(row));
            return view;
        }
    }
}
