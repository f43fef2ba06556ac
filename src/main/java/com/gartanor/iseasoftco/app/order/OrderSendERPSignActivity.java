/*
 * Collects a memo and optional photos to confirm a sale-out stock sign-off whose label comes in as
 * "title". On submit, selected photos first go through the shared NewPhotoSelectUp singleton, and
 * its callback then posts an OrderSignBean to api/StockBill/SignSaleOutStock. With no photos, the
 * post is sent straight away. A successful post raises OrderSendFragment.update and closes the
 * screen. The back key asks for confirmation while a memo or photos are still on the screen.
 */
package com.gartanor.iseasoftco.app.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.fragment.OrderSendFragment;
import com.gartanor.iseasoftco.app.order.model.OrderSignBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.NewPhotoSelectUp;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

import java.util.ArrayList;
import java.util.List;

public class OrderSendERPSignActivity extends BaseTitleActivity {
    @BindView(R.id.et_approve_idea)
    EditText etApproveIdea;
    @BindView(R.id.photo_select_approve_idea)
    PhotoSelectView photoSelectApproveIdea;
    @BindView(R.id.bt_approve_idea_submit)
    Button btApproveIdeaSubmit;
    /**
     * Sign-off key taken from the "guid" extra and sent as the request's Guid after
     * StringUtil.getSafeTxt.
     */
    private String guid;
    /**
     * 已选的图片
     */
    private List<CustomSelectPhotoBean> attachsPhotoes = new ArrayList<>();
    /**
     * Label from the "title" extra, reused for the screen title, the submit caption and the
     * loading text.
     */
    private String title;
    /**
     * This screen's callback on the shared uploader, taken off again at destroy
     */
    private NewPhotoSelectUp.OnSucessORFariListener upListener;

    /**
     * 跳转到签收提交界面
     *
     * @param context 上下文对象
     */
    public static void start(Context context, String title, String guid) {
        // The extra keys "title" and "guid" must match the ones initView reads back.
        Intent intent = new Intent(context, OrderSendERPSignActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("guid", guid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_send_sign;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_approve_idea_title;
    }

    @Override
    protected void initView() {
        super.initView();
        title= getIntent().getStringExtra("title");
        guid= getIntent().getStringExtra("guid");
        setTitle(StringUtil.getSafeTxt(title));
        // The caption is "确认" followed by the label, so a label of 签收 reads 确认签收.
        btApproveIdeaSubmit.setText(String.format("确认%s", StringUtil.getSafeTxt(title)));
    }

    /**
     * The memo field is bound here too, but the switch has no case for it, so tapping it only
     * gives the edit text focus.
     */
    @OnClick({R.id.et_approve_idea, R.id.bt_approve_idea_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_approve_idea_submit://提交
                checkCommit();//提交之前的检测
                break;
        }
    }

    /**
     * 提交之前的检测
     */
    private void checkCommit() {
        // With photos selected, signCommite runs later from the upload callback instead of here;
        // otherwise the post goes out with attachsPhotoes still holding its initial empty list.
        if (StringUtil.isNotNull(photoSelectApproveIdea.getSelectPhotoList())) {
            requestUpPhotos(photoSelectApproveIdea.getSelectPhotoList());//上传图片
        } else {
            signCommite();
        }
    }

    /**
     * 签收提交
     */
    private void signCommite() {
        // The loading view shown here is dismissed in both request callbacks.
        mLoadingView.show(String.format("保存%s中...", StringUtil.getSafeTxt(title)));
        HttpUtils httpUtils = new HttpUtils(mActivity);
        OrderSignBean paramsPost = new OrderSignBean();
        paramsPost.setGuid(StringUtil.getSafeTxt(guid));
        paramsPost.setMemo(StringUtil.getSafeTxt(etApproveIdea.getText().toString()));
        // Holds either the empty starting list or the list the uploader handed back after every
        // photo went up.
        paramsPost.setAttachments(attachsPhotoes);
        httpUtils.setJsonObject(paramsPost);
        httpUtils.postJson("api/StockBill/SignSaleOutStock", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                // Set before finish so OrderSendFragment can reload when it is shown again.
                OrderSendFragment.update = true;
                finish();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // Only the loading view is closed, so the memo and photos stay on screen for
                // another try.
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * 提交之前先上传图片
     */
    private void requestUpPhotos(List<CustomSelectPhotoBean> selectList) {
        //先设置照片上传成功的回调
        NewPhotoSelectUp.getInstance().setOnSucessORFariListener(upListener = new NewPhotoSelectUp.OnSucessORFariListener() {
            @Override
            public void onBackReturn(List<CustomSelectPhotoBean> backList, boolean isAllSucess) {
                // The listener is registered before the upload starts so its result cannot arrive
                // first. If any photo fails, nothing is posted and attachsPhotoes keeps its
                // previous value.
                if (isAllSucess) {//照片全部上传成功
                    attachsPhotoes = backList;//照片上传成功
                    signCommite();
                } else {//照片没有全部传成功
                    ToastUtils.showShort("图片上传失败！");
                }
            }
        });
        //执行上传照片的操作
        NewPhotoSelectUp.getInstance().requestUpPhotos(selectList, mActivity);
    }

    /**
     * 返回之前的提示
     */
    @Override
    public void onBackPressed() {
        // Leaving needs confirmation when the photo list is non-null and non-empty, or when the
        // memo has any text.
        if ((StringUtil.isNotNull(photoSelectApproveIdea.getSelectPhotoList()) && photoSelectApproveIdea.getSelectPhotoList().size() > 0) || StringUtil.isNotNull(etApproveIdea.getText().toString())) {
            ConfirmDialogForPhone confirmDialogForPhone = new ConfirmDialogForPhone(mActivity, "还有数据尚未提交,是否退出?", 2);
            confirmDialogForPhone.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

            });
            confirmDialogForPhone.show();
        } else {
            super.onBackPressed();//默认返回
        }
    }

    @Override
    protected void onDestroy() {
        // The singleton's listener is cleared only while it is still this screen's, so a listener
        // that another screen set later stays in place and the uploader stops holding this
        // destroyed activity.
        if (NewPhotoSelectUp.getInstance().getOnSucessORFariListener() == upListener) {
            NewPhotoSelectUp.getInstance().setOnSucessORFariListener(null);
        }
        super.onDestroy();
    }
}
