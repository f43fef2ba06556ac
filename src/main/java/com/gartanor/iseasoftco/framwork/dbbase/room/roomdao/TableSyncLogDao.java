package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.TableSyncLogBean;

import java.util.List;

/**
 * 同步时间表的读写
 */
@Dao
public interface TableSyncLogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void add(TableSyncLogBean bean);

    @Query("SELECT * FROM tsfa_TableSyncLog WHERE tableName = :tableName LIMIT 1")
    TableSyncLogBean selectData(String tableName);

    @Query("DELETE FROM tsfa_TableSyncLog")
    void deleteAll();

}
