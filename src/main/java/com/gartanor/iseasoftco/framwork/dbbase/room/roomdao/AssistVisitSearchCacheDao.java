package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.AssistVisitSearchCacheBean;

import java.util.List;

/**
 * 协访查询结果表的读写
 */
@Dao
public interface AssistVisitSearchCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addList(List<AssistVisitSearchCacheBean> list);

    @Query("DELETE FROM tsfa_AssistVisitSearchCache")
    void deleteAll();

    @Query("SELECT * FROM tsfa_AssistVisitSearchCache ORDER BY FDistance")
    List<AssistVisitSearchCacheBean> selectDatas();

}
