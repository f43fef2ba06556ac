package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.fragment.CheckInMonthSummaryFragment;
import com.gartanor.iseasoftco.app.report.ui.more.model.TestData;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.CustomHScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤月汇总表格: 左侧姓名固定, 右侧各列随表头的横向滚动一起滚动
 */
public class ListViewAdapter extends BaseAdapter {
    private final Context mContext;
    private final CheckInMonthSummaryFragment fragment;
    private final List<CustomHScrollView> rowScrolls = new ArrayList<>();
    private List<TestData> mData = new ArrayList<>();
    private int scrollX;

    public ListViewAdapter(Context context, CheckInMonthSummaryFragment fragment, RelativeLayout head) {
        this.mContext = context;
        this.fragment = fragment;
        CustomHScrollView headScroll = head.findViewById(R.id.h_scrollView);
        if (headScroll != null) {
            headScroll.setOnScrollChangedListener(new CustomHScrollView.OnScrollChangedListener() {
                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt) {
                    scrollX = l;
                    for (CustomHScrollView row : rowScrolls) {
                        row.scrollTo(l, 0);
                    }
                }
            });
        }
    }

    public void setData(List<TestData> data) {
        mData = data == null ? new ArrayList<TestData>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_checkin_month_row, parent, false);
            CustomHScrollView scroll = convertView.findViewById(R.id.h_scrollView);
            rowScrolls.add(scroll);
        }
        final CustomHScrollView scroll = convertView.findViewById(R.id.h_scrollView);
        scroll.post(new Runnable() {
            @Override
            public void run() {
                scroll.scrollTo(scrollX, 0);
            }
        });
        TestData d = mData.get(position);
        String[] texts = {d.getText2(), d.getText3(), d.getText4(), d.getText5(), d.getText6(), d.getText7(), d.getText8(), d.getText9()};
        ((TextView) convertView.findViewById(R.id.tv_month_name)).setText(StringUtil.getSafeTxt(d.getText1()));
        int[] ids = {R.id.tv_month_col2, R.id.tv_month_col3, R.id.tv_month_col4, R.id.tv_month_col5,
                R.id.tv_month_col6, R.id.tv_month_col7, R.id.tv_month_col8, R.id.tv_month_col9};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) convertView.findViewById(ids[i])).setText(StringUtil.getSafeTxt(texts[i], "0"));
        }
        return convertView;
    }
}
