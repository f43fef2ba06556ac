/*
 * Lets the user edit the memo for a visit and hand it back to the screen that opened this one. The
 * text box starts with the "summary" extra the caller sent. The title bar's "完成" action checks the
 * text and, when there is some, returns it under the same "summary" key with result code 39 and
 * closes.
 */
package com.gartanor.iseasoftco.app.work.visitclient;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

public class MemoAddEventActivity extends BaseTitleActivity {
    private String summary="";
    @BindView(R.id.et_memoaddevent_writememocontent)
    EditText etMemoaddeventWritememocontent;
    @Override
    protected void initView() {
        super.initView();
        // getStringExtra returns null when the caller sent no summary, so the value goes through
        // StringUtil.getSafeTxt before it reaches the text box.
        summary = getIntent().getStringExtra("summary");
        etMemoaddeventWritememocontent.setText(StringUtil.getSafeTxt(summary,""));
        // Puts the cursor after the prefilled text so typing appends to it; for "abc" the
        // selection is 3.
        etMemoaddeventWritememocontent.setSelection(etMemoaddeventWritememocontent.getText().toString().length());
        setTarbarRightTv();
    }

    private void setTarbarRightTv() {
        setRightTitleText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String memocontent = etMemoaddeventWritememocontent.getText().toString();
                // When StringUtil.isNull rejects the text, only a toast appears and the screen
                // stays open, so the caller gets no result yet.
                if (StringUtil.isNull(memocontent)){
                    ToastUtils.showShort("备注必填！");
                }else{
                    ToastUtils.showShort("完成");
                    Intent intent = new Intent();
                    intent.putExtra("summary",memocontent);
                    // result code for the memo entry of the visit task log
                    setResult(39,intent);
                    // setResult runs before finish, so the caller's result callback receives the
                    // summary extra.
                    finish();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_memo_addevent;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_visit_client_memo_add_title;
    }
}
