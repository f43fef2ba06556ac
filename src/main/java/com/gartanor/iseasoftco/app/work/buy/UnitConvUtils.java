package com.gartanor.iseasoftco.app.work.buy;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 单位换算文字: 按商品的换算率 (FConvNum, 1 大单位 = n 小单位) 把小单位数量写成 "(x大单位y小单位)",
 * 如换算率 24, 数量 25 得 "(1箱1个)". 无换算率 (或为 1) 时返回空串
 */
public class UnitConvUtils {

    /** 按商品自身的数量 (conut) 换算 */
    public static String getUnitStr(ProductsBean bean, int type) {
        return bean == null ? "" : getUnitStr(bean.getConut(), bean, type);
    }

    /** type 0: 数量按小单位计 */
    public static String getUnitStr(int count, ProductsBean bean, int type) {
        if (bean == null) return "";
        int ratio;
        try {
            ratio = (int) Double.parseDouble(StringUtil.getSafeTxt(bean.getFConvNum(), "0"));
        } catch (NumberFormatException e) {
            return "";
        }
        if (ratio <= 1 || count < ratio) return "";
        String big = StringUtil.getSafeTxt(bean.getFUnit());
        String small = StringUtil.getSafeTxt(bean.getFSmallUnit());
        int bigCount = count / ratio;
        int smallCount = count % ratio;
        return "(" + bigCount + big + (smallCount > 0 ? smallCount + small : "") + ")";
    }
}
