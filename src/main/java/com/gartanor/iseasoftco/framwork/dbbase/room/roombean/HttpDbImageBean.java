package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;


import java.io.Serializable;

/**
 * 待上传的图片(parentUuid 为所属的待上传数据) (表 tsfa_HttpDbImage)
 */
@Entity(tableName = "tsfa_HttpDbImage")
public class HttpDbImageBean implements Serializable {
    @PrimaryKey @NonNull private String uuid = "";
    private String parentUuid;
    private String waitUpImagesPath;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public String getWaitUpImagesPath() {
        return waitUpImagesPath;
    }

    public void setWaitUpImagesPath(String waitUpImagesPath) {
        this.waitUpImagesPath = waitUpImagesPath;
    }

    /**
     * 对象是否为待上传图片的列表(ArrayList, 元素为 HttpDbImageBean)
     */
    public static boolean isInstanceOfArrlist(Object object) {
        if (!(object instanceof java.util.ArrayList)) {
            return false;
        }
        for (Object item : (java.util.ArrayList<?>) object) {
            if (!(item instanceof HttpDbImageBean)) {
                return false;
            }
        }
        return true;
    }

}
