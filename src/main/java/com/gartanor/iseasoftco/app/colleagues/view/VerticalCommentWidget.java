package com.gartanor.iseasoftco.app.colleagues.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.app.colleagues.adapter.ColleaguesChartAdapter;
import com.gartanor.iseasoftco.app.colleagues.view.bean.CommentBean;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;

import java.util.List;

/**
 * 竖排的评论列表. 点击一条评论回复它, 长按自己的评论删除; 都交给 ColleaguesChartAdapter.mOnPraiseOrCommentClickListener
 */
public class VerticalCommentWidget extends LinearLayout {

    public VerticalCommentWidget(Context context) {
        this(context, null);
    }

    public VerticalCommentWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * @param rootPosition 动态在列表中的位置, 回调时带回
     */
    public void addComments(List<CommentBean> comments, final int rootPosition, boolean isStartAnim) {
        removeAllViews();
        if (comments == null) return;
        String me = PreferencesConfig.FUserID.get();
        for (final CommentBean bean : comments) {
            if (bean.getCommentContentSpan() == null) bean.build(getContext());
            TextView tv = new TextView(getContext());
            tv.setPadding(8, 4, 8, 4);
            tv.setText(bean.getCommentContentSpan());
            tv.setOnClickListener(v -> {
                if (ColleaguesChartAdapter.mOnPraiseOrCommentClickListener != null) {
                    ColleaguesChartAdapter.mOnPraiseOrCommentClickListener.onCommentDetailClick(rootPosition, bean);
                }
            });
            if (me != null && me.equals(bean.getParentUserId() == null ? "" : bean.getParentUserId())
                    || me != null && me.equals(bean.getFUserID())) {
                tv.setOnLongClickListener(v -> {
                    if (ColleaguesChartAdapter.mOnPraiseOrCommentClickListener != null) {
                        ColleaguesChartAdapter.mOnPraiseOrCommentClickListener.onRemoveClick(rootPosition, false, bean);
                    }
                    return true;
                });
            }
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
