package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.CheckLogBean;

import java.util.List;

/**
 * 打卡记录表的读写
 */
@Dao
public interface CheckLogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void add(CheckLogBean bean);

    @Query("SELECT * FROM tsfa_CheckLog ORDER BY id DESC")
    List<CheckLogBean> queryAll();

}
