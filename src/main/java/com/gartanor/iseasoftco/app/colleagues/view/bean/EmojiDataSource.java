package com.gartanor.iseasoftco.app.colleagues.view.bean;

/**
 * 一个表情: 文字代码 (如 [微笑]) 与图片资源
 */
public class EmojiDataSource implements java.io.Serializable  {
    private int faceResId;
    private String faceText;
    public EmojiDataSource() {}
    public EmojiDataSource(String faceText, int faceResId) { this.faceText = faceText; this.faceResId = faceResId; }
    public String getFaceText() { return faceText; }
    public void setFaceText(String faceText) { this.faceText = faceText; }
    public int getFaceResId() { return faceResId; }
    public void setFaceResId(int faceResId) { this.faceResId = faceResId; }
}
