package com.gartanor.iseasoftco.framwork.dbbase.room;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注一个以 JSON 形式存放在本地库里的类所用的表名(如后台定位点)
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RoomTable {
    String tableName();
}
