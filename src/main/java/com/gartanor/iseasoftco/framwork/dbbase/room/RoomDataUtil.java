package com.gartanor.iseasoftco.framwork.dbbase.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitStepBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitPlanBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitTaskCacheBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitStepCacheBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.TaskAndVisitStepCacheBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.TaskBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VistOrderInfoBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.JsonTempDbBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.SellReportTime;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.CheckLogBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.HttpDbImageBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.HttpUpdataBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.LinkMenuBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.BussinessRegionsBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.CostProjectBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.MemberGradesBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.AssistVisitSearchCacheBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.TableSyncLogBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.VisitStepDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.VisitPlanDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.VisitTaskCacheDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.TaskStepCacheDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.TaskAndStepCacheDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.TaskDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.VisitOrderBeanDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.JsonTempDbBeanDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.SellReportTimeBeanDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.CheckLogDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.HttpDbImageDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.HttpUpdataDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.LinkMenuBeanDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.BussinessRegionsDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.CostProjectDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.MemberGradesDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.AssistVisitSearchCacheDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.TableSyncLogDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.GoodCateDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.GoodsDetailDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.BgLocUpdataBeanDao;

/**
 * 应用的本地数据库 (sfa.db), 各界面在主线程直接读写. 离线商品, 商品分类与后台定位点以 JSON 保存(见对应 DAO)
 */
@Database(entities = {VisitStepBean.class, VisitPlanBean.class, VisitTaskCacheBean.class, VisitStepCacheBean.class, TaskAndVisitStepCacheBean.class, TaskBean.class, VistOrderInfoBean.class, JsonTempDbBean.class, SellReportTime.class, CheckLogBean.class, HttpDbImageBean.class, HttpUpdataBean.class, LinkMenuBean.class, BussinessRegionsBean.class, CostProjectBean.class, MemberGradesBean.class, AssistVisitSearchCacheBean.class, TableSyncLogBean.class}, version = 1, exportSchema = false)
public abstract class RoomDataUtil extends RoomDatabase {
    public static volatile RoomDataUtil INSTANCE;

    public static RoomDataUtil getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (RoomDataUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), RoomDataUtil.class, "sfa.db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract VisitStepDao getVisitStepDao();

    public abstract VisitPlanDao getVisitPlanDao();

    public abstract VisitTaskCacheDao getVisitTaskCacheDao();

    public abstract TaskStepCacheDao getTaskStepCacheDao();

    public abstract TaskAndStepCacheDao getTaskAndStepCacheDao();

    public abstract TaskDao getTaskDao();

    public abstract VisitOrderBeanDao getVisitOrderBeanDao();

    public abstract JsonTempDbBeanDao getJsonTempDbBeanDao();

    public abstract SellReportTimeBeanDao getSellReportTimeBeanDao();

    public abstract CheckLogDao getCheckLogDao();

    public abstract HttpDbImageDao getHttpDbImageDao();

    public abstract HttpUpdataDao getHttpUpdataDao();

    public abstract LinkMenuBeanDao getLinkMenuBeanDao();

    public abstract BussinessRegionsDao getBussinessRegionsDao();

    public abstract CostProjectDao getCostProjectDao();

    public abstract MemberGradesDao getMemberGradesDao();

    public abstract AssistVisitSearchCacheDao getAssistVisitSearchCacheDao();

    public abstract TableSyncLogDao getTableSyncLogDao();

    public abstract GoodCateDao getGoodCateDao();

    public abstract GoodsDetailDao getGoodsDetailBeanDao();

    public abstract BgLocUpdataBeanDao getBgLocUpdataBeanDao();

    /**
     * 清空所有表的数据(退出登录, 切换账号时)
     */
    public void dropAllTablesData() {
        androidx.sqlite.db.SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.beginTransaction();
        try {
            for (String table : getTableNames()) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 各表名
     */
    protected abstract String[] getTableNames();

}
