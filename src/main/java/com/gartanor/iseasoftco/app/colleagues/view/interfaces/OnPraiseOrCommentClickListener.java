package com.gartanor.iseasoftco.app.colleagues.view.interfaces;

/**
 * 同事圈一条动态上的点击: 点赞、评论、点某条评论(回复)、删除(动态或评论)
 */
public interface OnPraiseOrCommentClickListener {
    void onPraiseClick(int position);

    void onCommentClick(int position);

    /** 点击了某条评论, info 为该评论的 CommentBean */
    void onCommentDetailClick(int position, Object info);

    /** isPost 为 true 时删除动态 (info 为动态), 否则删除评论 (info 为 CommentBean) */
    void onRemoveClick(int position, boolean isPost, Object info);
}
