package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitPlanBean;

import java.util.List;

/**
 * 拜访计划表的读写(按 FUserId 中的计划类型与加入日期查询)
 */
@Dao
public interface VisitPlanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addList(List<VisitPlanBean> list);

    @Update
    void updateData(VisitPlanBean bean);

    @Query("SELECT * FROM tsfa_VisitPlan WHERE FUserId = :FUserId AND saveDate = :saveDate LIMIT 1")
    VisitPlanBean selectData(String FUserId, String saveDate);

    /** 某类计划(如 %tsfa_VisitPlan%)当天的客户 */
    @Query("SELECT * FROM tsfa_VisitPlan WHERE FUserId LIKE :userIdLike AND saveDate = :saveDate ORDER BY FSort DESC")
    List<VisitPlanBean> selectDatas(String userIdLike, String saveDate);

    /** 当天计划中还没拜访的客户 */
    @Query("SELECT * FROM tsfa_VisitPlan WHERE FUserId LIKE :userIdLike AND saveDate = :saveDate AND FStatus = '0' ORDER BY FSort DESC")
    List<VisitPlanBean> selectPlanNOVisitDatas(String userIdLike, String saveDate);

    /** 当天的拜访与车销计划 */
    @Query("SELECT * FROM tsfa_VisitPlan WHERE (FUserId LIKE :visitLike OR FUserId LIKE :carSalesLike) AND saveDate = :saveDate ORDER BY FSort DESC")
    List<VisitPlanBean> selectCarSalesDatas(String visitLike, String carSalesLike, String saveDate);

    @Query("DELETE FROM tsfa_VisitPlan")
    void deleteAll();

}
