package com.gartanor.iseasoftco.app.work.cost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.app.work.cost.model.CostNoteBean;

/**
 * 新增费用记录 (从费用列表或报销单打开); 表单与保存同 CostNoteAddActivity
 */
public class CostNoteAddMoreActivity extends CostNoteAddActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, CostNoteAddMoreActivity.class));
    }

    public static void startAndReturn(Activity activity, CostNoteBean.DataBean bean) {
        Intent intent = new Intent(activity, CostNoteAddMoreActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("isReturn", true);
        activity.startActivityForResult(intent, REQUEST_NOTE);
    }
}
