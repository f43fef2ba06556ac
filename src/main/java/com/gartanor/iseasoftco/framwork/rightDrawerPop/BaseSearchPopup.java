package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.BussinessRegionsBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.MemberGradesBean;
import com.gartanor.iseasoftco.framwork.dialog.treeSpinnerDialog.org.OrgSelectWithHeadDialog;
import com.gartanor.iseasoftco.app.work.approve.model.OrgnizaBean;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.lister.OnSearchCommitLister;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.BaseSearcheLineSelectView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearchDateSelectView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineInPutView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectContactView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectDialogView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 右侧滑出的筛选弹窗基类 (PopupWindow, 靠右全高). 子类或用自己的布局 (setLayout 返回布局, ButterKnife 绑定),
 * 或返回 0 用默认外框 (标题栏 + 行列表 + 重置/确定), 再用 addInputRow / addSelectRow / addDateRow /
 * addContactRow / addOrgRow / addGradeRow 按筛选键加行: 打开时各行取 mSearchMap 里同键的值,
 * 确定时把每行的值按键交给 OnSearchCommitLister.
 */
public abstract class BaseSearchPopup<T> extends PopupWindow {
    protected Context mContext;
    protected Activity mActivity;
    protected Map<T, SearchPopBean> mSearchMap;
    protected View mContentView;
    protected LinearLayout mRowContainer;
    protected final Map<T, View> mRows = new LinkedHashMap<>();
    private OnSearchCommitLister<T> onSearchCommitLister;
    private List<OrgnizaBean> orgList;
    /** 已知的客户等级; 为空时等级行点选时向服务器请求 */
    protected List<MemberGradesBean> mGradeList;

    @SuppressWarnings("unchecked")
    public BaseSearchPopup(Context context, Map filterData) {
        super(context);
        mContext = context;
        mActivity = context instanceof Activity ? (Activity) context : null;
        mSearchMap = filterData == null ? new HashMap<T, SearchPopBean>() : (Map<T, SearchPopBean>) filterData;
        int layout = setLayout();
        if (layout != 0) {
            mContentView = LayoutInflater.from(context).inflate(layout, null, false);
            ButterKnife.bind(this, mContentView);
        } else {
            mContentView = buildDefaultFrame(context);
        }
        setContentView(mContentView);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** 弹窗布局; 0 表示用默认外框, 由子类 add*Row 加行 */
    protected abstract int setLayout();

    private View buildDefaultFrame(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * dp);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setText("筛选");
        title.setTextSize(17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad * 2, pad, pad);
        root.addView(title);
        ScrollView scroll = new ScrollView(context);
        mRowContainer = new LinearLayout(context);
        mRowContainer.setOrientation(LinearLayout.VERTICAL);
        mRowContainer.setPadding(pad, 0, pad, pad);
        scroll.addView(mRowContainer);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bottom = new LinearLayout(context);
        TextView reset = new TextView(context);
        reset.setText("重置");
        reset.setGravity(Gravity.CENTER);
        reset.setPadding(pad, pad, pad, pad);
        reset.setBackgroundColor(Color.parseColor("#EEEEEE"));
        reset.setOnClickListener(v -> resetAllView());
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(pad, pad, pad, pad);
        ok.setTextColor(Color.WHITE);
        ok.setBackgroundColor(Color.parseColor("#3285FF"));
        ok.setOnClickListener(v -> commitRows());
        bottom.addView(reset, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bottom.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bottom);
        return root;
    }

    public void showPop(View anchor) {
        showAtLocation(anchor, Gravity.END | Gravity.TOP, 0, 0);
    }

    public OnSearchCommitLister<T> getOnSearchCommitLister() {
        return onSearchCommitLister;
    }

    public void setOnSearchCommitLister(OnSearchCommitLister<T> onSearchCommitLister) {
        this.onSearchCommitLister = onSearchCommitLister;
    }

    /** 把弹窗里所有筛选行清空 */
    public void resetAllView() {
        resetViews(mContentView);
    }

    private void resetViews(View v) {
        if (v instanceof BaseSearcheLineSelectView) {
            ((BaseSearcheLineSelectView) v).resetValue();
        } else if (v instanceof SearcheLineInPutView) {
            ((SearcheLineInPutView) v).resetValue();
        } else if (v instanceof SearchDateSelectView) {
            ((SearchDateSelectView) v).resetValue();
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) resetViews(g.getChildAt(i));
        }
    }

    // ---------------- 默认外框用的行 ----------------

    private void addRow(T key, View row) {
        mRows.put(key, row);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (4 * mContext.getResources().getDisplayMetrics().density);
        mRowContainer.addView(row, lp);
        setRowValue(row, mSearchMap.get(key));
    }

    protected SearcheLineInPutView addInputRow(T key, String title, String hint) {
        SearcheLineInPutView v = new SearcheLineInPutView(mContext);
        v.setTitle(title);
        v.setHint(hint);
        addRow(key, v);
        return v;
    }

    protected SearcheLineSelectDialogView addSelectRow(T key, String title, List<String> names, List<String> ids) {
        SearcheLineSelectDialogView v = new SearcheLineSelectDialogView(mContext);
        v.setTitle(title);
        if (names != null) v.setShowList(names, ids);
        addRow(key, v);
        return v;
    }

    protected SearcheLineSelectDialogView addSelectRow(T key, String title, String[] names, String[] ids) {
        List<String> n = new ArrayList<>();
        List<String> i = new ArrayList<>();
        for (int k = 0; k < names.length && k < ids.length; k++) {
            n.add(names[k]);
            i.add(ids[k]);
        }
        return addSelectRow(key, title, n, i);
    }

    protected SearchDateSelectView addDateRow(T key, String title) {
        SearchDateSelectView v = new SearchDateSelectView(mContext);
        v.setTitle(title);
        addRow(key, v);
        return v;
    }

    protected SearcheLineSelectContactView addContactRow(T key, String title) {
        SearcheLineSelectContactView v = new SearcheLineSelectContactView(mContext);
        v.setLineTitle(title);
        addRow(key, v);
        return v;
    }

    /** 部门行: 点选时取部门树 (api/SysDep/APPDeptList) 并弹出部门选择框 */
    protected SearcheLineSelectDialogView addOrgRow(T key, String title) {
        SearcheLineSelectDialogView v = addSelectRow(key, title, (List<String>) null, null);
        v.setOnSearchLineSecletLister(view -> showOrgDialog(v));
        return v;
    }

    /** 客户等级行: 点选时取等级 (api/Customer/GetAPPGradeList), 第一项为"全部等级" */
    protected SearcheLineSelectDialogView addGradeRow(T key, String title) {
        SearcheLineSelectDialogView v = addSelectRow(key, title, (List<String>) null, null);
        v.setOnSearchLineSecletLister(view -> {
            if (mGradeList != null && !mGradeList.isEmpty()) setGradeList(v, mGradeList);
            else requestGrades(v);
        });
        return v;
    }


    /** 业务区域行: 点选时弹出本地区域树 (OrgSelectWithHeadDialog), 值为 (区域名, 区域 id) */
    protected SearcheLineSelectDialogView addRegionRow(T key, String title) {
        SearcheLineSelectDialogView v = addSelectRow(key, title, (List<String>) null, null);
        v.setOnSearchLineSecletLister(view -> {
            OrgSelectWithHeadDialog dialog = new OrgSelectWithHeadDialog(mContext);
            dialog.setOnConfirmListener(bean -> {
                Object o = bean;
                if (o instanceof BussinessRegionsBean) {
                    BussinessRegionsBean r = (BussinessRegionsBean) o;
                    v.setValue(new SearchPopBean<>(r.getFRegionName(), r.getFRegionId()));
                }
            });
            dialog.show();
        });
        return v;
    }

    /** 选项来自服务器的行: 点选时请求 url, 每条记录取 nameKey / idKey 字段作名称和 id, 第一项为"全部"(id 空) */
    protected SearcheLineSelectDialogView addRemoteSelectRow(T key, String title, String url, String nameKey, String idKey) {
        SearcheLineSelectDialogView v = addSelectRow(key, title, (List<String>) null, null);
        v.setOnSearchLineSecletLister(view -> {
            showLoading("加载中...");
            new HttpUtils<NetResponse<List<Map<String, Object>>>>(mContext).post(url, new CallBack<NetResponse<List<Map<String, Object>>>>() {
                @Override
                public void onSuccess(NetResponse<List<Map<String, Object>>> response) {
                    hideLoading();
                    List<String> names = new ArrayList<>();
                    List<String> ids = new ArrayList<>();
                    names.add("全部");
                    ids.add("");
                    if (response.FObject != null) {
                        for (Map<String, Object> m : response.FObject) {
                            names.add(String.valueOf(m.get(nameKey)));
                            Object id = m.get(idKey);
                            ids.add(id instanceof Double && ((Double) id) % 1 == 0 ? String.valueOf(((Double) id).longValue()) : String.valueOf(id));
                        }
                    }
                    v.setShowList(names, ids);
                    v.showListDialog();
                }

                @Override
                public void onFailure(String error) {
                    super.onFailure(error);
                    hideLoading();
                }
            });
        });
        return v;
    }

    protected void setRowValue(View row, SearchPopBean value) {
        if (row instanceof BaseSearcheLineSelectView) ((BaseSearcheLineSelectView) row).setValue(value);
        else if (row instanceof SearcheLineInPutView) ((SearcheLineInPutView) row).setValue(value);
        else if (row instanceof SearchDateSelectView) ((SearchDateSelectView) row).setValue(value);
    }

    protected SearchPopBean getRowValue(View row) {
        if (row instanceof BaseSearcheLineSelectView) return ((BaseSearcheLineSelectView) row).getValue();
        if (row instanceof SearcheLineInPutView) return ((SearcheLineInPutView) row).getValue();
        if (row instanceof SearchDateSelectView) return ((SearchDateSelectView) row).getValue();
        return new SearchPopBean<>("", "");
    }

    /** 默认外框的"确定": 先放入原有的值, 再用各行的值覆盖 */
    protected void commitRows() {
        Map<T, SearchPopBean> map = new HashMap<>(mSearchMap);
        for (Map.Entry<T, View> e : mRows.entrySet()) {
            map.put(e.getKey(), getRowValue(e.getValue()));
        }
        if (onSearchCommitLister != null) onSearchCommitLister.commit(map);
        dismiss();
    }

    protected void showLoading(String msg) {
        if (mContext instanceof BaseActivity && ((BaseActivity) mContext).mLoadingView != null) {
            ((BaseActivity) mContext).mLoadingView.show(msg);
        }
    }

    protected void hideLoading() {
        if (mContext instanceof BaseActivity && ((BaseActivity) mContext).mLoadingView != null) {
            ((BaseActivity) mContext).mLoadingView.dismiss();
        }
    }

    private void showOrgDialog(BaseSearcheLineSelectView row) {
        if (orgList == null) {
            showLoading("获取部门中...");
            new HttpUtils<NetResponse<List<OrgnizaBean>>>(mContext).param("hasUser", 0).post("api/SysDep/APPDeptList", new CallBack<NetResponse<List<OrgnizaBean>>>() {
                @Override
                public void onSuccess(NetResponse<List<OrgnizaBean>> response) {
                    hideLoading();
                    orgList = response.FObject == null ? new ArrayList<OrgnizaBean>() : response.FObject;
                    showOrgDialog(row);
                }

                @Override
                public void onFailure(String error) {
                    super.onFailure(error);
                    hideLoading();
                }
            });
            return;
        }
        OrgSelectOrgnizaDialog dialog = new OrgSelectOrgnizaDialog(mContext, orgList, true, true);
        dialog.show();
        dialog.setOnConfirmListener(obj -> {
            if (obj instanceof OrgnizaBean) {
                row.setValue(new SearchPopBean<>(((OrgnizaBean) obj).getText(), ((OrgnizaBean) obj).getValue()));
            } else if (obj instanceof OrgnizaBean.ManagesusersinfoBean) {
                OrgnizaBean.ManagesusersinfoBean u = (OrgnizaBean.ManagesusersinfoBean) obj;
                row.setValue(new SearchPopBean<>(u.getFName(), u.getFManagerId()));
            }
        });
    }

    private void requestGrades(SearcheLineSelectDialogView row) {
        showLoading("获取客户等级");
        new HttpUtils<NetResponse<List<MemberGradesBean>>>(mContext).post("api/Customer/GetAPPGradeList", new CallBack<NetResponse<List<MemberGradesBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<MemberGradesBean>> response) {
                hideLoading();
                mGradeList = response.FObject;
                setGradeList(row, response.FObject);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                hideLoading();
                setGradeList(row, null);
            }
        });
    }

    protected void setGradeList(SearcheLineSelectDialogView row, List<MemberGradesBean> beans) {
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        names.add("全部等级");
        ids.add("0");
        if (beans != null) {
            for (MemberGradesBean b : beans) {
                names.add(b.getFName());
                ids.add(b.getFGradeId());
            }
        }
        row.setShowList(names, ids);
        row.showListDialog();
    }
}
