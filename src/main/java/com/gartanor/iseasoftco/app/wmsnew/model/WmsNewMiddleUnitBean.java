/*
 * Holds a goods item's three unit levels, each with a barcode and a name, plus a ratio to the
 * small unit for the middle and big levels, and the current count at each level. setAllCount
 * splits a small-unit total into big, middle and small counts, and getRatioDetailStr formats the
 * ratios for display.
 */
package com.gartanor.iseasoftco.app.wmsnew.model;

import java.io.Serializable;

/**
 * 商品基础数据
 */
public class WmsNewMiddleUnitBean implements Serializable {

    private String FMUBarCode;
    /**
     * Ratios are stored as floats, but their getters truncate to int and their setters take int,
     * so a parsed 6.5 reads back as 6.
     */
    private float FMURatio;
    private String FMidUnitName;
    private String FBUBarCode;
    private float FBURatio;
    private String FBigUnitName;
    private String FUnitName;
    private String FGoodsBarCode;

    public String getFMUBarCode() {
        return FMUBarCode;
    }

    public void setFMUBarCode(String FMUBarCode) {
        this.FMUBarCode = FMUBarCode;
    }

    public int getFMURatio() {
        return (int) FMURatio;
    }

    public void setFMURatio(int FMURatio) {
        this.FMURatio = FMURatio;
    }

    public String getFMidUnitName() {
        return FMidUnitName;
    }

    public void setFMidUnitName(String FMidUnitName) {
        this.FMidUnitName = FMidUnitName;
    }

    public String getFBUBarCode() {
        return FBUBarCode;
    }

    public void setFBUBarCode(String FBUBarCode) {
        this.FBUBarCode = FBUBarCode;
    }

    public int getFBURatio() {
        return (int) FBURatio;
    }

    public String getRatioDetailStr() {
        StringBuffer buffer = new StringBuffer();

        // A ratio of 1 or less leaves that level out. Example: big ratio 12 and middle ratio 6
        // give "case=12pc | pack=6pc" for those unit names, while only big 12 gives "case=12pc"
        // with no separator.
        if (FBURatio > 1) {
            buffer.append(String.format("%s=%s%s", FBigUnitName, getFBURatio(), FUnitName));
        }
        if (FBURatio > 1 && FMURatio > 1) {
            buffer.append(" | ");
        }

        if (FMURatio > 1) {
            buffer.append(String.format("%s=%s%s", FMidUnitName, getFMURatio(), FUnitName));
        }

        return buffer.toString();
    }

    public void setFBURatio(int FBURatio) {
        this.FBURatio = FBURatio;
    }

    public String getFBigUnitName() {
        return FBigUnitName;
    }

    public void setFBigUnitName(String FBigUnitName) {
        this.FBigUnitName = FBigUnitName;
    }

    public String getFUnitName() {
        return FUnitName;
    }

    public void setFUnitName(String FUnitName) {
        this.FUnitName = FUnitName;
    }

    public String getFGoodsBarCode() {
        return FGoodsBarCode;
    }

    public void setFGoodsBarCode(String FGoodsBarCode) {
        this.FGoodsBarCode = FGoodsBarCode;
    }


    /**
     * setAllCount overwrites only the levels its chosen branch uses.
     */
    private int smallCount;
    private int middleCount;
    private int bigCount;

    public int getSmallCount() {
        return smallCount;
    }

    public void setSmallCount(int smallCount) {
        this.smallCount = smallCount;
    }

    public int getMiddleCount() {
        return middleCount;
    }

    public void setMiddleCount(int middleCount) {
        this.middleCount = middleCount;
    }

    public int getBigCount() {
        return bigCount;
    }

    public void setBigCount(int bigCount) {
        this.bigCount = bigCount;
    }

    /**
     * Greedy split, biggest unit first, using truncated int ratios. Example with big 12 and middle
     * 6: count 35 gives big 2, leaving 11, then middle 1 and small 5. Levels whose ratio is 1 or
     * less are never divided by, so a zero ratio causes no division.
     */
    public void setAllCount(int count) {
        if (getFBURatio() > 1 && getFMURatio() > 1) { // 大中小都输入了
            // 大单位
            setBigCount(count / getFBURatio());
            // 小
            count = count - getBigCount() * getFBURatio();
            // 中
            setMiddleCount(count / getFMURatio());

            // 小
            setSmallCount(count - getMiddleCount() * getFMURatio());

        } else if (getFBURatio() > 1 && getFMURatio() <= 1) { // 只扫描了大和小
            // Big and small only; for example, big ratio 12 and count 30 give big 2 and small 6,
            // and middleCount is left as it was.
            setBigCount(count / getFBURatio());
            setSmallCount(count - getBigCount() * getFBURatio());

        } else if (getFMURatio() > 1 && getFBURatio() <= 1) { // 只扫描了中 和小单位
            setMiddleCount(count / getFMURatio());
            setSmallCount(count - getMiddleCount() * getFMURatio());

        } else { // 当只扫描了小单位的商品
            setSmallCount(count);
        }
    }
}
