package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Query;

import com.gartanor.iseasoftco.plugins.skuDialog.GoodsDetailBean;

import java.util.List;

/**
 * 离线商品表的读写
 * 表 tsfa_GoodsDetail 以 JSON 保存每条记录(FJson), 另存查询用的 FKey 与 FName
 */
@Dao
public interface GoodsDetailDao {
    void addList(List<GoodsDetailBean> list);

    @Query("DELETE FROM tsfa_GoodsDetail")
    void deleteAll();

    @Query("SELECT * FROM tsfa_GoodsDetail ORDER BY id")
    List<GoodsDetailBean> selectDatas();

    @Query("SELECT * FROM tsfa_GoodsDetail WHERE FName LIKE :key OR FJson LIKE :key ORDER BY id")
    List<GoodsDetailBean> selectDatasForName(String key);

    @Query("SELECT * FROM tsfa_GoodsDetail WHERE FKey = :cateId ORDER BY id")
    List<GoodsDetailBean> selectDatasForCateId(String cateId);

}
