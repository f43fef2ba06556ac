package com.gartanor.iseasoftco.app.work.task;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.approve.model.OrgnizaBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 新建必应(任务): 填标题、内容、截止日期, 从部门人员 (api/SysDep/APPDeptList, hasUser=1) 中多选执行人和抄送人,
 * 提交 api/Mission/AppCreate; 成功后让必应列表 (RecordTaskListActivity) 回到前台时刷新.
 */
public class CreateTaskCommitActivity extends BaseTitleActivity {
    private EditText etTitle, etContent;
    private TextView tvEndDate, tvUsers, tvCopyUsers;
    private final List<OrgnizaBean.ManagesusersinfoBean> users = new ArrayList<>();
    private final List<OrgnizaBean.ManagesusersinfoBean> copyUsers = new ArrayList<>();
    private String endDate = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, CreateTaskCommitActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_task_commit;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_create_task_commit_title;
    }

    @Override
    protected void initView() {
        super.initView();
        etTitle = findViewById(R.id.et_create_task_title);
        etContent = findViewById(R.id.et_create_task_content);
        tvEndDate = findViewById(R.id.tv_create_task_enddate);
        tvUsers = findViewById(R.id.tv_create_task_users);
        tvCopyUsers = findViewById(R.id.tv_create_task_copyusers);
        tvEndDate.setOnClickListener(v -> pickDate());
        tvUsers.setOnClickListener(v -> pickUsers(users, tvUsers, "选择执行人"));
        tvCopyUsers.setOnClickListener(v -> pickUsers(copyUsers, tvCopyUsers, "选择抄送人"));
        findViewById(R.id.tv_create_task_commit).setOnClickListener(v -> commit());
    }

    private void pickDate() {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(mActivity, (view, year, month, day) -> {
            endDate = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
            tvEndDate.setText(endDate);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** 读取部门人员, 多选后写入 target 并显示姓名 */
    private void pickUsers(final List<OrgnizaBean.ManagesusersinfoBean> target, final TextView show, final String title) {
        mLoadingView.show();
        new HttpUtils<NetResponse<List<OrgnizaBean>>>(mActivity).param("hasUser", 1)
                .post("api/SysDep/APPDeptList", new CallBack<NetResponse<List<OrgnizaBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<OrgnizaBean>> response) {
                        mLoadingView.dismiss();
                        final List<OrgnizaBean.ManagesusersinfoBean> all = new ArrayList<>();
                        collect(response.FObject, all);
                        if (all.isEmpty()) {
                            ToastUtils.showShort("没有可选择的人员");
                            return;
                        }
                        String[] names = new String[all.size()];
                        final boolean[] checked = new boolean[all.size()];
                        for (int i = 0; i < all.size(); i++) {
                            names[i] = StringUtil.getSafeTxt(all.get(i).getFName());
                            for (OrgnizaBean.ManagesusersinfoBean u : target) {
                                if (StringUtil.getSafeTxt(u.getFManagerId()).equals(StringUtil.getSafeTxt(all.get(i).getFManagerId()))) checked[i] = true;
                            }
                        }
                        new AlertDialog.Builder(mActivity).setTitle(title)
                                .setMultiChoiceItems(names, checked, (d, which, isChecked) -> checked[which] = isChecked)
                                .setPositiveButton("确定", (d, w) -> {
                                    target.clear();
                                    for (int i = 0; i < all.size(); i++) if (checked[i]) target.add(all.get(i));
                                    show.setText(join(target, false));
                                })
                                .setNegativeButton("取消", null).show();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mLoadingView.dismiss();
                    }
                });
    }

    private static void collect(List<OrgnizaBean> depts, List<OrgnizaBean.ManagesusersinfoBean> out) {
        if (depts == null) return;
        for (OrgnizaBean dept : depts) {
            if (dept.getManagesusersinfo() != null) {
                for (OrgnizaBean.ManagesusersinfoBean u : dept.getManagesusersinfo()) {
                    boolean dup = false;
                    for (OrgnizaBean.ManagesusersinfoBean o : out) {
                        if (StringUtil.getSafeTxt(o.getFManagerId()).equals(StringUtil.getSafeTxt(u.getFManagerId()))) dup = true;
                    }
                    if (!dup) out.add(u);
                }
            }
            collect(dept.getChildren(), out);
        }
    }

    /** 人员 id 或姓名, 逗号连接 */
    private static String join(List<OrgnizaBean.ManagesusersinfoBean> list, boolean ids) {
        StringBuilder sb = new StringBuilder();
        for (OrgnizaBean.ManagesusersinfoBean u : list) {
            if (sb.length() > 0) sb.append(",");
            sb.append(StringUtil.getSafeTxt(ids ? u.getFManagerId() : u.getFName()));
        }
        return sb.toString();
    }

    private void commit() {
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        if (StringUtil.isNull(title)) {
            ToastUtils.showShort("请填写标题");
            return;
        }
        if (StringUtil.isNull(content)) {
            ToastUtils.showShort("请填写内容");
            return;
        }
        if (users.isEmpty()) {
            ToastUtils.showShort("请选择执行人");
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("FTitle", title);
        body.put("FContent", content);
        body.put("FEndDate", endDate);
        body.put("FUserIDs", join(users, true));
        body.put("FUserNames", join(users, false));
        body.put("FCopyUserIDs", join(copyUsers, true));
        body.put("FCopyUserNames", join(copyUsers, false));
        mLoadingView.show("提交中,请稍后");
        HttpUtils<NetResponse<String>> http = new HttpUtils<>(mActivity);
        http.setJsonObject(body);
        http.postJson(ERPNetConfig.ACTION_Mission_AppCreate, new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                ToastUtils.showShort("发布成功");
                RecordTaskListActivity.isUpdata = true;
                finish();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                mLoadingView.dismiss();
            }
        });
    }
}
