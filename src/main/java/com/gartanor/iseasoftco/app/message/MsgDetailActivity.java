/*
 * Shows a single message whose title and body arrive as the intent extras "title" and "msg". The
 * title goes into the screen title bar, and the body goes into a text view. The static start
 * helpers build that intent, and one variant can launch into a new task.
 */
package com.gartanor.iseasoftco.app.message;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

public class MsgDetailActivity extends BaseTitleActivity {

    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.tv_msg_msg)
    TextView tvMsgMsg;
    @BindView(R.id.tv_msg_time)
    TextView tvMsgTime;

    private String title;
    private String msg;

    public static void start(Context context, String title, String msg) {
        Intent starter = new Intent(context, MsgDetailActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("msg", msg);
        context.startActivity(starter);
    }

    /**
     * With isNewTask set, NEW_TASK lets a non-activity context start the screen. CLEAR_TOP removes
     * any activities above an existing instance in the task.
     */
    public static void start(Context context, String title, String msg, boolean isNewTask) {
        Intent starter = new Intent(context, MsgDetailActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("msg", msg);
        if (isNewTask){
            starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        setTitle(title);
        msg = getIntent().getStringExtra("msg");

        // msg is null when the extra is missing, so it passes through StringUtil.getSafeTxt before
        // display.
        tvMsgMsg.setText(StringUtil.getSafeTxt(msg));
    }

    private void setTarbarRightTv(){
        setRightTitleText("复制消息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClip();
            }
        });
    }

    /**
     * Copies whatever body text is currently displayed, with a fallback through getSafeTxt, using
     * the framework clipboard's setText, then confirms with a toast.
     */
    private void copyToClip(){
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(StringUtil.getSafeTxt(tvMsgMsg.getText().toString(),""));
        ToastUtils.showShort("复制成功!");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_detail;
    }

    @Override
    protected int getTitleText() {
        return R.string.msg_detail_title;
    }
}
