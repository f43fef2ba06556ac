/*
 * Describes one item of a printout: its payload as text, raw bytes or a bitmap, a type tag, and
 * its layout. The layout covers alignment, separate height and width font sizes, bold and a line
 * margin. The defaults are left alignment, size one on both axes, not bold, a margin of 30 and
 * type text.
 */
package com.gartanor.iseasoftco.plugins.blueprint.printf;

import android.graphics.Bitmap;

public class PrintfContentBean {


    public enum fontSize {
        one, two, three, four;


    }


    /**
     * left打印居左,center居中,right是居右
     */
    public enum Align {
        left, center, right;

    }

    public enum Type {
        text, cmd, img,code
    }


    private Align mAlign = Align.left;


    private fontSize mFontH = fontSize.one;

    private fontSize mFontW = fontSize.one;

    private boolean isTextBold = false;

    /**
     * The default of 30 applies until setLineMargin is called.
     */
    private int lineMargin = 30;


    private String content;

    private Bitmap bitmap;


    public byte[] getBytes() {
        return bytes;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    private byte[] bytes;

    /**
     * Setting the type does not clear the other payload fields; content, bytes and bitmap are held
     * independently of it and of each other.
     */
    private Type type = Type.text;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * 一般作为字体大小指标
     */
    public static int getFontSizeIndex(fontSize fontSize) {
        // Maps one to four onto 0 to 3; the final branch is reached only for null, which yields 2,
        // because comparing enums with == does not dereference the argument.
        if (fontSize == PrintfContentBean.fontSize.one) {
            return 0;
        } else if (fontSize == PrintfContentBean.fontSize.two) {
            return 1;
        } else if (fontSize == PrintfContentBean.fontSize.three) {
            return 2;
        } else if (fontSize == PrintfContentBean.fontSize.four) {
            return 3;
        } else {
            return 2;
        }

    }


    /**
     * Title style: size 2 on both axes and centered, while bold and the margin stay as they were.
     */
    public void setIsTilteMode() {
        setFontSize(2);
        mAlign = Align.center;
    }

    public void setCenterMode() {
        this.mAlign = Align.center;
    }

    /**
     * Sets height and width together, and values outside 1 to 4, such as 0 or 5, fall back to one.
     * Example: setFontSize(2) stores two, which getFontSizeIndex turns into index 1.
     */
    public void setFontSize(int fontSize) {
        if (fontSize == 1) {
            this.mFontH = PrintfContentBean.fontSize.one;
            this.mFontW = PrintfContentBean.fontSize.one;
        } else if (fontSize == 2) {
            this.mFontH = PrintfContentBean.fontSize.two;
            this.mFontW = PrintfContentBean.fontSize.two;
        } else if (fontSize == 3) {
            this.mFontH = PrintfContentBean.fontSize.three;
            this.mFontW = PrintfContentBean.fontSize.three;
        } else if (fontSize == 4) {
            this.mFontH = PrintfContentBean.fontSize.four;
            this.mFontW = PrintfContentBean.fontSize.four;
        } else {
            this.mFontH = PrintfContentBean.fontSize.one;
            this.mFontW = PrintfContentBean.fontSize.one;
        }
    }

    public PrintfContentBean.Align getmAlign() {
        return mAlign;
    }

    public void setmAlign(PrintfContentBean.Align mAlign) {
        this.mAlign = mAlign;
    }

    public PrintfContentBean.fontSize getmFontH() {
        return mFontH;
    }

    public void setmFontH(PrintfContentBean.fontSize mFontH) {
        this.mFontH = mFontH;
    }

    public PrintfContentBean.fontSize getmFontW() {
        return mFontW;
    }

    public void setmFontW(PrintfContentBean.fontSize mFontW) {
        this.mFontW = mFontW;
    }

    public int getLineMargin() {
        return lineMargin;
    }

    public void setLineMargin(int lineMargin) {
        this.lineMargin = lineMargin;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isTextBold() {
        return isTextBold;
    }

    public void setTextBold(boolean textBold) {
        isTextBold = textBold;
    }
}
