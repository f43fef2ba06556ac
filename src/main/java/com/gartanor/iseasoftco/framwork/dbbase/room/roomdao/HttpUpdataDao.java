package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.HttpUpdataBean;

import java.util.List;

/**
 * 待上传数据表的读写
 */
@Dao
public interface HttpUpdataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void add(HttpUpdataBean bean);

    @Query("SELECT * FROM tsfa_HttpUpdata WHERE uuid = :uuid LIMIT 1")
    HttpUpdataBean selectForUuid(String uuid);

    @Query("SELECT * FROM tsfa_HttpUpdata WHERE commitSuccess = 0")
    List<HttpUpdataBean> selectWaitDatas();

    @Delete
    void delete(HttpUpdataBean bean);

}
