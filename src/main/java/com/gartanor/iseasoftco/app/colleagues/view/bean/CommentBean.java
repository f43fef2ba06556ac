package com.gartanor.iseasoftco.app.colleagues.view.bean;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.colleagues.view.utils.FaceMaster;

import java.io.Serializable;

/**
 * 一条评论的显示数据. commentType 0: 直接评论 (childUserName: 内容), 1: 回复 (childUserName 回复 parentUserName: 内容).
 * build 生成显示用的文字.
 */
public class CommentBean implements Serializable {
    private int commentType;
    private String childUserName;
    private String parentUserName;
    private String parentUserId;
    private String FUserID;
    private String FCircleGUID;
    private String FGUID;
    private String commentContent;
    private transient SpannableStringBuilder commentContentSpan;

    /** 生成 "张三 回复 李四: 内容" 形式的文字, 人名为蓝色 */
    public void build(Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int color = context.getResources().getColor(R.color.text_blue);
        appendName(builder, childUserName, color);
        if (commentType == 1) {
            builder.append(" 回复 ");
            appendName(builder, parentUserName, color);
        }
        builder.append(": ");
        builder.append(FaceMaster.getInstace(context).matchFaceToMessage(commentContent == null ? "" : commentContent, null));
        commentContentSpan = builder;
    }

    private static void appendName(SpannableStringBuilder builder, String name, int color) {
        int start = builder.length();
        builder.append(name == null ? "" : name);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public SpannableStringBuilder getCommentContentSpan() { return commentContentSpan; }
    public int getCommentType() { return commentType; }
    public void setCommentType(int commentType) { this.commentType = commentType; }
    public String getChildUserName() { return childUserName; }
    public void setChildUserName(String childUserName) { this.childUserName = childUserName; }
    public String getParentUserName() { return parentUserName; }
    public void setParentUserName(String parentUserName) { this.parentUserName = parentUserName; }
    public String getParentUserId() { return parentUserId; }
    public void setParentUserId(String parentUserId) { this.parentUserId = parentUserId; }
    /** 回复时的被回复人: 评论人的 id, 未单独设置时为 parentUserId */
    public String getFUserID() { return FUserID != null ? FUserID : parentUserId; }
    public void setFUserID(String FUserID) { this.FUserID = FUserID; }
    public String getFCircleGUID() { return FCircleGUID; }
    public void setFCircleGUID(String FCircleGUID) { this.FCircleGUID = FCircleGUID; }
    public String getFGUID() { return FGUID; }
    public void setFGUID(String FGUID) { this.FGUID = FGUID; }
    public String getCommentContent() { return commentContent; }
    public void setCommentContent(String commentContent) { this.commentContent = commentContent; }
}
