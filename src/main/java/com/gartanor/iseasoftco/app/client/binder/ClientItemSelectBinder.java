/*
 * Renders a form row whose value is picked from a Spinner, for ClientAddSettingBean items in a
 * multitype RecyclerView list. onBindViewHolder gets the options from the bean's cached key/value
 * list, or parses them from a JSON array in FValues and caches them back on the bean, then picks
 * the row text from FCommitValue, FValues and FType. Tapping the row goes through
 * itemClickCallBack, which opens the spinner or shows a toast. A spinner pick writes the value to
 * FCommitValue and the label to FValues, then calls the OnSelectListener. mKeyValueList and mData
 * are binder-wide and hold whatever was bound last, while subclasses override itemClickCallBack
 * and getRightImageRes.
 */
package com.gartanor.iseasoftco.app.client.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.ClientAddKeyValueBean;
import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailFValuesListBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ClientItemSelectBinder extends ItemViewBinder<ClientAddSettingBean, ClientItemSelectBinder.ViewHolder> {
    /**
     * Options of the most recently bound row that had any, shared by every holder of this binder
     * and replaced by each such bind.
     */
    public List<ClientAddKeyValueBean> mKeyValueList;
    /**
     * Bean of the most recent bind, overwritten on each call to onBindViewHolder.
     */
    public ClientAddSettingBean mData;
    private OnSelectListener mListener;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_multi_client_select, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // A new holder starts with the last bound options, so its spinner has an adapter even
        // before its first bind.
        if (StringUtil.isNotNull(mKeyValueList)) {
            viewHolder.setKeyValueList(mKeyValueList);
        }
        // The arrow icon comes from getRightImageRes, so a subclass can swap it without touching
        // the layout.
        viewHolder.iv_multi_client_new_select.setImageResource(getRightImageRes());
        return viewHolder;
    }

    /**
     * Only setIsOnCLickSelect changes this; a row without options is marked on its own holder.
     */
    private boolean canOnclick = true;
    /**
     * Message shown on tap while canOnclick is false; it is set together with canOnclick.
     */
    private String showToast = "";

    @Override
    protected void onBindViewHolder(ViewHolder holder, ClientAddSettingBean data) {
        mData = data;
        // Holders are recycled, so the no-options flag from an earlier row is cleared first; null
        // lets a tap open the spinner.
        holder.noOptionsToast = null;
        setItemTitle(holder.tvMultiClientNewTitle, holder.tvMultiClientNewBemark, data);
        // Options come from one of three sources, in this order: the list already cached on the
        // bean, a JSON array of objects in FValues (prefix "[{"), or none at all.
        if (StringUtil.isNotNull(data.getmKeyValueList())) {
            mKeyValueList = data.getmKeyValueList();
            holder.setKeyValueList(mKeyValueList);
        } else if (StringUtil.isNotNull(data.getFValues()) && data.getFValues().startsWith("[{")) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // FItemDetailFValuesListBean items rather than maps.
            Type listType = new TypeToken<List<FItemDetailFValuesListBean>>() {
            }.getType();
            List<FItemDetailFValuesListBean> lists = GsonUtils.getGson().fromJson(data.getFValues(), listType);
            if (lists != null && lists.size() > 0) {
                List<ClientAddKeyValueBean> clientAddKeyValueList = new ArrayList<>();
                for (FItemDetailFValuesListBean list : lists) {
                    ClientAddKeyValueBean vlaue = new ClientAddKeyValueBean();
                    vlaue.setKey(list.getFLabel());
                    vlaue.setValue(list.getFValue());
                    clientAddKeyValueList.add(vlaue);
                    // For type "select", an FSelected entry fills FCommitValue only while nothing
                    // is committed, so the first selected entry wins. For other types every
                    // FSelected entry overwrites it: with A and B both selected, the commit ends
                    // as B's value.
                    if (StringUtil.getSafeTxt(data.getFType()).equals("select")) {
                        if (StringUtil.isNull(data.getFCommitValue())) {
                            if (list.isFSelected()) {
                                data.setFCommitValue(list.getFValue());
                                holder.tvMultiClientNewSelectContent.setText(list.getFLabel());
                            }
                        } else {
                            holder.tvMultiClientNewSelectContent.setText(data.getFCommitValue());
                        }
                    } else {
                        if (list.isFSelected()) {
                            data.setFCommitValue(list.getFValue());
                            holder.tvMultiClientNewSelectContent.setText(list.getFLabel());
                        }
                    }
                }
                // Caching the list on the bean sends later binds of this row into the first
                // branch, which skips the parse.
                mKeyValueList = clientAddKeyValueList;
                holder.setKeyValueList(mKeyValueList);
                data.setmKeyValueList(mKeyValueList);
            }
        } else {
            // With no options and FParameter "select", the row is flagged so that a tap shows a
            // message instead of opening an empty spinner.
            if ("select".equals(data.getFParameter())) {
                holder.noOptionsToast = "无可选择项目,请联系后台添加";
            }
        }
        // With a commit and a JSON list, the row shows the label whose value equals the commit,
        // and the last match wins if values repeat. Example: with options [{label "Red", value
        // "1"}], commit "1" shows "Red" and commit "9" shows "9".
        if (StringUtil.isNotNull(data.getFCommitValue()) && StringUtil.isNotNull(data.getFValues()) && data.getFValues().startsWith("[{")) {
            String fCommitValue = "";
            if (StringUtil.isNotNull(mKeyValueList)) {
                try {
                    for (ClientAddKeyValueBean clientAddKeyValueBean : mKeyValueList) {
                        if (data.getFCommitValue().equals(clientAddKeyValueBean.getValue())) {
                            fCommitValue = clientAddKeyValueBean.getKey();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (StringUtil.isNotNull(fCommitValue)) {
                holder.tvMultiClientNewSelectContent.setText(fCommitValue);
            } else {
                holder.tvMultiClientNewSelectContent.setText(data.getFCommitValue());
            }
        } else if (StringUtil.isNull(data.getFCommitValue()) && StringUtil.isNotNull(data.getFValues()) && data.getFValues().startsWith("[")) {
            holder.tvMultiClientNewSelectContent.setText("点击选择");
        } else {
            // After a spinner pick, FValues holds the label and no longer starts with "[", so
            // later binds end up here. Time and date rows show the commit, and other rows show
            // FValues or the placeholder when it is empty.
            if ((StringUtil.getSafeTxt(data.getFType()).equals("time") || StringUtil.getSafeTxt(data.getFType()).equals("date")) && StringUtil.isNotNull(data.getFCommitValue())) {
                holder.tvMultiClientNewSelectContent.setText(StringUtil.getSafeTxt(data.getFCommitValue(), "点击选择"));
            } else {
                holder.tvMultiClientNewSelectContent.setText(StringUtil.getSafeTxt(data.getFValues(), "点击选择"));
            }
        }
        // Listeners are reassigned on every bind, so the lambdas capture the bean now bound to
        // this recycled holder.
        holder.rlMultiClientNewSelect.setOnClickListener(v -> {
            // Re-fill the spinner if its adapter was left empty
            if (StringUtil.isNotNull(data.getmKeyValueList()) && data.getmKeyValueList().size() != 0 && holder.sp_multi_client_new_select.getAdapter() != null && holder.sp_multi_client_new_select.getAdapter().getCount() == 0) {
                holder.setKeyValueList(data.getmKeyValueList());
            }
            itemClickCallBack(holder, data);
        });
        holder.sp_multi_client_new_select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignore the selection fired when the adapter is first set
                if (holder.ignoreNextSelect) {
                    holder.ignoreNextSelect = false;
                    return;
                }
                // Items are ClientAddKeyValueBean because setKeyValueList builds the adapter from
                // that list.
                ClientAddKeyValueBean clientAddKeyValueBean = (ClientAddKeyValueBean) holder.sp_multi_client_new_select.getAdapter().getItem(position);
                String key = StringUtil.getSafeTxt(clientAddKeyValueBean.getKey());
                holder.tvMultiClientNewSelectContent.setText(key);
                // The value is committed and the label replaces FValues, dropping the JSON text.
                // The options survive in the list cached on the bean.
                data.setFCommitValue(clientAddKeyValueBean.getValue());
                data.setFValues(clientAddKeyValueBean.getKey());
                if (mListener != null) {
                    mListener.select();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The spinner dropdown opens only when taps are enabled and the row has options. Otherwise a
     * disabled binder shows showToast, which takes precedence, and an enabled one shows the row's
     * no-options message.
     */
    public void itemClickCallBack(ViewHolder holder, ClientAddSettingBean data) {
        if (canOnclick && holder.noOptionsToast == null) {
            holder.sp_multi_client_new_select.performClick();
        } else {
            ToastUtils.showShort(canOnclick ? holder.noOptionsToast : showToast);
        }
    }

    /**
     * This applies to every row this binder renders, not to a single item.
     */
    public void setIsOnCLickSelect(boolean isClick, String showToast) {
        this.canOnclick = isClick;
        this.showToast = showToast;
    }

    /**
     * Static so that ClientItemShowTextBinder can reuse it. A required flag of "1" shows the
     * remark view, and any other value leaves it INVISIBLE, which keeps its space.
     */
    public static void setItemTitle(TextView tvTitle, TextView tvRemark, ClientAddSettingBean data) {
        tvRemark.setVisibility("1".equals(data.getFRequired()) ? View.VISIBLE : View.INVISIBLE);
        tvTitle.setText(StringUtil.getSafeTxt(data.getFLabel(), "未知标题"));
        try {
            // The item's root layout is the title's grandparent; collapse it when hidden
            ViewParent parent = tvTitle.getParent().getParent();
            if (parent instanceof LinearLayout) {
                LinearLayout view = (LinearLayout) parent;
                // A failed cast or a missing parent is caught below and printed, and the row's
                // layout is then left as it was.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (data.isNoShow()) {
                    // Zero size and margins, together with GONE, make a hidden row take no space
                    // in the list.
                    layoutParams.height = 0;
                    layoutParams.width = 0;
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                    layoutParams.topMargin = 0;
                    layoutParams.bottomMargin = 0;
                    view.setVisibility(View.GONE);
                } else {
                    layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                    layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                    // LayoutParams margins are in pixels, so these 30s do not scale with screen
                    // density.
                    layoutParams.leftMargin = 30;
                    layoutParams.rightMargin = 30;
                    layoutParams.topMargin = 30;
                    layoutParams.bottomMargin = 30;
                    view.setVisibility(View.VISIBLE);
                }
                // The params are set again so that the view requests a layout with the changed
                // values.
                view.setLayoutParams(layoutParams);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    public void setOnSelectListener(OnSelectListener mListener) {
        this.mListener = mListener;
    }

    public interface OnSelectListener {
        void select();
    }

    /**
     * Subclasses override this to change the row's right-hand icon.
     */
    public int getRightImageRes() {
        return R.drawable.politi_arrow_down;
    }

    static class ViewHolder extends RcvHolder {
        @BindView(R.id.tv_multi_client_new_bemark)
        TextView tvMultiClientNewBemark;
        @BindView(R.id.tv_multi_client_new_title)
        TextView tvMultiClientNewTitle;
        @BindView(R.id.tv_multi_client_new_select_content)
        TextView tvMultiClientNewSelectContent;
        @BindView(R.id.rl_multi_client_new_select)
        RelativeLayout rlMultiClientNewSelect;
        @BindView(R.id.sp_multi_client_new_select)
        Spinner sp_multi_client_new_select;
        @BindView(R.id.ll_checkin_item_list)
        LinearLayout llCheckinItemList;
        @BindView(R.id.iv_multi_client_new_select)
        ImageView iv_multi_client_new_select;
        /**
         * Starts true so that the selection event fired after the first adapter is set is
         * swallowed.
         */
        boolean ignoreNextSelect = true;
        /**
         * A null value means the row may open its spinner, and a non-null value is the toast shown
         * on tap instead.
         */
        String noOptionsToast;

        ViewHolder(View view) {
            super(view);

        }

        /**
         * Builds a new adapter on every call; rows show each bean's toString(). Setting an adapter
         * makes the spinner fire onItemSelected, which ignoreNextSelect suppresses once.
         */
        public void setKeyValueList(List<ClientAddKeyValueBean> mKeyValueList) {
            ArrayAdapter<ClientAddKeyValueBean> userArrayAdapter = new ArrayAdapter<ClientAddKeyValueBean>(itemView.getContext(), android.R.layout.simple_spinner_item, mKeyValueList);
            userArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            ignoreNextSelect = true;
            sp_multi_client_new_select.setAdapter(userArrayAdapter);
            userArrayAdapter.notifyDataSetChanged();
        }
    }
}
