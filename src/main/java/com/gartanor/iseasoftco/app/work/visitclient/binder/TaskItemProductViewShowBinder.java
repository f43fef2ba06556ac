package com.gartanor.iseasoftco.app.work.visitclient.binder;

/**
 * 已完成任务展示: 产品 (product)
 */
public class TaskItemProductViewShowBinder extends TaskItemValueShowBinder {}
