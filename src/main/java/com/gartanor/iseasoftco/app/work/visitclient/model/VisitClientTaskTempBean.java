package com.gartanor.iseasoftco.app.work.visitclient.model;

import java.io.Serializable;

/**
 * 临时拜访界面的暂存数据
 */
public class VisitClientTaskTempBean implements Serializable {
}
