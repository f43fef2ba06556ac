/*
 * Lists a client's delivery addresses fetched from the server and lets the user either pick one to
 * return to the caller or switch into edit mode to change or add addresses. The caller passes the
 * client through start; initView reads it, installs the adapter and requests the list, and
 * onResume requests it again, so the list updates when the user comes back from the address
 * editor. The isEditor flag, switched by the editor button, decides what tapping a row does and is
 * mirrored into the adapter so rows can redraw for the mode.
 */
package com.gartanor.iseasoftco.app.work.dms;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean;
import com.gartanor.iseasoftco.app.work.dms.adapter.DmsAdressListAdapter;
import com.gartanor.iseasoftco.app.work.dms.model.DmsAdressBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DmsAdressListActivity extends BaseTitleActivity {

    @BindView(R.id.ll_bottom_isopen_approve)
    LinearLayout llBottomIsopenApprove;
    @BindView(R.id.rcv_adress_list)
    RecyclerView rcvAdressList;
    @BindView(R.id.tv_dms_add)
    TextView tvDmsAdd;
    @BindView(R.id.tv_dms_editor)
    TextView tvDmsEditor;
    /**
     * Client read from the launching intent; its client id is the query parameter for the address
     * list and is passed on to the editor.
     */
    private GoodsCommitBean orderClientBean;
    private List<DmsAdressBean> dmsAdressBeanList;
    /**
     * Starts false, so taps select an address until the editor button is pressed.
     */
    private boolean isEditor;
    private DmsAdressListAdapter dmsListAdapter;

    public static void start(Context context, GoodsCommitBean orderClientBean) {
        Intent starter = new Intent(context, DmsAdressListActivity.class);
        // The extra key must match the one read in initView.
        starter.putExtra("orderClientBean", orderClientBean);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        super.initView();
        orderClientBean = (GoodsCommitBean) getIntent().getSerializableExtra("orderClientBean");
        // The adapter is installed before the request starts so onSuccess always has an adapter to
        // fill.
        initAdapter();
        initAdress();
    }

    private void initAdapter() {
        dmsListAdapter = new DmsAdressListAdapter(mActivity);
        rcvAdressList.setAdapter(dmsListAdapter);
        rcvAdressList.setLayoutManager(new LinearLayoutManager(mActivity));
        dmsListAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isEditor) {
                    // In edit mode the tapped address and the client id open the editor instead of
                    // returning a result.
                    DmsAddAddressActivity.start(mActivity, dmsListAdapter.getItemData(position), orderClientBean.getClientId());
                } else {
                    // Selection mode returns the tapped address under key "data" with result code
                    // 97, which the caller must check; the cast needs each list item to be
                    // Serializable.
                    Intent data = new Intent();
                    data.putExtra("data", (Serializable) dmsListAdapter.getItemData(position));
                    setResult(97, data);
                    finish();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    private void initAdress() {
        HttpUtils httpUtils = new HttpUtils(mActivity);
        // The loading dialog cannot be dismissed by the user; both callbacks close it, so it stays
        // up until the request ends either way.
        mLoadingView.setCancelable(false);
        mLoadingView.show("获取收货地址中,请稍后");
        httpUtils.param("custId",StringUtil.getSafeTxt(orderClientBean.getClientId()));
        httpUtils.get("api/DmsSaleOrder/GetCustAddressList", new CallBack<NetResponse<List<DmsAdressBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<DmsAdressBean>> response) {
                mLoadingView.dismiss();
                dmsAdressBeanList = response.FObject;
                // On a null or empty response the adapter is cleared.
                if (StringUtil.isNotNull(dmsAdressBeanList)) {
                    dmsListAdapter.setDatas(dmsAdressBeanList);
                } else {
                    dmsListAdapter.setDatas(new ArrayList<DmsAdressBean>());
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure only the dialog is closed; the adapter keeps the rows it already
                // showed.
                mLoadingView.dismiss();
            }
        });
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_dms_adress_list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dms_adress_layout;
    }

    @OnClick({R.id.tv_dms_editor, R.id.tv_dms_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dms_editor:
                // Each press flips the mode and swaps the button label between edit address and
                // cancel edit; the adapter is told the new mode and fully refreshed so every row
                // redraws.
                if (isEditor) {
                    isEditor = false;
                    tvDmsEditor.setText("编辑地址");
                } else {
                    isEditor = true;
                    tvDmsEditor.setText("取消编辑");
                }
                dmsListAdapter.setEdit(isEditor);
                dmsListAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_dms_add:
                // A null address opens the editor to create a new one for this client.
                DmsAddAddressActivity.start(mActivity, null,orderClientBean.getClientId());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the front, so changes made in the editor appear without a
        // manual refresh.
        initAdress();
    }
}
