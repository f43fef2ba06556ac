package com.gartanor.iseasoftco.app.colleagues;

/**
 * 同事圈 (ColleaguesChartActivity.start 打开的界面): 与 ColleaguesChartActivity 相同, 承载同事圈列表
 */
public class ColleaguesChartNewDetails extends ColleaguesChartActivity {
}
