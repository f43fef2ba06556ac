/*
 * Runs the attendance check-in screen for one chosen date: a live clock, the current address, the
 * user's attendance rule and a list of that day's punch records. onResume starts a 30-second timer
 * and an immediate location request. A successful fix made without punch intent posts the date and
 * coordinates to the server, and the returned rule drives initUI and the record list. Tapping the
 * check button, or confirming a record's update button, takes a fresh fix and then goToNext opens
 * CheckInAddMarkActivity. When the rule's camera setting is "1", a photo is taken first and the
 * stored intent is launched from the EventBus photo callback. The steps share state through the
 * fields mLocation, checkOnRuleBean, signIntype, checkType, intent and currSelectData.
 */
package com.gartanor.iseasoftco.app.work.checkandleave;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.checkandleave.adapter.CheckOnLogAdapter;
import com.gartanor.iseasoftco.app.work.checkandleave.model.CheckOnLogBean;
import com.gartanor.iseasoftco.app.work.checkandleave.model.CheckOnRuleBean;
import com.gartanor.iseasoftco.app.work.checkin.CheckInAddMarkActivity;
import com.gartanor.iseasoftco.framwork.activity.BaseFragment;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.PickViewUtils;
import com.gartanor.iseasoftco.framwork.utils.RxTimeSinglerUtil;
import com.gartanor.iseasoftco.framwork.utils.RxTimerUtil;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationBaseUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;
import com.gartanor.iseasoftco.plugins.gps.LocationUtil;
import com.gartanor.iseasoftco.plugins.gps.MyLocationListener;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageload.PhotoCallBackBean;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考勤 - 上班打卡
 */
public class CheckOnFragment extends BaseFragment {

    @BindView(R.id.iv_check_on_photo)
    ImageView ivCheckOnPhoto;
    @BindView(R.id.tv_check_on_name)
    TextView tvCheckOnName;
    @BindView(R.id.tv_check_on_group)
    TextView tvCheckOnGroup;
    @BindView(R.id.tv_check_on_time)
    TextView tvCheckOnTime;
    @BindView(R.id.rcv_check_on_list)
    RecyclerView rcvCheckOnList;
    private CheckOnLogAdapter mAdapter;
    // 当前选中日期
    private String currSelectData = TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime());
    public static boolean isNeedRefre;
    @BindView(R.id.tv_leftworksign)
    TextView tvCheckBtnTxt;
    @BindView(R.id.tv_check_on_address)
    TextView tvCheckOnAddress;
    @BindView(R.id.tv_checkin_right_time)
    TextView tv_checkin_right_time;
    @BindView(R.id.tv_check_on_point)
    TextView tv_check_on_point;
    // 打卡类型 -1打卡 1上午签到 2上午签退 3下午签到 4下午签退
    private String signIntype = "";
    /**
     * Copied from the rule's FType in both branches of initUI and sent to CheckInAddMarkActivity
     * as the "type" extra.
     */
    private int checkType;
    /**
     * Fixed for the fragment's lifetime and passed to the photo capture, so updataPhotoList can
     * recognise its own photo by finding this text in the returned path.
     */
    private String uuid = UUID.randomUUID().toString();
    /**
     * Repeating 30-second relocation; recreated on every resume and cancelled on pause.
     */
    private RxTimerUtil rxTimerUtil;
    private LocationInfoBean mLocation;
    private MyLocationListener.CustomLocationListener customLocationListener;
    /**
     * Null until the first successful GetAppWorkInfo response; goToNext refuses to continue
     * without it.
     */
    private CheckOnRuleBean checkOnRuleBean;
    /**
     * Built by goToNext and kept so the photo callback can add the "photo" extra and start it
     * later.
     */
    private Intent intent;
    @BindView(R.id.rl_check_on_check)
    RelativeLayout rl_check_on_check;
    private String addressStr = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_check_on;
    }


    /**
     * The check button stays hidden until a server rule says to show it. The try/catch keeps a
     * failed EventBus registration, such as a repeat one, from crashing view setup.
     */
    @Override
    public void initView() {
        super.initView();
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setLocText("暂未获取到当前位置");
        initCheckOnRcv();
        rl_check_on_check.setVisibility(View.GONE);
        setTimeShow();
    }

    /**
     * 时钟
     */
    private void setTimeShow() {
        // Refreshes the clock text every 1000 ms; onDestroyView stops it through
        // RxTimeSinglerUtil.cancel().
        RxTimeSinglerUtil.
                intervalFirstDo(1 * 1000L,
                        value -> {
                            try {
                                tv_checkin_right_time.setText(TimeUtils.getDateHHMMSS(TimeUtils.getCurrentTime()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
    }

    private void initCheckOnRcv() {
        mAdapter = new CheckOnLogAdapter(getActivity());
        // A record row's button resubmits that slot: after confirmation signIntype becomes the
        // row's NameId and checkIn(true) marks the punch as an update.
        mAdapter.setOnLogBtnClickLister(bean -> {

            DialogWithYesOrNoUtils.getInstance().showDialog(getActivity(), "提示", "是否要更新此次打卡记录?", isOk -> {
                if (isOk) {
                    signIntype = bean.getNameId() + "";
                    checkIn(true);
                }
            });

        });
        rcvCheckOnList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvCheckOnList.setAdapter(mAdapter);
    }

    private void initUI(CheckOnRuleBean checkOnRuleBean) {
        // Views are nulled once the view is unbound, so a late server response must not touch
        // them.
        if (tvCheckOnName == null) {
            return;
        }

        PhotoHelper.getInstance().loadUrlOrPathWithRound(getActivity(), StringUtil.getHeadPicture(checkOnRuleBean.getFPicture()),
                ivCheckOnPhoto, R.drawable.person_headphoto);
        tvCheckOnName.setText(StringUtil.getSafeTxt(checkOnRuleBean.getFName(), "暂无姓名"));
        tvCheckOnGroup.setText(StringUtil.getSafeTxt(checkOnRuleBean.getFGroupName(), "未加入考勤组"));
        tvCheckOnTime.setText(currSelectData);
        tv_check_on_point.setText(StringUtil.getSafeTxt(checkOnRuleBean.getFPointName(), "暂未获取到考勤点"));
        // FType 0 means per-shift punching, with the button label chosen from FShowBtnType. "-1"
        // hides the button, and any value other than "-1".."4" leaves the previous visibility and
        // label unchanged.
        if (checkOnRuleBean.getFType() == 0) {
            // 0按上下班
            signIntype = checkOnRuleBean.getFShowBtnType();
            checkType = checkOnRuleBean.getFType();
            switch (checkOnRuleBean.getFShowBtnType()) {
                case "-1":
                    rl_check_on_check.setVisibility(View.GONE);
                    break;
                case "1":
                    rl_check_on_check.setVisibility(View.VISIBLE);
                    tvCheckBtnTxt.setText("上午签到");
                    break;
                case "2":
                    rl_check_on_check.setVisibility(View.VISIBLE);
                    tvCheckBtnTxt.setText("上午签退");
                    break;
                case "3":
                    rl_check_on_check.setVisibility(View.VISIBLE);
                    tvCheckBtnTxt.setText("下午签到");
                    break;
                case "4":
                    rl_check_on_check.setVisibility(View.VISIBLE);
                    tvCheckBtnTxt.setText("下午签退");
                    break;
            }
        } else {
            // Every other FType uses one generic punch, sent with signIntype "-1". The button is
            // hidden only when FShowBtnType is "-1".
            signIntype = "-1";
            if (StringUtil.getSafeTxt(checkOnRuleBean.getFShowBtnType()).equals("-1")) {
                rl_check_on_check.setVisibility(View.GONE);
            } else {
                rl_check_on_check.setVisibility(View.VISIBLE);
            }
            tvCheckBtnTxt.setText("打卡");
            // checkType follows FType in both branches.
            checkType = checkOnRuleBean.getFType();
        }
    }

    /**
     * 请求查看签到记录
     */
    private void requestQueryCheckinRecord(double Lat, double Lng, String currSelectData, boolean isReLocOk) {
        // isReLocOk only decides whether the loading dialog is shown; the request is sent either
        // way.
        if (isReLocOk) {
            mLoadingView.show("获取考勤信息中,请稍候!");
        }
        // The date and both coordinates are sent as strings, e.g. Lat 0.0 becomes "0.0".
        new HttpUtils<CheckOnRuleBean>(getActivity())
                .param("date", currSelectData)
                .param("Lng", Lng + "")
                .param("Lat", Lat + "")
                .post("api/Sfa/GetAppWorkInfo",
                        new CallBack<NetResponse<CheckOnRuleBean>>() {
                            @Override
                            public void onSuccess(NetResponse<CheckOnRuleBean> response) {
                                mLoadingView.dismiss();
                                // A non-null FObject is applied even when FErrorMsg is set; the
                                // message is only toasted.
                                if (response.FObject != null) {
                                    if (StringUtil.isNotNull(response.FErrorMsg))
                                        ToastUtils.showShort(response.FErrorMsg);
                                    checkOnRuleBean = response.FObject;
                                    initUI(checkOnRuleBean);
                                    // The record rows are derived entirely from the returned rule,
                                    // so the list always matches the rule shown above it.
                                    List<CheckOnLogBean> logBeans = CheckOnLogBean.generateData(checkOnRuleBean);
                                    mAdapter.setDatas(logBeans);
                                } else {
                                    // With no data, the list is cleared and the check button
                                    // hidden, so the user cannot punch without a rule.
                                    if (rl_check_on_check == null)
                                        return;
                                    mAdapter.setDatas(new ArrayList<>());
                                    rl_check_on_check.setVisibility(View.GONE);

                                }
                            }

                            @Override
                            public void onFailure(String desc) {
                                super.onFailure(desc);
                                // The null view check comes before dismiss, so a response arriving
                                // after the view is destroyed leaves the dialog untouched.
                                if (rl_check_on_check == null)
                                    return;
                                mLoadingView.dismiss();
                                mAdapter.setDatas(new ArrayList<>());
                                rl_check_on_check.setVisibility(View.GONE);
                            }
                        });
    }


    @OnClick({R.id.ll_check_on_time, R.id.rl_check_on_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_check_on_time:
                selectPickStartTime();
                break;
            case R.id.rl_check_on_check:
                // The confirmation echoes the current button label, e.g. "上午签到" gives "是否确定上午签到?".
                String info = String.format("是否确定%s?", StringUtil.getSafeTxt(tvCheckBtnTxt.getText().toString()));
                DialogWithYesOrNoUtils.getInstance().showDialog(getActivity(), "提示", StringUtil.getSafeTxt(info), isTrue -> {
                    if (isTrue)
                        checkIn(false);
                });
                break;
        }
    }

    /**
     * Every punch first takes a fresh location fix; passing isCheckOn true routes the fix to
     * goToNext instead of the record query.
     */
    private void checkIn(boolean isUpdate) {
        getBaiduLocalInfor(true, isUpdate);
    }

    /**
     * Always sends isAm true. When checkOnRuleBean exists, it also sends the camera setting,
     * signIntype and isUpdata along with the location and checkType.
     */
    private void goToNext(LocationInfoBean mLocation, boolean isUpdata) {
        intent = new Intent(getActivity(), CheckInAddMarkActivity.class);
        intent.putExtra("location", mLocation);
        intent.putExtra("type", checkType);
        if (checkOnRuleBean != null) {
            intent.putExtra("isAm", true);
            intent.putExtra("CameraSettings", checkOnRuleBean.getFCameraSettings());
            intent.putExtra("signIntype", signIntype);
            intent.putExtra("isUpdata", isUpdata);
            // With camera setting "1", the activity starts only after updataPhotoList receives the
            // photo tagged with uuid.
            if ("1".equals(checkOnRuleBean.getFCameraSettings())) {
                // 需要跳转拍照
                PhotoHelper.getInstance().openGalleryForPhoto(getActivity(), uuid, true);
            } else
                startActivity(intent);
        } else {
            // Without a rule it toasts, then relocates and queries the rule again so the next tap
            // can succeed.
            ToastUtils.showShort("获取考勤规则失败");
            getBaiduLocalInfor(false, true);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Unregistering and stopping the clock before super.onDestroyView keeps events and
            // ticks from reaching unbound views.
            EventBus.getDefault().unregister(this);
            RxTimeSinglerUtil.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread. Only successful photos whose path contains uuid launch the
     * stored intent, but a failure toast appears for any failed photo event, whatever its source.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataPhotoList(PhotoCallBackBean bean) {
        if (bean.isSuccess()) {
            if (bean.getPhotoPath().contains(uuid)) {
                CustomSelectPhotoBean photoBean = new CustomSelectPhotoBean(bean.getPhotoPath(), false);
                // intent is null if no punch has reached goToNext, and then the photo is dropped.
                if (intent != null) {
                    intent.putExtra("photo", photoBean);
                    startActivity(intent);
                }
            }
        } else {
            ToastUtils.showShort("拍照失败,请重试");
        }
    }


    private void selectPickStartTime() {
        PickViewUtils.getInstance().setTitle("选择日期");
        // Only the year, month and day columns are shown, so the chosen value has the form
        // yyyy-MM-dd, the same form currSelectData uses.
        PickViewUtils.getInstance().setShowType(true, true, true, false, false, false, "yyyy-MM-dd");
        PickViewUtils.getInstance().setOnSelectDateListener(new PickViewUtils.OnSelectDateListener() {
            @Override
            public void select(String date, View view) {
                tvCheckOnTime.setText(date);
                currSelectData = date;
                // Changing the date relocates and then queries records for the new date. isUpdata
                // has no effect here because isCheckOn is false.
                getBaiduLocalInfor(false, true);
            }
        }, getContext());
    }


    /**
     * isCheckOn picks the destination of a successful fix: true goes to goToNext with isUpdata,
     * false goes to requestQueryCheckinRecord for currSelectData.
     */
    private void getBaiduLocalInfor(boolean isCheckOn, boolean isUpdata) {
        mLoadingView.show("获取当前位置中,请稍后!");
        LocationUtil.getInstance(getActivity()).requestLoc(mLoadingView, true, new LocationBaseUtils.OnMyLocationListener() {
            @Override
            public void locSuccess(LocationInfoBean locationInfoBean) {
                // Returns before dismissing the dialog when the view is gone.
                if (tv_check_on_point == null)
                    return;
                mLocation = locationInfoBean;
                mLoadingView.dismiss();
                addressStr = locationInfoBean.getLocationDescribe();
                // Coordinates where both equal Double.MIN_VALUE, the smallest positive double, are
                // rewritten to 0. mLocation holds the same object, so it sees the 0 values too.
                if (locationInfoBean.getLng() == Double.MIN_VALUE && locationInfoBean.getLat() == Double.MIN_VALUE) {
                    locationInfoBean.setLat(0);
                    locationInfoBean.setLng(0);
                }
                setLocText(StringUtil.getSafeTxt(locationInfoBean.getLocationDescribe()));

                if (isCheckOn) {
                    goToNext(locationInfoBean, isUpdata);
                } else
                    requestQueryCheckinRecord(locationInfoBean.getLat(), locationInfoBean.getLng(), currSelectData, true);
                customLocationListener = null;
            }

            @Override
            public void locFail(String LocationFailMsg) {
                // On failure the previous address text and data stay on screen.
                mLoadingView.dismiss();
                ToastUtils.showShort("获取当前详细地址失败!");
            }
        });
    }

    private void setLocText(String tx) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The link text is a space plus five characters, six in all, so the span covers the last
        // six positions. For example, tx "abc" gives length 9 and the span runs from 3 to 9.
        String appendStr = tx + " " + "去重新定位";
        spannableStringBuilder.append(appendStr);
        int start_d = spannableStringBuilder.length() - 6;
        int end_d = spannableStringBuilder.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Tapping the link relocates and refreshes the record query; it never starts a
                // punch.
                getBaiduLocalInfor(false, false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Uses the text's link colour with no underline; the ForegroundColorSpan below
                // overrides the colour with text_blue.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }

        };
        spannableStringBuilder.setSpan(clickableSpan, start_d, end_d, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_blue)), start_d, end_d, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        tvCheckOnAddress.setMovementMethod(LinkMovementMethod.getInstance());
        tvCheckOnAddress.setText(spannableStringBuilder);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts periodic relocation and refreshes at once, so the data follows the
        // user's current position.
        initTimer();
        getBaiduLocalInfor(false, false);

    }

    private void initTimer() {
        // The old timer is cancelled so that only one 30-second interval runs at a time.
        if (rxTimerUtil != null)
            rxTimerUtil.cancel();
        rxTimerUtil = new RxTimerUtil();
        rxTimerUtil.interval(30 * 1000L, number -> getBaiduLocalInfor(false, false));
    }

    @Override
    public void onPause() {
        // Relies on onResume having created rxTimerUtil before any pause.
        rxTimerUtil.cancel();
        super.onPause();
    }


}
