package com.gartanor.iseasoftco.app.colleagues.view.bean;

/**
 * 表情面板输入状态 (EventBus 事件)
 */
public class EmojinViewInputBean  {
    private boolean input;
    public boolean isInput() { return input; }
    public void setInput(boolean input) { this.input = input; }
}
