/*
 * Shows a single-choice list of payment methods in an AlertDialog and reports the chosen method's
 * name and number. One shared instance keeps the current dialog, so a call made while that dialog
 * is still showing does nothing. Each accepted call inflates a fresh layout, shows the dialog, and
 * then fills the adapter and installs the click handler through initAdapter. A tap calls the
 * callback and closes the dialog.
 */
package com.gartanor.iseasoftco.framwork.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.carsales.costregister.adapter.CostRegPayTypeSelectAdapter;
import com.gartanor.iseasoftco.app.work.carsales.costregister.model.PayMethodBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 付款方式选择列表弹框
 */
public class DialogWithListForPayTypeUtils {

    RecyclerView rcvList;
    CostRegPayTypeSelectAdapter searchAdapter;
    //弹出框
    AlertDialog.Builder alterDialog;
    AlertDialog showDilog;


    private static DialogWithListForPayTypeUtils instance;

    private List<String> selectedNameList = new ArrayList<>();

    /**
     * Created lazily on the first call without locking; later calls return the same object, and
     * with it the last dialog shown.
     */
    public static DialogWithListForPayTypeUtils getInstance() {
        if (instance == null) {
            instance = new DialogWithListForPayTypeUtils();
        }
        return instance;
    }

    public void showWithListForSearch(Context context,
                                      List<PayMethodBean> data,
                                      EditDialogCallBack callBack) {

        selectedNameList = this.selectedNameList;

        // Prevents stacking a second dialog over one that is still visible.
        if (showDilog != null && showDilog.isShowing()) {
            return;
        }
        alterDialog = new AlertDialog.Builder(context);

        //自定义AlertDialog
        LayoutInflater inflater = LayoutInflater.from(context);
        View myView = inflater.inflate(R.layout.dialog_list_pay_type_single, null, false);
        rcvList = myView.findViewById(R.id.rcv_list);

        alterDialog.setView(myView);
        searchAdapter = new CostRegPayTypeSelectAdapter(context);
        rcvList.setAdapter(searchAdapter);
        rcvList.addItemDecoration(new CustomDividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        rcvList.setLayoutManager(new LinearLayoutManager(context));
        alterDialog.setCancelable(true);
        // The dialog is shown before its data is set; initAdapter fills the list right after.
        showDilog = alterDialog.show();
        initAdapter(context, callBack, data);
    }


    //初始化数据，其实就是初始化adaptet
    private void initAdapter(Context context,
                             EditDialogCallBack callBack,
                             List<PayMethodBean> selectedData) {
        searchAdapter.setDatas(selectedData);
        searchAdapter.setOnOrderReferLister(new CostRegPayTypeSelectAdapter.OnOrderReferLister() {
            @Override
            public void onItemClick(View view, int position) {
                PayMethodBean data = searchAdapter.getItemData(position);

                // callBack is called without a null check, so callers must pass one; the name goes
                // first, then the number.
                callBack.exectEvent(data.getFName(),data.getFNumber());
                showDilog.dismiss();
            }
        });
    }


    public interface EditDialogCallBack {
        void exectEvent(String name,String id);
    }


}
