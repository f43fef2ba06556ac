package com.gartanor.iseasoftco.app.work.visitclient.binder;

/**
 * 已完成任务展示: 下拉单选 (select)
 */
public class TaskItemSelectViewShowBinder extends TaskItemValueShowBinder {}
