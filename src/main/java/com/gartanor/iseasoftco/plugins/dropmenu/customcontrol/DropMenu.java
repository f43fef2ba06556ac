package com.gartanor.iseasoftco.plugins.dropmenu.customcontrol;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选栏上的下拉菜单: 标题 + 箭头, 点击在下方弹出选项列表; 选中后标题改为该项并回调
 * DropMenuClickInterface.dropMenuItemClick(下标, 0). 标题取布局的 android:text.
 */
public class DropMenu extends LinearLayout {
    protected TextView tvTitle;
    protected ImageView ivArrow;
    private List<String> dataSouece = new ArrayList<>();
    private DropMenuClickInterface dropMenuClickInterface;
    private int downArrowId = R.drawable.arrow_down;
    private int upArrowId = 0;
    private PopupWindow popupWindow;
    private int selectPosition = -1;

    public DropMenu(Context context) {
        this(context, null);
    }

    public DropMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        tvTitle = new TextView(context);
        tvTitle.setSingleLine(true);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(14);
        if (attrs != null) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence t = a.getText(0);
            a.recycle();
            if (t != null) tvTitle.setText(t);
        }
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ivArrow = new ImageView(context);
        ivArrow.setImageResource(downArrowId);
        LayoutParams lp = new LayoutParams(pad * 2, pad * 2);
        lp.leftMargin = pad / 2;
        addView(ivArrow, lp);
        setOnClickListener(v -> showDrop());
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTitleText(String title) {
        tvTitle.setText(title == null ? "" : title);
    }

    public String getTitleText() {
        return tvTitle.getText().toString();
    }

    public void setDataSouece(List<String> data) {
        dataSouece = data == null ? new ArrayList<String>() : data;
    }

    public List<String> getDataSouece() {
        return dataSouece;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setDropMenuClickInterface(DropMenuClickInterface dropMenuClickInterface) {
        this.dropMenuClickInterface = dropMenuClickInterface;
    }

    public void setDownArrowIcon(int resId) {
        downArrowId = resId;
        ivArrow.setImageResource(resId);
    }

    public void setUpArrowId(int resId) {
        upArrowId = resId;
    }

    private void setArrowUp(boolean up) {
        if (up && upArrowId != 0) {
            ivArrow.setImageResource(upArrowId);
            ivArrow.setRotation(0);
        } else {
            ivArrow.setImageResource(downArrowId);
            ivArrow.setRotation(up ? 180 : 0);
        }
    }

    /** 弹出选项列表 */
    public void showDrop() {
        if (dataSouece.isEmpty()) return;
        ListView listView = new ListView(getContext());
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, dataSouece));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            popupWindow.dismiss();
            onItemSelected(position);
        });
        popupWindow = new PopupWindow(listView, getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> setArrowUp(false));
        setArrowUp(true);
        popupWindow.showAsDropDown(this);
    }

    /** 选中第 position 项 (与点选相同: 改标题并回调) */
    public void onItemSelected(int position) {
        if (position < 0 || position >= dataSouece.size()) return;
        selectPosition = position;
        setTitleText(dataSouece.get(position));
        if (dropMenuClickInterface != null) dropMenuClickInterface.dropMenuItemClick(position, 0);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (isShowing()) popupWindow.dismiss();
    }
}
