/*
 * Runs the app's main screen: a five-tab bottom bar paired with a pager that does not swipe, whose
 * page fragments are each built once and then kept in fields. Setup in initView comes first. It
 * points network calls at the stored server address, may show the newest must-read notice,
 * registers with EventBus, builds the tabs, checks location providers and permissions, and fetches
 * the background-tracking settings. Those settings are saved to preferences before the timed
 * location service is started or stopped. Later EventBus events update the message badge and show
 * or hide the tab bar, and onDestroy unregisters. Back must be pressed twice within two seconds to
 * leave.
 */
package com.gartanor.iseasoftco.app.main;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.colleagues.view.bean.EmojinViewInputBean;
import com.gartanor.iseasoftco.app.login.LoginSettingChangePwActivity;
import com.gartanor.iseasoftco.app.main.entity.BgLocSettingBean;
import com.gartanor.iseasoftco.app.main.entity.TabEntity;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment;
import com.gartanor.iseasoftco.app.main.fragment.MsgCateFragment;
import com.gartanor.iseasoftco.app.main.fragment.OrderFragment;
import com.gartanor.iseasoftco.app.main.fragment.WorkFragment;
import com.gartanor.iseasoftco.app.message.MessageWebViewDialogActivity;
import com.gartanor.iseasoftco.app.message.model.MsgCateInfoBean;
import com.gartanor.iseasoftco.app.message.model.MsgDetailListBean;
import com.gartanor.iseasoftco.app.message.model.MsgNoticeBean;
import com.gartanor.iseasoftco.app.order.OrderDetailActivity;
import com.gartanor.iseasoftco.app.report.ReportMainFragment;
import com.gartanor.iseasoftco.app.setting.SettingBgLocActivity;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.dialog.BgLocRuleShowDialog;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.PermissionsHelp;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemInfoUtils;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.views.ViewPagerLazyNoScroll;
import com.gartanor.iseasoftco.plugins.bgloc.server.ImmediatelyService;
import com.gartanor.iseasoftco.plugins.gps.LocationBaseUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;
import com.gartanor.iseasoftco.plugins.gps.LocationUtil;
import com.gartanor.iseasoftco.plugins.gps.MyLocationListener;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewMainActivity extends BaseActivity {

    /**
     * Filled with the must-read notice list from requestMsgNotice's success callback; being
     * static, it is shared by every instance and holds the last response until overwritten.
     */
    public static List<MsgNoticeBean.ListBean> data;
    private BroadcastReceiver mReceiver;
    /**
     * 广播管理器
     */
    private LocalBroadcastManager broadcastManager;
    private MyLocationListener.CustomLocationListener customLocationListener;
    private boolean isAgainLogin;
    /**
     * 上次时间
     */
    private long firstTime;

    @BindView(R.id.tl_main_bottom)
    CommonTabLayout tlMainBottom;
    @BindView(R.id.vp_main_fragment)
    ViewPagerLazyNoScroll vpMainFragment;

    /**
     * Page fragments, created on first request by MyPagerAdapter.getFragment and returned from
     * these fields on later requests.
     */
    private ReportMainFragment parperFragment;
    private OrderFragment orderFragment;
    private WorkFragment workFragment;
    private MsgCateFragment messageFragment;
    private ClientFragment clientFragment;

    /**
     * The three arrays line up by index: entry i gives the title, unselected icon and selected
     * icon of tab i, which is also pager page i; 0 reports, 1 business, 2 workbench, 3 clients, 4
     * messages.
     */
    private final String[] mTitles = {
            "报表", "业务", "工作台", "客户", "消息"
    };
    private final int[] mIconUnselectIds = {
            R.mipmap.ic_main_paper_normal, R.mipmap.ic_main_order_normal,
            R.mipmap.ic_main_work_normal, R.mipmap.ic_main_client_normal,
            R.mipmap.ic_main_msg_normal
    };
    private final int[] mIconSelectIds = {
            R.mipmap.ic_main_paper_select, R.mipmap.ic_main_order_select,
            R.mipmap.ic_main_work_select, R.mipmap.ic_main_client_select,
            R.mipmap.ic_main_msg_select
    };
    /**
     * Filled in initBottomTab; its size sets the adapter's page count, and setUnReadMsgCount uses
     * size-1 (messages) and size-2 (clients) as badge indexes.
     */
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * The last count given to setUnReadMsgCount, stored even when the tab bar is not ready to show
     * it.
     */
    public int lastMsgCount;
    /**
     * Starts at 2 to match the workbench page and tab chosen in initBottomTab; the tab listener
     * updates it, and getMainIsInput reads it.
     */
    public int currTab = 2;

    private void regBoardCast() {
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With the order flag set, the order id is forwarded to OrderDetailActivity with a
        // list-update flag. Otherwise static flags are raised on ReportMainFragment, WorkFragment
        // and OrderFragment for those classes to read, and nothing else here changes.
        if (intent.getBooleanExtra("isGoToOrderDetril", false)) {
            // 跳转到订单详情
            String orderId = intent.getStringExtra("orderId");
            Intent detailIntent = new Intent(mActivity, OrderDetailActivity.class);
            detailIntent.putExtra("isUpdataOrderListFragment", true);
            detailIntent.putExtra("orderId", orderId);
            startActivity(detailIntent);
        } else {
            ReportMainFragment.isUpdataData = true;
            WorkFragment.isUpdataData = true;
            OrderFragment.isNoticeData = true;
        }
    }

    @Override
    protected void initView() {
        // Set before super.initView() and before any request below, because HttpUtils calls and
        // the report page URL built in getFragment both read NetConfig.BASE_URL.
        NetConfig.BASE_URL = PreferencesConfig.SERVER_IP.get();
        super.initView();
        // Publishes this instance on the application object so code elsewhere can reach the main
        // activity.
        AppApplication.getInstance().mainActivity = this;
        // 供内部调试，不做弹窗
        if (!AppApplication.isDebug) {
            // The must-read notice is fetched only in non-debug builds and only when the user
            // holds this privilege code; page 1 is requested.
            if (StringUtil.isExistRolesPrivileges("51010102"))
                requestMsgNotice(1);// 请求重要消息
        }
        // 注册广播
        regBoardCast();
        // 底部按钮，ViewPager配置
        initBottomTab();
        // 请求所需权限
        PermissionsHelp.getInstance().GrantedAllPermissions(this, new PermissionsHelp.RequestListener() {
            @Override
            public void notNeed() {
            }
        });
        checkUpdataVersion();
        // Outside debug builds, a stored login password equal to this fixed literal sends the user
        // to the change-password screen.
        if ("123123".equals(PreferencesConfig.LoginPw.get()) && !AppApplication.isDebug) {
            LoginSettingChangePwActivity.start(mActivity);
        } else if (StringUtil.isNull(PreferencesConfig.FUserImg.get()) && AppApplication.isDebug) {
        }
        requestBgLocSetting();
        // The login company name becomes the channel tag for both crash reporting and push
        // registration.
        String companyName = PreferencesConfig.LoginCompany.get();
        CrashReport.setAppChannel(mActivity, companyName);
        JPushInterface.setChannel(mActivity, companyName);

        // Goods are synced at most once per calendar day by comparing strings. For example, a
        // stored date from yesterday differs from today's getDateAll string, so syncGoods(false)
        // runs, while a stored value equal to today's skips it.
        String lastUpdataDate = PreferencesConfig.lastUpdataGoodsDate.get();
        String dateAll = TimeUtils.getDateAll(TimeUtils.getCurrentTime());
        if (StringUtil.isNull(lastUpdataDate) || !lastUpdataDate.equals(dateAll)) {
            AppApplication.getInstance().syncGoods(false);
        }
    }

    /**
     * Fetches tracking settings with a GET, copies them into preferences, then starts or stops the
     * timed service and may prompt the user. Only one specific failure message changes any state.
     */
    public void requestBgLocSetting() {
        new HttpUtils<BgLocSettingBean>(getActivity()).get("api/SfaTrack/GetPositionSetting", new CallBack<NetResponse<BgLocSettingBean>>() {

            @Override
            public void onSuccess(NetResponse<BgLocSettingBean> response) {
                BgLocSettingBean bgLocSetting = response.FObject;
                PreferencesConfig.LocationUpTime.set(bgLocSetting.getFUpTime());     //上传频率
                PreferencesConfig.LocBgStartTime.set(bgLocSetting.getFBeginTime());    //后台定位开始时间
                PreferencesConfig.LocBgEndTime.set(bgLocSetting.getFEndTime());
                PreferencesConfig.LocBgPositionState.set(bgLocSetting.getFPositionState());
                // Builds LocBgAllDate as dates each followed by "----", with today first when
                // FTodayIsPosition is 1. For example, today enabled plus a list where only the
                // second date is flagged gives "<today>----<second date>----"; with nothing
                // enabled it stays empty.
                StringBuffer buffer = new StringBuffer();
                if (bgLocSetting.getFTodayIsPosition() == 1)
                    buffer.append(TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()) + "----");
                List<BgLocSettingBean.FPositionDateBean> datess = bgLocSetting.getFPositionDate();
                for (BgLocSettingBean.FPositionDateBean datas : datess) {
                    if (datas.getFIsPosition() == 1)
                        buffer.append(datas.getFDate() + "----");
                }
                PreferencesConfig.LocBgAllDate.set(buffer.toString());    //后台定位日期
                // Runs only after the new settings are written above, so startBgloc's
                // start-or-stop decision follows this response.
                startBgloc();// 开启定位
                // Tracking on (state 1) with the first-show flag set shows the rules dialog.
                // Tracking off on a tracking day inside today's working window offers to open the
                // tracking settings screen instead. The first-show flag is not cleared here.
                if (bgLocSetting.getFPositionState() == 1 && PreferencesConfig.isFirstShowBgRule.get()) {
                    showClassHitDialog();
                } else if (bgLocSetting.getFPositionState() != 1 && StringUtil.isTodayBg(mActivity) && ImmediatelyService.isStartUpdataLocForTodayTime()) {
                    ConfirmDialogForPhone ddd = new ConfirmDialogForPhone(mActivity, "现在是工作时间是否去设置轨迹定位?", 2);
                    ddd.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            SettingBgLocActivity.start(mActivity);
                        }
                    });
                    ddd.show();
                }
                if (bgLocSetting.getFPositionState() == 1) {

                } else {

                }
            }

            @Override
            public void onFailure(String message) {
                // Only the server message saying the current user needs no positioning is acted
                // on: the stored state drops to 0 and the timed service stops. Any other failure
                // leaves the saved settings untouched.
                if ("当前用户不需要定位".equals(message)) {
                    PreferencesConfig.LocBgPositionState.set(0);
                    xitongbaohuoStop(mActivity);
                }
            }
        });
    }

    private void showClassHitDialog() {
        // Shows the tracking rules, with text from StringUtil.getBgLocStr called with argument 4.
        BgLocRuleShowDialog dialog = new BgLocRuleShowDialog(getActivity());
        dialog.setTitle("提示");
        dialog.setContent(StringUtil.getBgLocStr(mActivity, 4));
        dialog.show();
    }

    private void initBottomTab() {
        // Builds one tab entity per title, then runs the location check, so the location prompts
        // can appear while the tabs are being set up.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tlMainBottom.setTabData(mTabEntities);
        getLocation();

        tlMainBottom.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                NewMainActivity.this.currTab = position;
                // Choosing messages (4) or workbench (2) triggers an unread-count sync. The
                // messages tab also sets the fragment's show-progress flag, and the page switches
                // without animation.
                if (currTab == 4 || currTab == 2)
                    AppApplication.getInstance().syncUnreadMsg();
                if (currTab == 4)
                    MsgCateFragment.IS_SHOW_LOAD_PROGRESS = true;
                vpMainFragment.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // A limit of 5 covers the other four pages from any position, so every page fragment stays
        // attached once created.
        vpMainFragment.setOffscreenPageLimit(5);
        vpMainFragment.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Pager and tab bar both start at index 2, matching currTab's initial value, so the
        // selected tab and the shown page agree.
        vpMainFragment.setCurrentItem(2, false);
        tlMainBottom.setCurrentTab(2);

        // 按配置和权限隐藏底部标签
        if (!"1".equals(PreferencesConfig.IS_OPEN_SFA.get())) {
            // Each check hides the RelativeLayout parent of a tab's badge view. The workbench goes
            // unless IS_OPEN_SFA is "1", business goes when the order tab list is null or empty,
            // and clients goes without the privilege code. The pages stay in the adapter.
            ViewParent parent = tlMainBottom.getMsgView(2).getParent();
            if (parent instanceof RelativeLayout) {
                ((RelativeLayout) parent).setVisibility(View.GONE);
            }
        }
        if (StringUtil.isNull(OrderFragment.getOrderTabList())) {
            ViewParent parent = tlMainBottom.getMsgView(1).getParent();
            if (parent instanceof RelativeLayout) {
                ((RelativeLayout) parent).setVisibility(View.GONE);
            }
        }
        if (!StringUtil.isExistRolesPrivileges("1011101")) {
            ViewParent parent = tlMainBottom.getMsgView(3).getParent();
            if (parent instanceof RelativeLayout) {
                ((RelativeLayout) parent).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Records the count, updates the launcher badge, then shows or hides the red dot on the last
     * tab. For example, -3 sets the launcher badge to 0 and hides the dot, while 12 sets the badge
     * to 12 and shows 12 on tab 4.
     */
    public void setUnReadMsgCount(int totalNum) {
        lastMsgCount = totalNum;
        // Returns before touching any view when tlMainBottom is null or StringUtil.isNotNull
        // rejects mTabEntities; lastMsgCount has already been recorded.
        if (null == tlMainBottom || !StringUtil.isNotNull(mTabEntities))
            return;
        try {
            // Negative totals are clamped to 0 for the launcher badge; badge failures are logged
            // and do not stop the tab update.
            ShortcutBadger.applyCount(mActivity, totalNum < 0 ? 0 : totalNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same offset is applied to the clients and messages badge views before the messages
        // dot is shown or hidden.
        tlMainBottom.setMsgMargin(mTabEntities.size() - 2, -7, 5);
        tlMainBottom.setMsgMargin(mTabEntities.size() - 1, -7, 5);
        if (totalNum <= 0) {
            tlMainBottom.hideMsg(mTabEntities.size() - 1);
            return;
        }
        tlMainBottom.showMsg(mTabEntities.size() - 1, totalNum);
    }

    /**
     * The page count comes from mTabEntities, and getItem hands back the activity's cached
     * fragments rather than building new ones each time.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mTabEntities.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        /**
         * Each position creates its fragment once through Fragment.instantiate with a Bundle and
         * stores it in the activity field. Any position outside 0..4 returns null.
         */
        private Fragment getFragment(int position) {
            switch (position) {
                case 0:// 报表
                    if (parperFragment == null) {
                        // 若为空，则创建
                        Bundle bundle = new Bundle();
                        // The report page gets its URL from BASE_URL plus a fixed path and a
                        // cookie string holding the user id; both are read when the fragment is
                        // first created.
                        bundle.putString("url", NetConfig.BASE_URL + "app/index.html");
                        bundle.putString("cookie", "FUserID=" + PreferencesConfig.FUserID.get());
                        parperFragment = (ReportMainFragment) Fragment.instantiate(mActivity,
                                ReportMainFragment.class.getName(), bundle);
                    }
                    return parperFragment;
                case 1:// 业务
                    if (orderFragment == null) {
                        // 若为空，则创建
                        Bundle bundle = new Bundle();
                        orderFragment = (OrderFragment) Fragment.instantiate(mActivity,
                                OrderFragment.class.getName(), bundle);
                    }
                    return orderFragment;
                case 2: // 工作台
                    if (workFragment == null) {
                        // 若为空，则创建
                        Bundle bundle = new Bundle();
                        workFragment = (WorkFragment) Fragment.instantiate(mActivity,
                                WorkFragment.class.getName(), bundle);
                    }
                    return workFragment;
                case 3: // 客户
                    if (clientFragment == null) {
                        // 若为空，则创建
                        Bundle bundle = new Bundle();
                        clientFragment = (ClientFragment) Fragment.instantiate(mActivity,
                                ClientFragment.class.getName(), bundle);
                    }
                    return clientFragment;
                case 4: // 消息
                    if (messageFragment == null) {
                        // 若为空，则创建
                        Bundle bundle = new Bundle();
                        messageFragment = (MsgCateFragment) Fragment.instantiate(mActivity,
                                MsgCateFragment.class.getName(), bundle);
                    }
                    return messageFragment;
            }
            return null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // firstTime starts at 0, so the first Back press only shows the toast. For example, a
            // press at 10,000 ms stores 10,000; a press at 11,500 (gap 1,500) goes on to leave,
            // while one at 12,500 (gap 2,500) shows the toast again.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            }
            // When background tracking is not started or today's time window has not begun, the
            // home screen is shown and the process is ended. Otherwise only the home screen is
            // shown, so the process and its timed service keep running.
            if (!StringUtil.isStartBgLoc(this) || !ImmediatelyService.isStartUpdataLocForTodayTime()) {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(home);
                android.os.Process.killProcess(android.os.Process.myPid());// 结束进程
                finish();
                System.exit(0);
            } else {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(home);
            }
            return true;
        }
        // Only Back is consumed here; other keys reach the base class.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onDestroy() {
        try {
            // Matches regBoardCast; a failing unregister is only logged so super.onDestroy still
            // runs.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 刷新未读消息数量
     *
     * @param list 消息分类列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataMsgUI(List<MsgCateInfoBean.MsgCatesBean> list) {
        // Only categories with type 0 drive the badge, and their Column1 value is taken as the
        // unread total.
        for (MsgCateInfoBean.MsgCatesBean msgCatesBean : list) {
            if (msgCatesBean.getFtype() == 0) {
                setUnReadMsgCount(msgCatesBean.getColumn1());
                setUnReadMsgCount(msgCatesBean.getColumn1());
            }
        }
    }

    /**
     * Sticky, so the last posted input state reaches this method even if it was posted before
     * registration. The tab bar hides only while input is active on the clients tab (3); any other
     * case shows it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMainIsInput(EmojinViewInputBean emojinViewInputBean) {
        if (emojinViewInputBean.isInput() && currTab == 3) {
            tlMainBottom.setVisibility(View.GONE);
        } else {
            tlMainBottom.setVisibility(View.VISIBLE);
        }
    }

    /* ------------------------------------------------------------获取当前位置--------------------------------------------------------- */
    private void getLocation() {
        // Neither provider on gives the full warning dialog. Network without GPS gives the
        // high-accuracy dialog and stops there. With GPS on, a location request runs only when
        // both location permissions are granted; otherwise the permissions are requested with code
        // 72.
        LocationManager locationManager = (LocationManager) NewMainActivity.this.getSystemService(LOCATION_SERVICE);
        // 判断GPS模块是否开启，如果没有则跳转至设置开启界面
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean isOPen = gps || network;
        if (!isOPen) {
            AskForPermission(mActivity, "定位服务未开启！\n需要到设置界面授权定位权限并打开高精度定位服务，才能执行操作!", 2);
        } else {
            if (!gps) {
                AskForPermission(mActivity, "需要到设置界面打开高精度定位服务，才能执行操作!", 2);
                return;
            }
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationUtil.getInstance(mActivity).requestLocNoErrorCall(mLoadingView, false, new LocationBaseUtils.OnNoErrorLocationListener() {
                    @Override
                    public void locEnd(LocationInfoBean customLocationInfo) {
                        // A fix counts as invalid when both coordinates are 0 or both equal
                        // Double.MIN_VALUE, the smallest positive double.
                        if ((customLocationInfo.getLat() == 0 && customLocationInfo.getLng() == 0) ||
                                (customLocationInfo.getLng() == Double.MIN_VALUE && customLocationInfo.getLat() == Double.MIN_VALUE)) {
                            // 坐标无效时，有定位类型、描述或无网络仍按定位完成处理
                            if (!StringUtil.isNull(customLocationInfo.getLocationtype())
                                    || !StringUtil.isNull(customLocationInfo.getLocationDescribe())
                                    || !SystemInfoUtils.isNetworkAvailable(mActivity)) {
                                // Map setup and hiding the loading view happen only when the user
                                // arrived through the settings dialog (isSetPermission true).
                                if (isSetPermission)
                                    AppApplication.getInstance().initBaiduMap();
                                if (isSetPermission && mLoadingView != null && mLoadingView.isShown())
                                    mLoadingView.dismiss();
                            }
                        } else {
                            if (isSetPermission)
                                AppApplication.getInstance().initBaiduMap();
                            if (isSetPermission && mLoadingView != null && mLoadingView.isShown())
                                mLoadingView.dismiss();
                        }
                        // Reset after every callback, so only the first location result after a
                        // trip to settings does that setup.
                        isSetPermission = false;//重置
                    }
                });
            } else {
                ActivityCompat.requestPermissions(mActivity, new String[]
                        {Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION}, 72);
            }
        }
    }

    /**
     * Set when the user taps the open-settings button in AskForPermission; read and cleared in the
     * locEnd callback of getLocation.
     */
    private boolean isSetPermission = false;

    /**
     * Shows a dialog that cannot be dismissed by tapping outside, titled with warnStr. Cancel does
     * nothing. The confirm button opens the app details screen for type 1, and for any other type
     * the location source settings with request code 1316. Every call in this class passes 2.
     */
    public void AskForPermission(Activity activity, final String warnStr, final int type) {
        AlertDialog.Builder build = new AlertDialog.Builder(activity);
        build.setCancelable(false);
        build.setTitle(warnStr);
        build.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        build.setPositiveButton("打开设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isSetPermission = true;
                if (type == 1) {
                    Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    localIntent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(localIntent);
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 1316);
                }
            }
        });
        AlertDialog alertDialog = build.create();
        alertDialog.show();
    }

    /**
     * 后台运行
     */
    private void startBgloc() {
        // Starts the timed service with the user id when StringUtil.isStartBgLoc agrees, otherwise
        // stops it. On Android M and later it then asks for a battery-optimization exemption if
        // the app does not already have one.
        if (StringUtil.isStartBgLoc(this)) {
            ImmediatelyService.startTimedLocationService(PreferencesConfig.FUserID.get(),AppApplication.getInstance().getApplicationContext());
        } else {
            xitongbaohuoStop(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isIgnoringBatteryOptimizations()) {
                requestIgnoreBatteryOptimizations();
            }
        }
    }

    /**
     * Static so callers without an instance can stop tracking; the service is stopped through the
     * application's context.
     */
    public static void xitongbaohuoStop(Context context) {
        ImmediatelyService.stopTimedLocationService(AppApplication.getInstance().getApplicationContext());
    }

    /**
     * Returns false when PowerManager is unavailable, which makes startBgloc ask for the
     * exemption.
     */
    private boolean isIgnoringBatteryOptimizations() {
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return isIgnoring;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestIgnoreBatteryOptimizations() {
        try {
            // Opens the system prompt for this package; any exception, such as no activity
            // handling the intent, is only logged.
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求重要消息
     *
     * @param pageIndex 页码
     */
    private void requestMsgNotice(final int pageIndex) {
        // Shows a loading view that cannot be cancelled, and both callbacks dismiss it. pageSize
        // is Integer.MAX_VALUE so a single page returns the whole list.
        mLoadingView.setCancelable(false);
        mLoadingView.show();
        new HttpUtils<List<MsgNoticeBean.ListBean>>(mActivity)
                .param("pageIndex", pageIndex)
                .param("pageSize", Integer.MAX_VALUE)
                .param("FStatus", "0")
                .param("FIsReadMust", "1")
                .get("api/SysSet/GetAPPNoticeRemindList", new CallBack<NetResponse<List<MsgNoticeBean.ListBean>>>() {

                    @Override
                    public void onSuccess(NetResponse<List<MsgNoticeBean.ListBean>> response) {
                        mLoadingView.dismiss();
                        data = response.FObject;
                        // Only the first notice is shown. Its URL is the generated key followed by
                        // openid, auto=1 and the stored token; for example, key K and id 5 give
                        // "K?openid=5&auto=1&token=<token>".
                        if (StringUtil.isNotNull(data) && data.size() > 0) {
                            MsgDetailListBean cate = MsgDetailListBean.generateData(data.get(0));
                            Intent intent = new Intent(mActivity, MessageWebViewDialogActivity.class);
                            intent.putExtra("title"
                                    , String.format("%s详情", StringUtil.getSafeTxt(data.get(0).getFTitle())));
                            intent.putExtra("id", cate.getId() + "");
                            intent.putExtra("url", String.format("%s?openid=%s&auto=1&token=%s", cate.getKey(), cate.getId()
                                    , PreferencesConfig.Authorization.get()));
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // The base failure handling runs first, then the loading view is dismissed
                        // so the screen is not left blocked.
                        super.onFailure(message);
                        mLoadingView.dismiss();
                    }
                });
    }
}
