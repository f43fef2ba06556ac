package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.BussinessRegionsBean;

import java.util.List;

/**
 * 业务区域表的读写
 */
@Dao
public interface BussinessRegionsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addList(List<BussinessRegionsBean> list);

    @Query("DELETE FROM tsfa_BussinessRegions")
    void deleteAll();

    @Query("SELECT * FROM tsfa_BussinessRegions WHERE FParentRegionId = :FParentRegionId AND (FIsDel IS NULL OR FIsDel != '1')")
    List<BussinessRegionsBean> selecCitiesDatas(String FParentRegionId);

    /** 下级区域数 */
    @Query("SELECT COUNT(*) FROM tsfa_BussinessRegions WHERE FParentRegionId = :FRegionId AND (FIsDel IS NULL OR FIsDel != '1')")
    int selecChildCount(String FRegionId);

}
