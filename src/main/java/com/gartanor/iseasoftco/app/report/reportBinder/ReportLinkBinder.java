/*
 * Shows a report-screen item with a scrolling notice strip and a grid of link menu entries.
 * Creating a holder fetches the first five notices once, and the reply fills the ViewFlipper with
 * one clickable TextView per notice, each opening a web view for that notice. Binding sets the
 * notice strip's visibility from a privilege check, refills the grid and asks the application to
 * sync unread messages. The holder wires the header buttons to the notice list and the link
 * sorting screen, and picks the grid's column count from the system font scale.
 */
package com.gartanor.iseasoftco.app.report.reportBinder;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.adapter.WorkFragmentAdapter;
import com.gartanor.iseasoftco.app.main.fragment.MsgCateFragment;
import com.gartanor.iseasoftco.app.message.MessageWebViewActivity;
import com.gartanor.iseasoftco.app.message.MessgaeActivity;
import com.gartanor.iseasoftco.app.message.model.MsgDetailListBean;
import com.gartanor.iseasoftco.app.message.model.MsgNoticeBean;
import com.gartanor.iseasoftco.app.report.model.ReportMainBean;
import com.gartanor.iseasoftco.app.report.ui.LinkSortReportListActivity;
import com.gartanor.iseasoftco.app.report.utils.LinkMenuUtils;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.Dip2PxUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 报表-连接-Binder
 */
public class ReportLinkBinder extends ItemViewBinder<ReportMainBean, ReportLinkBinder.ViewHolder> {

    /**
     * The loading calls act on this context only when it is a BaseActivity; the notice click
     * intents are also built with it.
     */
    private Context mContext;


    public ReportLinkBinder(Context context) {
        mContext = context;
    }

    /**
     * Shows the host activity's loading view; a null context fails the instanceof test too, so
     * nothing happens then.
     */
    public void showLoading() {
        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).mLoadingView.show();
        }
    }

    /**
     * Dismisses the host activity's loading view; it is called from both request callbacks.
     */
    public void hideLoading() {
        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).mLoadingView.dismiss();
        }
    }


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View root = inflater.inflate(R.layout.item_report_multi_link, parent, false);
        ViewHolder holder = new ViewHolder(root);
        // The notice request runs once per created holder, not per bind, so a recycled holder that
        // is bound again keeps the flipper children it already has.
        requestReportData(holder);
        return holder;
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, ReportMainBean item) {
        // The privilege code decides whether the notice strip shows; GONE also removes the space
        // it takes.
        if (StringUtil.isExistRolesPrivileges("51010102")) {

            holder.ll_notice_work.setVisibility(View.VISIBLE);
        } else {
            holder.ll_notice_work.setVisibility(View.GONE);

        }
        // A new adapter is built on every bind from the TYPE_LINK menu list.
        WorkFragmentAdapter adapter = new WorkFragmentAdapter(holder.gvTableMenu.getContext());
        adapter.setData(LinkMenuUtils.getMenuData(LinkMenuUtils.MENUTYPE.TYPE_LINK));
        holder.gvTableMenu.setAdapter(adapter);
        AppApplication.getInstance().syncUnreadMsg();

    }


    /**
     * Replaces the flipper's children only when StringUtil.isNotNull accepts the list; otherwise
     * the earlier children stay. Each child's tag holds the MsgDetailListBean built from its
     * notice, and the click handler reads it back.
     */
    private void generateFlipper(ViewFlipper flipper, List<MsgNoticeBean.ListBean> list) {
        if (StringUtil.isNotNull(list)) {
            flipper.removeAllViews();
            for (MsgNoticeBean.ListBean bean : list) {
                final TextView textView = generateNewTextView(bean.getFTitle(), flipper.getContext());
                textView.setTag(MsgDetailListBean.generateData(bean));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 消息详情WebView
                        final Object tag = view.getTag();

                        // The instanceof test also rejects a null tag, so a child without a bean
                        // does nothing on click.
                        if (tag instanceof MsgDetailListBean) {
                            MsgDetailListBean bean = (MsgDetailListBean) tag;
                            Intent intent = new Intent(mContext, MessageWebViewActivity.class);
                            intent.putExtra("title", "通知公告详情");
                            intent.putExtra("id", bean.getId() + "");
                            // For key K and id 7 this gives "K?openid=7&auto=1&token=T", where T
                            // is the stored Authorization value.
                            String url = String.format("%s?openid=%s&auto=1&token=%s", bean.getKey(), bean.getId(), PreferencesConfig.Authorization.get());
                            intent.putExtra("url", url);
                            view.getContext().startActivity(intent);
                        }
                    }
                });
                flipper.addView(textView);
            }
        }

    }

    /**
     * Builds one single-line flipper child that fills the flipper, with its text size read from a
     * dimen through Dip2PxUtils.
     */
    private TextView generateNewTextView(String text, Context context) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(Dip2PxUtils.getXmlDef(context, R.dimen.text_size_28px));
        textView.setTextColor(context.getResources().getColor(R.color.text_black));
        textView.setSingleLine(true);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return textView;
    }


    static class ViewHolder extends RcvHolder {
        @BindView(R.id.iv_table_top_item_edit)
        TextView ivTableTopItemEdit;
        @BindView(R.id.iv_table_top_item_more)
        ImageView ivTableTopItemMore;
        @BindView(R.id.gv_table_menu)
        GridView gvTableMenu;
        @BindView(R.id.ll_table_top_item_info)
        LinearLayout llTableTopItemInfo;
        @BindView(R.id.flipper)
        ViewFlipper viewFlipper;
        @BindView(R.id.ll_notice_work)
        LinearLayout ll_notice_work;

        ViewHolder(View itemView) {
            // The fields are used right after this call, so super(itemView) must already have
            // bound them.
            super(itemView);

            // Keeps the grid from taking focus.
            gvTableMenu.setFocusable(false);
            ivTableTopItemMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ivTableTopItemMore.getContext(), MessgaeActivity.class);
                    // The message screen is opened for the MSG_TYPE_NOTICE_14 category only.
                    intent.putExtra("type", MsgCateFragment.MSG_TYPE_NOTICE_14);
                    intent.putExtra("title", "通知公告");
                    ivTableTopItemMore.getContext().startActivity(intent);
                }
            });
            ivTableTopItemEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ivTableTopItemMore.getContext(), LinkSortReportListActivity.class);
                    ivTableTopItemEdit.getContext().startActivity(intent);
                }
            });
            //获取系统设置字体大小
            try {
                // For example, a font scale of 1.3 gives 3 columns and 1.0 gives 4. If the setting
                // is missing, the exception is swallowed and the layout's own column count stays.
                float fontScale = Settings.System.getFloat(gvTableMenu.getContext().getContentResolver(),
                        Settings.System.FONT_SCALE);
                if (fontScale > 1.2) {
                    gvTableMenu.setNumColumns(3);
                } else {
                    gvTableMenu.setNumColumns(4);
                }
            } catch (Settings.SettingNotFoundException e) {
            }
        }
    }

    private void requestReportData(final ViewHolder holder) {
        // GET for page 1 with 5 items; the notices fill this holder's flipper.
        new HttpUtils<List<MsgNoticeBean.ListBean>>(mContext).param("pageIndex", 1).param("pageSize", 5).get("api/SysSet/GetAPPNoticeRemindList", new CallBack<NetResponse<List<MsgNoticeBean.ListBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<MsgNoticeBean.ListBean>> response) {
                // response.FObject is the notice list; an empty or null one leaves the flipper
                // unchanged.
                generateFlipper(holder.viewFlipper, response.FObject);
                hideLoading();
            }

            @Override
            public void onFailure(String errorStr) {
                // Loading is hidden before the base callback handles the error.
                hideLoading();
                super.onFailure(errorStr);
            }
        });
    }

}
