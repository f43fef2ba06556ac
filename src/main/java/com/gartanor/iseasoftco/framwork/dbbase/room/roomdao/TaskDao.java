package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.TaskBean;

import java.util.List;

/**
 * 任务表的读写
 */
@Dao
public interface TaskDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addList(List<TaskBean> list);

    @Query("DELETE FROM tsfa_Task")
    void deleteAll();

    @Query("SELECT * FROM tsfa_Task")
    List<TaskBean> selectDatas();

}
