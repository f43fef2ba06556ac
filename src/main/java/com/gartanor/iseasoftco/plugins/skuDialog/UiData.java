package com.gartanor.iseasoftco.plugins.skuDialog;

import com.gartanor.iseasoftco.plugins.skuDialog.adapter.SkuAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 规格弹框的界面状态: 每个规格项一个 SkuAdapter, 所有规格值组合的价格库存 (result), 与已选中的规格值.
 */
public class UiData {
    private final List<SkuAdapter> adapters = new ArrayList<>();
    private Map<String, BaseSkuModel> result = new HashMap<>();
    private final List<ProductModel.AttributesEntity.AttributeMembersEntity> selectedEntities = new ArrayList<>();

    public List<SkuAdapter> getAdapters() { return adapters; }
    public Map<String, BaseSkuModel> getResult() { return result; }
    public void setResult(Map<String, BaseSkuModel> result) { this.result = result; }
    public List<ProductModel.AttributesEntity.AttributeMembersEntity> getSelectedEntities() { return selectedEntities; }
}
