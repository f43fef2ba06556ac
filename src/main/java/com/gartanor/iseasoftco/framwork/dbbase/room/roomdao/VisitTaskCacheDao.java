package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitTaskCacheBean;

import java.util.List;

/**
 * 拜访暂存表的读写
 */
@Dao
public interface VisitTaskCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addData(VisitTaskCacheBean bean);

    @Delete
    void deleteOne(VisitTaskCacheBean bean);

    @Query("SELECT * FROM tsfa_VisitTaskCache WHERE FUserId = :FUserId AND date = :date LIMIT 1")
    VisitTaskCacheBean selectDatas(String FUserId, String date);

    @Query("SELECT * FROM tsfa_VisitTaskCache WHERE FUserId LIKE :FUserId AND date = :date LIMIT 1")
    VisitTaskCacheBean selectDatasType(String FUserId, String date);

    @Query("SELECT * FROM tsfa_VisitTaskCache WHERE FUserId = :FUserId AND date = :date LIMIT 1")
    VisitTaskCacheBean selectSameData(String FUserId, String date);

}
