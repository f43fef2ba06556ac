package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.TaskAndVisitStepCacheBean;

import java.util.List;

/**
 * 任务草稿表的读写
 */
@Dao
public interface TaskAndStepCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertData(TaskAndVisitStepCacheBean bean);

    @Delete
    void deletData(TaskAndVisitStepCacheBean bean);

    @Query("SELECT * FROM tsfa_TaskAndStepCache WHERE FID = :FID AND date = :date LIMIT 1")
    TaskAndVisitStepCacheBean selectDatas(String FID, String date);

}
