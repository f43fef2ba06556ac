package com.gartanor.iseasoftco.app.wmsnew.util;

import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewMiddleUnitBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 把最小单位数量换算成 "大单位+中单位+小单位" 的文字, 如 25 个(1箱=24个) 为 "1箱1个"
 */
public class WmsUnitStrUtils {

    public static String getUnitStr(float qty, WmsNewMiddleUnitBean bean) {
        int count = (int) qty;
        if (bean == null) {
            return String.valueOf(count);
        }
        WmsNewMiddleUnitBean unit = new WmsNewMiddleUnitBean();
        unit.setFBURatio(bean.getFBURatio());
        unit.setFMURatio(bean.getFMURatio());
        unit.setAllCount(count);
        StringBuilder sb = new StringBuilder();
        if (unit.getBigCount() > 0) {
            sb.append(unit.getBigCount()).append(StringUtil.getSafeTxt(bean.getFBigUnitName()));
        }
        if (unit.getMiddleCount() > 0) {
            sb.append(unit.getMiddleCount()).append(StringUtil.getSafeTxt(bean.getFMidUnitName()));
        }
        if (unit.getSmallCount() > 0 || sb.length() == 0) {
            sb.append(unit.getSmallCount()).append(StringUtil.getSafeTxt(bean.getFUnitName()));
        }
        return sb.toString();
    }
}
