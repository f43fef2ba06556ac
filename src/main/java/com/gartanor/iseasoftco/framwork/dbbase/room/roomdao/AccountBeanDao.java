package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.AccountBean;

import java.util.List;

/**
 * 登录过的账号表的读写
 */
@Dao
public interface AccountBeanDao {
    /** 把其他账号标为非当前登录, 返回当前账号的 keyName */
    @Query("UPDATE tsfa_Account SET currLoginAccount = 0 WHERE keyName != :keyName AND keyName LIKE :like")
    String queryNoKeyName(String keyName, String like);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void add(AccountBean bean);

    /** 所有账号, 当前登录的在前 */
    @Query("SELECT * FROM tsfa_Account ORDER BY currLoginAccount DESC")
    List<AccountBean> queryAll();

    @Delete
    void delete(AccountBean bean);

}
