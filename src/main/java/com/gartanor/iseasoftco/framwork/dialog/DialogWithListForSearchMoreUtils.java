/*
 * Shows a searchable multi-select list of names in an AlertDialog and returns the chosen names and
 * their ids as comma-joined strings. data and datas_id are parallel lists: the id at index i
 * belongs to the name at index i. A shared instance keeps the current dialog and ignores calls
 * while it is showing. Each accepted call builds a fresh view, wires the search box to searcheList
 * and fills the adapter through initAdapter. Ticked names live in the caller's selectedNameList,
 * which the adapter edits directly; the select button turns them into the result and closes the
 * dialog.
 */
package com.gartanor.iseasoftco.framwork.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 可搜索的多选列表弹框
 */
public class DialogWithListForSearchMoreUtils {
    EditText etSearch;
    RecyclerView rcvList;
    Button btn_select;
    DialogListSearchMoreAdapter searchAdapter;
    //弹出框
    AlertDialog.Builder alterDialog;
    AlertDialog showDilog;


    private static DialogWithListForSearchMoreUtils instance;
    public static DialogWithListForSearchMoreUtils getInstance() {
        if (instance == null) {
            instance = new DialogWithListForSearchMoreUtils();
        }
        return instance;
    }
    /**
     * Holds the caller's list by reference; initAdapter hands this same object to the adapter
     * every time.
     */
    private List<String>selectedNameList=new ArrayList<>();
    public void showWithListForSearch(Context context, List<String> data,List<String> datas_id,List<String> selectedNameList, EditDialogCallBack callBack) {

        this.selectedNameList=selectedNameList;
        if (showDilog != null && showDilog.isShowing()) {
            return;
        }
        alterDialog = new AlertDialog.Builder(context);

        //自定义AlertDialog
        LayoutInflater inflater = LayoutInflater.from(context);
        View myView = inflater.inflate(R.layout.dialog_list_search_more, null, false);
        etSearch = myView.findViewById(R.id.et_search);
        rcvList = myView.findViewById(R.id.rcv_list);
        btn_select=myView.findViewById(R.id.btn_select);
        alterDialog.setView(myView);
        searchAdapter = new DialogListSearchMoreAdapter(context);
        rcvList.setAdapter(searchAdapter);
        rcvList.addItemDecoration(new CustomDividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        rcvList.setLayoutManager(new LinearLayoutManager(context));
        alterDialog.setCancelable(true);
        showDilog = alterDialog.show();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters again from the full lists captured by this call, not from the
                // previous result.
                searcheList(context, callBack, etSearch.getText().toString(), data,datas_id);
            }
        });
        initAdapter(context, callBack, data,datas_id);
        btn_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 String names="",ids="";
                 // Ticked names are looked up in the full data rather than the filtered view, so
                 // names ticked before or during a search all count.
                 for (String value:searchAdapter.getSelectList()){
                     for (String  selectValue:data){
                          if (selectValue.equals(value)){
                              // Each match appends the id at the name's index plus a comma; e.g.
                              // ticking B then C with data A,B,C and ids 1,2,3 builds names B,C,
                              // and ids 2,3, before trimming.
                              ids+=datas_id.get(data.indexOf(value))+",";
                              names+=value+",";
                          }
                     }
                 }
                 // Trims the trailing comma from both strings, turning B,C, into B,C; if nothing
                 // was ticked, the callback receives the strings unchanged.
                 if (StringUtil.isNotNull(names)){
                     ids=ids.substring(0,ids.length()-1);
                     names=names.substring(0,names.length()-1);
                 }
                 callBack.exectEvent(names,ids);
                 showDilog.dismiss();
            }
        });
    }


    /**
     * 数据查询
     *
     * @param queryName
     */
    private void searcheList(Context context,
                             EditDialogCallBack callBack,
                             String queryName,
                             List<String> datas,
                             List<String> datas_id) {
        // Matching is a case-sensitive substring test through String.contains; e.g. the query an
        // matches Bank and Loan but not ANT.
        if (StringUtil.isNotNull(queryName)) {
            List<String> data = new ArrayList<>();
            List<String> datas_id_new = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).contains(queryName)) {//找到当前数据
                    data.add(datas.get(i));//更新数据
                    // The ids are copied alongside so the filtered lists stay parallel.
                    datas_id_new.add(datas_id.get(i));
                }
            }
            initAdapter(context, callBack, data,datas_id_new);

        } else {//如果queryName为空，则直接显示全部数据
            initAdapter(context, callBack, datas,datas_id);
        }
    }


    //初始化数据，其实就是初始化adaptet
    private void initAdapter(Context context,
                             EditDialogCallBack callBack,
                             List<String> selectedData, List<String> datas_id) {
        searchAdapter.setDatas(selectedData);
        // Item clicks do nothing here; ticking is handled by the row listener set in the adapter's
        // bindView.
        searchAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // Re-attaching the same list after every refill keeps the ticks across searches.
        searchAdapter.setSelectList(selectedNameList);
    }

    public interface EditDialogCallBack {
        /**
         * text is the comma-joined names, and textId holds the matching ids in the same order.
         */
        void exectEvent(String text, String textId);
    }


}
