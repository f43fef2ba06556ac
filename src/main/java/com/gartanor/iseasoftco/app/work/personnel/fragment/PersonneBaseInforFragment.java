package com.gartanor.iseasoftco.app.work.personnel.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.personnel.model.PersonneBaseBean;
import com.gartanor.iseasoftco.framwork.activity.BaseFragment;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工详情的"基本信息"页: 员工资料 (api/Report/AppUserInfo 的 Table1) 每项一行, 名称: 值 (头像除外)
 */
public class PersonneBaseInforFragment extends BaseFragment {
    private final List<PersonneBaseBean.Table1Bean> mList = new ArrayList<>();
    private LinearLayout llContainer;
    private TextView tvEmpty;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_e2_person_base;
    }

    @Override
    public void initView() {
        super.initView();
        tvEmpty = mContentView.findViewById(R.id.tv_e2_empty);
        llContainer = mContentView.findViewById(R.id.ll_e2_container);
        showList();
    }

    /** 员工资料到达后显示 (页面未创建时先保存) */
    public void setPersonnelBaseInforBean(List<PersonneBaseBean.Table1Bean> datas) {
        mList.clear();
        if (datas != null) mList.addAll(datas);
        showList();
    }

    private void showList() {
        if (llContainer == null || getActivity() == null) return;
        for (int i = llContainer.getChildCount() - 1; i >= 0; i--) {
            if ("row".equals(llContainer.getChildAt(i).getTag())) llContainer.removeViewAt(i);
        }
        int n = 0;
        for (PersonneBaseBean.Table1Bean item : mList) {
            if ("头像".equals(item.getFName())) continue;
            View row = LayoutInflater.from(getActivity()).inflate(R.layout.item_simple_row, llContainer, false);
            row.setTag("row");
            ((TextView) row.findViewById(R.id.tv_simple_row_title)).setText(StringUtil.getSafeTxt(item.getFName()));
            ((TextView) row.findViewById(R.id.tv_simple_row_sub)).setText(StringUtil.getSafeTxt(item.getFValue(), "--"));
            llContainer.addView(row);
            n++;
        }
        tvEmpty.setVisibility(n == 0 ? View.VISIBLE : View.GONE);
    }
}
