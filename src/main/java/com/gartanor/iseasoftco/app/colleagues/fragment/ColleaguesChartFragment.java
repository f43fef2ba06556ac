/*
 * A colleague-circle feed screen: a horizontal strip of report-type filters sits above a paged
 * list of posts, and each post offers praise, comment, reply and delete actions. It runs in one of
 * two modes, chosen by whether the arguments carry an unread-message item. In message mode it
 * hides the top bar, turns off paging and fetches one post. Otherwise it fetches the report types,
 * prepends an "all" entry and loads page 1. Every post-level request (comment, reply, praise,
 * delete comment) gets the updated post back from the server, and SingleRecordData writes it into
 * the list at the tapped position. The fields curIndex and selectType hold the paging and filter
 * state that the refresh, load-more, filter and resume paths all share.
 */
package com.gartanor.iseasoftco.app.colleagues.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.colleagues.ColleaguesChartAddActivity;
import com.gartanor.iseasoftco.app.colleagues.ColleaguesUnReadListActivity;
import com.gartanor.iseasoftco.app.colleagues.adapter.ColleaguesChartAdapter;
import com.gartanor.iseasoftco.app.colleagues.adapter.TitleSelectAdapter;
import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesBaseInfo;
import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesCommitBean;
import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesListBean;
import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesUnReadBean;
import com.gartanor.iseasoftco.app.colleagues.model.SelectRequestBean;
import com.gartanor.iseasoftco.app.colleagues.model.SubmitCommentRequestBean;
import com.gartanor.iseasoftco.app.colleagues.view.CutomUnReadCountView;
import com.gartanor.iseasoftco.app.colleagues.view.EmojiPanelView;
import com.gartanor.iseasoftco.app.colleagues.view.bean.CommentBean;
import com.gartanor.iseasoftco.app.colleagues.view.bean.EmojiDataSource;
import com.gartanor.iseasoftco.app.colleagues.view.bean.EmojinViewInputBean;
import com.gartanor.iseasoftco.app.colleagues.view.interfaces.OnPraiseOrCommentClickListener;
import com.gartanor.iseasoftco.app.colleagues.view.utils.FaceMaster;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ColleaguesChartFragment extends LazyBaseFragment {


    @BindView(R.id.common_title_view_layout_left_container)
    LinearLayout commonTitleViewLayoutLeftContainer;
    @BindView(R.id.common_title_view_layout_title)
    TextView commonTitleViewLayoutTitle;
    @BindView(R.id.common_title_view_layout_right_container)
    LinearLayout commonTitleViewLayoutRightContainer;
    /**
     * Top container holding the filter strip; initView hides it in single-message mode.
     */
    @BindView(R.id.ll_colleagues_top)
    LinearLayout ll_colleagues_top;

    /**
     * Horizontal list of report-type filters, fed by titleSelectAdapter once the base info
     * arrives.
     */
    @BindView(R.id.colleagues_select)
    RecyclerViewForScrollView colleaguesSelect;

    @BindView(R.id.list_colleagues)
    RecyclerView listColleagues;
    @BindView(R.id.smart_list_colleagues)
    SmartRefreshLayout smartListColleagues;
    private TitleSelectAdapter titleSelectAdapter;
    private ColleaguesChartAdapter colleaguesChartAdapter;
    /**
     * Built in initSelectAdapter; it is handed to the list adapter's constructor and is also
     * re-assigned to the adapter's static listener field on every resume.
     */
    private OnPraiseOrCommentClickListener praiseOrCommentClickListener;
    @BindView(R.id.emoji_panel_view)
    EmojiPanelView emoji_panel_view;
    /**
     * Static, so it is shared by all instances of this fragment. When onResume finds it true, it
     * clears the flag and reloads page 1 of the current filter.
     */
    public static boolean isUpdata=false;
    /**
     * Emoji data loaded in lazyLoad and passed to the emoji panel each time it opens.
     */
    private List<EmojiDataSource> photoList = new ArrayList<>();
    /**
     * Non-null only when the arguments carry an "item"; it switches the whole fragment into
     * single-message mode.
     */
    private ColleaguesUnReadBean.DataBean msgBean;
    /**
     * Current filter ID sent as TypeIDs. It is null until the first list request, which is why
     * callers wrap it with getSafeTxt; it is also passed to the add-post screen.
     */
    public String selectType;
    /**
     * One-based page number for AppGetPageList, with pages of 20. Refresh and filter changes reset
     * it to 1, load-more raises it, and a failed request lowers it again.
     */
    private int curIndex=1;

    @Override
    public void initView() {
        super.initView();

        // Missing arguments, a missing key or a value of the wrong type all throw here; the
        // exception is swallowed, so msgBean stays null and the normal feed mode is used.
        try {
            msgBean = (ColleaguesUnReadBean.DataBean) getArguments().getSerializable("item");
        } catch (Exception e) {
        }

        if (msgBean != null) {
            ll_colleagues_top.setVisibility(View.GONE);
        }


        // Registration errors are caught and logged so the rest of the view setup still runs;
        // onDestroy unregisters in the same guarded way.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setTabar();
        initRefre();

        // Any vertical scroll of the feed closes an open emoji panel, so the comment input never
        // floats over content that has moved.
        listColleagues.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy != 0)//dy是垂直的距离,手指往上滑动dy>0,往下是dy小于0,手指不动时,dy=0
                {
                    if (emoji_panel_view.isShowing()) {
                        emoji_panel_view.dismiss();
                    }
                }

            }
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_colleagues_chart;
    }


    /**
     * Rebuilds the title bar from empty containers, so repeated calls do not stack buttons; the
     * right-hand add icon opens the post editor with the current filter.
     */
    protected void setTabar() {
        commonTitleViewLayoutRightContainer.removeAllViews();
        commonTitleViewLayoutLeftContainer.removeAllViews();
        ImageView okView = BaseTitleActivity.getTabarImag(getActivity(), R.drawable.ic_add_bill);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColleaguesChartAddActivity.start(getActivity(), selectType);
            }
        });
        commonTitleViewLayoutRightContainer.addView(okView);
        commonTitleViewLayoutTitle.setText("同事圈");
    }


    /**
     * initSelectAdapter must run before either request, because both request paths use the
     * adapters it creates.
     */
    @Override
    protected void lazyLoad() {
        photoList = FaceMaster.getInstace(getActivity()).getPhotoList();
        setIsFirstLoad(true);
        initSelectAdapter();
        if (msgBean == null) {
            requestColleaguesBaseInfo();
        } else {
            requestSingleData(msgBean);
        }
    }


    /**
     * The static listener field on ColleaguesChartAdapter is reset on each resume, so it points at
     * this fragment's listener even if another instance assigned it meanwhile. A sticky event is
     * posted to mark the emoji input as closed.
     */
    @Override
    public void onResume() {
        super.onResume();
        ColleaguesChartAdapter.mOnPraiseOrCommentClickListener = praiseOrCommentClickListener;

        EmojinViewInputBean emojinViewInputBean = new EmojinViewInputBean();
        emojinViewInputBean.setInput(false);
        EventBus.getDefault().postSticky(emojinViewInputBean);

        if (isUpdata)
        {
            isUpdata=false;
            curIndex=1;
            requestSelectListData(StringUtil.getSafeTxt(selectType));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Wires the emoji panel's send action, the filter strip and the post-action listener, then
     * creates the feed adapter; the listener must exist before initAdapter passes it to the
     * adapter.
     */
    private void initSelectAdapter() {
        emoji_panel_view.setOnSendListener(new EmojiPanelView.OnSendListener() {
            @Override
            public void onSendContent(String commentContent, String relateGUID, String circleGUID, int mPosition, String relateUserId) {
                requestSubmitComment(commentContent, relateGUID, circleGUID, mPosition, relateUserId);
            }
        });
        titleSelectAdapter = new TitleSelectAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        colleaguesSelect.setLayoutManager(layoutManager);
        colleaguesSelect.setAdapter(titleSelectAdapter);

        // A filter tap clears every selection flag, marks only the tapped entry, pushes the list
        // back to redraw the chips, and reloads page 1 with that entry's FID.
        titleSelectAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<ColleaguesBaseInfo.ReportTypesBean> datas = titleSelectAdapter.getDatas();
                for (ColleaguesBaseInfo.ReportTypesBean item : datas) {
                    item.setSelect(false);
                }
                ColleaguesBaseInfo.ReportTypesBean itemData = titleSelectAdapter.getItemData(position);
                itemData.setSelect(true);
                datas.set(position, itemData);
                titleSelectAdapter.setDatas(datas);
                curIndex=1;
                requestSelectListData(itemData.getFID());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // Praise is a toggle decided by the post's current state: an already-praised post sends
        // the remove request, otherwise the add request runs.
        praiseOrCommentClickListener = new OnPraiseOrCommentClickListener() {
            @Override
            public void onPraiseClick(int position) {
                ColleaguesListBean.DataBean dataBean = colleaguesChartAdapter.getDatas().get(position);
                if (dataBean.getIsthumbups())
                {
                    requestRemovePraiseData(dataBean,position);
                }else{
                    requestAddPraiseData(dataBean,position);
                }
            }

            @Override
            public void onCommentClick(int position) {
                ColleaguesListBean.DataBean itemData = (ColleaguesListBean.DataBean) colleaguesChartAdapter.getItem(position);
                emoji_panel_view.initEmojiPanel(photoList);
                // For a comment on the post itself, the post GUID fills both GUID slots and the
                // panel hint is the plain "评论" label.
                emoji_panel_view.showEmojiPanel(itemData.getFGUID(), itemData.getFGUID(), "评论", position, itemData.getFCreateID());
            }

            // A reply to an existing comment uses the comment's own GUID, its circle GUID and its
            // author, with a hint naming the person replied to. Only CommentBean payloads open the
            // panel.
            @Override
            public void onCommentDetailClick(int childCommentPosition, Object objParentInfo) {
                emoji_panel_view.initEmojiPanel(photoList);
                if (objParentInfo instanceof CommentBean) {
                    CommentBean commentBean = (CommentBean) objParentInfo;
                    String hit = initCommentHitContent(commentBean);
                    emoji_panel_view.showEmojiPanel(commentBean.getFGUID(), commentBean.getFCircleGUID(), StringUtil.getSafeTxt(hit), childCommentPosition, commentBean.getFUserID());
                }
            }

            // isPost picks between deleting the whole record and deleting one comment. Both paths
            // ask for confirmation first, and nothing is sent until the dialog confirms.
            @Override
            public void onRemoveClick(int position,boolean isPost, Object commentBeaninfo) {
                if (isPost)
                {
                    ConfirmDialogForPhone confirmDialogForPhone = new ConfirmDialogForPhone(getActivity(), "确认删除该工作记录?",2);
                    confirmDialogForPhone.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The record is looked up when the dialog is confirmed, not when
                            // delete is tapped, so it reflects the list at that moment.
                            ColleaguesListBean.DataBean itemData = colleaguesChartAdapter.getItemData(position);
                            requestRemoveData(itemData,position);
                        }
                    });
                    confirmDialogForPhone.show();
                }else{
                    if (commentBeaninfo instanceof CommentBean) {
                        CommentBean commentBean = (CommentBean) commentBeaninfo;
                        ConfirmDialogForPhone confirmDialogForPhone = new ConfirmDialogForPhone(getActivity(), "确认删除该条回复?",2);
                        confirmDialogForPhone.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                requestRemovCommentData(commentBean,position);
                            }
                        });
                        confirmDialogForPhone.show();
                    }

                }
            }
        };
        initAdapter();
    }



    /**
     * Creates the feed adapter and always adds one header. In feed mode the header is the
     * unread-count view, which opens the unread list; in single-message mode it is a hidden
     * TextView, so no unread banner appears.
     */
    private ColleaguesChartAdapter initAdapter() {
        colleaguesChartAdapter = new ColleaguesChartAdapter(getActivity(), praiseOrCommentClickListener);
        listColleagues.setLayoutManager(new LinearLayoutManager(getActivity()));
        listColleagues.setAdapter(colleaguesChartAdapter);
        CutomUnReadCountView cutomUnReadCountView = new CutomUnReadCountView(getActivity());
        cutomUnReadCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColleaguesUnReadListActivity.start(getActivity());
            }
        });
        if (msgBean != null) {
            TextView tv = new TextView(getActivity());
            tv.setVisibility(View.GONE);
            colleaguesChartAdapter.addHeaderView(tv);

        } else {
            colleaguesChartAdapter.addHeaderView(cutomUnReadCountView);
        }
        return colleaguesChartAdapter;
    }




    /**
     * Deletes one comment through a GET carrying the circle and comment GUIDs. The response holds
     * the whole updated post, which replaces the entry at position.
     */
    private void requestRemovCommentData(CommentBean commentBean, int position) {
        mLoadingView.show("删除回复数据中");
        HttpUtils<NetResponse<ColleaguesListBean.DataBean>> commentHttp = new HttpUtils<>(getActivity());
        commentHttp.param("circleGuid", StringUtil.getSafeTxt(commentBean.getFCircleGUID()));
        commentHttp.param("commentGuid", StringUtil.getSafeTxt(commentBean.getFGUID()));
        commentHttp.get("api/ColleCircle/DeleteComment", new CallBack<NetResponse<ColleaguesListBean.DataBean>>() {
            @Override
            public void onSuccess(NetResponse<ColleaguesListBean.DataBean> response) {
                mLoadingView.dismiss();
                SingleRecordData(response.FObject,position);
            }

            @Override
            public void onFailure(String errString) {
                super.onFailure(errString);
                mLoadingView.dismiss();
            }
        });
    }


    /**
     * Writes a server-returned post into the list. If a post already exists at position, it keeps
     * that entry's client-side showAll and style values, flags it as updated and replaces it in
     * place. If getItemData yields null, the list becomes this single post; single-message mode
     * relies on this, loading into an empty list at position 0.
     */
    private void SingleRecordData(ColleaguesListBean.DataBean FObject,int position) {

        ColleaguesListBean.DataBean itemData = colleaguesChartAdapter.getItemData(position);
        if (itemData!=null)
        {
            FObject.setShowAll(itemData.isShowAll());
            FObject.setStyle(itemData.getStyle());
            FObject.setUpdata(true);
            colleaguesChartAdapter.setData(position,FObject);
        }else{
            List<ColleaguesListBean.DataBean> list = new ArrayList<>();
            list.add(FObject);
            colleaguesChartAdapter.setDatas(list);
        }

    }


    /**
     * Builds the reply hint: comment type 0 uses the child user's name, any other type uses the
     * parent user's name. For example, type 0 with child name "A" gives "回复A:".
     */
    private String initCommentHitContent(CommentBean commentBean) {
        String hit = "";
        //回复的子评论
        if (commentBean.getCommentType() == 0) {
            hit = String.format("回复%s:", commentBean.getChildUserName());
        } else {//回复的父评论
            hit = String.format("回复%s:", commentBean.getParentUserName());
        }
        return hit;
    }




    /**
     * Posts the comment as a JSON body. On success it closes the panel and refreshes the post at
     * mPosition from the returned record.
     */
    private void requestSubmitComment(String commentContent, String relateGUID, String circleGUID, int mPosition, String relateUserId) {
        mLoadingView.show("评论中");
        HttpUtils<NetResponse<ColleaguesListBean.DataBean>> submitHttp = new HttpUtils<>(getActivity());
        SubmitCommentRequestBean submitCommentRequestBean = new SubmitCommentRequestBean();
        submitCommentRequestBean.setFContent(StringUtil.getSafeTxt(commentContent));
        submitCommentRequestBean.setFRelateGUID(StringUtil.getSafeTxt(relateGUID));
        submitCommentRequestBean.setFCircleGUID(circleGUID);
        submitCommentRequestBean.setFRelateUserID(StringUtil.getSafeTxt(relateUserId));

        // Contacts the user picked with @ in the panel. An empty list is always sent instead of
        // null or nothing, so the body always carries an atList.
        List<ColleaguesCommitBean.atList> atLists = emoji_panel_view.getSelectAtContact();

        if (StringUtil.isNotNull(atLists) && atLists.size() > 0) {
            submitCommentRequestBean.setAtList(atLists);
        } else {
            submitCommentRequestBean.setAtList(new ArrayList<>());
        }

        submitHttp.setJsonObject(submitCommentRequestBean);
        submitHttp.postJson("api/ColleCircle/AppSubmitComment", new CallBack<NetResponse<ColleaguesListBean.DataBean>>() {
            @Override
            public void onSuccess(NetResponse<ColleaguesListBean.DataBean> response) {
                mLoadingView.dismiss();
                emoji_panel_view.dismiss();
                SingleRecordData(response.FObject,mPosition);
            }

            @Override
            public void onFailure(String errString) {
                super.onFailure(errString);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * Adds praise by posting FCircleGUID as JSON; the returned post replaces the entry at
     * position, which updates its praise state for the next toggle.
     */
    private void requestAddPraiseData(ColleaguesListBean.DataBean dataBean, int position) {
        mLoadingView.show("点赞中");
        HttpUtils<NetResponse<ColleaguesListBean.DataBean>> addHttp = new HttpUtils<>(getActivity());
        addHttp.param("FCircleGUID", StringUtil.getSafeTxt(dataBean.getFGUID()));
        addHttp.postParmsToJson("api/ColleCircle/AppThumbup", new CallBack<NetResponse<ColleaguesListBean.DataBean>>() {
            @Override
            public void onSuccess(NetResponse<ColleaguesListBean.DataBean> response) {
                mLoadingView.dismiss();
                SingleRecordData(response.FObject,position);
            }

            @Override
            public void onFailure(String errString) {
                super.onFailure(errString);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * Removes praise with a GET keyed by the post GUID, then replaces the entry with the returned
     * post.
     */
    private void requestRemovePraiseData(ColleaguesListBean.DataBean dataBean, int position) {
        mLoadingView.show("取消点赞中");
        HttpUtils<NetResponse<ColleaguesListBean.DataBean>> removeHttp = new HttpUtils<>(getActivity());
        removeHttp.param("guid", StringUtil.getSafeTxt(dataBean.getFGUID()));
        removeHttp.get("api/ColleCircle/DeleteThumbup", new CallBack<NetResponse<ColleaguesListBean.DataBean>>() {
            @Override
            public void onSuccess(NetResponse<ColleaguesListBean.DataBean> response) {
                mLoadingView.dismiss();
                SingleRecordData(response.FObject,position);
            }

            @Override
            public void onFailure(String errString) {
                super.onFailure(errString);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * Deletes a whole record. The server returns only a string, so on success the entry is removed
     * locally by position and the shortened list is pushed back to the adapter.
     */
    private void requestRemoveData(ColleaguesListBean.DataBean itemData, int position) {
        mLoadingView.show("删除数据中");
        HttpUtils<NetResponse<String>> deleteHttp = new HttpUtils<>(getActivity());
        deleteHttp.param("fid", itemData.getFID());
        deleteHttp.get("api/ColleCircle/Delete", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                List<ColleaguesListBean.DataBean> orderSynicBeans = colleaguesChartAdapter.getDatas();
                orderSynicBeans.remove(position);
                colleaguesChartAdapter.setDatas(orderSynicBeans);
            }

            @Override
            public void onFailure(String errString) {
                super.onFailure(errString);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * Loads one page for the given filter and stores that filter as selectType, so refresh and
     * load-more reuse it. It needs colleaguesChartAdapter to exist, since it sets the empty view
     * on it before sending.
     */
    private void requestSelectListData(String selectType) {
        this.selectType = selectType;
        mLoadingView.show("朋友圈数据中");
        HttpUtils<NetResponse<ColleaguesListBean>> typeHttp = new HttpUtils<>(getActivity());
        colleaguesChartAdapter.setEmptyView(smartListColleagues);
        SelectRequestBean selectRequestBean = new SelectRequestBean();
        selectRequestBean.setPageIndex(curIndex);
        selectRequestBean.setPageSize(20);
        selectRequestBean.setTypeIDs(StringUtil.getSafeTxt(selectType));
        typeHttp.setJsonObject(selectRequestBean);
        typeHttp.postJson("api/ColleCircle/AppGetPageList", new CallBack<NetResponse<ColleaguesListBean>>() {

            @Override
            public void onSuccess(NetResponse<ColleaguesListBean> response) {
                mLoadingView.dismiss();
                if (response != null && response.FObject != null) {
                    ColleaguesListBean FObject = response.FObject;
                    StringUtil.isNoLoadMore(smartListColleagues, response.FObject.getData());
                    if (StringUtil.isNotNull(FObject.getData()) && FObject.getData().size() > 0) {
                        // Page 1 replaces the list and later pages append to it. An empty page 1
                        // clears the list and shows the empty state, while an empty later page
                        // leaves the list as it is.
                        if (curIndex == 1) {
                            colleaguesChartAdapter.setDatas(FObject.getData());
                        } else {
                            colleaguesChartAdapter.addDatas(FObject.getData());
                        }
                    } else {
                        if (curIndex == 1) {
                            colleaguesChartAdapter.setDatas(new ArrayList<>());
                            colleaguesChartAdapter.showLoadingEmpty();
                        }
                    }
                }
                // Runs even when the response or its FObject is null, so the refresh and load-more
                // indicators always stop.
                refreEnd();
            }

            @Override
            public void onFailure(String errString) {
                super.onFailure(errString);
                mLoadingView.dismiss();
                refreEnd();
                // Load-more raises curIndex before sending, so a failure steps it back. For
                // example, if page 3 fails, curIndex returns to 2 and the next load-more asks for
                // page 3 again; page 1 is never lowered below 1.
                if (curIndex > 1) {
                    curIndex--;
                }
                colleaguesChartAdapter.showLoadFailed();

            }
        });
    }

    /**
     * Lets the adapter release its resources before the fragment's view is torn down.
     */
    @Override
    public void onDestroyView() {
        if (colleaguesChartAdapter!=null)
        {
            colleaguesChartAdapter.setDisposeDestory();
        }
        super.onDestroyView();
    }

    /**
     * Fetches the one post behind an unread message, sending its circle, comment, message-type and
     * creator IDs with isUpdateMsg set. A non-null result is placed at position 0.
     */
    private void requestSingleData(ColleaguesUnReadBean.DataBean msgBean) {
        mLoadingView.show("获取消息详情数据中");
        HttpUtils<NetResponse<ColleaguesListBean.DataBean>> singleHttp = new HttpUtils<>(getActivity());
        if (msgBean != null) {
            singleHttp.param("CircleGUID", StringUtil.getSafeTxt(msgBean.getFCircleGUID()));
            singleHttp.param("CommentGUID", StringUtil.getSafeTxt(msgBean.getFCommentGUID()));
            singleHttp.param("MsgTypeID", StringUtil.getSafeTxt(msgBean.getFMsgTypeID() + ""));
            singleHttp.param("CreateID", StringUtil.getSafeTxt(msgBean.getFCreateID() + ""));
            singleHttp.param("isUpdateMsg", true);
        }
        singleHttp.get("api/ColleCircle/GetSingle", new CallBack<NetResponse<ColleaguesListBean.DataBean>>() {
            @Override
            public void onSuccess(NetResponse<ColleaguesListBean.DataBean> response) {
                mLoadingView.dismiss();
                if (response.FObject != null) {
                    SingleRecordData(response.FObject,0);
                }
            }

            @Override
            public void onFailure(String errString) {
                super.onFailure(errString);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * Loads the report types for the filter strip. Only a non-empty type list leads to the first
     * list load; otherwise the feed stays unrequested.
     */
    private void requestColleaguesBaseInfo() {

        mLoadingView.show("基础资料数据中");
        HttpUtils<NetResponse<ColleaguesBaseInfo>> baseHttp = new HttpUtils<>(getActivity());

        baseHttp.get("api/ColleCircle/AppGetBaseInfo", new CallBack<NetResponse<ColleaguesBaseInfo>>() {
            @Override
            public void onSuccess(NetResponse<ColleaguesBaseInfo> response) {
                mLoadingView.dismiss();
                if (response.FObject != null && StringUtil.isNotNull(response.FObject.getReportTypes()) && response.FObject.getReportTypes().size() > 0) {
                    List<ColleaguesBaseInfo.ReportTypesBean> reportTypes = response.FObject.getReportTypes();
                    // A synthetic "全部" entry is inserted at the front, selected, and the list is
                    // requested with an empty filter. This inserts into the server-returned list
                    // in place, so that list must be mutable.
                    ColleaguesBaseInfo.ReportTypesBean reportTypesBean = new ColleaguesBaseInfo.ReportTypesBean();
                    reportTypesBean.setFName("全部");
                    reportTypesBean.setSelect(true);
                    reportTypes.add(0, reportTypesBean);
                    titleSelectAdapter.setDatas(reportTypes);
                    requestSelectListData("");
                }

            }

            @Override
            public void onFailure(String errString) {
                super.onFailure(errString);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * Pull-to-refresh reloads page 1 of the current filter and also syncs unread messages;
     * load-more advances the page before requesting it.
     */
    private void initRefre() {
        smartListColleagues.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curIndex = 1;
                requestSelectListData(StringUtil.getSafeTxt(selectType));
                AppApplication.getInstance().syncUnreadMsg();
            }
        });

        smartListColleagues.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                curIndex++;
                requestSelectListData(StringUtil.getSafeTxt(selectType));
            }
        });

        // Single-message mode turns off refresh, load-more and auto load-more. Feed mode enables
        // refresh and auto load-more and leaves load-more at the layout's own setting.
        if (msgBean != null) {
            smartListColleagues.setEnableAutoLoadMore(false);
            smartListColleagues.setEnableRefresh(false);
            smartListColleagues.setEnableLoadMore(false);
        } else {
            smartListColleagues.setEnableAutoLoadMore(true);
            smartListColleagues.setEnableRefresh(true);
        }


    }


    /**
     * Ends both the refresh and load-more animations whichever one started the request, and also
     * closes the loading dialog; the null check guards against the view being gone.
     */
    private void refreEnd() {
        mLoadingView.dismiss();
        if (smartListColleagues != null) {
            smartListColleagues.finishRefresh();
            smartListColleagues.finishLoadMore();
        }
    }
}
