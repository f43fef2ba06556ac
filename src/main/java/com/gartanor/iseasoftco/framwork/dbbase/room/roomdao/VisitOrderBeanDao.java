package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VistOrderInfoBean;

import java.util.List;

/**
 * 拜访订单表的读写
 */
@Dao
public interface VisitOrderBeanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertData(VistOrderInfoBean bean);

    @Query("SELECT * FROM tsfa_VistOrderInfo WHERE userid = :userid AND type = :type AND saveDate = :saveDate")
    List<VistOrderInfoBean> selectDatas(String userid, String type, String saveDate);

    /** 删除不是这一天的订单 */
    @Query("DELETE FROM tsfa_VistOrderInfo WHERE saveDate != :saveDate")
    void deleteNoSameData(String saveDate);

}
