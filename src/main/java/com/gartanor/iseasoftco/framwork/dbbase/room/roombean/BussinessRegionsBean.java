package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

import androidx.room.Entity;

import com.gartanor.iseasoftco.app.client.model.BussinessBean;

/**
 * 业务区域(树形, FParentRegionId 为上级) (表 tsfa_BussinessRegions, 主键 FRegionId).
 * 字段 FRegionId/FRegionName/FParentRegionId/FDepth/FIsDel 继承自 BussinessBean, 所以区域可直接
 * 作为 OrgSelectWithHeadDialog 的树节点 (SelectableItemHolder/SelectableHeadHolder 以 BussinessBean 读取).
 */
@Entity(tableName = "tsfa_BussinessRegions", primaryKeys = {"FRegionId"})
public class BussinessRegionsBean extends BussinessBean {
    public BussinessRegionsBean() {
        setFRegionId("");
    }
}
