/*
 * Builds a form for a new personnel entry: initView reads an optional guid, starts the lookup
 * requests and fills a RecyclerView with a name text row and a sex spinner row, each a
 * PersonAddSettingBean held in itemList. The right-side title action runs saveEntry. saveEntry
 * checks the required rows, copies their FCommitValue into entryCommitBean and posts it, closing
 * the screen on success. showListDialog offers a list picker that writes the chosen label into a
 * TextView and reports the matching id once to the OnSecletLister set beforehand.
 */
package com.gartanor.iseasoftco.app.work.personnel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.binder.ClientItemCustTypeBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemGradeBinder;
import com.gartanor.iseasoftco.app.work.personnel.binder.PersonItemSpinnerBinder;
import com.gartanor.iseasoftco.app.work.personnel.binder.PersonItemTextBinder;
import com.gartanor.iseasoftco.app.work.personnel.model.PersonAddSettingBean;
import com.gartanor.iseasoftco.app.work.personnel.model.PersonnelBasicInfoBean;
import com.gartanor.iseasoftco.app.work.personnel.model.PersonnelCommitBean;
import com.gartanor.iseasoftco.app.work.personnel.model.PersonnelEntryCommitBean;
import com.gartanor.iseasoftco.app.work.personnel.model.PersonnelSingleRecordBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class PersonCreateAddActvity extends BaseTitleActivity {

    /**
     * Bill type codes; currType starts at TYPE_PERSON_ENTRY and is sent as billTypeID by both GET
     * requests.
     */
    public static final int TYPE_PERSON_ENTRY = 712;    //入职
    public static final int TYPE_PERSON_FORMAL = 713;    //转正
    public static final int TYPE_PERSON_EXCHANGE = 714;
    public static final int TYPE_PERSON_OUT = 715;

    @BindView(R.id.rcv_preson_add)
    RecyclerView rcvPresonAdd;

    private PersonnelCommitBean commitBean = new PersonnelCommitBean();
    private PersonnelEntryCommitBean entryCommitBean = new PersonnelEntryCommitBean();
    private int currType = TYPE_PERSON_ENTRY;
    private String guid;
    private MultiTypeAdapter multiTypeAdapter;
    private List<PersonAddSettingBean> itemList = new ArrayList<>();
    /**
     * FType values that the class linker in getMultiTypeAdapter maps to a row binder.
     */
    private final String TYPE_TEXT = "text";
    private final String TYPE_SPINNER = "spinner";
    private ArrayAdapter adapter;
    private PersonnelBasicInfoBean basicInforData;

    /**
     * Launches this screen with guid as an extra; a null or empty guid makes initUI skip loading
     * an existing record.
     */
    public static void start(Context context, String guid) {
        Intent intent = new Intent(context, PersonCreateAddActvity.class);
        intent.putExtra("guid", guid);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("办理入职");
        guid = getIntent().getStringExtra("guid");
        initUI();
        setRightTitleText("保存", v -> saveEntry());
    }

    /**
     * Refuses the first required item left empty, then hands the items' values to entryCommitBean
     * and creates the entry bill.
     */
    private void saveEntry() {
        // Rows are checked in list order, so values from rows before the first empty required one
        // are already copied into entryCommitBean when it returns; the next save overwrites them.
        for (PersonAddSettingBean item : itemList) {
            if ("1".equals(item.getFRequired()) && StringUtil.isNull(item.getFCommitValue())) {
                ToastUtils.showShort(item.getFLabel() + "不能为空！");
                return;
            }
            // Only rows whose FFieldName is name or sex are copied into the bean; other rows are
            // validated but not sent.
            if ("name".equals(item.getFFieldName())) entryCommitBean.setFName(item.getFCommitValue());
            if ("sex".equals(item.getFFieldName())) entryCommitBean.setFSex(item.getFCommitValue());
        }
        // The loading view is dismissed on both success and failure; success closes the activity
        // without reading the response body.
        mLoadingView.show("保存中...");
        HttpUtils<NetResponse<PersonnelSingleRecordBean>> http = new HttpUtils<>(mActivity);
        http.setJsonObject(entryCommitBean);
        http.postJson(ERPNetConfig.ACTION_EntryApply_AppCreate, new CallBack<NetResponse<PersonnelSingleRecordBean>>() {
            @Override
            public void onSuccess(NetResponse<PersonnelSingleRecordBean> response) {
                mLoadingView.dismiss();
                ToastUtils.showShort("保存成功!");
                finish();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });
    }

    private void initUI() {
        // A non-empty guid means an existing bill, so its single record is requested with the same
        // billTypeID.
        if (StringUtil.isNotNull(guid)) {
            requestEntrySingRecordData();
        }
        requestWorkLine();


        // initRcv runs right after both requests are issued, without waiting for their replies.
        initRcv();
    }

    private void initRcv() {
        List<PersonAddSettingBean> data = getListItemData();
        multiTypeAdapter = getMultiTypeAdapter();
        rcvPresonAdd.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvPresonAdd.setAdapter(multiTypeAdapter);
        multiTypeAdapter.setItems(data);
    }


    ClientItemGradeBinder gradeBinder;


    /**
     * Returns the itemList field itself, so the adapter and saveEntry work on the same row
     * objects.
     */
    private List<PersonAddSettingBean> getListItemData() {
        // Cleared first so that a repeated initRcv call does not append the name and sex rows a
        // second time.
        itemList.clear();
        PersonAddSettingBean item = new PersonAddSettingBean();
        item.setFRequired("1");
        item.setFType(TYPE_TEXT);
        item.setFLabel("姓名");
        item.setFFieldName("name");
        itemList.add(item);
        PersonAddSettingBean item2 = new PersonAddSettingBean();
        item2.setFRequired("1");
        item2.setFType(TYPE_SPINNER);
        item2.setFLabel("性别");
        item2.setFFieldName("sex");
        // Labels and ids are parallel lists: index 0 pairs the first label with "1" and index 1
        // pairs the second with "2". showListDialog matches labels to ids by this same index.
        List<String> valueList = new ArrayList<>();
        valueList.add("男");
        valueList.add("女");
        List<String> valueIdList = new ArrayList<>();
        valueIdList.add("1");
        valueIdList.add("2");
        item2.setValueList(valueList);
        item2.setValueIdList(valueIdList);
        itemList.add(item2);

        return itemList;
    }


    private MultiTypeAdapter getMultiTypeAdapter() {
        ClientItemCustTypeBinder custTypeBinder = new ClientItemCustTypeBinder(mActivity);
        gradeBinder = new ClientItemGradeBinder(mActivity);
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(PersonAddSettingBean.class)
                .to(new PersonItemTextBinder(), new PersonItemSpinnerBinder()
                ).withClassLinker((position, item) -> {
            if (TYPE_TEXT.equals(item.getFType())) {
                return PersonItemTextBinder.class;
            } else if (TYPE_SPINNER.equals(item.getFType())) {
                return PersonItemSpinnerBinder.class;
            }
            return PersonItemTextBinder.class;
        });
        return adapter;
    }

    private void requestEntrySingRecordData() {
        mLoadingView.show();
        new HttpUtils<NetResponse<PersonnelSingleRecordBean>>(mActivity).param("billTypeID", currType).param("GUID", StringUtil.getSafeTxt(guid)).get("api/EntryApply/AppGetSingle", new CallBack<NetResponse<PersonnelSingleRecordBean>>() {
            @Override
            public void onSuccess(NetResponse<PersonnelSingleRecordBean> response) {
                mLoadingView.dismiss();
                PersonnelSingleRecordBean recordBean = response.FObject;
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });
    }

    private void initSingRecordData(PersonnelSingleRecordBean recordBean) {

    }

    private void requestWorkLine() {
        mLoadingView.show();
        // Loads basic info for billTypeID currType; a reply without FObject leaves basicInforData
        // unchanged and only shows a toast.
        new HttpUtils<NetResponse<PersonnelBasicInfoBean>>(mActivity).param("billTypeID", currType).get("api/PersonalApply/APPGetBasicInfo", new CallBack<NetResponse<PersonnelBasicInfoBean>>() {
            @Override
            public void onSuccess(NetResponse<PersonnelBasicInfoBean> response) {
                mLoadingView.dismiss();
                if (response.FObject != null) {
                    basicInforData = response.FObject;
                    // Refreshes the rows built in initUI, keeping any values already entered.
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong("未获取到可用选择项,无法添加!");
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });
    }

    private List<String> valueList = new ArrayList<>();
    private List<String> valueIdList = new ArrayList<>();

    public void showListDialog(final List<String> valueList, final List<String> valueIdList, final TextView selectView) {
        // Both lists must be non-null, non-empty and of equal length, because each label is
        // matched to its id by index.
        if (valueList == null || valueList.isEmpty() || valueIdList == null || valueIdList.isEmpty()) {
            ToastUtils.showShort("无可用选择,请重试!");
            return;
        }
        if (valueList.size() != valueIdList.size()) {
            ToastUtils.showShort("数据有误！");
            return;
        }
        // Copies the lists into parallel arrays: with labels [男, 女] and ids [1, 2], choosing row 1
        // shows the second label and reports id 2.
        int i = 0;
        String[] list = new String[valueList.size()];
        final String[] dataTypeId = new String[valueList.size()];
        for (String itemBean : valueList) {
            list[i] = itemBean;
            dataTypeId[i] = valueIdList.get(i);
            i++;
        }
        adapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_list_item_1, list);
        AlertDialog.Builder listDialog = new AlertDialog.Builder(mActivity);
        listDialog.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // which is the clicked row index, valid for both arrays because their sizes were
                // checked equal above.
                String strData = (String) adapter.getItem(which);
                String categoryID = dataTypeId[which];
                selectView.setText(StringUtil.getSafeTxt(strData));
                // the listener is used for one selection only
                if (mOnSecletLister != null) {
                    mOnSecletLister.onSelect(categoryID);
                    // Each dialog therefore needs setOnSecletLister called again before it to
                    // report an id; the label is written to selectView either way.
                    mOnSecletLister = null;
                }
            }
        });
        listDialog.create().show();
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_personnel_list_title;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.person_creat_add;
    }

    /**
     * Receives the id, not the label, of the row picked in showListDialog.
     */
    public interface OnSecletLister {
        void onSelect(String showITS);
    }

    public OnSecletLister mOnSecletLister;

    public void setOnSecletLister(OnSecletLister onSecletLister) {
        this.mOnSecletLister = onSecletLister;
    }
}
