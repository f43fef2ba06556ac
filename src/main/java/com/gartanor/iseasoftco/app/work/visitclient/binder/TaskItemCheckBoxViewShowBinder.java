package com.gartanor.iseasoftco.app.work.visitclient.binder;

/**
 * 已完成任务展示: 多选 (checkbox), 多个值以逗号分隔
 */
public class TaskItemCheckBoxViewShowBinder extends TaskItemValueShowBinder {}
