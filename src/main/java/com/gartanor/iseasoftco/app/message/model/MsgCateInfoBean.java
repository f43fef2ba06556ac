package com.gartanor.iseasoftco.app.message.model;

import java.io.Serializable;
import java.util.List;

/**
 * 消息分类与未读数 (api/SysSet/GetAPPMsgType): 每类的类型, 未读数(Column1), 最新消息与时间
 */
public class MsgCateInfoBean implements Serializable {
    private List<MsgCatesBean> MsgCates;

    public List<MsgCatesBean> getMsgCates() { return MsgCates; }
    public void setMsgCates(List<MsgCatesBean> msgCates) { MsgCates = msgCates; }

    public static class MsgCatesBean implements Serializable {
        private int Ftype;
        private int Column1;
        private String Msg;
        private String Sendtime;

        public int getFtype() { return Ftype; }
        public void setFtype(int ftype) { Ftype = ftype; }
        public int getColumn1() { return Column1; }
        public void setColumn1(int column1) { Column1 = column1; }
        public String getMsg() { return Msg; }
        public void setMsg(String msg) { Msg = msg; }
        public String getSendtime() { return Sendtime; }
        public void setSendtime(String sendtime) { Sendtime = sendtime; }
    }
}
