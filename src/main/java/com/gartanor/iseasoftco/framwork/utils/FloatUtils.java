package com.gartanor.iseasoftco.framwork.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FloatUtils {
    /**
     * Null, an empty string form or an unparsable value all yield 0.
     */
    public static  float toFloat(Object s){
        float res=0.00f;
        if(s==null||"".equals(s+""))  return res;
        try {
            res=Float.parseFloat(s+"");
        } catch (Exception e) {
            // not a number: keep 0
        }
        return res;
    }
    public static float minus(Object strv1 , Object strv2,int scale){
        // Subtracts the floats' shortest decimal forms, so 1.005 minus 0 at scale 2 gives 1.01.
        BigDecimal v1=new BigDecimal(Float.toString(toFloat(strv1)));
        BigDecimal v2=new BigDecimal(Float.toString(toFloat(strv2)));
        return v1.subtract(v2).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }
}
