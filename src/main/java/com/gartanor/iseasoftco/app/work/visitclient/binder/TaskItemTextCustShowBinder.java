package com.gartanor.iseasoftco.app.work.visitclient.binder;

/**
 * 已完成任务展示: 客户 (cust)
 */
public class TaskItemTextCustShowBinder extends TaskItemValueShowBinder {}
