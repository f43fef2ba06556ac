/*
 * Shows a full-screen list of link orders and reports the one the user taps. The constructor
 * builds the window, binds the inflated layout with ButterKnife and attaches an empty adapter.
 * initAdapter then supplies the orders and installs the click handler, so it has to be called
 * before taps can do anything. A tap passes the chosen order to the optional EditDialogCallBack
 * and closes the dialog.
 */
package com.gartanor.iseasoftco.framwork.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.LinkOrderBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;

import java.util.List;

/**
 * 带有数据列表的Dialog
 */
public class DialogWithListForLinkUtils extends Dialog {

    private Context context;

    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    private DialogListForLinkAdapter searchAdapter;

    private EditDialogCallBack onConfirmListener;

    public DialogWithListForLinkUtils(@NonNull Context context) {
        super(context, R.style.dialogC);
        this.context = context;
        initView();
        // The back key closes the dialog, and initView also lets a touch outside close it.
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initView() {
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        searchAdapter = new DialogListForLinkAdapter(context);
        Window window = getWindow();
        // Requested before the setContentView call further down, which the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);


        View dialogView = getLayoutInflater().inflate(R.layout.dialog_link_order, null);
        // Binding against the inflated view before it becomes the content makes rcvList ready for
        // the adapter lines below.
        ButterKnife.bind(this, dialogView);
        setContentView(dialogView);


        rcvList.setAdapter(searchAdapter);
        rcvList.setLayoutManager(new LinearLayoutManager(context));
    }

    //初始化数据，其实就是初始化adaptet
    public void initAdapter(Context context, List<LinkOrderBean> datas) {
        if (searchAdapter == null) {
            searchAdapter = new DialogListForLinkAdapter(context);
            rcvList.setAdapter(searchAdapter);
            rcvList.setLayoutManager(new LinearLayoutManager(context));
        }
        searchAdapter.setDatas(datas);
        searchAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (onConfirmListener != null) {
                    // position indexes the datas list passed to this call, so it must be the same
                    // list the adapter shows.
                    onConfirmListener.exectEvent(datas.get(position));
                }
                dismiss();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    public void setOnConfirmListener(EditDialogCallBack onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface EditDialogCallBack {
        void exectEvent(LinkOrderBean linkOrderBean);
    }


}
