package com.gartanor.iseasoftco.app.work.visitclient.binder;

/**
 * 已完成任务展示: 人员 (user)
 */
public class TaskItemUserViewShowBinder extends TaskItemValueShowBinder {}
