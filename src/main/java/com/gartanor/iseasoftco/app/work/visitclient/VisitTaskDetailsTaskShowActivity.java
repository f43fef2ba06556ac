package com.gartanor.iseasoftco.app.work.visitclient;

import com.gartanor.iseasoftco.app.work.task.TaskRecordDetailActvity;
import com.gartanor.iseasoftco.app.work.visitclient.model.VisitClientRecordListItemTask;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 拜访详情里一个拜访步骤填写的内容 (只读). extra "data": VisitClientRecordListItemTask (FGuid, FTableName, FName);
 * 按它的 guid / tablename 读取并显示 (与任务记录详情相同, api/Sfa/GetAppTaskInfo)
 */
public class VisitTaskDetailsTaskShowActivity extends TaskRecordDetailActvity {

    @Override
    protected void initView() {
        VisitClientRecordListItemTask task = (VisitClientRecordListItemTask) getIntent().getSerializableExtra("data");
        if (task != null) {
            getIntent().putExtra("guid", StringUtil.getSafeTxt(task.getFGuid()));
            getIntent().putExtra("tableName", StringUtil.getSafeTxt(task.getFTableName()));
        }
        super.initView();
        if (task != null) setTitle(StringUtil.getSafeTxt(task.getFName(), "拜访步骤"));
    }
}
