/*
 * Fills the rows of a client list, one ClientBeanNew.ListBean per row. bindView sets a GPS marker,
 * a grade badge coloured from the bean, the name and address, and an order button whose visibility
 * and launch extras depend on the sale-order flag, the saved bill type and role privileges. The
 * current sort type picks which date or distance line appears, or, for NAME, a
 * time-since-last-visit and time-since-last-order summary. The visit and collection buttons open
 * other screens with beans built from the row. setCurrClientSortType only changes the field, so
 * rows already on screen keep their old text until they are bound again.
 */
package com.gartanor.iseasoftco.app.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.order.ClientStockBuyActivity;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean;
import com.gartanor.iseasoftco.app.work.carsales.costregister.CostRegisterActivity;
import com.gartanor.iseasoftco.app.work.carsales.costregister.model.CostRegisteInforBean;
import com.gartanor.iseasoftco.app.work.carsales.shopsales.CarSlesShopSalesTaskActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitPlanBean;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;

public class ClientFragmentAdapter extends BaseEmptyRcvAdapter<ClientBeanNew.ListBean, ClientFragmentAdapter.MyHolder> {
    /**
     * Starts as NAME, so a fresh adapter shows the since-last summary and hides the sort line
     * until another type is set.
     */
    private ClientSortType currClientSortType = ClientSortType.NAME;

    public ClientFragmentAdapter(Context context) {
        super(context);

    }

    public void setCurrClientSortType(ClientSortType currClientSortType) {
        this.currClientSortType = currClientSortType;
    }

    @Override
    protected void bindView(MyHolder holder, int position, ClientBeanNew.ListBean data) {
        // The marker shows only when both coordinates are nonzero; a latitude of 0 with any
        // longitude counts as no location.
        if (FloatUtils.toFloat(data.getFLat()) != 0f && FloatUtils.toFloat(data.getFLng()) != 0f) {
            holder.iv_client_is_gps.setVisibility(View.VISIBLE);
        } else {
            holder.iv_client_is_gps.setVisibility(View.GONE);
        }
        // The badge holds at most two characters, so a four-character grade name keeps only its
        // first two, while shorter names and null pass through unchanged.
        String mFClientVipType = data.getFGradeName();
        if (StringUtil.isNotNull(mFClientVipType) && mFClientVipType.length() > 2) {
            mFClientVipType = mFClientVipType.substring(0, 2);
        }
        holder.mTvClientVipType.setText(StringUtil.isNotNull(mFClientVipType) ? mFClientVipType : "");
        // The background is reset on every bind because rows are recycled. mutate gives this row's
        // drawable its own state, so setColor does not recolour other rows sharing the resource.
        holder.mTvClientVipType.setBackgroundResource(R.drawable.shape_text_circle_green_bg);
        // The cast assumes the shape resource is a GradientDrawable, and parseColor throws on
        // malformed colour text. The catch keeps the resource's own colour in either case; #2a8cef
        // is the fallback passed to getSafeTxt.
        try {
            ((GradientDrawable) holder.mTvClientVipType.getBackground().mutate()).setColor(Color.parseColor(StringUtil.getSafeTxt(data.getFColor(), "#2a8cef")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.mTvClientName.setText(StringUtil.isNotNull(data.getFRealName()) ? (data.getFRealName() + "") : "");
        holder.mTvClientAddress.setText(StringUtil.isNotNull(data.getFAddress()) ? (data.getFAddress() + "") : "暂无地址");

        // With bill type "203", privilege 501032 decides the button and the click opens the
        // delivery form with title and type 1 extras, whatever the sale-order flag. Otherwise only
        // rows flagged 1 show it, gated by 501022.
        if (1 == data.getFIsSaleOrder()) {
            if (StringUtil.getSafeTxt(PreferencesConfig.app_salebilltype.get()).equals("203")) {
                if (StringUtil.isExistRolesPrivileges("501032")) {
                    holder.mTvClientOrder.setVisibility(View.VISIBLE);
                } else {
                    holder.mTvClientOrder.setVisibility(View.GONE);
                }
                // The listener is set even when the button is hidden, so a later rebind that shows
                // it already has the right row's data.
                holder.mTvClientOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ClientStockBuyActivity.class);
                        GoodsCommitBean goodsCommitBean = new GoodsCommitBean();
                        // Concatenating with an empty string turns a null getter result into the
                        // text "null".
                        goodsCommitBean.setClientId(data.getFUserId() + "");
                        goodsCommitBean.setClientName(data.getFRealName() + "");
                        goodsCommitBean.setClient(true);
                        goodsCommitBean.setAddress(data.getFAddress() + "");
                        goodsCommitBean.setContactMan(data.getFContactMan() + "");
                        goodsCommitBean.setTelPhone(data.getFTelPhone() + "");
                        goodsCommitBean.setRealName(data.getFRealName() + "");
                        goodsCommitBean.setFguid(data.getFGuid() + "");
                        goodsCommitBean.setFDefaultStockName(data.getFDefaultStockName() + "");
                        goodsCommitBean.setFDefaultStockID(data.getFDefaultStockID() + "");
                        intent.putExtra("orderClientBean", goodsCommitBean);
                        intent.putExtra("title", "新增发货单");
                        // The title and type extras are sent only in the "203" branches; this
                        // branch and the one below differ only in these and in the privilege code.
                        intent.putExtra("type", 1);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                if (StringUtil.isExistRolesPrivileges("501022")) {
                    holder.mTvClientOrder.setVisibility(View.VISIBLE);
                } else {
                    holder.mTvClientOrder.setVisibility(View.GONE);
                }
                holder.mTvClientOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ClientStockBuyActivity.class);
                        GoodsCommitBean goodsCommitBean = new GoodsCommitBean();
                        goodsCommitBean.setClientId(data.getFUserId() + "");
                        goodsCommitBean.setClientName(data.getFRealName() + "");
                        goodsCommitBean.setClient(true);
                        goodsCommitBean.setAddress(data.getFAddress() + "");
                        goodsCommitBean.setContactMan(data.getFContactMan() + "");
                        goodsCommitBean.setTelPhone(data.getFTelPhone() + "");
                        goodsCommitBean.setRealName(data.getFRealName() + "");
                        goodsCommitBean.setFguid(data.getFGuid() + "");
                        goodsCommitBean.setFDefaultStockName(data.getFDefaultStockName() + "");
                        goodsCommitBean.setFDefaultStockID(data.getFDefaultStockID() + "");
                        intent.putExtra("orderClientBean", goodsCommitBean);
                        // Without title and type extras, ClientStockBuyActivity receives only the
                        // client bean.
                        mContext.startActivity(intent);
                    }
                });
            }
        } else {
            if (StringUtil.getSafeTxt(PreferencesConfig.app_salebilltype.get()).equals("203")) {
                if (StringUtil.isExistRolesPrivileges("501032")) {
                    holder.mTvClientOrder.setVisibility(View.VISIBLE);
                } else {
                    holder.mTvClientOrder.setVisibility(View.GONE);
                }
                holder.mTvClientOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ClientStockBuyActivity.class);
                        GoodsCommitBean goodsCommitBean = new GoodsCommitBean();
                        goodsCommitBean.setClientId(data.getFUserId() + "");
                        goodsCommitBean.setClientName(data.getFRealName() + "");
                        goodsCommitBean.setClient(true);
                        goodsCommitBean.setAddress(data.getFAddress() + "");
                        goodsCommitBean.setContactMan(data.getFContactMan() + "");
                        goodsCommitBean.setTelPhone(data.getFTelPhone() + "");
                        goodsCommitBean.setRealName(data.getFRealName() + "");
                        goodsCommitBean.setFguid(data.getFGuid() + "");
                        goodsCommitBean.setFDefaultStockName(data.getFDefaultStockName() + "");
                        goodsCommitBean.setFDefaultStockID(data.getFDefaultStockID() + "");
                        intent.putExtra("orderClientBean", goodsCommitBean);
                        intent.putExtra("title", "新增发货单");
                        intent.putExtra("type", 1);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                // A row without the sale-order flag under any other bill type never shows the
                // order button.
                holder.mTvClientOrder.setVisibility(View.GONE);
            }
        }

        //排序时间
        if (currClientSortType == ClientSortType.ORDER_TIME) {
            // Each time-based sort shows its own label and the matching date passed through
            // getFmtWithT. A row missing that date hides the whole line rather than showing an
            // empty value.
            if (StringUtil.isNotNull(data.getFLastOrderDateTime())) {
                holder.ll_client_sort.setVisibility(View.VISIBLE);
                holder.tv_client_sort_name.setText("最近下单:");
                holder.tv_client_sort_content.setText(TimeUtils.getFmtWithT(data.getFLastOrderDateTime()));
            } else {
                holder.ll_client_sort.setVisibility(View.GONE);
            }
        } else if (currClientSortType == ClientSortType.VISIT_TIME) {
            if (StringUtil.isNotNull(data.getFLastVisitDateTime())) {
                holder.ll_client_sort.setVisibility(View.VISIBLE);
                holder.tv_client_sort_name.setText("最近拜访:");
                holder.tv_client_sort_content.setText(TimeUtils.getFmtWithT(data.getFLastVisitDateTime()));
            } else {
                holder.ll_client_sort.setVisibility(View.GONE);
            }
        } else if (currClientSortType == ClientSortType.CREAT_TIME) {
            if (StringUtil.isNotNull(data.getFCreateDate())) {
                holder.ll_client_sort.setVisibility(View.VISIBLE);
                holder.tv_client_sort_name.setText("创建日期:");
                holder.tv_client_sort_content.setText(TimeUtils.getFmtWithT(data.getFCreateDate()));
            } else {
                holder.ll_client_sort.setVisibility(View.GONE);
            }
        } else if (currClientSortType == ClientSortType.DISTANCE_CURRENT) {
            if (StringUtil.isNotNull(data.getFDistance())) {
                holder.ll_client_sort.setVisibility(View.VISIBLE);
                holder.tv_client_sort_name.setText("距当前位置:");

                // The distance is read as metres; parseDouble throws NumberFormatException on
                // non-numeric text, and nothing here catches it.
                double tmpDE = Double.parseDouble(data.getFDistance());
                String strV;
                // For example, 1534 becomes 1.534, formatted by getFmtRetainTowMicrometer with the
                // kilometre unit, while 736.6 is rounded to 737 with the metre unit.
                if (tmpDE >= 1000) {
                    strV = String.format("%s千米", StringUtil.getFmtRetainTowMicrometer(tmpDE / 1000 + ""));
                } else {
                    strV = String.format("%s米", Math.round(tmpDE));
                }
                holder.tv_client_sort_content.setText(StringUtil.getSafeTxt(strV));
            } else {
                holder.ll_client_sort.setVisibility(View.GONE);
            }
        } else {
            // Under NAME sort the line is hidden, since the summary below takes its place.
            holder.ll_client_sort.setVisibility(View.GONE);
        }

        //未下单和未拜访时间提示
        if (currClientSortType == ClientSortType.NAME) {
            holder.tv_client_show_content.setVisibility(View.VISIBLE);

            String t1 = "";
            if (StringUtil.isNotNull(data.getFLastOrderDateTime())) {
                // The elapsed time is in milliseconds. For example, 90,000,000 gives day 1 and
                // hour 1, and the text shows only "1 day" because hours are dropped once day is
                // nonzero. 3,700,000 gives day 0 and hour 1, and anything under 3,600,000 reads as
                // ordered recently.
                long lastorderTime = TimeUtils.parseStringToLonlong(TimeUtils.getFmtWithT(data.getFLastOrderDateTime()));
                long lastTime = TimeUtils.getCurrentTime() - lastorderTime;
                // An elapsed time of 1 ms or less, as with a timestamp in the future, is shown the
                // same as never having ordered.
                if (lastTime > 1) {
                    // 24 * 60 * 60 * 1000 is 86,400,000, which fits in int, so the divisor cannot
                    // overflow before being widened to long.
                    long day = lastTime / (24 * 60 * 60 * 1000);
                    long hour = (lastTime - day * 1000 * 3600 * 24) / (1000 * 3600);
                    if (day == 0) {
                        if (hour == 0) {
                            t1 = "最近下单过";
                        } else {
                            t1 = String.format("%s小时未下单", hour + "");
                        }
                    } else {
                        t1 = String.format("%s天未下单", day + "");
                    }
                } else {
                    t1 = "到现在为止未下单";
                }
            } else {
                t1 = "到现在为止未下单";
            }

            String t2 = "";
            if (StringUtil.isNotNull(data.getFLastVisitDateTime())) {
                // Same day and hour split as for orders, applied to the last visit time.
                long lastvisitTime = TimeUtils.parseStringToLonlong(TimeUtils.getFmtWithT(data.getFLastVisitDateTime()));
                long lastTime = TimeUtils.getCurrentTime() - lastvisitTime;
                if (lastTime > 1) {
                    long day = lastTime / (24 * 60 * 60 * 1000);
                    long hour = (lastTime - day * 1000 * 3600 * 24) / (1000 * 3600);
                    if (day == 0) {
                        if (hour == 0) {
                            t2 = "最近拜访过";
                        } else {
                            t2 = String.format("%s小时未拜访", hour + "");
                        }
                    } else {
                        t2 = String.format("%s天未拜访", day + "");
                    }
                } else {
                    t2 = "到现在为止未拜访";
                }
            } else {
                t2 = "到现在为止未拜访";
            }

            // The visit part comes first and the order part second, joined by a slash.
            holder.tv_client_show_content.setText(String.format("%s/%s", t2, t1));
        } else {
            holder.tv_client_show_content.setVisibility(View.GONE);
        }


        // Listeners are replaced on every bind so the captured data belongs to the row now shown,
        // not to the item a recycled view held before.
        holder.tv_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CarSlesShopSalesTaskActivity.class);
                // A new visit bean is built at click time, so its timestamp-based fields reflect
                // the moment of the click.
                intent.putExtra("data", changeToVisitBean(data));
                intent.putExtra("mCanShowDataType", true);
                intent.putExtra("isCarSales", false);
                intent.putExtra("isClientList", true);
                mContext.startActivity(intent);
            }
        });
        holder.tv_client_collects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CostRegisterActivity.class);

                CostRegisteInforBean bean = new CostRegisteInforBean();
                bean.setClientName(StringUtil.getSafeTxt(data.getFRealName(), ""));
                // The id passes through getTaskUserId before being sent to CostRegisterActivity;
                // the name is taken straight from the bean, with an empty default.
                bean.setFUserId(StringUtil.getTaskUserId(data.getFUserId() + ""));
                intent.putExtra("inforBean", bean);
                mContext.startActivity(intent);
            }
        });

        // Visibility is decided after the listeners are set, so hidden buttons still carry current
        // listeners.
        if (StringUtil.isExistRolesPrivileges("51010312")) {
            holder.tv_visit.setVisibility(View.VISIBLE);
        } else {
            holder.tv_visit.setVisibility(View.GONE);
        }
        // Either of the two privileges is enough to show the collection button.
        if (StringUtil.isExistRolesPrivileges("51010404") || StringUtil.isExistRolesPrivileges("701042")) {
            holder.tv_client_collects.setVisibility(View.VISIBLE);
        } else {
            holder.tv_client_collects.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_client;
    }

    /**
     * The fields are package-private so the binding class in this package can assign and clear
     * them.
     */
    class MyHolder extends RcvHolder {
        @BindView(R.id.tv_client_vip_type)
        TextView mTvClientVipType;
        @BindView(R.id.tv_client_name)
        TextView mTvClientName;
        @BindView(R.id.tv_client_address)
        TextView mTvClientAddress;
        @BindView(R.id.tv_client_order)
        TextView mTvClientOrder;
        @BindView(R.id.tv_client_sort_content)
        TextView tv_client_sort_content;
        @BindView(R.id.tv_client_sort_name)
        TextView tv_client_sort_name;
        @BindView(R.id.ll_client_sort)
        LinearLayout ll_client_sort;
        @BindView(R.id.iv_client_is_gps)
        ImageView iv_client_is_gps;
        @BindView(R.id.tv_visit)
        TextView tv_visit;
        @BindView(R.id.tv_client_collects)
        TextView tv_client_collects;
        @BindView(R.id.tv_client_show_content)
        TextView tv_client_show_content;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Copies client fields into a new VisitPlanBean with data type "1", status "0" and the current
     * time as its sort key. Nullable text fields go through getSafeTxt, while address, name,
     * contact and phone are copied as they are.
     */
    private VisitPlanBean changeToVisitBean(ClientBeanNew.ListBean bean) {
        VisitPlanBean entity = new VisitPlanBean();
        entity.setFAddress(bean.getFAddress());
        String data = TimeUtils.getDataYYYYMMDDSS(TimeUtils.getCurrentTime());
        // The user id is suffixed with a fixed marker and the current formatted time, so visit
        // beans built at different times get different ids.
        entity.setFUserId(bean.getFUserId() + "tsfa_VisitPlan----" + data);
        entity.setSaveDate(TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
        entity.setFRealName(bean.getFRealName());
        entity.setFContactMan(bean.getFContactMan());
        entity.setFTelPhone(bean.getFTelPhone());
        entity.setDataType("1");
        entity.setFStatus("0");
        entity.setFSort(TimeUtils.getCurrentTime());
        entity.setFLat("" + bean.getFLat());
        entity.setFLng("" + bean.getFLng());
        entity.setFGradeName(bean.getFGradeName());
        // The grade id slot receives the bean's colour value, not a grade id field.
        entity.setFGradeId(bean.getFColor());
        entity.setFGuid(bean.getFGuid());
        entity.setFCategory(bean.getFCategory());
        entity.setFlastVisitDateTime(StringUtil.getSafeTxt(bean.getFLastVisitDateTime()));
        entity.setFDefaultStockName(StringUtil.getSafeTxt(bean.getFDefaultStockName()));
        entity.setFDefaultStockID(StringUtil.getSafeTxt(bean.getFDefaultStockID()));
        entity.setFCustType(StringUtil.getSafeTxt(bean.getFType()));
        entity.setFIsEnable(StringUtil.getSafeTxt(bean.getFIsEnable()));
        entity.setFCustType(StringUtil.getSafeTxt(bean.getFType()));

        return entity;
    }


    /**
     * bindView handles every constant: NAME drives the since-last summary, and the other four each
     * drive the sort line.
     */
    public enum ClientSortType {
        NAME(),
        ORDER_TIME(),
        VISIT_TIME(),
        CREAT_TIME(),
        DISTANCE_CURRENT(),
    }
}
