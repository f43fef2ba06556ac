package com.gartanor.iseasoftco.app.client.mapadd;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.adapter.ClientMapPoiRcvAdapter;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图选点的地址搜索: 取地图中心 (currentLatLng) 周边的地点, 按输入的关键字筛选;
 * 选中一项后返回 RESULT_OK, 带 "LatLng" (位置) 和 "data" (PoiInfo)
 */
public class ClientMapSearchActivity extends BaseTitleActivity implements OnGetGeoCoderResultListener {
    private final List<PoiInfo> allPois = new ArrayList<>();
    private final List<PoiInfo> shownPois = new ArrayList<>();
    private ClientMapPoiRcvAdapter adapter;
    private EditText etKey;
    private GeoCoder geoCoder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_map_search;
    }

    @Override
    protected int getTitleText() {
        return R.string.client_map_search_title;
    }

    @Override
    protected void initView() {
        super.initView();
        etKey = findViewById(R.id.et_map_search_key);
        RecyclerView rcv = findViewById(R.id.rcv_map_search);
        adapter = new ClientMapPoiRcvAdapter(mActivity, shownPois);
        adapter.setSelectItemIndex(-1);
        rcv.setLayoutManager(new LinearLayoutManager(mActivity));
        rcv.addItemDecoration(new CustomDividerItemDecoration(this, 1));
        rcv.setAdapter(adapter);
        adapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PoiInfo poiInfo = shownPois.get(position);
                setResult(RESULT_OK, new Intent().putExtra("LatLng", poiInfo.location).putExtra("data", poiInfo));
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
        LatLng center = getIntent().getParcelableExtra("currentLatLng");
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        if (center != null) {
            mLoadingView.show();
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(center));
        }
    }

    private void filter() {
        String key = etKey.getText().toString().trim();
        shownPois.clear();
        for (PoiInfo poi : allPois) {
            if (key.isEmpty() || (poi.name != null && poi.name.contains(key)) || (poi.address != null && poi.address.contains(key))) {
                shownPois.add(poi);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        mLoadingView.dismiss();
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        allPois.clear();
        if (result.getPoiList() != null) allPois.addAll(result.getPoiList());
        filter();
    }

    @Override
    protected void onDestroy() {
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        super.onDestroy();
    }
}
