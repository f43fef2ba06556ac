package com.gartanor.iseasoftco.framwork.dbbase;

import android.content.Context;
import android.text.TextUtils;

import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.BussinessRegionsBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.CostProjectBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.HttpUpdataBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.MemberGradesBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.TableSyncLogBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.HttpUpdataDao;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.UuidUtil;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地基础数据表的下载(get: 客户等级, 业务区域, 费用项目, 记下同步日期)与
 * 业务表数据的提交(拜访记录, 任务数据): 先存为本地待上传记录(tsfa_HttpUpdata), 再提交到 api/Sfa/AppUpData
 * (参数 FTableName 与各字段); 成功后删除本地记录, 失败时记录留着待下次上传
 */
public class HttpDBUtils {
    private static HttpDBUtils sInstance;
    private final Context mContext;

    private HttpDBUtils(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized HttpDBUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HttpDBUtils(context);
        }
        return sInstance;
    }

    private HttpUpdataDao dao() {
        return RoomDataUtil.getInstance(mContext).getHttpUpdataDao();
    }

    /**
     * 生成一条待上传记录(不存入本地, 由调用者随拜访一起提交)
     */
    public HttpUpdataBean getWaitBean(String tableName, Map<String, ?> data, String uuid) {
        HttpUpdataBean bean = new HttpUpdataBean();
        bean.setUuid(StringUtil.isNull(uuid) ? UuidUtil.getUuid() : uuid);
        bean.setTablename(tableName);
        bean.setData(GsonUtils.toJson(data));
        bean.setCommitSuccess(false);
        return bean;
    }

    /**
     * 提交一条业务表数据, name 为提示用的名称
     */
    public void offlineUpdata(final String name, String tableName, Map<String, ?> data, final BaseDbCallBack callBack) {
        offlineUpdata(name, tableName, data, callBack, null);
    }

    /**
     * 提交一条业务表数据, uuid 为本地待上传记录的键(同一键重复提交时替换)
     */
    public void offlineUpdata(final String name, String tableName, Map<String, ?> data, final BaseDbCallBack callBack, String uuid) {
        final HttpUpdataBean bean = getWaitBean(tableName, data, uuid);
        dao().add(bean);
        upload(bean, new BaseDbCallBack() {
            @Override
            public void onSuccess(String result) {
                callBack.onSuccess(result);
            }

            @Override
            public void onFailure(String msg) {
                callBack.onFailure(StringUtil.getSafeTxt(name) + "提交失败:" + msg + ",已保存在本地待上传");
            }
        });
    }

    /**
     * 上传一条待上传记录, 成功后从本地删除. 字段值为待传照片 (HttpDbImageBean 列表) 时先上传照片
     * (api/Basic/APPUploads), 换成照片地址 (逗号分隔) 存回本地记录, 再提交
     */
    public void upload(final HttpUpdataBean bean, final BaseDbCallBack callBack) {
        // The stored values are sent as they were kept (a whole number stays whole, not 1.0)
        final JsonObject params = GsonUtils.getGson().fromJson(bean.getData(), JsonObject.class);
        for (final Map.Entry<String, JsonElement> entry : params == null ? new JsonObject().entrySet() : params.entrySet()) {
            Map<String, Object> files = waitingPhotos(entry.getValue());
            if (files.isEmpty()) continue;
            HttpUtils<NetResponse<List<CustomSelectPhotoBean>>> http = new HttpUtils<>(mContext);
            http.setParamsFile(files);
            http.postUploadFileByParams("api/Basic/APPUploads", new CallBack<NetResponse<List<CustomSelectPhotoBean>>>() {
                @Override
                public void onSuccess(NetResponse<List<CustomSelectPhotoBean>> response) {
                    List<String> urls = new ArrayList<>();
                    if (response.FObject != null) for (CustomSelectPhotoBean photo : response.FObject) urls.add(photo.getUrl());
                    params.addProperty(entry.getKey(), TextUtils.join(",", urls));
                    bean.setData(GsonUtils.toJson(params));
                    dao().add(bean);
                    upload(bean, callBack);
                }

                @Override
                public void onFailure(String message) {
                    callBack.onFailure(message);
                }
            });
            return;
        }
        HttpUtils<NetResponse<Object>> http = new HttpUtils<>(mContext);
        http.param("FTableName", bean.getTablename());
        if (params != null) {
            for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
                http.param(entry.getKey(), entry.getValue());
            }
        }
        http.postParmsToJson(ERPNetConfig.ACTION_Sfa_AppUpData, new CallBack<NetResponse<Object>>() {
            @Override
            public void onSuccess(NetResponse<Object> response) {
                dao().delete(bean);
                callBack.onSuccess(response.FObject == null ? "" : String.valueOf(response.FObject));
            }

            @Override
            public void onFailure(String message) {
                callBack.onFailure(message);
            }
        });
    }

    /** 值中还没上传的照片文件 (HttpDbImageBean 的 waitUpImagesPath), 按文件名 */
    private static Map<String, Object> waitingPhotos(JsonElement value) {
        Map<String, Object> files = new LinkedHashMap<>();
        if (value != null && value.isJsonArray()) {
            for (JsonElement o : value.getAsJsonArray()) {
                JsonElement path = o.isJsonObject() ? o.getAsJsonObject().get("waitUpImagesPath") : null;
                if (path != null && new File(path.getAsString()).exists()) files.put(new File(path.getAsString()).getAbsolutePath(), new File(path.getAsString()));
            }
        }
        return files;
    }

    /**
     * 下载一张基础数据表(按 bean 类: MemberGradesBean 客户等级, BussinessRegionsBean 业务区域,
     * CostProjectBean 费用项目)存入本地库, 记下同步日期, 然后回调
     */
    public void get(final BaseDbCallBack callBack, Class<?> beanClass) {
        final RoomDataUtil db = RoomDataUtil.getInstance(mContext);
        if (beanClass == MemberGradesBean.class) {
            new HttpUtils<NetResponse<List<MemberGradesBean>>>(mContext).post(ERPNetConfig.ACTION_GetAPPGradeList, new CallBack<NetResponse<List<MemberGradesBean>>>() {
                @Override
                public void onSuccess(NetResponse<List<MemberGradesBean>> response) {
                    db.getMemberGradesDao().deleteAll();
                    if (response.FObject != null) {
                        db.getMemberGradesDao().addList(response.FObject);
                    }
                    synced(db, "tsfa_MemberGrades", callBack);
                }

                @Override
                public void onFailure(String message) {
                    callBack.onFailure(message);
                }
            });
        } else if (beanClass == BussinessRegionsBean.class) {
            new HttpUtils<NetResponse<List<BussinessRegionsBean>>>(mContext).post(ERPNetConfig.ACTION_GetAPPBusinessRegionList, new CallBack<NetResponse<List<BussinessRegionsBean>>>() {
                @Override
                public void onSuccess(NetResponse<List<BussinessRegionsBean>> response) {
                    db.getBussinessRegionsDao().deleteAll();
                    if (response.FObject != null) {
                        db.getBussinessRegionsDao().addList(response.FObject);
                    }
                    synced(db, "tsfa_BussinessRegions", callBack);
                }

                @Override
                public void onFailure(String message) {
                    callBack.onFailure(message);
                }
            });
        } else if (beanClass == CostProjectBean.class) {
            new HttpUtils<NetResponse<List<CostProjectBean>>>(mContext).post(ERPNetConfig.ACTION_FeeItem_GetAppCatFeeItemList, new CallBack<NetResponse<List<CostProjectBean>>>() {
                @Override
                public void onSuccess(NetResponse<List<CostProjectBean>> response) {
                    db.getCostProjectDao().deleteAll();
                    if (response.FObject != null) {
                        db.getCostProjectDao().addList(response.FObject);
                    }
                    synced(db, "tsfa_CostProject", callBack);
                }

                @Override
                public void onFailure(String message) {
                    callBack.onFailure(message);
                }
            });
        } else {
            callBack.onFailure("不支持下载的数据:" + beanClass.getSimpleName());
        }
    }

    /**
     * 该表今天是否还没有同步过
     */
    public boolean isNeedSync(String table) {
        TableSyncLogBean log = RoomDataUtil.getInstance(mContext).getTableSyncLogDao().selectData(table);
        return log == null || !TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()).equals(log.getSyncTime());
    }

    private static void synced(RoomDataUtil db, String table, BaseDbCallBack callBack) {
        TableSyncLogBean log = new TableSyncLogBean();
        log.setTableName(table);
        log.setSyncTime(TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
        db.getTableSyncLogDao().add(log);
        callBack.onSuccess(table);
    }
}
