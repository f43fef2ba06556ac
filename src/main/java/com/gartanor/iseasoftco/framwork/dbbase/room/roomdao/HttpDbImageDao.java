package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.HttpDbImageBean;

import java.util.List;

/**
 * 待上传图片表的读写
 */
@Dao
public interface HttpDbImageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void add(HttpDbImageBean bean);

    @Update
    void UpdataBean(HttpDbImageBean bean);

    @Query("SELECT * FROM tsfa_HttpDbImage WHERE parentUuid = :parentUuid")
    List<HttpDbImageBean> selectForParentUuid(String parentUuid);

    @Query("DELETE FROM tsfa_HttpDbImage WHERE parentUuid = :parentUuid")
    void deleteForParentUuid(String parentUuid);

}
