package com.gartanor.iseasoftco.app.main.fragment;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.message.MessgaeActivity;
import com.gartanor.iseasoftco.app.message.adapter.MsgCateAdapter;
import com.gartanor.iseasoftco.app.message.model.MsgCateInfoBean;
import com.gartanor.iseasoftco.app.message.model.MsgCateShowBean;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description :消息分类
 */
public class MsgCateFragment extends LazyBaseFragment {
    /**
     * Parallel arrays indexed 0 to 3 (business, approval, warning, notice). initUI indexes them by
     * position, so the order must stay the same across all three arrays.
     */
    private static  int[] cateLogos = {R.drawable.ic_msg_business, R.drawable.ic_msg_approve,R.drawable.ic_msg_waring,R.drawable.ic_msg_board,};
    private static  String[] cateTypeNames = {"业务提醒", "审批提醒","预警提醒", "通知公告"};
    private static  String[] cateTypebemarks = {"查看业务提醒", "查看审批提醒","查看预警提醒", "查看通知公告"};
    /**
     * Type codes for the notice (14) and warning (13) cases in initUI. They are static and not
     * final.
     */
    public static int MSG_TYPE_NOTICE_14 = 14;
    public static int MSG_TYPE_13 = 13;
    public static int MSG_TYPE_Colleagues = 30;
    /**
     * Static, so the setting is shared by every instance. When false, the list request shows no
     * loading dialog.
     */
    public static Boolean IS_SHOW_LOAD_PROGRESS = false;
    private MsgCateAdapter adapter;

    @BindView(R.id.lv_msg_cate)
    ListView lvMsgCate;

    @BindView(R.id.common_title_view_layout_left_container)
    LinearLayout commonTitleViewLayoutLeftContainer;

    @BindView(R.id.common_title_view_layout_title)
    TextView commonTitleViewLayoutTitle;

    @BindView(R.id.common_title_view_layout_right_container)
    LinearLayout commonTitleViewLayoutRightContainer;

    private List<MsgCateInfoBean.MsgCatesBean> msgList = new ArrayList<>();//原始消息
    private List<MsgCateShowBean> mList = new ArrayList<>();//格式化后的消息


    @Override
    public void initView() {
        // EventBus throws if this subscriber is already registered; that error is only logged.
        try {
            EventBus.getDefault().register(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        adapter = new MsgCateAdapter(getActivity());
        lvMsgCate.setAdapter(adapter);
    }

    /**
     * 功能描述:  获取消息分类列表
     */
    private void requestMesseList() {
        if (IS_SHOW_LOAD_PROGRESS){
            mLoadingView.show("获取消息分类中,请稍后!");
        }
        new HttpUtils<>(getActivity()).get("api/SysSet/GetAPPMsgType", new CallBack<NetResponse<List<MsgCateShowBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<MsgCateShowBean>> response) {
                mLoadingView.dismiss();
                // A null result leaves the adapter as it was.
                if (StringUtil.isNotNull(response.FObject)) {
                    mList = response.FObject;
                    initUI();
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    @Override
    public void onDestroy() {

        try {
            EventBus.getDefault().unregister(this);
        }catch (Exception e){
            e.printStackTrace();
        }

        super.onDestroy();
    }

    private void initUI() {
        List<MsgCateShowBean> beanList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            MsgCateShowBean bean = mList.get(i);
            // The fallback text uses the server's category name, set before the switch can
            // overwrite the name. A type-1 row with no last message gets "查看" plus the server's
            // name, not the local one.
            bean.setLastMsg(StringUtil.getSafeTxt(bean.getLastMsg(), String.format("查看%s", bean.getCateName())));
            switch (bean.getType()) {
                case 1://业务提醒
                    bean.setCateLogo(cateLogos[0]);
                    bean.setCateName(cateTypeNames[0]);
                        beanList.add(bean);
                    break;
                case 12:// 审批提醒
                    bean.setCateLogo(cateLogos[1]);
                    bean.setCateName(cateTypeNames[1]);
                    beanList.add(bean);
                    break;
                case 13:// 预警提醒
                    bean.setCateLogo(cateLogos[2]);
                    bean.setCateName(cateTypeNames[2]);
                    beanList.add(bean);
                    break;
                case 14:// 通知公告
                    bean.setCateLogo(cateLogos[3]);
                    bean.setCateName(cateTypeNames[3]);
                    // Notices are listed only when the user holds this privilege code. Types 1, 12
                    // and 13 are always listed.
                    if (StringUtil.isExistRolesPrivileges("51010102")) {
                        beanList.add(bean);
                    }
                    break;
                default://其他类型按服务器返回的原样显示
                    beanList.add(bean);
                    break;
            }
        }
        adapter.setData(beanList);
    }

    /**
     * Runs on the main thread for EventBus posts, and is also called directly from lazyLoad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataMsgUI(List<MsgCateInfoBean.MsgCatesBean> list) {
        if (StringUtil.isNull(list)) {
            return;
        }
        // If no categories are loaded yet, it requests them instead. The counts in this event are
        // then not applied.
        if (StringUtil.isNull(adapter.getData())) {
            requestMesseList();
        }else {
            List<MsgCateShowBean> noticList = adapter.getData();
            for (MsgCateInfoBean.MsgCatesBean bean : list) {
                for (int i = 0; i < noticList.size(); i++) {
                    // Matches on type code. Every row with that type is updated, and event entries
                    // with no matching row are ignored.
                    if (noticList.get(i).getType()==bean.getFtype()){
                        // An empty message falls back to "查看" plus the category name. The unread
                        // count and time are set in both branches.
                        if (StringUtil.isNull(bean.getMsg())){
                            noticList.get(i).setLastMsg(String.format("查看%s", noticList.get(i).getCateName()));
                            noticList.get(i).setUnreadCount(bean.getColumn1());
                            noticList.get(i).setLastMsgTime(bean.getSendtime());
                        }else {
                            noticList.get(i).setLastMsg(bean.getMsg());
                            noticList.get(i).setUnreadCount(bean.getColumn1());
                            noticList.get(i).setLastMsgTime(bean.getSendtime());
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void setListener() {
        super.setListener();
        adapter.setOnClearListener(new MsgCateAdapter.OnClearListener() {
            @Override
            public void onClear(int position) {
                setMsgCateRead(position);
            }

            @Override
            public void onItemClick(int position,String cateName) {
                // This value is passed to MessgaeActivity as the message type. Values below 1 stop
                // with a toast instead.
                if (position < 1) {
                    ToastUtils.showShort("跳转消息失败,错误码:" + position);
                    return;
                }
                Intent intentMe = new Intent(getActivity(), MessgaeActivity.class);
                intentMe.putExtra("type", position);
                intentMe.putExtra("title",cateName);
                startActivityForResult(intentMe, 1);
            }
        });
    }

    /**
     * 功能描述: 确认后将当前分类内消息全部设为已读
     */
    private void setMsgCateRead(int position) {
        ConfirmDialogForPhone dig = new ConfirmDialogForPhone(this.getActivity(), "是否将当前分类内消息全部设为已读?", 2);
        dig.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
            @Override
            public void onConfirm() {
                requestMsgAllRead(position);
            }
        });
        dig.show();
    }

    private void requestMsgAllRead(int position) {
        // position is sent as the server's "type" parameter.
        new HttpUtils<String>(getActivity()).param("type",position).get("api/SysSet/APPUpTypeRead", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                // Appending "" turns FObject into text whatever its type, so both "true" and
                // "True" count. A null becomes "null" and shows no toast.
                if ("true".equals(response.FObject+"") || "True".equals(response.FObject+"")){
                    ToastUtils.showShort("操作成功！");
                }
                // Runs whatever the outcome, using the codes 1 and 0 that trigger the unread sync.
                MsgCateFragment.this.onActivityResult(1,0,new Intent());
            }
        });
    }


    /**
     * 功能描述: 从消息页返回后同步未读消息数
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 0 is RESULT_CANCELED, the code an activity returns when it finishes without setting a
        // result.
        if (requestCode == 1 && resultCode == 0) {
            AppApplication.getInstance().syncUnreadMsg();
        }

    }

    @Override
    protected void lazyLoad() {
        setIsFirstLoad(true);
        // The request is asynchronous, so the adapter may still be empty when updataMsgUI runs
        // below. In that case updataMsgUI starts another list request instead of applying the
        // cached counts.
        requestMesseList();
        if (AppApplication.getInstance().getUnreadMsg() != null) {
            msgList = AppApplication.getInstance().getUnreadMsg();
            updataMsgUI(msgList);
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_msg_cate;
    }


}
