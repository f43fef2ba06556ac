package com.gartanor.iseasoftco.plugins.skuDialog.model;

import com.gartanor.iseasoftco.plugins.skuDialog.ProductModel;

/**
 * 单位标签: 名称与换算成主单位的数量 (主单位为 1).
 */
public class SkuUnitBean extends ProductModel.AttributesEntity.AttributeMembersEntity {
    private float unitRuleCount = 1;

    public float getUnitRuleCount() { return unitRuleCount; }
    public void setUnitRuleCount(float unitRuleCount) { this.unitRuleCount = unitRuleCount; }
}
