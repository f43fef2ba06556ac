package com.gartanor.iseasoftco.framwork.dbbase.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitStepBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.VisitStepDao;

/**
 * 应用的本地数据库 (sfa.db), 各界面在主线程直接读写
 */
@Database(entities = {VisitStepBean.class}, version = 1, exportSchema = false)
public abstract class RoomDataUtil extends RoomDatabase {
    private static volatile RoomDataUtil sInstance;

    public static RoomDataUtil getInstance(Context context) {
        if (sInstance == null) {
            synchronized (RoomDataUtil.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), RoomDataUtil.class, "sfa.db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sInstance;
    }

    public abstract VisitStepDao getVisitStepDao();
}
