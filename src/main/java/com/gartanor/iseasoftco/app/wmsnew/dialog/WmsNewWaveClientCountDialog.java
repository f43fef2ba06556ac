/*
 * Shows a full-screen dialog holding a vertical list of WmsNewWaveClientCountBean rows with
 * dividers between them. The constructor builds the window and binds the RecyclerView. Rows reach
 * the list adapter only through setmDatas, which stores the list and passes it on; the list given
 * to the constructor is only stored.
 */
package com.gartanor.iseasoftco.app.wmsnew.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.LinkOrderBean;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewWaveClientCountBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;

import java.util.List;

public class WmsNewWaveClientCountDialog extends Dialog {

    /**
     * Filled by ButterKnife.bind in initView; null before that call.
     */
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;

    private EditDialogCallBack onConfirmListener;

    private DialogWaveClientCountAdapter searchAdapter;
    private List<WmsNewWaveClientCountBean> mDatas;
    private Context context;

    public WmsNewWaveClientCountDialog(Context context, List<WmsNewWaveClientCountBean> list) {
        super(context, R.style.dialogC);
        this.context = context;
        this.mDatas = list;
        initView();
        // Runs after initView, so the back key can close the dialog.
        setCancelable(true);//允许返回键
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    private void initView() {

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); // 隐藏输入键盘
        searchAdapter = new DialogWaveClientCountAdapter(context);


        Window dialogWindow = getWindow();
        //获得窗体对象
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Requested before the content view is set, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);//  触摸其他位置是否可以返回
        LayoutInflater mLayoutInflater = getLayoutInflater();
        View view = mLayoutInflater.inflate(R.layout.dialog_link_order, null);
        // Binding the inflated view before setContentView lets rcvList be configured right after.
        ButterKnife.bind(this, view);
        setContentView(view);
        searchAdapter = new DialogWaveClientCountAdapter(context);
        // The adapter starts with no rows here; setmDatas fills it later.
        rcvList.setAdapter(searchAdapter);
        final LinearLayoutManager manager = new LinearLayoutManager(context);
        rcvList.addItemDecoration(new CustomDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rcvList.setLayoutManager(manager);
    }

    public void setData() {

    }


    /**
     * Returns the stored list itself, not a copy.
     */
    public List<WmsNewWaveClientCountBean> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<WmsNewWaveClientCountBean> mDatas) {
        this.mDatas = mDatas;
        // searchAdapter is created in initView during construction, so this can be called at any
        // time after the dialog exists.
        searchAdapter.setDatas(mDatas);
    }

    public void setOnConfirmListener(EditDialogCallBack onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface EditDialogCallBack {
        void exectEvent(LinkOrderBean orderbean);
    }

}
