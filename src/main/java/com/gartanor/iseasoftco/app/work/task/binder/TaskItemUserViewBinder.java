package com.gartanor.iseasoftco.app.work.task.binder;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.approve.model.OrgnizaBean;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 任务表单: 选择人员控件 (user). 人员取自部门树 (api/SysDep/APPDeptList, hasUser=1),
 * 选中后 FCommitValue 为人员ID, FValues 为姓名
 */
public class TaskItemUserViewBinder extends ItemViewBinder<FItemDetailBean, RcvHolder> {
    private final Context mContext;

    /** 选中一个人员的回调 */
    public interface OnUserPickListener {
        void onPick(OrgnizaBean.ManagesusersinfoBean user);
    }

    public TaskItemUserViewBinder(Context context) {
        mContext = context;
    }

    @Override
    protected RcvHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RcvHolder(inflater.inflate(R.layout.item_rcv_task_select_text, parent, false));
    }

    @Override
    protected void onBindViewHolder(RcvHolder holder, final FItemDetailBean item) {
        TextView name = holder.getView(R.id.tv_item_task_select_name);
        final TextView content = holder.getView(R.id.tv_item_task_select_content);
        String label = StringUtil.getSafeTxt(item.getFLabel());
        name.setText("1".equals(item.getFRequired()) ? Html.fromHtml(TaskItemTextViewBinder.notice + label) : label);
        content.setText(StringUtil.getSafeTxt(item.getFValues(), StringUtil.getSafeTxt(item.getFTips(), "请选择")));
        holder.itemView.setOnClickListener(v -> pickUser(mContext, user -> {
            item.setFCommitValue(StringUtil.getSafeTxt(user.getFManagerId()));
            item.setFValues(StringUtil.getSafeTxt(user.getFName()));
            content.setText(item.getFValues());
        }));
    }

    /**
     * 从服务器取部门及人员, 以单选列表让用户选一个人员
     */
    public static void pickUser(final Context context, final OnUserPickListener listener) {
        if (context instanceof BaseActivity) ((BaseActivity) context).mLoadingView.show();
        new HttpUtils(context).param("hasUser", 1).post("api/SysDep/APPDeptList", new CallBack<NetResponse<List<OrgnizaBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<OrgnizaBean>> response) {
                if (context instanceof BaseActivity) ((BaseActivity) context).mLoadingView.dismiss();
                final List<OrgnizaBean.ManagesusersinfoBean> users = new ArrayList<>();
                collectUsers(response.FObject, users);
                if (users.isEmpty()) {
                    ToastUtils.showShort("没有可选择的人员");
                    return;
                }
                String[] names = new String[users.size()];
                for (int i = 0; i < names.length; i++) names[i] = StringUtil.getSafeTxt(users.get(i).getFName());
                new AlertDialog.Builder(context).setTitle("选择人员")
                        .setItems(names, (dialog, which) -> listener.onPick(users.get(which)))
                        .setNegativeButton("取消", null).show();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (context instanceof BaseActivity) ((BaseActivity) context).mLoadingView.dismiss();
            }
        });
    }

    private static void collectUsers(List<OrgnizaBean> depts, List<OrgnizaBean.ManagesusersinfoBean> out) {
        if (depts == null) return;
        for (OrgnizaBean dept : depts) {
            if (dept.getManagesusersinfo() != null) out.addAll(dept.getManagesusersinfo());
            collectUsers(dept.getChildren(), out);
        }
    }
}
