package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Query;

import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodCateBean;

import java.util.List;

/**
 * 离线商品分类表的读写
 * 表 tsfa_GoodCate 以 JSON 保存每条记录(FJson), 另存查询用的 FKey 与 FName
 */
@Dao
public interface GoodCateDao {
    void addList(List<GoodCateBean> list);

    @Query("DELETE FROM tsfa_GoodCate")
    void deleteAll();

    @Query("SELECT * FROM tsfa_GoodCate ORDER BY id")
    List<GoodCateBean> selectDatas();

}
