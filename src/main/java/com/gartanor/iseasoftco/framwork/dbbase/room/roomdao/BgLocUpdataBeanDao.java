package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Query;

import com.gartanor.iseasoftco.plugins.bgloc.model.BgLocUpdataBean;

import java.util.List;

/**
 * 未上传的后台定位点表的读写
 * 表 tsfa_BgLocUpdata 以 JSON 保存每条记录(FJson), 另存查询用的 FKey 与 FName
 */
@Dao
public interface BgLocUpdataBeanDao {
    void addList(List<BgLocUpdataBean> list);

    @Query("DELETE FROM tsfa_BgLocUpdata")
    void deleteAllData();

    @Query("SELECT * FROM tsfa_BgLocUpdata ORDER BY id")
    List<BgLocUpdataBean> queryAll();

}
