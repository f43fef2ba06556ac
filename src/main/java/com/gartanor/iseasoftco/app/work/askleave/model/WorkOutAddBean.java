package com.gartanor.iseasoftco.app.work.askleave.model;

import java.io.Serializable;
import java.util.List;

/**
 * 外出申请的一段行程
 */
public class WorkOutAddBean implements Serializable {
    private String StartTime;
    private String EndTime;
    private String StartArea;
    private String EndArea;
    private String Verche;
    private String WorkOutTime;
    public String getStartTime() { return StartTime; }
    public void setStartTime(String StartTime) { this.StartTime = StartTime; }
    public String getEndTime() { return EndTime; }
    public void setEndTime(String EndTime) { this.EndTime = EndTime; }
    public String getStartArea() { return StartArea; }
    public void setStartArea(String StartArea) { this.StartArea = StartArea; }
    public String getEndArea() { return EndArea; }
    public void setEndArea(String EndArea) { this.EndArea = EndArea; }
    public String getVerche() { return Verche; }
    public void setVerche(String Verche) { this.Verche = Verche; }
    public String getWorkOutTime() { return WorkOutTime; }
    public void setWorkOutTime(String WorkOutTime) { this.WorkOutTime = WorkOutTime; }
}
