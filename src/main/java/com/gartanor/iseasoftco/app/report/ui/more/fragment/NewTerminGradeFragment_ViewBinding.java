/*
 * Binds five view fields of NewTerminGradeFragment from the given layout by id, and unbind nulls
 * the same five fields. unbind works only once: target is cleared first, so a second call throws
 * IllegalStateException.
 */
package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.gartanor.iseasoftco.R;

public class NewTerminGradeFragment_ViewBinding implements Unbinder {
    private NewTerminGradeFragment target;

    public NewTerminGradeFragment_ViewBinding(NewTerminGradeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view is not of
        // the requested class, so all five views must exist in the inflated layout.
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.pic_chart, "field 'pieChart'", PieChart.class);
        target.tvChartTitle = Utils.findRequiredViewAsType(source, R.id.tv_chart_title, "field 'tvChartTitle'", TextView.class);
        target.tvChartPercent = Utils.findRequiredViewAsType(source, R.id.tv_chart_percent, "field 'tvChartPercent'", TextView.class);
        target.llShowCount = Utils.findRequiredViewAsType(source, R.id.ll_show_count, "field 'llShowCount'", LinearLayout.class);
        target.rcv_grade = Utils.findRequiredViewAsType(source, R.id.rcv_grade, "field 'rcv_grade'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewTerminGradeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pieChart = null;
        target.tvChartTitle = null;
        target.tvChartPercent = null;
        target.llShowCount = null;
        target.rcv_grade = null;
    }
}
