package com.gartanor.iseasoftco.app.report.ui.more.model;

import java.io.Serializable;

/**
 * 考勤月汇总: 人员与各类天数(2出勤 3迟到 4早退 5缺卡 6旷工 7请假 8出差 9加班)
 */
public class ReportWorkCheckMothBean implements Serializable {
    private String FUserID;
    private String FName;
    private String FDayCount2;
    private String FDayCount3;
    private String FDayCount4;
    private String FDayCount5;
    private String FDayCount6;
    private String FDayCount7;
    private String FDayCount8;
    private String FDayCount9;

    public String getFUserID() {
        return FUserID;
    }

    public void setFUserID(String FUserID) {
        this.FUserID = FUserID;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFDayCount2() {
        return FDayCount2;
    }

    public void setFDayCount2(String FDayCount2) {
        this.FDayCount2 = FDayCount2;
    }

    public String getFDayCount3() {
        return FDayCount3;
    }

    public void setFDayCount3(String FDayCount3) {
        this.FDayCount3 = FDayCount3;
    }

    public String getFDayCount4() {
        return FDayCount4;
    }

    public void setFDayCount4(String FDayCount4) {
        this.FDayCount4 = FDayCount4;
    }

    public String getFDayCount5() {
        return FDayCount5;
    }

    public void setFDayCount5(String FDayCount5) {
        this.FDayCount5 = FDayCount5;
    }

    public String getFDayCount6() {
        return FDayCount6;
    }

    public void setFDayCount6(String FDayCount6) {
        this.FDayCount6 = FDayCount6;
    }

    public String getFDayCount7() {
        return FDayCount7;
    }

    public void setFDayCount7(String FDayCount7) {
        this.FDayCount7 = FDayCount7;
    }

    public String getFDayCount8() {
        return FDayCount8;
    }

    public void setFDayCount8(String FDayCount8) {
        this.FDayCount8 = FDayCount8;
    }

    public String getFDayCount9() {
        return FDayCount9;
    }

    public void setFDayCount9(String FDayCount9) {
        this.FDayCount9 = FDayCount9;
    }
}
