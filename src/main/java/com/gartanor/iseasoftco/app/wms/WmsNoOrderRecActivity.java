package com.gartanor.iseasoftco.app.wms;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.app.order.model.OrderSaleBackBean;
import com.gartanor.iseasoftco.app.wmsnew.view.WmsNewSearchView;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 无单出入库 (type 1 无单收货, 2 无单出库, 3 销售退货, 4 其他入库, 5 其他出库, 6 报损, 7 报溢):
 * 扫码或搜索商品加入清单, 点商品数量加一, 长按移除; 可暂存, 提交到 api/StockBill/APPNoOrder.
 * startEdit 带入已有单据 (OrderSaleBackBean) 修改后再提交
 */
public class WmsNoOrderRecActivity extends BaseTitleActivity {
    private static final String[] TITLES = {"无单收货", "无单收货", "无单出库", "销售退货", "其他入库", "其他出库", "报损单", "报溢单"};
    @BindView(R.id.view_search_head)
    WmsNewSearchView view_search_head;
    @BindView(R.id.rcv_wms_no_order_rec)
    RecyclerView rcv_wms_no_order_rec;
    @BindView(R.id.rcv_wms_list)
    RecyclerView rcvWmsList;
    @BindView(R.id.tv_wms_rec_type_count)
    TextView tvWmsRecTypeCount;
    @BindView(R.id.tv_wms_rec_all_count)
    TextView tvWmsRecAllCount;
    @BindView(R.id.ll_wms_goods_price)
    LinearLayout ll_wms_goods_price;
    @BindView(R.id.tv_wms_goods_all_price)
    TextView tv_wms_goods_all_price;
    @BindView(R.id.ll_memo)
    LinearLayout ll_memo;
    @BindView(R.id.et_wms_memo)
    EditText et_wms_memo;
    @BindView(R.id.btn_wms_rec_clear)
    Button btn_wms_rec_clear;
    @BindView(R.id.btn_wms_rec_save_temp)
    Button btn_wms_rec_save_temp;
    @BindView(R.id.btn_wms_rec_commit)
    Button btnWmsRecCommit;

    private final List<JsonObject> searchRows = new ArrayList<>();
    private final List<JsonObject> goods = new ArrayList<>();
    private RowAdapter searchAdapter;
    private RowAdapter goodsAdapter;
    private int type;
    private OrderSaleBackBean editBean;

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, WmsNoOrderRecActivity.class).putExtra("type", type));
    }

    public static void startEdit(Context context, int type, OrderSaleBackBean bean) {
        context.startActivity(new Intent(context, WmsNoOrderRecActivity.class).putExtra("type", type).putExtra("editBean", bean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wms_no_order_rec;
    }

    @Override
    protected void initView() {
        super.initView();
        type = getIntent().getIntExtra("type", 1);
        editBean = (OrderSaleBackBean) getIntent().getSerializableExtra("editBean");
        setTitle(type >= 0 && type < TITLES.length ? TITLES[type] : "无单收货");
        searchAdapter = new RowAdapter(searchRows, false);
        goodsAdapter = new RowAdapter(goods, true);
        rcv_wms_no_order_rec.setLayoutManager(new LinearLayoutManager(this));
        rcv_wms_no_order_rec.setAdapter(searchAdapter);
        rcvWmsList.setLayoutManager(new LinearLayoutManager(this));
        rcvWmsList.setAdapter(goodsAdapter);
        view_search_head.setmOnSearchCallBack(code -> searchGoods(code));
        if (editBean != null) {
            et_wms_memo.setText(StringUtil.getSafeTxt(editBean.getFMemo(), ""));
            if (editBean.getGoods() != null) {
                for (JsonElement e : GsonUtils.getGson().toJsonTree(editBean.getGoods()).getAsJsonArray()) goods.add(e.getAsJsonObject());
            }
        } else {
            String draft = drafts().getString("type" + type, "");
            if (StringUtil.isNotNull(draft)) {
                for (JsonElement e : JsonParser.parseString(draft).getAsJsonArray()) goods.add(e.getAsJsonObject());
            }
        }
        updateSum();
    }

    private SharedPreferences drafts() {
        return getSharedPreferences("wms_no_order_draft", MODE_PRIVATE);
    }

    @OnClick({R.id.tv_wms_search_goods, R.id.iv_wms_add_goods, R.id.btn_wms_rec_clear, R.id.btn_wms_rec_save_temp, R.id.btn_wms_rec_commit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_wms_search_goods || id == R.id.iv_wms_add_goods) {
            searchGoods(view_search_head.getSearchTxt());
        } else if (id == R.id.btn_wms_rec_clear) {
            goods.clear();
            updateSum();
        } else if (id == R.id.btn_wms_rec_save_temp) {
            drafts().edit().putString("type" + type, GsonUtils.getGson().toJson(goods)).apply();
            ToastUtils.showShort("已暂存");
        } else if (id == R.id.btn_wms_rec_commit) {
            commit();
        }
    }

    private void searchGoods(String code) {
        if (StringUtil.isNull(code)) {
            ToastUtils.showShort("请输入或扫描商品条码");
            return;
        }
        mLoadingView.show();
        new HttpUtils<NetResponse<JsonElement>>(mActivity).param("keyword", code).param("pageIndex", 1).param("pageSize", 50)
                .get(ERPNetConfig.ACTION_Goods_GetAPPPageList, new CallBack<NetResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(NetResponse<JsonElement> response) {
                        mLoadingView.dismiss();
                        List<JsonObject> found = ServerListActivity.toRows(response.FObject);
                        if (found.size() == 1) {
                            addGoods(found.get(0));
                            found.clear();
                        } else if (found.isEmpty()) {
                            ToastUtils.showShort("未找到该商品");
                        }
                        searchRows.clear();
                        searchRows.addAll(found);
                        searchAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message) {
                        mLoadingView.dismiss();
                        super.onFailure(message);
                    }
                });
    }

    private static String goodsId(JsonObject row) {
        String id = ServerListActivity.text(row, "FGoodsID");
        return StringUtil.isNotNull(id) ? id : ServerListActivity.text(row, "FID");
    }

    private static double number(JsonObject row, String key) {
        try {
            return Double.parseDouble(ServerListActivity.text(row, key));
        } catch (Exception e) {
            return 0;
        }
    }

    /** 商品资料的字段 (name、FProductCode、unit、price) 取成单据商品行的字段 (WmsGoodsBean 与单价) */
    private static String first(JsonObject row, String... keys) {
        for (String k : keys) {
            if (StringUtil.isNotNull(ServerListActivity.text(row, k))) return ServerListActivity.text(row, k);
        }
        return "";
    }

    private void addGoods(JsonObject row) {
        for (JsonObject g : goods) {
            if (goodsId(g).equals(goodsId(row))) {
                g.addProperty("FQty", number(g, "FQty") + 1);
                updateSum();
                return;
            }
        }
        JsonObject g = new JsonObject();
        g.addProperty("FGoodsID", goodsId(row));
        g.addProperty("FGoodsName", first(row, "FGoodsName", "name"));
        g.addProperty("FGoodsCode", first(row, "FGoodsCode", "FProductCode"));
        g.addProperty("FBarCode", first(row, "FBarCode"));
        g.addProperty("FUnit", first(row, "FUnit", "unit"));
        g.addProperty("FPrice", StringUtil.getSafeTxt(first(row, "FPrice", "price"), "0"));
        g.addProperty("FQty", 1);
        goods.add(g);
        updateSum();
    }

    private void updateSum() {
        double qty = 0, amount = 0;
        for (JsonObject g : goods) {
            qty += number(g, "FQty");
            amount += number(g, "FQty") * number(g, "FPrice");
        }
        tvWmsRecTypeCount.setText(String.valueOf(goods.size()));
        tvWmsRecAllCount.setText(StringUtil.getSafeTxt(qty % 1 == 0 ? String.valueOf((long) qty) : String.valueOf(qty)));
        tv_wms_goods_all_price.setText(String.format("%.2f", amount));
        goodsAdapter.notifyDataSetChanged();
    }

    private void commit() {
        if (goods.isEmpty()) {
            ToastUtils.showShort("请先添加商品");
            return;
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("FType", type);
        if (editBean != null) {
            bill.addProperty("FID", editBean.getFid());
            bill.addProperty("FGUID", editBean.getFguid());
        }
        bill.addProperty("FMemo", et_wms_memo.getText().toString().trim());
        JsonArray items = new JsonArray();
        for (JsonObject g : goods) items.add(g);
        bill.add("Goods", items);
        mLoadingView.show();
        HttpUtils<NetResponse<JsonElement>> http = new HttpUtils<>(mActivity);
        http.setJsonObject(bill);
        http.postJson(ERPNetConfig.ACTION_StockBill_APPNoOrder, new CallBack<NetResponse<JsonElement>>() {
            @Override
            public void onSuccess(NetResponse<JsonElement> response) {
                mLoadingView.dismiss();
                drafts().edit().remove("type" + type).apply();
                ToastUtils.showShort("提交成功");
                finish();
            }

            @Override
            public void onFailure(String message) {
                mLoadingView.dismiss();
                super.onFailure(message);
            }
        });
    }

    /** 商品行: 搜索结果点击加入清单; 清单中点击数量加一, 长按移除 */
    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<JsonObject> data;
        private final boolean isGoods;

        RowAdapter(List<JsonObject> data, boolean isGoods) {
            this.data = data;
            this.isGoods = isGoods;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_row, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final JsonObject row = data.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_simple_row_title)).setText(ServerListActivity.rowTitle(row));
            ((TextView) holder.itemView.findViewById(R.id.tv_simple_row_sub)).setText(isGoods
                    ? "数量: " + ServerListActivity.text(row, "FQty") + "    单价: " + StringUtil.getSafeTxt(ServerListActivity.text(row, "FPrice"), "0")
                    : ServerListActivity.rowSummary(row, 3));
            holder.itemView.setOnClickListener(v -> {
                if (isGoods) {
                    row.addProperty("FQty", number(row, "FQty") + 1);
                    updateSum();
                } else {
                    addGoods(row);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (!isGoods) return false;
                goods.remove(row);
                updateSum();
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
