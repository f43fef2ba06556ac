/*
 * Provides a filter row that lets the user pick one cost item from a searchable list. A tap on the
 * content view goes to an outside listener if one is set. Otherwise the row loads cost items from
 * the server on first use, caches them in costList, and opens a search dialog built from their
 * names and ids. The chosen name and id are written into the row's SearchPopBean through setValue,
 * and the row is registered with EventBus while attached to a window.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.cost.model.CostNoteTypeBean;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithListForSearchUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class SearcheLineSelectCost extends BaseSearcheLineSelectView {

    private Context mContext;
    private String mUUID = UUID.randomUUID().toString();
    private String title = "";
    private boolean isMarket;
    /**
     * Cached cost items. Only a successful request fills this, so after an empty or failed load
     * the next tap requests again.
     */
    private List<CostNoteTypeBean> costList = new ArrayList<>();


    public SearcheLineSelectCost(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public SearcheLineSelectCost(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    /**
     * The one- and two-argument constructors chain into this one with null attributes and style 0.
     * The title is read from index 0 of the SearcheLineSelectContactView styleable before initView
     * runs, because initView shows it.
     */
    public SearcheLineSelectCost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(
                attrs, R.styleable.SearcheLineSelectContactView, defStyleAttr, 0);
        if (typedArray != null) {
            title = typedArray.getString(0);
            typedArray.recycle();
        }
        initView();
    }


    private void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_search_line_select, this, true);
        ButterKnife.bind(this, inflate);
        tvLineSelectTitle.setText(StringUtil.getSafeTxt(title, ""));
    }


    public boolean isMarket() {
        return isMarket;
    }

    public void setMarket(boolean market) {
        isMarket = market;
    }

    @Override
    @OnClick({R.id.tv_line_select_title, R.id.tv_line_select_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_line_select_title:

                break;
            case R.id.tv_line_select_content:
                // An outside listener takes over the tap entirely; the built-in dialog opens only
                // when none is set.
                if (onSearchLineSecletLister != null) {
                    onSearchLineSecletLister.onSelect(view);
                } else {
                    showListDialog();
                }
                break;
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration errors are printed and ignored, so attaching the view does not fail because
        // of EventBus.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showListDialog() {
        // Only an empty cache triggers the network; once loaded, later taps open the dialog
        // straight from costList.
        if (StringUtil.isNull(costList)) {
            requestCostLast();
            return;
        }
        showCostSelectDialog();
    }


    // 加载费用项目
    private void requestCostLast() {

        HttpUtils httpUtils = new HttpUtils<>(mContext);
        getLoading().show("加载人员数据中！");
        // The type parameter is 1 when the row is marked as market and 2 otherwise, so
        // setMarket(true) sends type=1.
        httpUtils.param("type", isMarket ? 1 : 2)
                .get("api/Fee/APPGetLast", new CallBack<NetResponse<List<CostNoteTypeBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<CostNoteTypeBean>> result) {
                        getLoading().dismiss();
                        if (result != null && StringUtil.isNotNull(result.FObject)) {
                            // The result is cached for later taps. A null result or empty FObject
                            // caches nothing and only shows a toast.
                            costList = result.FObject;
                            showCostSelectDialog();
                        } else {
                            ToastUtils.showShort("请联系后台添加费用项目！");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // The loading indicator closes on both outcomes; on failure costList stays
                        // as it was, so the next tap retries.
                        getLoading().dismiss();
                    }
                });
    }

    private void showCostSelectDialog() {
        // Names and ids are added in the same order, so shown name i pairs with id i. Each id is
        // the FID turned into text by string concatenation.
        List<String> list = new ArrayList<>();
        List<String> listId = new ArrayList<>();
        if (costList != null) {
            for (CostNoteTypeBean bean : costList) {
                list.add(StringUtil.getSafeTxt(bean.getFName(), ""));
                listId.add(StringUtil.getSafeTxt("" + bean.getFID(), ""));
            }
            DialogWithListForSearchUtils.getInstance().showWithListForSearch(mContext, list, listId, new DialogWithListForSearchUtils.EditDialogCallBack() {
                @Override
                public void exectEvent(String str, String data) {
                    // The current bean is updated in place with the shown text and its id, then
                    // passed back through setValue so the base class sees the change.
                    SearchPopBean value = getValue();
                    value.setData(data);
                    value.setShowContent(str);
                    setValue(value);
                }
            });
        }
    }


    @Override
    public SearchPopBean getValue() {
        return super.getValue();
    }

    @Override
    public void setValue(SearchPopBean value) {
        super.setValue(value);
    }


}
