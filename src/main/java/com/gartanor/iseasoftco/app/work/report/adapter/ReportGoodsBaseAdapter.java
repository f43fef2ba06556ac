package com.gartanor.iseasoftco.app.work.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.report.question.model.UploadReportSingBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 上报页商品行的共同部分: 商品名, 说明(子类给出), 勾选(提交时只提交勾选的行), 删除(子类通知)
 */
public abstract class ReportGoodsBaseAdapter extends BaseEmptyRcvAdapter<UploadReportSingBean.ItemsBean, ReportGoodsBaseAdapter.Holder> {
    public ReportGoodsBaseAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_report_goods;
    }

    /** 行的说明文字 */
    protected abstract String info(UploadReportSingBean.ItemsBean data);

    @Override
    protected void bindView(Holder h, final int position, final UploadReportSingBean.ItemsBean data) {
        h.name.setText(StringUtil.getSafeTxt(data.getFGoodsName()));
        h.info.setText(info(data));
        h.check.setOnCheckedChangeListener(null);
        h.check.setChecked(data.isSelect());
        h.check.setOnCheckedChangeListener((b, c) -> data.setSelect(c));
        h.delete.setOnClickListener(v -> onDelete(position, data));
    }

    protected abstract void onDelete(int position, UploadReportSingBean.ItemsBean data);

    public class Holder extends RcvHolder {
        CheckBox check;
        TextView name, info, delete;

        public Holder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.cb_report_goods);
            name = itemView.findViewById(R.id.tv_report_goods_name);
            info = itemView.findViewById(R.id.tv_report_goods_info);
            delete = itemView.findViewById(R.id.tv_report_goods_delete);
        }
    }
}
