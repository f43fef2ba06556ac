package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.LinkMenuBean;

import java.util.List;

/**
 * 快捷菜单表的读写
 */
@Dao
public interface LinkMenuBeanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addList(List<LinkMenuBean> list);

    @Query("DELETE FROM tsfa_LinkMenu WHERE type = :type")
    void deleteForType(int type);

    @Query("SELECT * FROM tsfa_LinkMenu WHERE type = :type ORDER BY FIndex")
    List<LinkMenuBean> queryForType(int type);

}
