package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitStepBean;

import java.util.List;

/**
 * 拜访步骤表的读写
 */
@Dao
public interface VisitStepDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addList(List<VisitStepBean> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addData(VisitStepBean bean);

    @Query("DELETE FROM tsfa_VisitStep")
    void deleteAll();

    @Query("SELECT * FROM tsfa_VisitStep WHERE FCategory=:FCategory")
    List<VisitStepBean> selectDatas(String FCategory);

    @Query("SELECT * FROM tsfa_VisitStep")
    List<VisitStepBean> selectAllDatas();

    @Query("SELECT * FROM tsfa_VisitStep WHERE FStepID=:FStepID")
    List<VisitStepBean> selectDataForStepID(String FStepID);

    @Query("SELECT * FROM tsfa_VisitStep WHERE FRequired=:FRequired")
    List<VisitStepBean> selectRequiredDatas(String FRequired);
}
