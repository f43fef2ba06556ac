package com.gartanor.iseasoftco.app.work.task.model;

import java.io.Serializable;

/**
 * 日期控件的显示规则(年月日时分秒各自是否显示, 格式)
 */
public class DateShowPattenBean implements Serializable {
    private String patten;
    private boolean yearShow;
    private boolean mothShow;
    private boolean dayShow;
    private boolean hourShow;
    private boolean minShow;
    private boolean ssShow;

    public String getPatten() { return patten; }
    public void setPatten(String patten) { this.patten = patten; }
    public boolean isYearShow() { return yearShow; }
    public void setYearShow(boolean yearShow) { this.yearShow = yearShow; }
    public boolean isMothShow() { return mothShow; }
    public void setMothShow(boolean mothShow) { this.mothShow = mothShow; }
    public boolean isDayShow() { return dayShow; }
    public void setDayShow(boolean dayShow) { this.dayShow = dayShow; }
    public boolean isHourShow() { return hourShow; }
    public void setHourShow(boolean hourShow) { this.hourShow = hourShow; }
    public boolean isMinShow() { return minShow; }
    public void setMinShow(boolean minShow) { this.minShow = minShow; }
    public boolean isSsShow() { return ssShow; }
    public void setSsShow(boolean ssShow) { this.ssShow = ssShow; }
}
