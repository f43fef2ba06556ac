package com.gartanor.iseasoftco.framwork.dbbase.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.AccountBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.AccountBeanDao;

/**
 * 登录过的账号的本地数据库 (user_temp.db), 退出登录时不清空
 */
@Database(entities = {AccountBean.class}, version = 1, exportSchema = false)
public abstract class RoomUserTempUtil extends RoomDatabase {
    public static volatile RoomUserTempUtil INSTANCE;

    public static RoomUserTempUtil getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (RoomUserTempUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), RoomUserTempUtil.class, "user_temp.db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract AccountBeanDao getAccountBeanDao();

    protected abstract String[] getTableNames();

}
