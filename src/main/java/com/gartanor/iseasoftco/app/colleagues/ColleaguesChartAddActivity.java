/*
 * Lets the user compose and publish a colleague-circle post with text, @mentions, emoji, optional
 * photos, an optional location, a visibility level and a post type. On start the screen registers
 * for EventBus events and asks the server for post types, preselecting one. Pressing the title-bar
 * button first runs validation. When the location switch is on, a location fix comes next; any
 * selected photos are then uploaded, and finally the post is sent to the submit endpoint. Typing @
 * opens a contact picker tagged with this screen's mUUID. The picked contact comes back as a
 * sticky EventBus event, is inserted as a span and is recorded in tempSortMap, from which the
 * mention list is rebuilt at validation time.
 */
package com.gartanor.iseasoftco.app.colleagues;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.colleagues.fragment.ColleaguesChartFragment;
import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesBaseInfo;
import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesCommitBean;
import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesListBean;
import com.gartanor.iseasoftco.app.colleagues.view.ContactEditText;
import com.gartanor.iseasoftco.app.colleagues.view.EmojiPanelView;
import com.gartanor.iseasoftco.app.colleagues.view.bean.EmojiDataSource;
import com.gartanor.iseasoftco.app.colleagues.view.utils.FaceMaster;
import com.gartanor.iseasoftco.app.work.approve.ApproveContactsActivity;
import com.gartanor.iseasoftco.app.work.approve.sortlist.SortModel;
import com.gartanor.iseasoftco.app.work.personnel.PersonnelCreateCommitActvity;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.NewPhotoSelectUp;
import com.gartanor.iseasoftco.framwork.utils.PickViewUtils2;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationBaseUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;
import com.gartanor.iseasoftco.plugins.gps.LocationUtil;
import com.gartanor.iseasoftco.plugins.gps.MyLocationListener;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;
import com.gartanor.iseasoftco.plugins.imageSelect.RemovePhotoListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:发布同事圈动态的界面
 */
public class ColleaguesChartAddActivity extends BaseTitleActivity {

    /**
     * Backs the post-type dialog; its click handler reads the chosen label back from this adapter.
     */
    private ArrayAdapter photoTypeAdapter;
    /**
     * Replaced on every showListDialog call and read inside that dialog's click handler to get the
     * tapped label.
     */
    private ArrayAdapter adapter;
    @BindView(R.id.ll_colleagues_request_type)
    LinearLayout llColleaguesRequestType;
    @BindView(R.id.sw_custom_camera)
    Switch swCustomCamera;
    @BindView(R.id.tv_colleagues_requset_type)
    TextView tvColleaguesRequsetType;
    @BindView(R.id.et_colleagues_request_reason)
    ContactEditText etColleaguesRequestReason;
    @BindView(R.id.photo_select)
    PhotoSelectView photoSelect;
    @BindView(R.id.ll_colleagues_request_endtime)
    LinearLayout llColleaguesRequestEndtime;
    @BindView(R.id.tv_colleagues_requset_endtime)
    TextView tvColleaguesRequsetEndtime;
    @BindView(R.id.ll_colleagues_request_see)
    LinearLayout llColleaguesRequestSee;
    @BindView(R.id.tv_colleagues_requset_see)
    TextView tvColleaguesRequsetSee;
    /**
     * Starts as the intent extra, then is overwritten with the FID of a matching server type or
     * the first type, or with the user's dialog choice.
     */
    private String selectType;
    /**
     * Comma-separated ids from the contact result; only their count is shown in the visibility
     * label.
     */
    private String uids;
    /**
     * Random per activity instance; sent to the contact picker and compared in getSelectContact so
     * that contact events meant for other screens are ignored.
     */
    private final String mUUID=UUID.randomUUID().toString();
    /**
     * Parallel to seeNameIds by index. Index 2 is the default label and matches the default
     * seeType of "2".
     */
    public String[] seeNameStrings = {"仅自己可见和领导可见", "所在部门可见(包含下级部门)", "全公司可见"};
    public String[] seeNameIds = {"0", "1", "2"};
    /**
     * Rebuilt from tempSortMap on each validation, so it holds only the mentions still present in
     * the text.
     */
    public List<ColleaguesCommitBean.atList> atLists=new ArrayList<>();
    private MyLocationListener.CustomLocationListener customLocationListener;

    /**
     * The selectType extra set here is read back in initView and used to preselect the matching
     * post type.
     */
    public static void start(Context context, String selectType) {
        android.content.Intent intent = new android.content.Intent(context, ColleaguesChartAddActivity.class);
        intent.putExtra("selectType", selectType);
        context.startActivity(intent);
    }

    /**
     * Mirrors the location switch; setListener starts it as true, so location is requested unless
     * the user turns the switch off.
     */
    private boolean isSelectPositon;
    @BindView(R.id.photo_select_count_show)
    TextView photoSelectCountShow;
    @BindView(R.id.emoji_panel_view)
    EmojiPanelView emoji_panel_view;
    /**
     * Emoji data from FaceMaster, passed to the emoji panel each time the text box is tapped.
     */
    private List<EmojiDataSource> photoList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_colleagues_chart_add;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_colleagues_chart_add_title;
    }


    @Override
    protected void initView() {
        super.initView();
        // May be null when the launching caller passed no extra; requestType then falls back to
        // the first server type.
        selectType = getIntent().getStringExtra("selectType");
        photoList = FaceMaster.getInstace(getActivity()).getPhotoList();
        try {
            // Exceptions are printed and ignored, so a failed or repeated registration does not
            // stop the screen from opening.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        photoSelect.setAddWater(false);
        emoji_panel_view.setOutEditextView(etColleaguesRequestReason, true);
        setRightTitleText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCommite();
            }
        });
        // The label shown here must match the default seeType value, and index 2 pairs with id
        // "2".
        tvColleaguesRequsetSee.setText(StringUtil.getSafeTxt(seeNameStrings[2]));
        // With true, no dialog opens; the type is preselected silently once the server replies.
        requestType(true);
    }

    @Override
    protected void onDestroy() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The upload helper is a shared singleton. Only the listener this screen installed is
        // cleared, so another screen's listener is left alone and the singleton stops referring to
        // this finished activity.
        if (NewPhotoSelectUp.getInstance().getOnSucessORFariListener() == upListener) {
            NewPhotoSelectUp.getInstance().setOnSucessORFariListener(null);
        }
        super.onDestroy();
    }

    private void checkCommite() {
        // Shown before validation and dismissed again if validation fails.
        mLoadingView.show("加载数据中...");
        if (isCheckAchieve()) {
            if (isSelectPositon) {
                // The location branch continues on its own to photo upload or submission once a
                // fix arrives.
                getBaiduLocalInfor();
            } else {
                // With no photos the post is submitted directly; otherwise submission waits for
                // the upload callback.
                if (StringUtil.isNull(photoSelect.getSelectPhotoList()) || photoSelect.getSelectPhotoList().size() == 0) {
                    requestCommitData();
                } else {
                    requestUpPhotos(photoSelect.getSelectPhotoList());
                }
            }
        } else {
            mLoadingView.dismiss();
        }
    }

    private String addressStr = "";
    private NewPhotoSelectUp.OnSucessORFariListener upListener;

    private void requestUpPhotos(List<CustomSelectPhotoBean> photoList) {
        // The listener is also kept in upListener so onDestroy can tell whether the singleton
        // still holds this screen's callback.
        NewPhotoSelectUp.getInstance().setOnSucessORFariListener(upListener = new NewPhotoSelectUp.OnSucessORFariListener() {
            @Override
            public void onBackReturn(List<CustomSelectPhotoBean> data, boolean isBack) {
                // On success the returned beans replace attachsPhotoes and are sent as
                // attachments; on failure the loading view closes and nothing is submitted.
                if (isBack) {
                    attachsPhotoes = data;
                    requestCommitData();
                } else {
                    mLoadingView.dismiss();
                    ToastUtils.showShort("图片上传失败！");
                }
            }
        });
        NewPhotoSelectUp.getInstance().requestUpPhotos(photoList, mActivity);
    }


    /**
     * Remains empty unless a photo upload reported success.
     */
    private List<CustomSelectPhotoBean> attachsPhotoes = new ArrayList<CustomSelectPhotoBean>();

    private void requestCommitData() {
        HttpUtils httpUtils = new HttpUtils(mActivity);
        ColleaguesCommitBean commitBean = new ColleaguesCommitBean();
        commitBean.setFTypeID(StringUtil.getSafeTxt(selectType));
        commitBean.setFContent(StringUtil.getSafeTxt(etColleaguesRequestReason.getText().toString()));
        // Coordinates and a place label are added only when the switch is on and a location result
        // was received.
        if (isSelectPositon && mLocation != null) {
            commitBean.setFLat(mLocation.getLat());
            commitBean.setFLng(mLocation.getLng());
            if (StringUtil.isNotNull(mLocation.getAoiName())) {
                // If the AOI name already ends with the nearby suffix, the label is city·AOI.
                // Otherwise the suffix is appended, so city A and AOI B give A·B附近.
                if (StringUtil.getSafeTxt(mLocation.getAoiName()).endsWith("附近")) {
                    commitBean.setFLocation(String.format("%s·%s", mLocation.getAddress().city, StringUtil.getSafeTxt(mLocation.getAoiName())));
                } else {
                    commitBean.setFLocation(String.format("%s·%s附近", mLocation.getAddress().city, StringUtil.getSafeTxt(mLocation.getAoiName())));
                }
            } else {
                // Without an AOI name, the location's describe text is used as the label.
                commitBean.setFLocation(StringUtil.getSafeTxt(mLocation.getLocationDescribe()));
            }
        }
        // An empty seeType falls back to "2", the default visibility level.
        commitBean.setFVisibleTypeID(StringUtil.getSafeTxt(seeType, "2"));
        commitBean.setAtList(atLists);
        commitBean.setAttachs(attachsPhotoes);
        httpUtils.setJsonObject(commitBean);
        httpUtils.postJson("api/ColleCircle/AppSubmit", new CallBack<NetResponse<ColleaguesListBean.DataBean>>() {
            @Override
            public void onSuccess(NetResponse<ColleaguesListBean.DataBean> result) {
                mLoadingView.dismiss();
                // A static flag on the list fragment marks that a new post exists before this
                // screen closes.
                ColleaguesChartFragment.isUpdata = true;
                finish();
            }

            @Override
            public void onFailure(String error) {
                // On failure the screen stays open with the user's input, so it can be sent again.
                super.onFailure(error);
                mLoadingView.dismiss();
            }
        });
    }

    private final LinkedHashMap<String,ColleaguesCommitBean.atList> tempSortMap=new LinkedHashMap<>();
    /**
     * 校验必填项，并把输入框中仍包含的@对象收集到atLists中
     */
    private boolean isCheckAchieve() {
        // At least one of text or photos is required; text alone or photos alone passes this
        // check.
        if (StringUtil.isNull(etColleaguesRequestReason.getText().toString()) && (StringUtil.isNull(photoSelect.getSelectPhotoList()) || photoSelect.getSelectPhotoList().size() == 0)) {
            ToastUtils.showShort("内容和图片两者必填一项！");
            return false;
        }
        // An empty type label means no type has been chosen or loaded yet, so the post is blocked.
        if (StringUtil.isNull(tvColleaguesRequsetType.getText().toString())) {
            ToastUtils.showShort("类型必选！");
            return false;
        }
        atLists.clear();
        // For example, if the map holds @A and @B and the text reads "@A hi", only A's atList is
        // added.
        if (tempSortMap!=null&&tempSortMap.size()>0) {
            String str=StringUtil.getSafeTxt(etColleaguesRequestReason.getText().toString());
            for (Map.Entry<String,ColleaguesCommitBean.atList> item:tempSortMap.entrySet()) {
                 if (str.contains(item.getKey()))
                 {
                     ColleaguesCommitBean.atList atList=item.getValue();
                     atLists.add(atList);
                 }
            }
        }
        return true;
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Checked by default, so a post carries location unless the user switches it off.
        swCustomCamera.setChecked(true);
        isSelectPositon = true;
        swCustomCamera.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                swCustomCamera.setChecked(isChecked);
                isSelectPositon = isChecked;
            }
        });
        photoSelect.setOnSelectPhotoesListener(new PhotoSelectView.OnSelectPhotoesListener() {
            @Override
            public void select(List<CustomSelectPhotoBean> photoBeans) {
                // Any photo selection change refreshes the count label.
                reshPhotoCount();
            }
        });
        // The filter returns its input unchanged and is used only for its side effect of opening
        // the contact picker. Setting it replaces any filters the view already had.
        etColleaguesRequestReason.setFilters(new InputFilter[]{new MyInputFilter()});
        etColleaguesRequestReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap reinitialises the emoji panel with photoList before showing it, using
                // the input's hint text.
                emoji_panel_view.initEmojiPanel(photoList);
                emoji_panel_view.showEmojiPanel("", "", etColleaguesRequestReason.getHint().toString(), 0, "");
            }
        });
    }

    /**
     * 刷新界面选中照片的数量
     */
    private void reshPhotoCount() {
        List<CustomSelectPhotoBean> photoBeans = photoSelect.getSelectPhotoList();
        // Three selected photos give (3/9); a null list counts as 0, and the upper bound shown is
        // always 9.
        photoSelectCountShow.setText(String.format("(%s/%s)", (StringUtil.isNotNull(photoBeans) ? photoBeans.size() : 0), 9));
    }

    private LocationInfoBean mLocation;

    private class MyInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Fires only when the inserted text is exactly one half-width or full-width @, so
                // pasting a longer string that contains @ does not open the picker.
                if (source.toString().equalsIgnoreCase("@")||source.toString().equalsIgnoreCase("＠")) {
                    Intent intent = new Intent(mActivity, ApproveContactsActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("isModel", true);
                    // The picker reports back through a sticky event carrying this UUID, which
                    // getSelectContact matches.
                    intent.putExtra("mUUID", mUUID);
                    startActivity(intent);
                }
            return source;
        }
    }

    private void getBaiduLocalInfor() {
        // Replaces the message shown by checkCommite while the fix is requested.
        mLoadingView.show("获取当前位置中,请稍后!");
        LocationUtil.getInstance(getActivity()).requestLocNoErrorCall(mLoadingView, false, new LocationBaseUtils.OnNoErrorLocationListener() {
            @Override
            public void locEnd(LocationInfoBean location) {
                mLocation = location;
                mLoadingView.dismiss();
                addressStr = location.getLocationDescribe();
                // Zero or Double.MIN_VALUE coordinates trigger a warning toast, but submission
                // still continues and these values are sent.
                if (location.getLng() == 0D || location.getLat() == 0D || location.getLng() == Double.MIN_VALUE || location.getLat() == Double.MIN_VALUE) {
                    ToastUtils.showShort("获取当前详细地址失败!");
                }
                customLocationListener = null;
                // Same branch as in checkCommite: submit directly without photos, otherwise upload
                // first.
                if (StringUtil.isNull(photoSelect.getSelectPhotoList()) || photoSelect.getSelectPhotoList().size() == 0) {
                    requestCommitData();
                } else {
                    requestUpPhotos(photoSelect.getSelectPhotoList());
                }
            }
        });
    }

    @OnClick({R.id.ll_colleagues_request_endtime, R.id.ll_colleagues_request_see, R.id.ll_colleagues_request_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_colleagues_request_endtime:   //选择结束时间
                initEndTime();
                break;
            case R.id.ll_colleagues_request_see:            //选择可见范围
                // The listener receives the id from seeNameIds, not the label; the label is
                // written into the text view by showListDialog.
                showListDialog(Arrays.asList(seeNameStrings), Arrays.asList(seeNameIds), tvColleaguesRequsetSee, new PersonnelCreateCommitActvity.OnSecletLister() {
                    @Override
                    public void onSelect(String select) {
                        seeType = select;
                    }
                });
                break;
            case R.id.ll_colleagues_request_type:
                // With false, the types are fetched again and a selection dialog opens.
                requestType(false);       //获取所有type
                break;
        }
    }

    public void showListDialog(List<String> listNames, List<String> listId, TextView selectText, PersonnelCreateCommitActvity.OnSecletLister selectLister) {
        // Null or empty lists stop here with a toast, and no dialog opens.
        if (listNames == null || listNames.isEmpty() || listId == null || listId.isEmpty()) {
            ToastUtils.showShort("无可用选择,请重试!");
            return;
        }
        // Names and ids are paired by index, so lists of different sizes are rejected before
        // copying.
        if (listNames.size() != listId.size()) {
            ToastUtils.showShort("数据有误！");
            return;
        }
        final String[] strings = new String[listNames.size()];
        final String[] dataTypeId = new String[listNames.size()];
        int i = 0;
        // Copies both lists into arrays so that the clicked row index arg1 maps directly to its
        // id.
        for (String name : listNames) {
            strings[i] = name;
            dataTypeId[i] = listId.get(i);
            i++;
        }
        adapter = new ArrayAdapter<>(mActivity,
                android.R.layout.simple_list_item_1, strings);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // The label is read from the adapter and the id from dataTypeId at the same index.
                String str = (String) adapter.getItem(arg1);
                String type_id = dataTypeId[arg1];
                selectText.setText(StringUtil.getSafeTxt(str));
                if (selectLister != null)
                    selectLister.onSelect(type_id);
            }
        });
        builder.create().show();

    }

    /**
     * Holds an id from seeNameIds and is sent as the visibility type; it changes only through the
     * visibility dialog.
     */
    private String seeType = "2";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results with request code 54 and RESULT_SELECT. A uids value of "a,b,c"
        // splits into three parts and is shown as 3人; empty ids clear the label.
        if (requestCode == 54 && resultCode == ApproveContactsActivity.RESULT_SELECT) {
            uids = data.getStringExtra("uids");
            if (StringUtil.isNotNull(uids))
                tvColleaguesRequsetSee.setText(String.format("%s人", "" + uids.split(",").length));
            else
                tvColleaguesRequsetSee.setText("");
        }
    }

    private void initEndTime() {
        // Configures the shared picker to show year, month and day only, in yyyy-MM-dd format; the
        // picked text is only shown in the end-time view.
        PickViewUtils2.getInstance().setTitle("选择日期");
        PickViewUtils2.getInstance().setShowType(true, true, true, false, false, false, "yyyy-MM-dd");
        PickViewUtils2.getInstance().setOnSelectDateListener(new PickViewUtils2.OnSelectDateListener() {
            @Override
            public void select(String data, View view) {
                tvColleaguesRequsetEndtime.setText(data);
            }
        }, mActivity);
    }

    private void requestType(final boolean isSelect) {
        mLoadingView.show("基础资料数据中");
        HttpUtils httpUtils = new HttpUtils(getActivity());
        // Each call fetches the types again; nothing from an earlier response is cached.
        httpUtils.get("api/ColleCircle/AppGetBaseInfo", new CallBack<NetResponse<ColleaguesBaseInfo>>() {
            @Override
            public void onSuccess(NetResponse<ColleaguesBaseInfo> data) {
                mLoadingView.dismiss();
                // A missing body or an empty type list returns silently, after the loading view is
                // already dismissed.
                if (data.FObject == null || !StringUtil.isNotNull(data.FObject.getReportTypes()) || !(data.FObject.getReportTypes().size() > 0))
                    return;
                List<ColleaguesBaseInfo.ReportTypesBean> listBeans = data.FObject.getReportTypes();
                if (!StringUtil.isNotNull(listBeans) || !(listBeans.size() > 0)) {
                    ToastUtils.showShort("未获取朋友圈类型!");
                    return;
                }
                if (isSelect) {
                    for (ColleaguesBaseInfo.ReportTypesBean bean : listBeans) {
                        // For example, if selectType is "5" and a bean's FID is "5", that type is
                        // chosen and the method returns; with no match the first type is used.
                        if (StringUtil.getSafeTxt(bean.getFID()).equals(selectType)) {
                            selectType = bean.getFID();
                            tvColleaguesRequsetType.setText(StringUtil.getSafeTxt("" + bean.getFName()));
                            return;
                        }
                    }
                    selectType = listBeans.get(0).getFID();
                    tvColleaguesRequsetType.setText(StringUtil.getSafeTxt("" + listBeans.get(0).getFName()));
                } else {
                    // Labels are built in server order, so a dialog index also indexes listBeans.
                    final String[] arr = new String[listBeans.size()];
                    for (int i = 0; i < listBeans.size(); i++) {
                        arr[i] = listBeans.get(i).getFName();
                    }
                    photoTypeAdapter = new ArrayAdapter<>(mActivity,
                            android.R.layout.simple_list_item_1, arr);
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setAdapter(photoTypeAdapter, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            // The captured listBeans supplies the FID for the tapped row, while
                            // the label comes from the adapter.
                            selectType = listBeans.get(arg1).getFID();
                            tvColleaguesRequsetType.setText((StringUtil.isNotNull(((String) photoTypeAdapter.getItem(arg1))) ? "" + ((String) photoTypeAdapter.getItem(arg1)) : ""));
                        }
                    });
                    builder.show();
                }
            }

            @Override
            public void onFailure(String data) {
                super.onFailure(data);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * Sticky delivery on the main thread means an event posted while this screen was not yet
     * registered is still received, and the UUID check drops events for other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void getSelectContact(RemovePhotoListBean bean) {
        if (bean.getmUUID().equals(mUUID))
        {
            List<SortModel> sortModels=bean.getmData();
            if (StringUtil.isNotNull(sortModels)&&sortModels.size()>0) {
                // Only the first contact in the list is used.
                String showStr = sortModels.get(0).getName();
                String fID=sortModels.get(0).getFManagerId();
                String fGuid=sortModels.get(0).getGuid();
                ColleaguesCommitBean.atList atBean=new ColleaguesCommitBean.atList();
                atBean.setFGUID(StringUtil.getSafeTxt(fGuid));
                atBean.setFID(fID);
                // Assumes the @ the user just typed sits right before the cursor. For text "hi @"
                // with the cursor at 4, the @ is deleted and the span starting "@name" is added at
                // index 3.
                int start = etColleaguesRequestReason.getSelectionStart();
                Editable editable = etColleaguesRequestReason.getText();
                editable.delete(start - 1, start);
                etColleaguesRequestReason.setText(editable);
                etColleaguesRequestReason.addSpan(start-1, "@" + showStr + " ", atBean);
                // The key has no trailing space and matches by contains. A contact with the same
                // name overwrites the earlier entry.
                tempSortMap.put("@"+showStr,atBean);
                showSoftKeyBoard();
            }
        }
    }

    private void showSoftKeyBoard(){
        final InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (null != etColleaguesRequestReason) {
                // Runs one second later on the view's message queue, then focuses the input and
                // asks the input method to show the keyboard.
                etColleaguesRequestReason.postDelayed(() -> {
                    etColleaguesRequestReason.requestFocus();
                    imm.showSoftInput(etColleaguesRequestReason, 0);
                }, 1000);
            }
        }
    }
}
