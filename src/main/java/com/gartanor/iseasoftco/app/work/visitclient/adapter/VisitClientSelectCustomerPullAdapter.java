package com.gartanor.iseasoftco.app.work.visitclient.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.assistvisit.model.AssistVisitSurrondBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择拜访客户的列表: 每行一个可勾选的客户 (名称、距离、地址、联系人, 上次拜访时间).
 * 今天已在计划里的客户 (visitRadio 为 false) 不能再选; 全选状态变化通过 OnSecletLister 告诉界面
 */
public class VisitClientSelectCustomerPullAdapter extends BaseEmptyRcvAdapter<AssistVisitSurrondBean, RcvHolder> {
    private LocationInfoBean mLocation;
    private OnSecletLister onSecletLister;

    /** 可选的行是否已全部选中 */
    public interface OnSecletLister {
        void onSelect(boolean isAll);
    }

    public VisitClientSelectCustomerPullAdapter(Context context, List<AssistVisitSurrondBean> datas) {
        super(context);
        this.datas = datas;
    }

    public void setLocationPositon(LocationInfoBean location) {
        mLocation = location;
    }

    public void setOnSecletLister(OnSecletLister onSecletLister) {
        this.onSecletLister = onSecletLister;
    }

    /** 全部可选的行设为选中 / 不选中 */
    public void setAllSingRadioSelect(boolean select) {
        if (datas == null) return;
        for (AssistVisitSurrondBean bean : datas) {
            bean.setSelect(select && bean.isVisitRadio());
        }
    }

    /** 已选中的客户 */
    public List<AssistVisitSurrondBean> getSingleRadioSelect() {
        List<AssistVisitSurrondBean> selected = new ArrayList<>();
        if (datas != null) for (AssistVisitSurrondBean bean : datas) {
            if (bean.isSelect()) selected.add(bean);
        }
        return selected;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_visit_client_select_customer;
    }

    @Override
    protected void bindView(RcvHolder holder, int position, final AssistVisitSurrondBean data) {
        final CheckBox check = holder.getView(R.id.cb_visit_select_customer);
        ((TextView) holder.getView(R.id.tv_visit_select_customer_name)).setText(StringUtil.getSafeTxt(data.getFRealName())
                + (StringUtil.isNotNull(data.getFGradeName()) ? "  [" + data.getFGradeName() + "]" : ""));
        ((TextView) holder.getView(R.id.tv_visit_select_customer_distance)).setText(distanceText(data));
        String sub = StringUtil.getSafeTxt(data.getFAddress(), "暂无地址") + "\n" + StringUtil.getSafeTxt(data.getFContactMan())
                + " " + StringUtil.getSafeTxt(data.getFTelPhone());
        sub += data.isVisitRadio() ? (StringUtil.isNotNull(data.getFlastVisitDateTime()) ? "\n上次拜访: " + data.getFlastVisitDateTime().replace('T', ' ') : "\n未拜访过")
                : "\n今天已在拜访计划中";
        ((TextView) holder.getView(R.id.tv_visit_select_customer_sub)).setText(sub);
        check.setOnCheckedChangeListener(null);
        check.setEnabled(data.isVisitRadio());
        check.setChecked(data.isSelect());
        check.setOnCheckedChangeListener((button, isChecked) -> {
            data.setSelect(isChecked);
            notifyAllState();
        });
        holder.itemView.setOnClickListener(v -> {
            if (data.isVisitRadio()) check.setChecked(!check.isChecked());
        });
    }

    private void notifyAllState() {
        if (onSecletLister == null || datas == null) return;
        boolean all = false;
        for (AssistVisitSurrondBean bean : datas) {
            if (!bean.isVisitRadio()) continue;
            if (!bean.isSelect()) {
                all = false;
                break;
            }
            all = true;
        }
        onSecletLister.onSelect(all);
    }

    /** 客户与当前位置的直线距离; 没有坐标时用服务器给的距离 */
    private String distanceText(AssistVisitSurrondBean data) {
        double meters = data.getFDistance();
        try {
            double lat = Double.parseDouble(StringUtil.getSafeTxt(data.getFLat(), "0"));
            double lng = Double.parseDouble(StringUtil.getSafeTxt(data.getFLng(), "0"));
            if (mLocation != null && lat != 0 && lng != 0 && mLocation.getLat() != 0 && mLocation.getLng() != 0) {
                meters = distance(lat, lng, mLocation.getLat(), mLocation.getLng());
            }
        } catch (NumberFormatException ignored) {
        }
        if (meters <= 0) return "";
        return meters >= 1000 ? String.format("%.1f公里", meters / 1000) : Math.round(meters) + "米";
    }

    /** 两点间的球面距离 (米) */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
