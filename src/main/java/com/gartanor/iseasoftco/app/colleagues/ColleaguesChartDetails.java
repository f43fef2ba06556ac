/*
 * Shows one colleague-circle post in full, starting from an unread-message item passed in the
 * launch Intent, and lets the user like it, comment, reply to or delete comments, and delete their
 * own post. The item is sent to the GetSingle endpoint, and the returned record goes to reshUI,
 * which rebinds every view and click listener. Every like, unlike, comment or comment deletion
 * returns the updated record, and that record is passed back through reshRecordData to reshUI, so
 * the screen always reflects the latest server copy. Deleting the whole post closes the activity.
 * The emoji panel collects comment text, and its send callback feeds requestSubmitComment.
 */
package com.gartanor.iseasoftco.app.colleagues;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.colleagues.adapter.ColleaguesChartAdapter;
import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesListBean;
import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesUnReadBean;
import com.gartanor.iseasoftco.app.colleagues.model.SubmitCommentRequestBean;
import com.gartanor.iseasoftco.app.colleagues.view.EmojiPanelView;
import com.gartanor.iseasoftco.app.colleagues.view.ShowAllTextView;
import com.gartanor.iseasoftco.app.colleagues.view.VerticalCommentWidget;
import com.gartanor.iseasoftco.app.colleagues.view.bean.CommentBean;
import com.gartanor.iseasoftco.app.colleagues.view.bean.EmojiDataSource;
import com.gartanor.iseasoftco.app.colleagues.view.bean.FriendCircleBean;
import com.gartanor.iseasoftco.app.colleagues.view.bean.OtherInfoBean;
import com.gartanor.iseasoftco.app.colleagues.view.bean.PraiseBean;
import com.gartanor.iseasoftco.app.colleagues.view.bean.UserBean;
import com.gartanor.iseasoftco.app.colleagues.view.interfaces.OnPraiseOrCommentClickListener;
import com.gartanor.iseasoftco.app.colleagues.view.span.ShowAllSpan;
import com.gartanor.iseasoftco.app.colleagues.view.utils.FaceMaster;
import com.gartanor.iseasoftco.app.colleagues.view.utils.SpanUtils;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 同事圈详情
 */
@Deprecated
public class ColleaguesChartDetails extends BaseTitleActivity {
    @BindView(R.id.iv_colleagues_head)
    ImageView ivColleaguesHead;
    @BindView(R.id.tv_colleagues_personal_name)
    TextView tvColleaguesPersonalName;
    @BindView(R.id.tv_colleagues_depter)
    TextView tvColleaguesDepter;
    @BindView(R.id.tv_colleagues_time)
    TextView tvColleaguesTime;
    @BindView(R.id.iv_remove)
    ImageView ivRemove;
    @BindView(R.id.tv_colleagues_content)
    TextView tvColleaguesContent;
    @BindView(R.id.photo_select)
    PhotoSelectView photoSelect;
    @BindView(R.id.tv_colleagues_source)
    TextView tvColleaguesSource;
    @BindView(R.id.tv_colleagues_location)
    TextView tvColleaguesLocation;
    @BindView(R.id.iv_thumbs)
    ImageView ivThumbs;
    @BindView(R.id.tv_colleagues_thumbs)
    TextView tvColleaguesThumbs;
    @BindView(R.id.iv_leave_message)
    ImageView ivLeaveMessage;
    @BindView(R.id.tv_colleagues_message)
    TextView tvColleaguesMessage;
    @BindView(R.id.praise_content)
    TextView praiseContent;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.vertical_comment_widget)
    VerticalCommentWidget verticalCommentWidget;
    @BindView(R.id.layout_praise_and_comment)
    LinearLayout layoutPraiseAndComment;
    @BindView(R.id.emoji_panel_view)
    EmojiPanelView emoji_panel_view;
    /**
     * Emoji set for the comment panel. It is replaced in initView with FaceMaster's list and
     * passed to initEmojiPanel before each time the panel is shown.
     */
    private List<EmojiDataSource> photoList = new ArrayList<>();
    /**
     * Record most recently given to reshUI. The delete-post confirmation sends this object's FID,
     * so it must have been set by a successful load first.
     */
    private ColleaguesListBean.DataBean mData;
    private ColleaguesChartAdapter chartAdapter;

    /**
     * Puts the item into the "item" extra, which initView reads back with getSerializableExtra, so
     * the item must be Serializable for this to work.
     */
    public static void start(Context context, ColleaguesUnReadBean.DataBean item) {
        Intent intent = new Intent(context, ColleaguesChartDetails.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_colleagues_details;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_colleagues_details_title;
    }

    @Override
    protected void onDestroy() {
        // The adapter is created in initView, so the null check covers a destroy that happens
        // before initView has run.
        if (chartAdapter != null) chartAdapter.setDisposeDestory();
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();
        // Replaces the empty list created at field initialisation, so later initEmojiPanel calls
        // receive FaceMaster's emoji list.
        photoList = FaceMaster.getInstace(getActivity()).getPhotoList();
        emoji_panel_view.setOutEditextView(null, true);
        // Text sent from the panel comes back with the reply target that was given to
        // showEmojiPanel, and goes straight to the submit request.
        emoji_panel_view.setOnSendListener(new EmojiPanelView.OnSendListener() {
            @Override
            public void onSendContent(String messageContent, String relateGUID, String circleGUID, int rootPosition, String relateUserId) {
                requestSubmitComment(messageContent, relateGUID, circleGUID, rootPosition, relateUserId);
            }
        });
        // The adapter is kept only to release the listener at destroy. The remove button in reshUI
        // reaches this listener through the static ColleaguesChartAdapter.mOnPraiseOrCommentClickListener,
        // and does nothing when that field is null.
        chartAdapter = new ColleaguesChartAdapter(mActivity, new OnPraiseOrCommentClickListener() {
            @Override
            public void onCommentClick(int position) {


            }

            @Override
            public void onCommentDetailClick(int position, Object o) {
                // The panel is re-initialised with the emoji list each time before it is shown,
                // here and in the leave-message click handler.
                emoji_panel_view.initEmojiPanel(photoList);

                // Only comment rows open the reply panel. The new comment is related to the tapped
                // comment's GUID and author, inside that comment's circle.
                if (o instanceof CommentBean) {
                    CommentBean commentBean = (CommentBean) o;
                    String commentHit = initCommentHitContent(commentBean);
                    // The hint is built by initCommentHitContent. For a parent user name X it
                    // becomes "回复X:".
                    emoji_panel_view.showEmojiPanel(commentBean.getFGUID(), commentBean.getFCircleGUID(), StringUtil.getSafeTxt(commentHit), position, commentBean.getFUserID());
                }
            }

            @Override
            public void onPraiseClick(int position) {

            }

            @Override
            public void onRemoveClick(int position, boolean resh, Object o) {
                // resh is true when the post's own remove button was pressed, which passes the
                // post itself. Otherwise the object is treated as a comment, and any other type is
                // ignored.
                if (resh) {
                    final ConfirmDialogForPhone exitDialog = new ConfirmDialogForPhone(getActivity(), "确认删除该工作记录?", 2);
                    exitDialog.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Deletes by mData's id, not by the o argument, so this path depends
                            // on reshUI having stored the current post.
                            requestRemoveData(mData);
                        }
                    });
                    exitDialog.show();
                } else if (o instanceof CommentBean) {
                    CommentBean commentBean = (CommentBean) o;
                    final ConfirmDialogForPhone exitDialog = new ConfirmDialogForPhone(getActivity(), "确认删除该条回复?", 2);

                    exitDialog.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // After the server confirms, the returned record re-renders the
                            // screen. The position argument is not sent in the request.
                            requestRemovCommentData(commentBean, position);
                        }
                    });
                    exitDialog.show();
                }
            }
        });
        // The fetch runs last, after the emoji send listener and the adapter listener are in
        // place, because reshUI's buttons depend on both.
        SingleRecordData((ColleaguesUnReadBean.DataBean) getIntent().getSerializableExtra("item"));

    }

    /**
     * Sends the comment's circle and comment GUIDs. On success, the record returned by the server
     * replaces the shown one through reshRecordData.
     */
    private void requestRemovCommentData(CommentBean commentBean, final int position) {
        mLoadingView.show("删除回复数据中");
        HttpUtils httpUtils = new HttpUtils(getActivity());
        httpUtils.param("circleGuid", StringUtil.getSafeTxt(commentBean.getFCircleGUID()));
        httpUtils.param("commentGuid", StringUtil.getSafeTxt(commentBean.getFGUID()));
        httpUtils.get("api/ColleCircle/DeleteComment", new CallBack<NetResponse<ColleaguesListBean.DataBean>>() {
            @Override
            public void onSuccess(NetResponse<ColleaguesListBean.DataBean> response) {
                mLoadingView.dismiss();
                reshRecordData(response.FObject);

            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                mLoadingView.dismiss();
            }
        });

    }

    /**
     * 删除该条工作记录
     *
     * @param data
     */
    private void requestRemoveData(ColleaguesListBean.DataBean data) {
        mLoadingView.show("删除数据中");
        HttpUtils httpUtils = new HttpUtils(getActivity());
        httpUtils.param("id", data.getFID());
        httpUtils.get("api/ColleCircle/Delete", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                finish();
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                mLoadingView.dismiss();
            }
        });

    }

    /**
     * With a null item the request is sent with no parameters at all. The numeric ids are turned
     * into strings by concatenating them with "".
     */
    private void SingleRecordData(ColleaguesUnReadBean.DataBean dataBean) {
        mLoadingView.show("获取消息详情数据中");
        HttpUtils httpUtils = new HttpUtils(getActivity());
        if (dataBean != null) {
            httpUtils.param("CircleGUID", StringUtil.getSafeTxt(dataBean.getFCircleGUID()));
            httpUtils.param("CommentGUID", StringUtil.getSafeTxt(dataBean.getFCommentGUID()));
            httpUtils.param("MsgTypeID", StringUtil.getSafeTxt(dataBean.getFMsgTypeID() + ""));
            httpUtils.param("CreateID", StringUtil.getSafeTxt(dataBean.getFCreateID() + ""));
            httpUtils.param("isUpdateMsg", true);
        }
        httpUtils.get("api/ColleCircle/GetSingle", new CallBack<NetResponse<ColleaguesListBean.DataBean>>() {
            @Override
            public void onSuccess(NetResponse<ColleaguesListBean.DataBean> response) {
                mLoadingView.dismiss();
                ColleaguesListBean.DataBean data = response.FObject;
                // A success with no record object only dismisses the loading view, and the views
                // keep their layout defaults.
                if (data != null) {
                    reshUI(data);
                }

            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                mLoadingView.dismiss();
            }
        });

    }

    /**
     * Can run many times: on first load and after every change. It re-sets every view, visibility
     * and click listener, so each listener captures the newest data.
     */
    private void reshUI(final ColleaguesListBean.DataBean data) {
        this.mData = data;
        PhotoHelper.getInstance().loadUrlOrPathAsBitmap(mActivity, StringUtil.getHeadPicture(""), ivColleaguesHead, R.drawable.person_headphoto);
        tvColleaguesPersonalName.setText(StringUtil.getSafeTxt(data.getFCreateName()));
        tvColleaguesDepter.setText(StringUtil.getSafeTxt(data.getFDeptName(), "暂无部门"));
        tvColleaguesTime.setText(TimeUtils.getFmtWithTSSS_DDHHMM(data.getFCreateDate()));
        //处理发表内容
        compileString(data, tvColleaguesContent);
        //处理图片
        photoSelect.setEditAble(false);
        // Only attachments with source type 1 and type 1 are shown. An empty filtered list hides
        // the photo grid instead of showing an empty one.
        List<CustomSelectPhotoBean> selectPhotoBeanList = initPhotoCountList(data.getAttachs());
        if (StringUtil.isNotNull(selectPhotoBeanList) && selectPhotoBeanList.size() > 0) {
            photoSelect.setColumnsNumber(3);
            photoSelect.setShowPhotoList(selectPhotoBeanList);
            photoSelect.setVisibility(View.VISIBLE);
        } else {
            photoSelect.setVisibility(View.GONE);
        }
        // A non-null source is shown as "来源于" followed by the source. Otherwise a fixed
        // placeholder is shown.
        if (StringUtil.isNotNull(data.getFSource())) {
            tvColleaguesSource.setText(String.format("来源于%s", data.getFSource()));
        } else {
            tvColleaguesSource.setText(StringUtil.getSafeTxt("暂无数据"));
        }
        tvColleaguesLocation.setText(StringUtil.getSafeTxt(data.getFLocation(), "暂无地址"));
        //处理点赞和评论
        final FriendCircleBean friendCircleBean = toFriendCircleBean(data);
        // Visibility here is decided from the raw thumbups list, while the count and the divider
        // below use FriendCircleBean's isShowPraise.
        if (StringUtil.isNotNull(data.getThumbups()) && data.getThumbups().size() > 0) {
            praiseContent.setText(friendCircleBean.getPraiseSpan());
            praiseContent.setVisibility(View.VISIBLE);
        } else {
            praiseContent.setVisibility(View.GONE);
        }
        if (friendCircleBean.isShowComment()) {
            verticalCommentWidget.setVisibility(View.VISIBLE);
            verticalCommentWidget.addComments(friendCircleBean.getCommentBeans(), 0, false);
        } else {
            verticalCommentWidget.setVisibility(View.GONE);
        }
        // The divider between likes and comments appears only when both sections are shown. The
        // enclosing block appears when either one is.
        if (friendCircleBean.isShowComment() && friendCircleBean.isShowPraise()) {
            viewLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
        }
        if (friendCircleBean.isShowComment() || friendCircleBean.isShowPraise()) {
            layoutPraiseAndComment.setVisibility(View.VISIBLE);
        } else {
            layoutPraiseAndComment.setVisibility(View.GONE);
        }
        //点赞
        if (data.getIsthumbups()) {
            ivThumbs.setImageResource(R.drawable.dianzan_h);
        } else {
            ivThumbs.setImageResource(R.drawable.dianzan_n);
        }
        if (friendCircleBean.isShowPraise()) {
            // The count is the number of PraiseBeans, which is one per thumbup entry in the
            // record.
            tvColleaguesThumbs.setText(StringUtil.getSafeTxt(friendCircleBean.getPraiseBeans().size() + ""));
            tvColleaguesThumbs.setVisibility(View.VISIBLE);
        } else {
            tvColleaguesThumbs.setVisibility(View.GONE);
        }
        ivThumbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read from the record captured at bind time. After each toggle a
                // fresh record re-binds this listener, so the next tap uses the updated state.
                if (data.getIsthumbups()) {
                    requestRemovePraiseData(data);
                } else {
                    requestAddPraiseData(data);
                }
            }
        });
        if (friendCircleBean.isShowComment()) {
            tvColleaguesMessage.setText(StringUtil.getSafeTxt(friendCircleBean.getCommentBeans().size() + ""));
            tvColleaguesMessage.setVisibility(View.VISIBLE);
        } else {
            tvColleaguesMessage.setVisibility(View.GONE);
        }
        ivLeaveMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emoji_panel_view.initEmojiPanel(photoList);
                // A top-level comment uses the post's own GUID as both the related GUID and the
                // circle GUID, with the post author as the related user.
                emoji_panel_view.showEmojiPanel(data.getFGUID(), data.getFGUID(), "评论", 0, data.getFCreateID());
            }
        });
        //判断是否是本人,这里假如是本人,则可删除
        if (StringUtil.getSafeTxt(data.getFCreateID() + "").equals(PreferencesConfig.FUserID.get())) {
            ivRemove.setVisibility(View.VISIBLE);
            ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ColleaguesChartAdapter.mOnPraiseOrCommentClickListener != null) {
                        ColleaguesChartAdapter.mOnPraiseOrCommentClickListener.onRemoveClick(0, true, data);
                    }

                }
            });
        } else {
            ivRemove.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the post text with FaceMaster emoji matching. While showAll is false, it waits for
     * the first layout so the line count is known and truncates when needed. Once showAll is true,
     * it shows the stored expand or collapse span, which is clickable through LinkMovementMethod.
     */
    private void compileString(final ColleaguesListBean.DataBean data, final TextView tvColleaguesContent) {
        // The typeface and text are reset on every call, so both the truncated and the expanded
        // forms start from the full content.
        tvColleaguesContent.setTypeface(FaceMaster.getInstace(mActivity).getTypeface());
        tvColleaguesContent.setText(FaceMaster.getInstace(mActivity).matchFaceToMessage(StringUtil.getSafeTxt(data.getFContent()), null));
        if (!data.isShowAll()) {
            tvColleaguesContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first, so the measurement runs once per call and later redraws do
                    // not re-enter it.
                    tvColleaguesContent.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int lineCount = tvColleaguesContent.getLineCount();
                    // Text that fits in at most two lines stays in full, and showAll stays false.
                    if (lineCount > 2) {
                        // getLineEnd(2) is the end offset of the third line. Four characters are
                        // dropped to make room for the suffix: if the third line ends at 60, the
                        // first 56 characters are kept and "...全文" is appended.
                        int allLength = tvColleaguesContent.getLayout().getLineEnd(2);
                        int showLength = allLength > 4 ? (allLength - 4) : 2;
                        String showContent = tvColleaguesContent.getText().subSequence(0, showLength) + "";
                        SpannableStringBuilder spannableStringBuilder = setShowAllText(true, showContent, data);
                        // Sets showAll before the recursive call, so that call takes the else
                        // branch and shows the truncated span. Without this, it would register
                        // another pre-draw listener.
                        data.setShowAll(true);
                        data.setStyle(spannableStringBuilder);
                        compileString(data, tvColleaguesContent);
                    }
                    return true;
                }
            });
        } else {
            tvColleaguesContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvColleaguesContent.setText(data.getStyle() != null ?
                    FaceMaster.getInstace(mActivity).matchFaceToMessage(data.getStyle().toString(), data.getStyle())
                    :
                    FaceMaster.getInstace(mActivity).matchFaceToMessage(StringUtil.getSafeTxt(data.getFContent()), null));
        }
    }

    private void initShowPart(final ShowAllTextView tvColleaguesContent, final ColleaguesListBean.DataBean data) {
        tvColleaguesContent.setMyText(StringUtil.getSafeTxt(data.getFContent()));
        tvColleaguesContent.setMaxShowLines(3);
        data.setShowAll(false);
        tvColleaguesContent.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
            @Override
            public void onClick(View tv) {
                data.setShowAll(true);
                compileString(data, tvColleaguesContent);
            }
        });
    }

    /**
     * 转换成view需要的bean
     */
    private FriendCircleBean toFriendCircleBean(ColleaguesListBean.DataBean data) {
        FriendCircleBean circleBean = new FriendCircleBean();
        //处理评论内容
        List<ColleaguesListBean.DataBean.CommentsBean> commentsBeans = data.getComments();
        List<CommentBean> commentList = new ArrayList<>();
        if (StringUtil.isNotNull(commentsBeans) && commentsBeans.size() > 0) {
            for (ColleaguesListBean.DataBean.CommentsBean commentBean : commentsBeans) {
                CommentBean bean = new CommentBean();
                // A comment with no user name gets type 0 and only the related name. Otherwise it
                // gets type 1 and carries both names, and the parent name later builds the reply
                // hint.
                if (StringUtil.isNull(commentBean.getFUserName())) {
                    bean.setCommentType(0);
                    bean.setChildUserName(StringUtil.getSafeTxt(commentBean.getFRelateName()));
                } else {
                    bean.setCommentType(1);
                    bean.setChildUserName(StringUtil.getSafeTxt(commentBean.getFRelateName()));
                    bean.setParentUserName(StringUtil.getSafeTxt(commentBean.getFUserName()));
                }
                //为下一次跟内容需要
                bean.setParentUserId(commentBean.getFUserID());
                bean.setFCircleGUID(commentBean.getFCircleGUID());
                bean.setFGUID(commentBean.getFGUID());
                bean.setCommentContent(StringUtil.getSafeTxt(commentBean.getFContent()));
                // Called after every field is set, since it builds the displayed comment from
                // them.
                bean.build(mActivity);
                commentList.add(bean);
            }
        }
        circleBean.setCommentBeans(commentList);
        //处理点赞的东西
        List<PraiseBean> praiseBeans = new ArrayList<>();
        List<ColleaguesListBean.DataBean.ThumbupsBean> praiseList = data.getThumbups();
        if (StringUtil.isNotNull(praiseList) && praiseList.size() > 0) {
            for (ColleaguesListBean.DataBean.ThumbupsBean thumbupsBean : praiseList) {
                PraiseBean praiseBean = new PraiseBean();
                // Only the user name is copied. The praise span and the count shown in reshUI are
                // both built from this list.
                praiseBean.setPraiseUserName(StringUtil.getSafeTxt(thumbupsBean.getFUserName()));
                praiseBeans.add(praiseBean);
            }
        }
        // Built from the complete praise list, so it must come after the loop.
        SpannableStringBuilder builder = SpanUtils.makePraiseSpan(mActivity, praiseBeans);
        circleBean.setPraiseSpan(builder);
        circleBean.setPraiseBeans(praiseBeans);
        //处理发的动态内容
        circleBean.setContent(data.getFContent());
        //处理发动态的人
        UserBean userBean = new UserBean();
        userBean.setUserName(StringUtil.getSafeTxt(data.getFCreateName()));
        circleBean.setUserBean(userBean);
        //同事圈人头像跟名字下面的次要的,来源
        OtherInfoBean otherInfoBean = new OtherInfoBean();
        otherInfoBean.setTime(StringUtil.getSafeTxt(data.getFCreateDate()));
        otherInfoBean.setSource(data.getFSource());
        circleBean.setOtherInfoBean(otherInfoBean);
        return circleBean;
    }

    /**
     * 抽取fsourcetype =1&&ftype=1的内容
     */
    private List<CustomSelectPhotoBean> initPhotoCountList(List<CustomSelectPhotoBean> attachs) {
        List<CustomSelectPhotoBean> lists = new ArrayList<>();
        if (StringUtil.isNotNull(attachs) && attachs.size() > 0) {
            for (CustomSelectPhotoBean bean : attachs) {
                if (bean.getFSourceType() == 1 && bean.getFType() == 1) {
                    lists.add(bean);
                }
            }
        }
        return lists;


    }

    /**
     * 处理 全文跟收起
     */
    private SpannableStringBuilder setShowAllText(final boolean isShowAll, String showContent, final ColleaguesListBean.DataBean data) {
        // The expand suffix "...全文" is used on truncated text, and the collapse suffix "收起" on the
        // full text.
        final String str;
        if (isShowAll) {
            str = "...全文";
        } else {
            str = "收起";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(StringUtil.getSafeTxt(showContent) + str);

        // The clickable range covers only the suffix. For 56 kept characters plus the
        // five-character "...全文", the builder is 61 long and the span covers offsets 56 to 61.
        int start = builder.length() - str.length();
        int end = builder.length();
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping expand stores a collapse span over the full content while showAll stays
                // true, so compileString shows everything. Tapping collapse clears showAll, so
                // compileString truncates again.
                if (isShowAll) {
                    SpannableStringBuilder builder = setShowAllText(false, StringUtil.getSafeTxt(data.getFContent()), data);
                    data.setStyle(builder);
                } else {
                    data.setShowAll(false);

                }
                // This uses the tvColleaguesContent field, since this method has no view
                // parameter.
                compileString(data, tvColleaguesContent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor); // you can use custom color
                ds.setUnderlineText(false); // this remove the underline
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Applies the text_blue colour over the same suffix range as the clickable span.
        builder.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.text_blue)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 处理评论
     */
    private String initCommentHitContent(CommentBean commentBean) {
        return String.format("回复%s:", StringUtil.getSafeTxt(commentBean.getParentUserName()));
    }

    /**
     * 提交评论的内容
     */
    private void requestSubmitComment(String messageContent, String relateGUID, String circleGUID, int rootPosition, String relateUserId) {
        mLoadingView.show("评论中");
        HttpUtils httpUtils = new HttpUtils(getActivity());
        SubmitCommentRequestBean requestBean = new SubmitCommentRequestBean();
        requestBean.setFContent(StringUtil.getSafeTxt(messageContent));
        requestBean.setFRelateGUID(StringUtil.getSafeTxt(relateGUID));
        requestBean.setFCircleGUID(circleGUID);
        requestBean.setFRelateUserID(StringUtil.getSafeTxt(relateUserId));
        httpUtils.setJsonObject(requestBean);
        httpUtils.postJson("api/ColleCircle/AppSubmitComment", new CallBack<NetResponse<ColleaguesListBean.DataBean>>() {
            @Override
            public void onSuccess(NetResponse<ColleaguesListBean.DataBean> response) {
                mLoadingView.dismiss();
                emoji_panel_view.dismiss();
                reshRecordData(response.FObject);

            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                mLoadingView.dismiss();
            }
        });

    }

    /**
     * Single path by which every change response re-renders the screen. It passes the returned
     * record straight to reshUI.
     */
    private void reshRecordData(ColleaguesListBean.DataBean data) {
        reshUI(data);

    }

    /**
     * 点赞接口
     */
    private void requestAddPraiseData(ColleaguesListBean.DataBean dataBean) {
        mLoadingView.show("点赞中");
        HttpUtils httpUtils = new HttpUtils(getActivity());
        httpUtils.param("FCircleGUID", StringUtil.getSafeTxt(dataBean.getFGUID()));
        httpUtils.postParmsToJson("api/ColleCircle/AppThumbup", new CallBack<NetResponse<ColleaguesListBean.DataBean>>() {
            @Override
            public void onSuccess(NetResponse<ColleaguesListBean.DataBean> response) {
                mLoadingView.dismiss();
                reshRecordData(response.FObject);


            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                mLoadingView.dismiss();
            }
        });

    }

    /**
     * 取消点赞
     */
    private void requestRemovePraiseData(ColleaguesListBean.DataBean dataBean) {
        mLoadingView.show("取消点赞中");
        HttpUtils httpUtils = new HttpUtils(getActivity());
        httpUtils.param("guid", StringUtil.getSafeTxt(dataBean.getFGUID()));
        httpUtils.get("api/ColleCircle/DeleteThumbup", new CallBack<NetResponse<ColleaguesListBean.DataBean>>() {
            @Override
            public void onSuccess(NetResponse<ColleaguesListBean.DataBean> response) {
                mLoadingView.dismiss();
                reshRecordData(response.FObject);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                mLoadingView.dismiss();
            }
        });

    }


}
