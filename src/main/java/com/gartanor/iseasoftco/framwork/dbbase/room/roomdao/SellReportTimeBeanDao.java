package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.SellReportTime;

import java.util.List;

/**
 * 上报日期表的读写
 */
@Dao
public interface SellReportTimeBeanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void add(SellReportTime bean);

    @Query("SELECT * FROM tsfa_SellReportTime WHERE custId = :custId LIMIT 1")
    SellReportTime queryBean(int custId);

    @Query("DELETE FROM tsfa_SellReportTime WHERE custId = :custId")
    void deleteData(int custId);

}
