package com.gartanor.iseasoftco.app.work.summaryInfor;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日汇总: 当天的工作信息 (api/Sfa/GetAppWorkInfo): 考勤组与考勤点, 每个打卡步骤的时间、地点与状态
 */
public class TodaySummaryInfoActivity extends ServerListActivity {
    @Override
    protected String getPageTitle() {
        return "今日汇总";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_Sfa_GetAppWorkInfo;
    }

    @Override
    protected boolean isPostJson() {
        return true;
    }

    @Override
    protected void addParams(HttpUtils<?> http) {
        http.param("date", TimeUtils.getDateAll(TimeUtils.getCurrentTime()));
    }

    @Override
    protected void showRows(List<JsonObject> list) {
        List<JsonObject> steps = new ArrayList<>();
        for (JsonObject day : list) {
            JsonObject group = new JsonObject();
            group.addProperty("FName", text(day, "FGroupName"));
            group.addProperty("FAddress", text(day, "FPointName"));
            steps.add(group);
            if (day.has("FLogs") && day.get("FLogs").isJsonArray()) {
                for (JsonElement e : day.getAsJsonArray("FLogs")) {
                    JsonObject log = e.getAsJsonObject(), step = new JsonObject();
                    step.addProperty("FName", text(log, "FName"));
                    step.addProperty("FDate", text(log, "FTime"));
                    step.addProperty("FStateName", text(log, "FState"));
                    step.addProperty("FAddress", text(log, "FAddress"));
                    steps.add(step);
                }
            }
        }
        super.showRows(steps);
    }
}
