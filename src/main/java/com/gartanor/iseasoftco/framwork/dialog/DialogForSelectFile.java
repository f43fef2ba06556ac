/*
 * Shows a bottom-anchored dialog that lists downloaded documents. The list constructor stores the
 * documents, sets up the window and content, binds the views with ButterKnife and then calls
 * initData. initData sizes the window to 60 percent of the screen height and converts each
 * document into the row type the task document adapter displays. The one-argument constructor sets
 * no content and fills nothing.
 */
package com.gartanor.iseasoftco.framwork.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.task.adapter.TaskDoucumentAdapter;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.MyDocumentDownLoadCacheBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出式文件列表
 */
public class DialogForSelectFile extends Dialog {

    @BindView(R.id.rcv_file)
    RecyclerViewForScrollView rcvFile;

    private Context mContext;
    private List<MyDocumentDownLoadCacheBean> mFileList = new ArrayList<>();

    public DialogForSelectFile(Context context) {
        super(context);
    }

    public DialogForSelectFile(Context context, List<MyDocumentDownLoadCacheBean> list) {
        super(context);
        mContext = context;
        mFileList = list;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Must come before setContentView, and binding must come after it so that rcv_file exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_file);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // A transparent window background, so only the layout's own drawing is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The height here is replaced by the attributes set below.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Window window = getWindow();
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;// 设置整个窗口的大小
        // Example: a display 1920 pixels tall gives a window 1152 pixels tall, anchored to the
        // bottom.
        lp.height = (int) (d.getHeight() * 0.6);// 高度设置为屏幕的0.6
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp); // 将属性设置给窗体;
        setCanceledOnTouchOutside(true);
        // The list only gets an adapter when StringUtil.isNotNull accepts the documents; otherwise
        // it stays empty.
        if (StringUtil.isNotNull(mFileList)) {
            List<CustomSelectPhotoBean> list = new ArrayList<>();
            for (MyDocumentDownLoadCacheBean testBean : mFileList) {
                CustomSelectPhotoBean photoBean = new CustomSelectPhotoBean();
                photoBean.setFName(testBean.getFName());
                photoBean.setFCreateDate(testBean.getFCreateDate());
                photoBean.setFSize(testBean.getFSize());
                // The document's file URL is copied into the row bean's upload URL field.
                photoBean.setUpdataUrl(testBean.getFFileUrl());
                list.add(photoBean);
            }
            TaskDoucumentAdapter adapter = new TaskDoucumentAdapter(mContext);
            adapter.setDatas(list);
            rcvFile.setLayoutManager(new LinearLayoutManager(mContext));
            rcvFile.setAdapter(adapter);
        }
    }

}
