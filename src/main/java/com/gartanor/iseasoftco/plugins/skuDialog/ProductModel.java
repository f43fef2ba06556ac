package com.gartanor.iseasoftco.plugins.skuDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 规格选择的数据模型: 各 SKU (键为 SKU id) 的价格库存, 与规格项列表 (每项有若干可选值).
 */
public class ProductModel {
    private final Map<String, BaseSkuModel> productStocks = new HashMap<>();
    private final List<AttributesEntity> attributes = new ArrayList<>();

    public Map<String, BaseSkuModel> getProductStocks() {
        return productStocks;
    }

    public List<AttributesEntity> getAttributes() {
        return attributes;
    }

    /** 一个规格项 */
    public static class AttributesEntity {
        private String name;
        private final List<AttributeMembersEntity> attributeMembers = new ArrayList<>();

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public List<AttributeMembersEntity> getAttributeMembers() { return attributeMembers; }

        /** 一个可选标签: status 0 可选 / 1 选中 / 2 不可选; type 为附带的类别值 */
        public static class AttributeMembersEntity {
            private int attributeGroupId;
            private int attributeMemberId;
            private String name;
            private int status;
            private String type;
            private GoodsDetailBean.SkuItemBean.AttributeValueBean tempBean;

            public AttributeMembersEntity() {
            }

            public AttributeMembersEntity(int attributeGroupId, int attributeMemberId, String name, GoodsDetailBean.SkuItemBean.AttributeValueBean tempBean) {
                this.attributeGroupId = attributeGroupId;
                this.attributeMemberId = attributeMemberId;
                this.name = name;
                this.tempBean = tempBean;
            }

            public int getAttributeGroupId() { return attributeGroupId; }
            public void setAttributeGroupId(int attributeGroupId) { this.attributeGroupId = attributeGroupId; }
            public int getAttributeMemberId() { return attributeMemberId; }
            public void setAttributeMemberId(int attributeMemberId) { this.attributeMemberId = attributeMemberId; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public int getStatus() { return status; }
            public void setStatus(int status) { this.status = status; }
            public String getType() { return type; }
            public void setType(String type) { this.type = type; }
            public GoodsDetailBean.SkuItemBean.AttributeValueBean getTempBean() {
                return tempBean == null ? new GoodsDetailBean.SkuItemBean.AttributeValueBean() : tempBean;
            }
            public void setTempBean(GoodsDetailBean.SkuItemBean.AttributeValueBean tempBean) { this.tempBean = tempBean; }
        }
    }
}
