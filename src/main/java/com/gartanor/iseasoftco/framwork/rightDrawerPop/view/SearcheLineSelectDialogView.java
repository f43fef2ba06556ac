/*
 * Provides a filter row that offers a fixed set of choices in a plain AlertDialog. Callers supply
 * the choices through a setShowList overload, either as a map from shown label to id or as two
 * parallel lists; a non-empty map takes priority over the lists. Picking an entry stores the label
 * and its id as a new SearchPopBean through setValue, then reports the id to mOnSecletLister if
 * one is set.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;

import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  搜索选择器  选中
 */
public class SearcheLineSelectDialogView extends BaseSearcheLineSelectView {

    /**
     * Shown labels and their ids. Both are read by index, so the two lists must have the same
     * size.
     */
    private List<String> listValue;
    private List<String> listValueId;
    private ArrayAdapter adapter; // 所有弹框都使用的是同一个对象
    private Map<String,String> listMap = new HashMap<>();
    public OnSecletLister mOnSecletLister;

    public SearcheLineSelectDialogView(Context context) {
        super(context);
    }

    public SearcheLineSelectDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearcheLineSelectDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Writes to the title view field held by the base class.
     */
    public void setTitle(String title) {
        tvLineSelectTitle.setText(StringUtil.getSafeTxt(title, ""));
    }


    @Override
    @OnClick({R.id.tv_line_select_title, R.id.tv_line_select_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_line_select_title:
                break;
            case R.id.tv_line_select_content:
                if (onSearchLineSecletLister != null) {
                    onSearchLineSecletLister.onSelect(view);
                }else {
                    showListDialog();
                }
                break;
        }
    }

    /**
     * Replaces the whole map. Passing null or an empty map makes showListDialog fall back to the
     * lists.
     */
    public void setShowList(Map<String, String> listMap) {
        this.listMap = listMap;
    }

    public void setShowList(List<String> list ,List<String>listId){
        this.listValue = list;
        this.listValueId = listId;
    }

    public void setShowList(List<String> list ,List<String>listId,OnSecletLister mOnSecletLister) {
        this.listValue = list;
        this.listValueId = listId;
        this.mOnSecletLister = mOnSecletLister;
    }

    public void showListDialog() {
        String[] data;       // 构建数据源
        String[] dataTypeId; // 构建数据源
        int i = 0;
        if (listMap != null && !listMap.isEmpty()) {
            data = new String[listMap.size()];
            dataTypeId = new String[listMap.size()];
            // HashMap iteration order is unspecified, so entries appear in the map's own order.
            // Each key and its value land at the same index i.
            for (Map.Entry<String,String> entry:listMap.entrySet()) {
                data[i] = entry.getKey();
                dataTypeId[i] = entry.getValue();
                i++;
            }
            adapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, data);
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                // 实现选择对话框
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The listener reads the adapter field at click time, when it holds the
                    // adapter built by the latest call; which indexes both that adapter and
                    // dataTypeId.
                    String value = (String) adapter.getItem(which);
                    String typeId = dataTypeId[which];
                    setValue(new SearchPopBean<>(value,typeId));
                    if (mOnSecletLister != null){
                        mOnSecletLister.onSelect(typeId);
                    }
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }else {
            if (listValue !=null && !listValue.isEmpty() &&  listValueId !=null && !listValueId.isEmpty()) {
                // Unequal sizes would pair labels with the wrong ids, so only a toast is shown.
                // For example, 3 labels with 2 ids open no dialog.
                if (listValue.size() != listValueId.size()) {
                    ToastUtils.showShort("数据有误！");
                    return;
                }
                data = new String[listValue.size()];
                dataTypeId = new String[listValue.size()];
                for (String data01 : listValue) {
                    data[i] = data01;
                    // Pairs label i with id i. With labels [A, B] and ids [1, 2], tapping the
                    // second row sets value B with id 2 and reports 2.
                    dataTypeId[i] = listValueId.get(i);
                    i++;
                }
                adapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, data);
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    // 实现选择对话框
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String value = (String) adapter.getItem(which);
                        String typeId = dataTypeId[which];
                        setValue(new SearchPopBean<>(value, typeId));
                        if (mOnSecletLister != null) {
                            mOnSecletLister.onSelect(typeId);
                        }
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }else {
                // Reached when the map is null or empty and either list is null or empty.
                ToastUtils.showShort("无可用选择,请重试!");
            }
        }
    }

    public void setOnSecletLister(OnSecletLister onSecletLister) {
        mOnSecletLister = onSecletLister;
    }

    public interface OnSecletLister{
        void onSelect(String typeId);
    }


}
