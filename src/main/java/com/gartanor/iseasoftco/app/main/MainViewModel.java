/*
 * Keeps one reference to each of five main-screen fragments inside a ViewModel, so the references
 * outlive activity recreation on configuration changes for as long as the ViewModel lives. Nothing
 * here creates the fragments: each field stays null until its setter, or a direct write, fills it.
 * The fields are public, so callers can bypass the getters and setters.
 */
package com.gartanor.iseasoftco.app.main;

import androidx.lifecycle.ViewModel;

import com.gartanor.iseasoftco.app.main.fragment.ClientFragment;
import com.gartanor.iseasoftco.app.main.fragment.MsgCateFragment;
import com.gartanor.iseasoftco.app.main.fragment.OrderFragment;
import com.gartanor.iseasoftco.app.main.fragment.WebviewFragment;
import com.gartanor.iseasoftco.app.main.fragment.WorkFragment;

public class MainViewModel extends ViewModel {
    /**
     * Holds a WebviewFragment, and its accessors keep the parperFragment name.
     */
    public WebviewFragment parperFragment;
    public MsgCateFragment messageFragment;
    public ClientFragment clientFragment;
    public OrderFragment orderFragment;
    public WorkFragment workFragment;

    public WebviewFragment getParperFragment() {
        return parperFragment;
    }

    public void setParperFragment(WebviewFragment parperFragment) {
        this.parperFragment = parperFragment;
    }

    public MsgCateFragment getMessageFragment() {
        return messageFragment;
    }

    public void setMessageFragment(MsgCateFragment messageFragment) {
        this.messageFragment = messageFragment;
    }

    public ClientFragment getClientFragment() {
        return clientFragment;
    }

    public void setClientFragment(ClientFragment clientFragment) {
        this.clientFragment = clientFragment;
    }

    public OrderFragment getOrderFragment() {
        return orderFragment;
    }

    public void setOrderFragment(OrderFragment orderFragment) {
        this.orderFragment = orderFragment;
    }

    public WorkFragment getWorkFragment() {
        return workFragment;
    }

    public void setWorkFragment(WorkFragment workFragment) {
        this.workFragment = workFragment;
    }
}
