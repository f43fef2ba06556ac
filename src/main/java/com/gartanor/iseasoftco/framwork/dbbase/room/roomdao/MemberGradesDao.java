package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.MemberGradesBean;

import java.util.List;

/**
 * 客户等级表的读写
 */
@Dao
public interface MemberGradesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addList(List<MemberGradesBean> list);

    @Query("DELETE FROM tsfa_MemberGrades")
    void deleteAll();

    @Query("SELECT * FROM tsfa_MemberGrades")
    List<MemberGradesBean> selectDatas();

}
