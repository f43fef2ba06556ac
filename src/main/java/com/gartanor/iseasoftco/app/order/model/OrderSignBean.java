/*
 * Groups an id string, a memo and a list of photo attachments into a Serializable bean with plain
 * accessors.
 */
package com.gartanor.iseasoftco.app.order.model;

import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;

import java.io.Serializable;
import java.util.List;

public class OrderSignBean implements Serializable {

    private String Guid;//送货单id
    private String Memo;//备注
    private List<CustomSelectPhotoBean> Attachments;//签收单附件

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String Memo) {
        this.Memo = Memo;
    }

    public List<CustomSelectPhotoBean> getAttachments() {
        return Attachments;
    }

    /**
     * The parameter is lowercase while the field is capitalised, so the assignment needs no
     * "this". The list is stored by reference, not copied.
     */
    public void setAttachments(List<CustomSelectPhotoBean> attachments) {
        Attachments = attachments;
    }
}
