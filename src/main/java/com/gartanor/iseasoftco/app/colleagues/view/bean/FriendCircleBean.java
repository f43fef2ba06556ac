package com.gartanor.iseasoftco.app.colleagues.view.bean;

import android.text.SpannableStringBuilder;
import java.util.List;

/**
 * 一条动态的显示数据: 内容、点赞、评论
 */
public class FriendCircleBean implements java.io.Serializable  {
    private OtherInfoBean otherInfoBean;
    private UserBean userBean;
    private List<PraiseBean> praiseBeans;
    private List<CommentBean> commentBeans;
    private String content;
    private transient SpannableStringBuilder praiseSpan;
    public SpannableStringBuilder getPraiseSpan() { return praiseSpan; }
    public void setPraiseSpan(SpannableStringBuilder praiseSpan) { this.praiseSpan = praiseSpan; }
    public boolean isShowComment() { return commentBeans != null && !commentBeans.isEmpty(); }
    public boolean isShowPraise() { return praiseBeans != null && !praiseBeans.isEmpty(); }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public List<CommentBean> getCommentBeans() { return commentBeans; }
    public void setCommentBeans(List<CommentBean> commentBeans) { this.commentBeans = commentBeans; }
    public List<PraiseBean> getPraiseBeans() { return praiseBeans; }
    public void setPraiseBeans(List<PraiseBean> praiseBeans) { this.praiseBeans = praiseBeans; }
    public UserBean getUserBean() { return userBean; }
    public void setUserBean(UserBean userBean) { this.userBean = userBean; }
    public OtherInfoBean getOtherInfoBean() { return otherInfoBean; }
    public void setOtherInfoBean(OtherInfoBean otherInfoBean) { this.otherInfoBean = otherInfoBean; }
}
