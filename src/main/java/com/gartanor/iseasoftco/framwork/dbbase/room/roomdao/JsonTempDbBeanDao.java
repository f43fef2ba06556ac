package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.JsonTempDbBean;

import java.util.List;

/**
 * 暂存单据表的读写
 */
@Dao
public interface JsonTempDbBeanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void add(JsonTempDbBean bean);

    @Query("DELETE FROM tsfa_JsonTemp WHERE guid = :guid")
    void deleteForGuid(String guid);

    @Query("SELECT * FROM tsfa_JsonTemp WHERE type = :type AND guid = :guid LIMIT 1")
    JsonTempDbBean queryForTypeAndGuid(int type, String guid);

    @Query("SELECT * FROM tsfa_JsonTemp WHERE type = :type ORDER BY saveDate DESC")
    List<JsonTempDbBean> queryForType(int type);

    @Query("SELECT COUNT(*) FROM tsfa_JsonTemp WHERE type = :type")
    int queryForTypeCount(int type);

}
