package com.gartanor.iseasoftco.app.work.visitclient.binder;

/**
 * 已完成任务展示: 地理位置 (location)
 */
public class TaskItemTextViewShowLocation extends TaskItemValueShowBinder {}
