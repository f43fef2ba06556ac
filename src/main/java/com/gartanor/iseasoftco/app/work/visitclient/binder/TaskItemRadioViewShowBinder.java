package com.gartanor.iseasoftco.app.work.visitclient.binder;

/**
 * 已完成任务展示: 单选 (radio)
 */
public class TaskItemRadioViewShowBinder extends TaskItemValueShowBinder {}
