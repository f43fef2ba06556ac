package com.gartanor.iseasoftco.app.message.model;

import com.gartanor.iseasoftco.app.main.fragment.MsgCateFragment;
import com.gartanor.iseasoftco.app.main.model.MessageBean;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.io.Serializable;

/**
 * 消息列表的统一显示项: 由提醒消息 (MessageBean.MsgDetailBean) 或通知公告 (MsgNoticeBean.ListBean) 生成
 */
public class MsgDetailListBean implements Serializable {
    private int id;
    private int type;
    private String title;
    private String msg;
    private String time;
    private String createPerson;
    private String key;
    private boolean isRead;
    private MessageBean.MsgDetailBean tempBean;

    public static MsgDetailListBean generateData(MessageBean.MsgDetailBean bean) {
        MsgDetailListBean item = new MsgDetailListBean();
        item.id = bean.getFId();
        item.type = bean.getFType();
        item.title = bean.getFTitle();
        item.msg = bean.getFMsg();
        item.time = StringUtil.isNotNull(bean.getFSendDate()) ? bean.getFSendDate() : bean.getFCreateDate();
        item.key = bean.getFUrl();
        item.isRead = bean.getFIsRead() == 1;
        item.tempBean = bean;
        return item;
    }

    public static MsgDetailListBean generateData(MsgNoticeBean.ListBean bean) {
        MsgDetailListBean item = new MsgDetailListBean();
        item.id = bean.getFID();
        item.type = MsgCateFragment.MSG_TYPE_NOTICE_14;
        item.title = bean.getFTitle();
        item.msg = bean.getFContent();
        item.time = bean.getFCreateDate();
        item.createPerson = bean.getFCreateUserName();
        // 公告详情页地址: 后台给出时用后台的, 否则为服务器上的公告页
        item.key = StringUtil.isNotNull(bean.getFUrl()) ? bean.getFUrl() : NetConfig.BASE_URL + "app/notice.html";
        item.isRead = bean.getFIsRead() == 1;
        return item;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getCreatePerson() { return createPerson; }
    public void setCreatePerson(String createPerson) { this.createPerson = createPerson; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public boolean isRead() { return isRead; }
    public void setRead(boolean read) { isRead = read; }
    public MessageBean.MsgDetailBean getTempBean() { return tempBean; }
    public void setTempBean(MessageBean.MsgDetailBean tempBean) { this.tempBean = tempBean; }
}
