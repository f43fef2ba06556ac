/*
 * Shows a customer's configured fields as a list with one row per ClientAddSettingBean, drawn by a
 * binder chosen from its FType. setClientDetailBean drops a fixed set of field names, folds the
 * FLng/FLat pair into one yes/no row, and hands the rest to the MultiType adapter. Data may arrive
 * before or after the view exists. mData always keeps the latest list, and initView replays it
 * once initRcv has created the adapter, while a later call renders directly.
 */
package com.gartanor.iseasoftco.app.client.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.binder.ClientItemLableViewBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemShowPhotoBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemShowTextBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemShowValuesTextBinder;
import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.BaseFragment;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 客户资料
 */
public class ClientDetail_AddInforFragment extends BaseFragment {


    @BindView(R.id.rcv_client_infor)
    RecyclerView rcvClientInfor;


    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Latest list passed to setClientDetailBean. It is stored even when the adapter does not exist
     * yet, so initView can show it later.
     */
    private List<ClientAddSettingBean> mData;

    public static ClientDetail_AddInforFragment newInstance(String custId, String custName) {
        ClientDetail_AddInforFragment fragment = new ClientDetail_AddInforFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        initRcv();
        // Replays data delivered before the view was created; without this, an early
        // setClientDetailBean call would never appear.
        if (StringUtil.isNotNull(mData)) {
            setClientDetailBean(mData);
        }
    }

    private void initRcv() {
        multiTypeAdapter = getMultiTypeAdapter();
        rcvClientInfor.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvClientInfor.setAdapter(multiTypeAdapter);
        rcvClientInfor.addItemDecoration(new CustomDividerItemDecoration(getContext(), 1));
    }


    /**
     * The linker maps "photo" to the photo binder and "label" to the label binder. It maps "text",
     * "user", "dept", any other value and a null FType (the equals calls return false) to the text
     * binder.
     */
    private MultiTypeAdapter getMultiTypeAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(ClientAddSettingBean.class)
                .to(new ClientItemShowTextBinder(), new ClientItemShowValuesTextBinder(),
                        new ClientItemLableViewBinder(getActivity(), false), new ClientItemShowPhotoBinder())
                .withClassLinker((i, bean) -> {
                    if ("text".equals(bean.getFType())) {
                        return ClientItemShowTextBinder.class;
                    } else if ("photo".equals(bean.getFType())) {
                        return ClientItemShowPhotoBinder.class;
                    } else if ("user".equals(bean.getFType()) || "dept".equals(bean.getFType())) {
                        return ClientItemShowTextBinder.class;
                    } else if ("label".equals(bean.getFType())) {
                        return ClientItemLableViewBinder.class;
                    } else {
                        return ClientItemShowTextBinder.class;
                    }
                });
        return adapter;
    }

    /**
     * Removes the fixed fields listed below and merges FLng/FLat into one "是否定位" row. A null or
     * empty list changes nothing on screen; a call before initRcv is shown by initView from mData.
     */
    public void setClientDetailBean(List<ClientAddSettingBean> dataBeans) {
        mData = dataBeans;
        // Returns after storing mData, so an early or empty call is still remembered.
        if (StringUtil.isNull(mData) || multiTypeAdapter == null) {
            return;
        }
        List<ClientAddSettingBean> newData = new ArrayList<>();
        boolean hasLatLng = false;
        for (ClientAddSettingBean addSettingBean : dataBeans) {
            // Rows with these field names are left out of the list; getSafeTxt is applied to the
            // name before each comparison.
            if ("FName".equals(StringUtil.getSafeTxt(addSettingBean.getFFieldName())) || "FAddress".equals(StringUtil.getSafeTxt(addSettingBean.getFFieldName()))
                    || "FDoorPhoto".equals(StringUtil.getSafeTxt(addSettingBean.getFFieldName()))
                    || "FPhone".equals(StringUtil.getSafeTxt(addSettingBean.getFFieldName())) || "FLng".equals(StringUtil.getSafeTxt(addSettingBean.getFFieldName()))
                    || "FLat".equals(StringUtil.getSafeTxt(addSettingBean.getFFieldName()))
                    || "FID".equals(StringUtil.getSafeTxt(addSettingBean.getFFieldName())) || "FIsEdit".equals(StringUtil.getSafeTxt(addSettingBean.getFFieldName()))
                    || "FCategory".equals(StringUtil.getSafeTxt(addSettingBean.getFFieldName()))) {

                //经纬度两项合并为一行"是否定位"
                if (("FLng".equals(StringUtil.getSafeTxt(addSettingBean.getFFieldName())) || "FLat".equals(StringUtil.getSafeTxt(addSettingBean.getFFieldName())))
                        ) {
                    // The first coordinate field seen only sets the flag. The second emits the
                    // merged row and resets the flag, so another pair would yield another row, and
                    // a lone coordinate yields none.
                    if (!hasLatLng) {
                        hasLatLng = true;
                    } else {
                        ClientAddSettingBean addSettingBean1 = new ClientAddSettingBean();
                        // Only the second field's FCommitValue decides the answer, and it must
                        // parse as a double. For example, FLng "120.5" then FLat "0" gives "否",
                        // while a value failing isNotNull also gives "否".
                        if (StringUtil.isNotNull(addSettingBean.getFCommitValue()) && Double.parseDouble(addSettingBean.getFCommitValue()) != 0) {
                            addSettingBean1.setFCommitValue("是");
                        } else {
                            addSettingBean1.setFCommitValue("否");
                        }
                        addSettingBean1.setFLabel("是否定位");
                        // The merged row is placed where the second coordinate field appeared, and
                        // only its label and value are set here.
                        newData.add(addSettingBean1);
                        hasLatLng = false;
                    }
                }
            } else {
                // All other fields keep their original relative order.
                newData.add(addSettingBean);
            }
        }
        multiTypeAdapter.setItems(newData);
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_clinent_detail_addinfor;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row on return to the screen, so the binders redraw from the current items.
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}
