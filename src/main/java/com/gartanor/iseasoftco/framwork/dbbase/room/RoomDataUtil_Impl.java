package com.gartanor.iseasoftco.framwork.dbbase.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.VisitStepDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.VisitStepDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.VisitPlanDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.VisitPlanDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.VisitTaskCacheDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.VisitTaskCacheDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.TaskStepCacheDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.TaskStepCacheDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.TaskAndStepCacheDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.TaskAndStepCacheDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.TaskDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.TaskDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.VisitOrderBeanDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.VisitOrderBeanDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.JsonTempDbBeanDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.JsonTempDbBeanDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.SellReportTimeBeanDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.SellReportTimeBeanDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.CheckLogDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.CheckLogDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.HttpDbImageDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.HttpDbImageDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.HttpUpdataDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.HttpUpdataDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.LinkMenuBeanDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.LinkMenuBeanDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.BussinessRegionsDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.BussinessRegionsDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.CostProjectDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.CostProjectDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.MemberGradesDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.MemberGradesDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.AssistVisitSearchCacheDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.AssistVisitSearchCacheDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.TableSyncLogDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.TableSyncLogDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.GoodCateDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.GoodCateDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.GoodsDetailDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.GoodsDetailDao_Impl;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.BgLocUpdataBeanDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.BgLocUpdataBeanDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Room implementation of RoomDataUtil, written in the form the Room compiler generates: it creates
 * the tables and hands out the DAO implementations.
 */
@SuppressWarnings("unchecked")
public final class RoomDataUtil_Impl extends RoomDataUtil {
  private static final String IDENTITY_HASH = "8d2f4b6a1c3e5f7091a2b3c4d5e6f702";

  /**
   * One statement per table, run when the database file is first created.
   */
  private static final String[] CREATE_TABLES = {
    "CREATE TABLE IF NOT EXISTS `tsfa_VisitStep` (`FID` TEXT NOT NULL, `FStepID` TEXT, `FRequired` TEXT, `FName` TEXT, `FTableName` TEXT, `FGroup` TEXT, `FCategory` TEXT, `FRecordID` TEXT, `FPhotoSet` TEXT, `FOutPhotoSet` TEXT, `FCustTypes` TEXT, `FSummaryLen` TEXT, `FBillName` TEXT, `FCommitValue` TEXT, PRIMARY KEY(`FID`))",
    "CREATE TABLE IF NOT EXISTS `tsfa_VisitPlan` (`FUserId` TEXT NOT NULL, `dataType` TEXT, `saveDate` TEXT, `FAddress` TEXT, `FCategory` TEXT, `FContactMan` TEXT, `FCustType` TEXT, `FDefaultStockID` TEXT, `FDefaultStockName` TEXT, `FGradeId` TEXT, `FGradeName` TEXT, `FGuid` TEXT, `FIsEnable` TEXT, `FIsOrder` TEXT, `FLat` TEXT, `FLng` TEXT, `FRealName` TEXT, `FStatus` TEXT, `FTelPhone` TEXT, `FUserCode` TEXT, `FlastVisitDateTime` TEXT, `FSort` INTEGER NOT NULL, PRIMARY KEY(`FUserId`))",
    "CREATE TABLE IF NOT EXISTS `tsfa_VisitTaskCache` (`FUserId` TEXT NOT NULL, `date` TEXT, `arriveTime` TEXT, `FInLocationType` TEXT, `FInPosition` TEXT, `httpUpdataBeanList` TEXT, `imageBeanList` TEXT, `statusCache` TEXT, `summary` TEXT, `orderList` TEXT, `reportStoreList` TEXT, `FInLat` REAL NOT NULL, `FInLng` REAL NOT NULL, `FInOffset` REAL NOT NULL, `FPositionStatus` INTEGER NOT NULL, `isGet` INTEGER NOT NULL, PRIMARY KEY(`FUserId`))",
    "CREATE TABLE IF NOT EXISTS `tsfa_VisitStepCache` (`FID` TEXT NOT NULL, `date` TEXT, `cacheFGroup` TEXT, `FGroup` TEXT, `FName` TEXT, `FRecordID` TEXT, `FRequired` TEXT, `FStepID` TEXT, `FTableName` TEXT, `FCommitValue` INTEGER NOT NULL, PRIMARY KEY(`FID`))",
    "CREATE TABLE IF NOT EXISTS `tsfa_TaskAndStepCache` (`FID` TEXT NOT NULL, `date` TEXT, `cacheFGroup` TEXT, `FGroup` TEXT, `FGroupID` TEXT, `FName` TEXT, `FRecordID` TEXT, `FTableName` TEXT, PRIMARY KEY(`FID`))",
    "CREATE TABLE IF NOT EXISTS `tsfa_Task` (`FID` TEXT NOT NULL, `FGroup` TEXT, `FGroupID` TEXT, `FGroupName` TEXT, `FIcon` TEXT, `FName` TEXT, `FRecordID` TEXT, `FTableName` TEXT, PRIMARY KEY(`FID`))",
    "CREATE TABLE IF NOT EXISTS `tsfa_VistOrderInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userid` TEXT, `type` TEXT, `saveDate` TEXT, `uuid` TEXT, `orderJson` TEXT)",
    "CREATE TABLE IF NOT EXISTS `tsfa_JsonTemp` (`guid` TEXT NOT NULL, `jsonContent` TEXT, `saveDate` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`guid`))",
    "CREATE TABLE IF NOT EXISTS `tsfa_SellReportTime` (`custId` INTEGER NOT NULL, `reportDate` TEXT, PRIMARY KEY(`custId`))",
    "CREATE TABLE IF NOT EXISTS `tsfa_CheckLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `checkTime` TEXT, `checkType` TEXT, `checkAddress` TEXT)",
    "CREATE TABLE IF NOT EXISTS `tsfa_HttpDbImage` (`uuid` TEXT NOT NULL, `parentUuid` TEXT, `waitUpImagesPath` TEXT, PRIMARY KEY(`uuid`))",
    "CREATE TABLE IF NOT EXISTS `tsfa_HttpUpdata` (`uuid` TEXT NOT NULL, `tablename` TEXT, `tableNameChangeId` TEXT, `data` TEXT, `orderPrice` TEXT, `commitSuccess` INTEGER NOT NULL, PRIMARY KEY(`uuid`))",
    "CREATE TABLE IF NOT EXISTS `tsfa_LinkMenu` (`FMenuID` INTEGER NOT NULL, `type` INTEGER NOT NULL, `FIndex` INTEGER NOT NULL, `FStatus` INTEGER NOT NULL, `FMenuName` TEXT, `FName` TEXT, `FUrl` TEXT, `FMenuIndex` TEXT, PRIMARY KEY(`FMenuID`,`type`))",
    "CREATE TABLE IF NOT EXISTS `tsfa_BussinessRegions` (`FRegionId` TEXT NOT NULL, `FRegionName` TEXT, `FParentRegionId` TEXT, `FDepth` TEXT, `FIsDel` TEXT, PRIMARY KEY(`FRegionId`))",
    "CREATE TABLE IF NOT EXISTS `tsfa_CostProject` (`FId` TEXT NOT NULL, `FName` TEXT, PRIMARY KEY(`FId`))",
    "CREATE TABLE IF NOT EXISTS `tsfa_MemberGrades` (`FGradeId` TEXT NOT NULL, `FName` TEXT, `FCategory` TEXT, PRIMARY KEY(`FGradeId`))",
    "CREATE TABLE IF NOT EXISTS `tsfa_AssistVisitSearchCache` (`FUserId` INTEGER NOT NULL, `FDistance` REAL NOT NULL, `FAddress` TEXT, `FContactMan` TEXT, `FGradeId` TEXT, `FGradeName` TEXT, `FGuid` TEXT, `FLat` TEXT, `FLng` TEXT, `FRealName` TEXT, `FTelPhone` TEXT, `FUserCode` TEXT, PRIMARY KEY(`FUserId`))",
    "CREATE TABLE IF NOT EXISTS `tsfa_TableSyncLog` (`tableName` TEXT NOT NULL, `syncTime` TEXT, PRIMARY KEY(`tableName`))",
    "CREATE TABLE IF NOT EXISTS `tsfa_GoodCate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FKey` TEXT, `FName` TEXT, `FJson` TEXT)",
    "CREATE TABLE IF NOT EXISTS `tsfa_GoodsDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FKey` TEXT, `FName` TEXT, `FJson` TEXT)",
    "CREATE TABLE IF NOT EXISTS `tsfa_BgLocUpdata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FKey` TEXT, `FName` TEXT, `FJson` TEXT)"
  };

  private static final String[] TABLE_NAMES = {"tsfa_VisitStep", "tsfa_VisitPlan", "tsfa_VisitTaskCache", "tsfa_VisitStepCache", "tsfa_TaskAndStepCache", "tsfa_Task", "tsfa_VistOrderInfo", "tsfa_JsonTemp", "tsfa_SellReportTime", "tsfa_CheckLog", "tsfa_HttpDbImage", "tsfa_HttpUpdata", "tsfa_LinkMenu", "tsfa_BussinessRegions", "tsfa_CostProject", "tsfa_MemberGrades", "tsfa_AssistVisitSearchCache", "tsfa_TableSyncLog", "tsfa_GoodCate", "tsfa_GoodsDetail", "tsfa_BgLocUpdata"};

  private volatile VisitStepDao _visitStepDao;
  private volatile VisitPlanDao _visitPlanDao;
  private volatile VisitTaskCacheDao _visitTaskCacheDao;
  private volatile TaskStepCacheDao _taskStepCacheDao;
  private volatile TaskAndStepCacheDao _taskAndStepCacheDao;
  private volatile TaskDao _taskDao;
  private volatile VisitOrderBeanDao _visitOrderBeanDao;
  private volatile JsonTempDbBeanDao _jsonTempDbBeanDao;
  private volatile SellReportTimeBeanDao _sellReportTimeBeanDao;
  private volatile CheckLogDao _checkLogDao;
  private volatile HttpDbImageDao _httpDbImageDao;
  private volatile HttpUpdataDao _httpUpdataDao;
  private volatile LinkMenuBeanDao _linkMenuBeanDao;
  private volatile BussinessRegionsDao _bussinessRegionsDao;
  private volatile CostProjectDao _costProjectDao;
  private volatile MemberGradesDao _memberGradesDao;
  private volatile AssistVisitSearchCacheDao _assistVisitSearchCacheDao;
  private volatile TableSyncLogDao _tableSyncLogDao;
  private volatile GoodCateDao _goodCateDao;
  private volatile GoodsDetailDao _goodsDetailDao;
  private volatile BgLocUpdataBeanDao _bgLocUpdataBeanDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        for (String _sql : CREATE_TABLES) {
          _db.execSQL(_sql);
        }
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String _table : TABLE_NAMES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLE_NAMES);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String _table : TABLE_NAMES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }


  @Override
  protected String[] getTableNames() {
    return TABLE_NAMES;
  }


  @Override
  public VisitStepDao getVisitStepDao() {
    if (_visitStepDao != null) {
      return _visitStepDao;
    } else {
      synchronized(this) {
        if(_visitStepDao == null) {
          _visitStepDao = new VisitStepDao_Impl(this);
        }
        return _visitStepDao;
      }
    }
  }

  @Override
  public VisitPlanDao getVisitPlanDao() {
    if (_visitPlanDao != null) {
      return _visitPlanDao;
    } else {
      synchronized(this) {
        if(_visitPlanDao == null) {
          _visitPlanDao = new VisitPlanDao_Impl(this);
        }
        return _visitPlanDao;
      }
    }
  }

  @Override
  public VisitTaskCacheDao getVisitTaskCacheDao() {
    if (_visitTaskCacheDao != null) {
      return _visitTaskCacheDao;
    } else {
      synchronized(this) {
        if(_visitTaskCacheDao == null) {
          _visitTaskCacheDao = new VisitTaskCacheDao_Impl(this);
        }
        return _visitTaskCacheDao;
      }
    }
  }

  @Override
  public TaskStepCacheDao getTaskStepCacheDao() {
    if (_taskStepCacheDao != null) {
      return _taskStepCacheDao;
    } else {
      synchronized(this) {
        if(_taskStepCacheDao == null) {
          _taskStepCacheDao = new TaskStepCacheDao_Impl(this);
        }
        return _taskStepCacheDao;
      }
    }
  }

  @Override
  public TaskAndStepCacheDao getTaskAndStepCacheDao() {
    if (_taskAndStepCacheDao != null) {
      return _taskAndStepCacheDao;
    } else {
      synchronized(this) {
        if(_taskAndStepCacheDao == null) {
          _taskAndStepCacheDao = new TaskAndStepCacheDao_Impl(this);
        }
        return _taskAndStepCacheDao;
      }
    }
  }

  @Override
  public TaskDao getTaskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  @Override
  public VisitOrderBeanDao getVisitOrderBeanDao() {
    if (_visitOrderBeanDao != null) {
      return _visitOrderBeanDao;
    } else {
      synchronized(this) {
        if(_visitOrderBeanDao == null) {
          _visitOrderBeanDao = new VisitOrderBeanDao_Impl(this);
        }
        return _visitOrderBeanDao;
      }
    }
  }

  @Override
  public JsonTempDbBeanDao getJsonTempDbBeanDao() {
    if (_jsonTempDbBeanDao != null) {
      return _jsonTempDbBeanDao;
    } else {
      synchronized(this) {
        if(_jsonTempDbBeanDao == null) {
          _jsonTempDbBeanDao = new JsonTempDbBeanDao_Impl(this);
        }
        return _jsonTempDbBeanDao;
      }
    }
  }

  @Override
  public SellReportTimeBeanDao getSellReportTimeBeanDao() {
    if (_sellReportTimeBeanDao != null) {
      return _sellReportTimeBeanDao;
    } else {
      synchronized(this) {
        if(_sellReportTimeBeanDao == null) {
          _sellReportTimeBeanDao = new SellReportTimeBeanDao_Impl(this);
        }
        return _sellReportTimeBeanDao;
      }
    }
  }

  @Override
  public CheckLogDao getCheckLogDao() {
    if (_checkLogDao != null) {
      return _checkLogDao;
    } else {
      synchronized(this) {
        if(_checkLogDao == null) {
          _checkLogDao = new CheckLogDao_Impl(this);
        }
        return _checkLogDao;
      }
    }
  }

  @Override
  public HttpDbImageDao getHttpDbImageDao() {
    if (_httpDbImageDao != null) {
      return _httpDbImageDao;
    } else {
      synchronized(this) {
        if(_httpDbImageDao == null) {
          _httpDbImageDao = new HttpDbImageDao_Impl(this);
        }
        return _httpDbImageDao;
      }
    }
  }

  @Override
  public HttpUpdataDao getHttpUpdataDao() {
    if (_httpUpdataDao != null) {
      return _httpUpdataDao;
    } else {
      synchronized(this) {
        if(_httpUpdataDao == null) {
          _httpUpdataDao = new HttpUpdataDao_Impl(this);
        }
        return _httpUpdataDao;
      }
    }
  }

  @Override
  public LinkMenuBeanDao getLinkMenuBeanDao() {
    if (_linkMenuBeanDao != null) {
      return _linkMenuBeanDao;
    } else {
      synchronized(this) {
        if(_linkMenuBeanDao == null) {
          _linkMenuBeanDao = new LinkMenuBeanDao_Impl(this);
        }
        return _linkMenuBeanDao;
      }
    }
  }

  @Override
  public BussinessRegionsDao getBussinessRegionsDao() {
    if (_bussinessRegionsDao != null) {
      return _bussinessRegionsDao;
    } else {
      synchronized(this) {
        if(_bussinessRegionsDao == null) {
          _bussinessRegionsDao = new BussinessRegionsDao_Impl(this);
        }
        return _bussinessRegionsDao;
      }
    }
  }

  @Override
  public CostProjectDao getCostProjectDao() {
    if (_costProjectDao != null) {
      return _costProjectDao;
    } else {
      synchronized(this) {
        if(_costProjectDao == null) {
          _costProjectDao = new CostProjectDao_Impl(this);
        }
        return _costProjectDao;
      }
    }
  }

  @Override
  public MemberGradesDao getMemberGradesDao() {
    if (_memberGradesDao != null) {
      return _memberGradesDao;
    } else {
      synchronized(this) {
        if(_memberGradesDao == null) {
          _memberGradesDao = new MemberGradesDao_Impl(this);
        }
        return _memberGradesDao;
      }
    }
  }

  @Override
  public AssistVisitSearchCacheDao getAssistVisitSearchCacheDao() {
    if (_assistVisitSearchCacheDao != null) {
      return _assistVisitSearchCacheDao;
    } else {
      synchronized(this) {
        if(_assistVisitSearchCacheDao == null) {
          _assistVisitSearchCacheDao = new AssistVisitSearchCacheDao_Impl(this);
        }
        return _assistVisitSearchCacheDao;
      }
    }
  }

  @Override
  public TableSyncLogDao getTableSyncLogDao() {
    if (_tableSyncLogDao != null) {
      return _tableSyncLogDao;
    } else {
      synchronized(this) {
        if(_tableSyncLogDao == null) {
          _tableSyncLogDao = new TableSyncLogDao_Impl(this);
        }
        return _tableSyncLogDao;
      }
    }
  }

  @Override
  public GoodCateDao getGoodCateDao() {
    if (_goodCateDao != null) {
      return _goodCateDao;
    } else {
      synchronized(this) {
        if(_goodCateDao == null) {
          _goodCateDao = new GoodCateDao_Impl(this);
        }
        return _goodCateDao;
      }
    }
  }

  @Override
  public GoodsDetailDao getGoodsDetailBeanDao() {
    if (_goodsDetailDao != null) {
      return _goodsDetailDao;
    } else {
      synchronized(this) {
        if(_goodsDetailDao == null) {
          _goodsDetailDao = new GoodsDetailDao_Impl(this);
        }
        return _goodsDetailDao;
      }
    }
  }

  @Override
  public BgLocUpdataBeanDao getBgLocUpdataBeanDao() {
    if (_bgLocUpdataBeanDao != null) {
      return _bgLocUpdataBeanDao;
    } else {
      synchronized(this) {
        if(_bgLocUpdataBeanDao == null) {
          _bgLocUpdataBeanDao = new BgLocUpdataBeanDao_Impl(this);
        }
        return _bgLocUpdataBeanDao;
      }
    }
  }
}
