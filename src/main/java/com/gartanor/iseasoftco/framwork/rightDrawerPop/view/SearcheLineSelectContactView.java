package com.gartanor.iseasoftco.framwork.rightDrawerPop.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.approve.ApproveContactsActivity;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.imageSelect.RemovePhotoListBean;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 筛选弹窗里选人员 (业务员) 的一行: 点内容栏打开通讯录 ApproveContactsActivity (可多选),
 * 结果以带本行 UUID 的 RemovePhotoListBean 经 EventBus 发回; 值为 (姓名们, id 们).
 */
public class SearcheLineSelectContactView extends BaseSearcheLineSelectView {
    private final String mUUID = UUID.randomUUID().toString();

    public SearcheLineSelectContactView(Context context) {
        super(context);
    }

    public SearcheLineSelectContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearcheLineSelectContactView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_line_select_content || view == this) {
            if (onSearchLineSecletLister != null) {
                onSearchLineSecletLister.onSelect(view);
                return;
            }
            Intent intent = new Intent(getContext(), ApproveContactsActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("mUUID", mUUID);
            Object data = getValue().getData();
            intent.putExtra("uids", data == null ? "" : StringUtil.getSafeTxt(data.toString(), ""));
            getContext().startActivity(intent);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getTvLineSelectContent().setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getTvLineSelectContent().setOnClickListener(this::onViewClicked);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSelectContact(RemovePhotoListBean bean) {
        if (mUUID.equals(bean.getmUUID())) {
            EventBus.getDefault().removeStickyEvent(bean);
            setValue(new SearchPopBean<>(StringUtil.getSafeTxt(bean.getmDataString(), ""), StringUtil.getSafeTxt(bean.getmDataStringId(), "")));
        }
    }
}
