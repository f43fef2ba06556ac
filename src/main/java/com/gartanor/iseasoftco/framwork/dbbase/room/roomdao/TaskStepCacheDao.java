package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitStepCacheBean;

import java.util.List;

/**
 * 步骤草稿表的读写
 */
@Dao
public interface TaskStepCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertData(VisitStepCacheBean bean);

    @Delete
    void deleteData(VisitStepCacheBean bean);

    @Delete
    void deleteListData(List<VisitStepCacheBean> list);

    @Query("SELECT * FROM tsfa_VisitStepCache WHERE FID = :FID AND date = :date LIMIT 1")
    VisitStepCacheBean selectDatas(String FID, String date);

}
