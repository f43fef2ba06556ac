/*
 * Gson-mapped page of visit history: "total" fills RecordCount as a string and "data" fills a list
 * of ListBean records. Each record holds one visit, with its step list. Several JSON keys land in
 * differently named fields through @SerializedName, so a getter's name does not always match the
 * JSON key it reads. Besides accessors, ListBean has display helpers: labels for visit type and
 * status, a date and arrive/leave clock times from "yyyy-MM-dd HH:mm:ss" strings (a 'T' separator
 * is accepted), a day/hour/minute duration, and HTML-coloured distance notes checked against
 * PreferencesConfig.VisitDeviation. Another helper picks a colour and background drawable by visit
 * type. Most helpers take their input as a parameter rather than reading the record's own fields.
 */
package com.gartanor.iseasoftco.app.work.visitclient.model;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;
import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

/**
 * @Description : 走访历史列表
 */
public class VisitClientListBean implements Serializable {

    /**
     * The count arrives under the JSON key "total" and is kept as a string, not a number.
     */
    @SerializedName("total")
    //结果总数
    private String RecordCount;


    /**
     * Filled from the JSON "data" array. It stays null if that key is missing.
     */
    @SerializedName("data")
    private List<ListBean> List;

    public String getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(String recordCount) {
        RecordCount = recordCount;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }


    public static class ListBean implements Serializable {
        private String FAuditState;
        private String FOutPosition;
        private String FInLat;
        private String FInLng;
        private String FOutLat;
        private String FOutLng;
        private String FAppraise;
        private String FScore;
        private String FIsAudit;
        private String FUserPhone;
        private String FDeptName;
        private String FPhotos;
        private String FGradeSign;
        private String FCategory;
        private String FUserGuid;
        private String FInPosition;
        private String FInLocationType;
        /**
         * JSON FCustContact is read into this field, and getFContactMan returns it.
         */
        @SerializedName("FCustContact")
        private String FContactMan;
        /**
         * JSON FCustPhone is read into FMobile, which is a different field from FUserPhone.
         */
        @SerializedName("FCustPhone")
        private String FMobile;
        /**
         * JSON FOrderBillNo is read into FOID.
         */
        @SerializedName("FOrderBillNo")
        private String FOID;
        private String FOrderTotal;
        /**
         * Declared as int, so a record without this key keeps the default 0.
         */
        private int FGradeId;
        private String FID;
        private String FType;
        private String FStepID;
        private String FGuid;
        private String FDate;
        /**
         * JSON FState is read into FStatus. getVisitRecordStatus turns such codes into labels.
         */
        @SerializedName("FState")
        private String FStatus;
        private String FStartDate;
        private String FEndDate;
        private String FInOffset;
        private String FOutOffset;
        private String FSummary;
        /**
         * JSON FUserName is read into FManagerName, not into the field named FUserName below.
         */
        @SerializedName("FUserName")
        private String FManagerName;
        /**
         * JSON FCustName is read into FUserName, so getFUserName returns the value the server
         * sends as FCustName.
         */
        @SerializedName("FCustName")
        private String FUserName;
        private String FGradeName;
        private String FPhoto;
        /**
         * JSON FCustID is read into FUserID. FUserGuid keeps its own key name and is unrelated.
         */
        @SerializedName("FCustID")
        private String FUserID;
        private String FManagerID;
        /**
         * Step entries of this visit. The list is null when the JSON has no StepList.
         */
        private List<VisitClientRecordListItemTask> StepList;

        public String getFAuditState() {
            return FAuditState;
        }

        public void setFAuditState(String FAuditState) {
            this.FAuditState = FAuditState;
        }

        public String getFOutPosition() {
            return FOutPosition;
        }

        public void setFOutPosition(String FOutPosition) {
            this.FOutPosition = FOutPosition;
        }

        public String getFInLat() {
            return FInLat;
        }

        public void setFInLat(String FInLat) {
            this.FInLat = FInLat;
        }

        public String getFInLng() {
            return FInLng;
        }

        public void setFInLng(String FInLng) {
            this.FInLng = FInLng;
        }

        public String getFOutLat() {
            return FOutLat;
        }

        public void setFOutLat(String FOutLat) {
            this.FOutLat = FOutLat;
        }

        public String getFOutLng() {
            return FOutLng;
        }

        public void setFOutLng(String FOutLng) {
            this.FOutLng = FOutLng;
        }

        public String getFAppraise() {
            return FAppraise;
        }

        public void setFAppraise(String FAppraise) {
            this.FAppraise = FAppraise;
        }

        public String getFScore() {
            return FScore;
        }

        public void setFScore(String FScore) {
            this.FScore = FScore;
        }

        public String getFIsAudit() {
            return FIsAudit;
        }

        public void setFIsAudit(String FIsAudit) {
            this.FIsAudit = FIsAudit;
        }

        public String getFUserPhone() {
            return FUserPhone;
        }

        public void setFUserPhone(String FUserPhone) {
            this.FUserPhone = FUserPhone;
        }

        public String getFDeptName() {
            return FDeptName;
        }

        public void setFDeptName(String FDeptName) {
            this.FDeptName = FDeptName;
        }

        public String getFPhotos() {
            return FPhotos;
        }

        public void setFPhotos(String FPhotos) {
            this.FPhotos = FPhotos;
        }

        public String getFGradeSign() {
            return FGradeSign;
        }

        public void setFGradeSign(String FGradeSign) {
            this.FGradeSign = FGradeSign;
        }

        public String getFCategory() {
            return FCategory;
        }

        public void setFCategory(String FCategory) {
            this.FCategory = FCategory;
        }

        public String getFUserGuid() {
            return FUserGuid;
        }

        public void setFUserGuid(String FUserGuid) {
            this.FUserGuid = FUserGuid;
        }

        public String getFInPosition() {
            return FInPosition;
        }

        public void setFInPosition(String FInPosition) {
            this.FInPosition = FInPosition;
        }

        public String getFInLocationType() {
            return FInLocationType;
        }

        public void setFInLocationType(String FInLocationType) {
            this.FInLocationType = FInLocationType;
        }

        public String getFContactMan() {
            return FContactMan;
        }

        public void setFContactMan(String FContactMan) {
            this.FContactMan = FContactMan;
        }

        public String getFMobile() {
            return FMobile;
        }

        public void setFMobile(String FMobile) {
            this.FMobile = FMobile;
        }

        public String getFOID() {
            return FOID;
        }

        public void setFOID(String FOID) {
            this.FOID = FOID;
        }

        public String getFOrderTotal() {
            return FOrderTotal;
        }

        public void setFOrderTotal(String FOrderTotal) {
            this.FOrderTotal = FOrderTotal;
        }

        public int getFGradeId() {
            return FGradeId;
        }

        public void setFGradeId(int FGradeId) {
            this.FGradeId = FGradeId;
        }

        public String getFID() {
            return FID;
        }

        public void setFID(String FID) {
            this.FID = FID;
        }

        public String getFType() {
            return FType;
        }

        public void setFType(String FType) {
            this.FType = FType;
        }

        public String getFStepID() {
            return FStepID;
        }

        public void setFStepID(String FStepID) {
            this.FStepID = FStepID;
        }

        public String getFGuid() {
            return FGuid;
        }

        public void setFGuid(String FGuid) {
            this.FGuid = FGuid;
        }

        public String getFDate() {
            return FDate;
        }

        public void setFDate(String FDate) {
            this.FDate = FDate;
        }

        public String getFStatus() {
            return FStatus;
        }

        public void setFStatus(String FStatus) {
            this.FStatus = FStatus;
        }

        public String getFStartDate() {
            return FStartDate;
        }

        public void setFStartDate(String FStartDate) {
            this.FStartDate = FStartDate;
        }

        public String getFEndDate() {
            return FEndDate;
        }

        public void setFEndDate(String FEndDate) {
            this.FEndDate = FEndDate;
        }

        public String getFInOffset() {
            return FInOffset;
        }

        public void setFInOffset(String FInOffset) {
            this.FInOffset = FInOffset;
        }

        public String getFOutOffset() {
            return FOutOffset;
        }

        public void setFOutOffset(String FOutOffset) {
            this.FOutOffset = FOutOffset;
        }

        public String getFSummary() {
            return FSummary;
        }

        public void setFSummary(String FSummary) {
            this.FSummary = FSummary;
        }

        public String getFManagerName() {
            return FManagerName;
        }

        public void setFManagerName(String FManagerName) {
            this.FManagerName = FManagerName;
        }

        public String getFUserName() {
            return FUserName;
        }

        public void setFUserName(String FUserName) {
            this.FUserName = FUserName;
        }

        public String getFGradeName() {
            return FGradeName;
        }

        public void setFGradeName(String FGradeName) {
            this.FGradeName = FGradeName;
        }

        public String getFPhoto() {
            return FPhoto;
        }

        public void setFPhoto(String FPhoto) {
            this.FPhoto = FPhoto;
        }

        public String getFUserID() {
            return FUserID;
        }

        public void setFUserID(String FUserID) {
            this.FUserID = FUserID;
        }

        public String getFManagerID() {
            return FManagerID;
        }

        public void setFManagerID(String FManagerID) {
            this.FManagerID = FManagerID;
        }

        public List<VisitClientRecordListItemTask> getStepList() {
            return StepList;
        }

        public void setStepList(List<VisitClientRecordListItemTask> StepList) {
            this.StepList = StepList;
        }

        /**
         * Used by the duration formatter to leave out day, hour or minute parts that are zero.
         */
        private boolean isNotZero(long result) {
            return result != 0;
        }

        /**
         * Maps "1" to 计划, "2" to 临时, "3" to 客户签到, and any other non-empty code, such as "99", to
         * 未知. A null or empty code falls back to 临时, not 未知.
         */
        public String getVisitRecordType(String type) {
            String typeStr = "临时";
            if (StringUtil.isNotNull(type)) {
                typeStr = type.equals("1") ? "计划" : (type.equals("2") ? "临时" : (type.equals("3") ? "客户签到" : "未知"));
            }
            return typeStr;
        }

        /**
         * Maps "1" to 已拜访, "2" to 失访 and "3" to 异常拜访. Any other code, and a null or empty one,
         * gives an empty string.
         */
        public String getVisitRecordStatus(String status) {
            String statusStr = "";
            if (StringUtil.isNotNull(status)) {
                statusStr = status.equals("1") ? "已拜访" : (status.equals("2") ? "失访" : (status.equals("3") ? "异常拜访" : ""));
            }
            return statusStr;
        }

        /**
         * Parses the timestamp with the space-separated pattern and formats it through
         * TimeUtils.getmDateYYYYMMDD2. An empty input returns "".
         */
        public String getVisitRecordDate(String taskDate) {
            String date = "";
            if (StringUtil.isNotNull(taskDate)) {//2018-04-02T11:44:01
                // replaceAll swaps every 'T' for a space, because the parse pattern below expects
                // a space between date and time.
                taskDate = taskDate.contains("T") ? taskDate.replaceAll("T", " ") : taskDate;
                date = TimeUtils.getmDateYYYYMMDD2(TimeUtils.parseStringToLong(taskDate, "yyyy-MM-dd HH:mm:ss"));
            }
            return date;
        }

        /**
         * 拜访记录时间
         */
        public String getVisitRecordTiem(String taskDate, String taskArrive, String taskExit) {
            String arrive = getVisitRecordArriveTime(taskArrive, false);
            String exit = getVisitRecordEndTime(taskExit, false);
            String time = getVisitRecordTimeLenth(taskArrive, taskExit);
            return String.format("%s抵达  %s离开  用时%s", arrive, exit, time);
        }

        /**
         * With isCheckIn false the result is the clock time from getDateHHMM. With true,
         * getDateYYYYMMDD5 formats the same parsed instant instead. An empty input gives "".
         */
        public String getVisitRecordArriveTime(String taskArrive, boolean isCheckIn) {
            String arriveTime = "";
            if (StringUtil.isNotNull(taskArrive)) {
                taskArrive = taskArrive.contains("T") ? taskArrive.replaceAll("T", " ") : taskArrive;

                arriveTime = !isCheckIn ? TimeUtils.getDateHHMM(TimeUtils.parseStringToLong(taskArrive, "yyyy-MM-dd HH:mm:ss")) : TimeUtils.getDateYYYYMMDD5(TimeUtils.parseStringToLong(taskArrive, "yyyy-MM-dd HH:mm:ss"));
            }
            return arriveTime;
        }

        /**
         * Formats the exit time the same way as getVisitRecordArriveTime.
         */
        public String getVisitRecordEndTime(String taskExit, boolean isCheckIn) {
            String endTime = "";
            if (StringUtil.isNotNull(taskExit)) {
                taskExit = taskExit.contains("T") ? taskExit.replaceAll("T", " ") : taskExit;
                endTime = !isCheckIn ? TimeUtils.getDateHHMM(TimeUtils.parseStringToLong(taskExit, "yyyy-MM-dd HH:mm:ss")) : TimeUtils.getDateYYYYMMDD5(TimeUtils.parseStringToLong(taskExit, "yyyy-MM-dd HH:mm:ss"));
            }
            return endTime;
        }

        /**
         * Returns "0分钟" unless both times are non-empty. Otherwise it subtracts the parsed
         * millisecond values, exit minus arrive.
         */
        public String getVisitRecordTimeLenth(String taskArrive, String taskExit) {
            String timeStr = "";
            if (StringUtil.isNotNull(taskArrive) && StringUtil.isNotNull(taskExit)) {

                taskArrive = taskArrive.contains("T") ? taskArrive.replaceAll("T", " ") : taskArrive;
                taskExit = taskExit.contains("T") ? taskExit.replaceAll("T", " ") : taskExit;

                long allTime = TimeUtils.parseStringToLong(taskExit, "yyyy-MM-dd HH:mm:ss") - TimeUtils.parseStringToLong(taskArrive, "yyyy-MM-dd HH:mm:ss");
                // Spans of at least 3,600,000 ms (one hour) are split into days, hours and
                // minutes, and zero parts are left out. For example, 90,061,000 ms gives 1 day,
                // then (90,061,000 − 86,400,000) / 3,600,000 = 1 hour, then 60,000 / 60,000 = 1
                // minute, so "1天1小时1分钟". Exactly 7,200,000 ms gives "2小时". Leftover seconds are
                // dropped.
                if (allTime > 3600000 - 1) {
                    long date = allTime / (1000 * 3600 * 24);
                    long hour = (allTime - 1000 * 3600 * 24 * date) / (1000 * 3600);
                    long minute = (allTime - 1000 * 3600 * 24 * date - 1000 * 3600 * hour) / (1000 * 60);
                    timeStr = (isNotZero(date) ? date + "天" : "") + (isNotZero(hour) ? hour + "小时" : "") + (isNotZero(minute) ? minute + "分钟" : "");
                } else {
                    // Under one hour only whole minutes are shown, so 125,000 ms gives "2分钟".
                    // Integer division truncates toward zero, so a span under a minute gives
                    // "0分钟".
                    long minute = allTime / 1000 / 60;
                    timeStr = minute + "分钟";
                }
            } else {
                timeStr = "0分钟";
            }

            return timeStr;
        }

        /**
         * Compares the distance, parsed as a double, with VisitDeviation, parsed as an int. For
         * example, with a limit of "200", a distance of "250.5" gives the red #EA5149 note and
         * "200" gives the blue #3285FF one, because only a strictly greater distance counts as
         * outside. With isName, the note shows the stored arrive position name plus "(200米外)" or
         * "(200米内)". Non-numeric text in either value makes the parse throw NumberFormatException.
         */
        public String getVisitRecordInDistance(String distance, boolean isName) {
            String distanceReturn = "";
            if (StringUtil.isNotNull(distance)) {
                distanceReturn = Double.parseDouble(distance) > Integer.parseInt(PreferencesConfig.VisitDeviation.get()) ? (isName ? "<font color=\"#EA5149\"> " + StringUtil.getSafeTxt(getFInPosition()) + "(" + PreferencesConfig.VisitDeviation.get() + "米外)</font>" : "<font color=\"#EA5149\"> 抵达时距客户位置超出" + PreferencesConfig.VisitDeviation.get() + "米</font>") : (isName ? "<font color=\"#3285FF\"> " + StringUtil.getSafeTxt(getFInPosition()) + "(" + PreferencesConfig.VisitDeviation.get() + "米内)</font>" : "<font color=\"#3285FF\"> 抵达时距客户位置" + PreferencesConfig.VisitDeviation.get() + "米内</font>");
            }
            return distanceReturn;
        }

        /**
         * Same rules as getVisitRecordInDistance, but the text speaks of leaving and the name
         * shown is the exit position, FOutPosition.
         */
        public String getVisitRecordOutDistance(String distance, boolean isName) {
            String distanceReturn = "";
            if (StringUtil.isNotNull(distance)) {
                distanceReturn = Double.parseDouble(distance) > Integer.parseInt(PreferencesConfig.VisitDeviation.get()) ? (isName ? "<font color=\"#EA5149\"> " + StringUtil.getSafeTxt(getFOutPosition()) + "(" + PreferencesConfig.VisitDeviation.get() + "米外)</font>" : "<font color=\"#EA5149\"> 离开时距客户位置超出" + PreferencesConfig.VisitDeviation.get() + "米</font>") : (isName ? "<font color=\"#3285FF\"> " + StringUtil.getSafeTxt(getFOutPosition()) + "(" + PreferencesConfig.VisitDeviation.get() + "米内)</font>" : "<font color=\"#3285FF\"> 离开时距客户位置" + PreferencesConfig.VisitDeviation.get() + "米内</font>");
            }
            return distanceReturn;
        }


        /**
         * Rounds to the given number of decimals by scaling, applying Math.round and scaling back.
         * For example, 12.3456 with 1 gives 123.456 → 123 → 12.3.
         */
        public double SplitAndRound(double sourceDouble, int decimal) {
            sourceDouble = Math.round(sourceDouble * Math.pow(10, decimal));
            return sourceDouble / Math.pow(10, decimal);
        }


        /**
         * Type "1" gives blue, "2" yellow, "3" green and "99" red. Any other code, and a null or
         * empty one, gives yellow. Colours are read through the AppApplication instance's
         * resources.
         */
        public int getVisitTypeTextColor(String type) {
            int color = AppApplication.getInstance().getResources().getColor(R.color.visit_client_list_state_yellow);
            if (StringUtil.isNotNull(type)) {
                color = type.equals("1") ? AppApplication.getInstance().getResources().getColor(R.color.visit_client_list_state_blue) : (type.equals("2") ? AppApplication.getInstance().getResources().getColor(R.color.visit_client_list_state_yellow) : (type.equals("3") ? AppApplication.getInstance().getResources().getColor(R.color.green_color57B986) : (type.equals("99") ? AppApplication.getInstance().getResources().getColor(R.color.red_colorEA5149) : AppApplication.getInstance().getResources().getColor(R.color.visit_client_list_state_yellow))));
            }
            return color;
        }

        /**
         * Picks a background shape using the same code-to-colour mapping as getVisitTypeTextColor,
         * with the yellow shape as the fallback.
         */
        public Drawable getVisitTypeTextBackGround(String type) {
            Drawable drawable = AppApplication.getInstance().getResources().getDrawable(R.drawable.shape_visiti_client_list_state_tv_yellow);
            if (StringUtil.isNotNull(type)) {
                drawable = type.equals("1") ? AppApplication.getInstance().getResources().getDrawable(R.drawable.shape_visit_client_list_tv_blue) : (type.equals("2") ? AppApplication.getInstance().getResources().getDrawable(R.drawable.shape_visiti_client_list_state_tv_yellow) : (type.equals("3") ? AppApplication.getInstance().getResources().getDrawable(R.drawable.shape_visiti_client_list_state_tv_green) : (type.equals("99") ? AppApplication.getInstance().getResources().getDrawable(R.drawable.shape_visiti_client_list_state_tv_red) : AppApplication.getInstance().getResources().getDrawable(R.drawable.shape_visiti_client_list_state_tv_yellow))));
            }


            return drawable;
        }


    }
}
