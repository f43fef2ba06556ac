package com.gartanor.iseasoftco.framwork.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可搜索的单选列表弹框: 上面输入框按包含关系过滤, 点一行回调 exectEvent(名称, 对应 id) 并关闭.
 * data 与 datas_id 按下标一一对应.
 */
public class DialogWithListForSearchUtils {
    private static DialogWithListForSearchUtils instance;
    private AlertDialog showDialog;

    public static DialogWithListForSearchUtils getInstance() {
        if (instance == null) {
            instance = new DialogWithListForSearchUtils();
        }
        return instance;
    }

    public void showWithListForSearch(Context context, List<String> data, List<String> datas_id, EditDialogCallBack callBack) {
        if (showDialog != null && showDialog.isShowing()) {
            return;
        }
        final List<String> names = new ArrayList<>(data == null ? new ArrayList<String>() : data);
        final List<String> ids = new ArrayList<>(datas_id == null ? new ArrayList<String>() : datas_id);
        final List<String> shownNames = new ArrayList<>(names);
        final List<String> shownIds = new ArrayList<>(ids);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText etSearch = new EditText(context);
        etSearch.setHint("请输入关键字搜索");
        root.addView(etSearch);
        ListView listView = new ListView(context);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, shownNames);
        listView.setAdapter(adapter);
        root.addView(listView);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String q = s.toString();
                shownNames.clear();
                shownIds.clear();
                for (int i = 0; i < names.size(); i++) {
                    if (q.isEmpty() || names.get(i).contains(q)) {
                        shownNames.add(names.get(i));
                        shownIds.add(i < ids.size() ? ids.get(i) : "");
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (callBack != null) callBack.exectEvent(shownNames.get(position), shownIds.get(position));
            showDialog.dismiss();
        });
        showDialog = new AlertDialog.Builder(context).setView(root).setCancelable(true).create();
        showDialog.show();
    }

    public interface EditDialogCallBack {
        void exectEvent(String text, String textId);
    }
}
