package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.CostProjectBean;

import java.util.List;

/**
 * 费用项目表的读写
 */
@Dao
public interface CostProjectDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addList(List<CostProjectBean> list);

    @Query("DELETE FROM tsfa_CostProject")
    void deleteAll();

    @Query("SELECT * FROM tsfa_CostProject")
    List<CostProjectBean> selectDatas();

}
