/*
 * Lets the user browse goods by category, keyword or scanned code, collect quantities into a list,
 * and hand that list back to the calling screen as the "data" extra. initView reads the intent
 * extras and builds the adapters, then loads the whole category tree. When the tree arrives,
 * showData fills the category lists and requests the first page of goods. Every goods request goes
 * through requestGoods, which builds its parameters from shared fields: currPid, mPageIndex,
 * isAllCateMode, the brand and tag ids, and the promotion and history flags. Callers must set
 * those fields before they call it. When typeActivity is 6 and no edit data was passed, an added
 * item is posted to a server-side upload cart, and the commit button shows the server's total
 * instead of the local sum.
 */
package com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.CustTypeBean;
import com.gartanor.iseasoftco.app.main.ScanActivity;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.order.model.OrderEditorBean;
import com.gartanor.iseasoftco.app.wmsnew.view.WmsNewSearchView;
import com.gartanor.iseasoftco.app.work.buy.adapter.GoodsLeftClassifyAdapter;
import com.gartanor.iseasoftco.app.work.buy.adapter.GoodsTopClassifyAdapter;
import com.gartanor.iseasoftco.app.work.buy.adapter.IndexProductListAdapter;
import com.gartanor.iseasoftco.app.work.carsales.model.SellCartBean;
import com.gartanor.iseasoftco.app.work.carsales.model.UploadCartAddBean;
import com.gartanor.iseasoftco.app.work.carsales.vehicleinventory.model.StockBasicInfoBean;
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodCateBean;
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodsDetailListBean;
import com.gartanor.iseasoftco.app.work.report.question.model.UploadReportSingBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.bean.PageBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.CategoriesBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithListForSearchUtils;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.KeyBoardUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.DragFloatActionButton;
import com.gartanor.iseasoftco.plugins.skuDialog.GoodsDetailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarSalesAddGoodsActivity extends BaseActivity {

    /**
     * Layout modes for initUI and showData. TYPE_ONE hides the top row and lists root categories
     * on the left. TYPE_TWO shows root categories in the top row and their children on the left.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    @BindView(R.id.view_search_head)
    WmsNewSearchView view_search_head;

    @BindView(R.id.rcv_top)
    RecyclerView rcvTop;
    @BindView(R.id.rcv_left)
    RecyclerView rcvLeft;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.xrcv_right_product)
    RecyclerView rcvRightProduct;
    @BindView(R.id.drag_shopcart)
    DragFloatActionButton dragShopcart;
    /**
     * initView sets this to TYPE_TWO before initUI, and the left-list click handler reads it to
     * decide how a click loads goods.
     */
    private int currType = TYPE_TWO;
    /**
     * Category id sent as TypeID when not in all-category mode; "0" is the root id that
     * getCateData matches for top-level categories.
     */
    public String currPid = "0";
    /**
     * Brand and tag filters for all-category mode; requestGoods sends BrandID or TagID only when
     * the value differs from "0".
     */
    private String curBrandId = "0";
    private String curTagId = "0";
    /**
     * Cached once loaded; each fetch puts an entry with id 0 at index 0, so choosing it resets the
     * filter to "0".
     */
    public List<StockBasicInfoBean.BrandsInfoBean> mBrandList = new ArrayList<>();
    public List<CustTypeBean> mTagList = new ArrayList<>();
    private GoodsTopClassifyAdapter topAdapter;
    private GoodsLeftClassifyAdapter leftAdapter;

    private IndexProductListAdapter productListAdapter;
    /**
     * Products the user has set a quantity on. It is returned by saveShop, used by ProdectDetailTo
     * to restore counts on reloaded pages, and checked by onBackPressed.
     */
    private final List<ProductsBean> mShopCartList = new ArrayList<>();
    /**
     * One-based page number read directly by requestGoods; every new query resets it to 1 and
     * load-more increments it.
     */
    private int mPageIndex = 1;
    /**
     * Flattened category tree filled by requestALLCategories; getCateData scans it by parent id.
     */
    private final List<GoodCateBean> allCateBeanList = new ArrayList<>();
    private boolean isShowUriType = false;
    /**
     * Both stock ids are sent with every goods request, with null turned into a safe string.
     */
    private String inStockID;
    private String OutStockID;

    /**
     * When either edit object is present, isEdite becomes true. In type 6 this makes additions
     * local and resets row counts to 0.
     */
    private UploadReportSingBean editData;
    private boolean isEdite;
    private OrderEditorBean editor_order;
    /**
     * Sent as IsDataReport only when no editor_order is present and the value is non-empty.
     */
    private String IsDataReport = "";
    /**
     * Kept so searchEndUi can detach it while clearing the field without triggering the reload in
     * afterTextChanged.
     */
    private TextWatcher textWatcher;
    @BindView(R.id.et_search_content)
    EditText et_search_content;
    @BindView(R.id.ll_search_clear)
    LinearLayout ll_search_clear;
    @BindView(R.id.ll_commit)
    LinearLayout ll_commit;
    @BindView(R.id.common_title_view_layout_left_container)
    LinearLayout ll_tar_back;
    @BindView(R.id.tv_goods_cate_state)
    TextView tv_goods_cate_state;
    /**
     * Value of the "type" extra. It selects the result code in saveShop, the Type request
     * parameter, and whether additions go to the server.
     */
    private int typeActivity;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    /**
     * Text of the last onScanSuccess call, compared by searchGoods against the current field text.
     */
    private String lastScanCode;
    @BindView(R.id.tv_all_cate)
    TextView tv_all_cate;
    /**
     * True when the page was opened only to scan; an empty scan result then closes the page.
     */
    boolean isScan;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_cate;
    }


    @Override
    protected void initView() {
        super.initView();
        isScan = getIntent().getBooleanExtra("isScan", false);
        // Attaches the field listeners first, so any later setText on the search field already
        // updates the clear button and reloads.
        initTabar();
        orderClientBean = (ClientBeanNew.ListBean) getIntent().getSerializableExtra("client");
        typeActivity = getIntent().getIntExtra("type", 0);
        isShowUriType = getIntent().getBooleanExtra("activity", false);
        inStockID = getIntent().getStringExtra("InStockID");
        OutStockID = getIntent().getStringExtra("OutStockID");
        IsDataReport = getIntent().getStringExtra("IsDataReport");
        editData = (UploadReportSingBean) getIntent().getSerializableExtra("editData");
        editor_order = (OrderEditorBean) getIntent().getSerializableExtra("editor_order");
        // When editor_order is given, OutStockID is replaced by the client's default stock id, so
        // the "client" extra must then be non-null.
        if (editData == null && editor_order == null) {
            isEdite = false;
        } else {
            if (editor_order != null)
                OutStockID = orderClientBean.getFDefaultStockID();
            isEdite = true;
        }
        // initUI creates the adapters before the category request, whose callback fills them in
        // showData.
        currType = TYPE_TWO;
        initUI(currType);
        setRefre();
        requestALLCategories();
        // Reporting mode without edit data starts by fetching the server cart total to label the
        // commit button.
        if (typeActivity == 6 && !isEdite) {
            requestCarSell(null);
        }

        // A code delivered by the search head is put into the field and handled exactly like a
        // camera scan.
        view_search_head.setmOnSearchCallBack(new WmsNewSearchView.OnSearchCallBack() {
            @Override
            public void onSeach(String msg) {
                et_search_content.setText(msg);
                onScanSuccess();
            }
        });
        //扫码进入页面
        if (isScan) {
            // The return is the last statement, so it changes nothing after startScan.
            startScan();
            return;
        }

    }


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private GoodsLeftClassifyAdapter allAdapter;

    private ClientBeanNew.ListBean orderClientBean;

    /**
     * The scanner opens only when camera permission is already granted; otherwise this call just
     * requests permission with request code 60 and returns.
     */
    private void startScan() {
        if (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CAMERA}, 60);

        } else {
            Intent intent = new Intent(getActivity(), ScanActivity.class);
            startActivityForResult(intent, ScanActivity.REQUEST_QR_CODE);
        }
    }

    /**
     * Pull-to-refresh restarts at page 1 and load-more advances one page. Both reuse the current
     * query: the typed keyword if the field has text, otherwise the current category.
     */
    private void setRefre() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageIndex = 1;
                if (StringUtil.isNotNull(et_search_content.getText().toString())) {
                    requestGoodsListForName(et_search_content.getText().toString());
                } else {
                    requestGoodsList(currPid);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPageIndex += 1;
                String search = et_search_content.getText().toString();
                if (StringUtil.isNotNull(search)) {
                    requestGoodsListForName(search);
                } else {
                    requestGoodsList(currPid);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * The IME search action goes to searchGoods, while a hardware Enter key-down goes to
     * onScanSuccess, which also records the text as lastScanCode.
     */
    private void initTabar() {
        et_search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                //修改回车键功能
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    searchGoods();
                    return true;
                }
                return false;
            }
        });
        et_search_content.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    onScanSuccess();
                    return true;
                }
                return false;
            }
        });
        addSearchLister();

    }

    /**
     * Both branches send the field text as the Key parameter on page 1. The first applies when the
     * text still equals the last scanned code, for example scanning "123" and then pressing search
     * without editing it.
     */
    private void searchGoods() {
        KeyBoardUtils.hideSoftKeyboardIfShow(this);
        mPageIndex = 1;
        String scanCode = et_search_content.getText().toString();
        if (StringUtil.isNotNull(scanCode)) {
            if (StringUtil.isNotNull(lastScanCode) && lastScanCode.equals(scanCode)) {
                //此处是扫码逻辑
                requestGoods(scanCode, true, true);
            } else {
                //此处是模糊搜索逻辑
                requestGoodsListForName(scanCode);
            }
        } else {
            // An empty field sends no request and only shows a toast.
            ToastUtils.showShort("请输入需要搜索的内容");
        }
    }

    /**
     * 扫码成功，请求后台数据获取商品信息
     */
    public void onScanSuccess() {
        // Remembering the code lets a later IME search on the same text take the scan branch in
        // searchGoods.
        KeyBoardUtils.hideSoftKeyboardIfShow(this);
        mPageIndex = 1;
        String scanCode = et_search_content.getText().toString();
        if (StringUtil.isNotNull(scanCode)) {
            lastScanCode = scanCode;
            requestGoods(scanCode, true, true);
        } else {
            ToastUtils.showShort("扫码错误,请重试!");
        }
    }


    /**
     * The search head gets first chance at every key event; only events it does not consume reach
     * normal dispatch, so scanner input can be captured before the focused field sees it.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return view_search_head.setScanKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    /**
     * Clearing the field by any path, including the clear button, hides the clear button and
     * reloads page 1 of currPid. searchEndUi detaches the watcher to avoid that reload.
     */
    private void addSearchLister() {
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtil.isNotNull(editable.toString())) {
                    ll_search_clear.setVisibility(View.VISIBLE);
                } else {
                    ll_search_clear.setVisibility(View.INVISIBLE);
                    mPageIndex = 1;
                    requestGoodsList(currPid);
                }
            }
        };
        // textWatcher was just assigned, so this check always passes here.
        if (null != textWatcher) {
            et_search_content.addTextChangedListener(textWatcher);
        }
    }

    /**
     * TYPE_TWO enters all-category mode right away, replacing the left list with the four filter
     * rows. topAdapter must exist first because initLeftToAllMdoe iterates its data. Unknown types
     * only show a toast.
     */
    private void initUI(int type) {
        if (type == TYPE_ONE) {
            rcvTop.setVisibility(View.GONE);
            initLeftRcv();
            initGoodsListView();
        } else if (type == TYPE_TWO) {
            initTopRcv();
            initLeftRcv();
            initLeftToAllMdoe();
            initGoodsListView();
        } else {
            ToastUtils.showShort("当前分类类型未实现!");
        }
        // This screen submits through the bottom commit bar, so the floating cart button is hidden
        // in every mode.
        dragShopcart.setVisibility(View.GONE);
        ll_commit.setVisibility(View.VISIBLE);
    }

    /**
     * The "all categories" label re-enters filter mode, which does nothing if already in it, and
     * lists page 1 of root id "0". The commit button and the floating cart button both finish the
     * screen via saveShop.
     */
    @OnClick({R.id.iv_goods_list_scan, R.id.tv_all_cate, R.id.bt_commit, R.id.common_title_view_layout_left_container, R.id.ll_search_clear, R.id.drag_shopcart, R.id.tv_goods_cate_state, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_view_layout_left_container:
                onBackPressed();
                break;
            case R.id.iv_goods_list_scan:
                startScan();
                break;
            case R.id.ll_search_clear:
                KeyBoardUtils.hideSoftKeyboardIfShow(this);
                // Setting empty text also triggers the watcher, which reloads the current
                // category.
                et_search_content.setText("");
                break;
            case R.id.tv_goods_cate_state:
                break;
            case R.id.tv_all_cate:
                initLeftToAllMdoe();
                mPageIndex = 1;
                currPid = "0";
                requestGoodsList("0");
                break;
            case R.id.drag_shopcart:
            case R.id.bt_commit:
                saveShop();
                break;
            case R.id.tv_sure:
                break;
            default:
                break;
        }
    }

    /**
     * Result code 23 is used for types 0, 1, 6 and 7, and 25 for type 2. For any other type
     * nothing is returned and the screen stays open. ArrayList is Serializable, so the cart list
     * can go into the extra directly.
     */
    private void saveShop() {
        if (typeActivity == 1 || typeActivity == 0) {
            Intent intent = new Intent();
            intent.putExtra("data", (Serializable) mShopCartList);
            setResult(23, intent);
            finish();
        } else if ((typeActivity == 2)) {
            Intent intent = new Intent();
            intent.putExtra("data", (Serializable) mShopCartList);
            setResult(25, intent);
            finish();
        } else if (typeActivity == 6 || typeActivity == 7) {
            Intent intent = new Intent();
            intent.putExtra("data", (Serializable) mShopCartList);
            setResult(23, intent);
            finish();
        }
    }

    //产品搜索，显示全部
    private boolean isAllCateMode;
    /**
     * Filter flags for all-category mode; requestGoods sends QueryType 3 for promotion and checks
     * history only when promotion is off.
     */
    private boolean isPromotion;
    private boolean isHistroy;

    /**
     * The guard makes repeated calls free while already in this mode. Entering it unchecks every
     * top category, clears the brand, tag, promotion and history filters, highlights the label,
     * and swaps in a fresh left adapter holding four fixed filter rows.
     */
    private void initLeftToAllMdoe() {
        if (isAllCateMode) return;
        isAllCateMode = true;
        List<CategoriesBean> datas = topAdapter.getDatas();
        for (CategoriesBean data : datas
        ) {
            data.setCheck(false);
        }
        curBrandId = "0";
        curTagId = "0";
        isHistroy = false;
        isPromotion = false;
        mPageIndex = 1;
        topAdapter.notifyDataSetChanged();
        tv_all_cate.setTextColor(mActivity.getResources().getColor(R.color.goods_item_goods_top_classify_blue_0284fe));
        // A new adapter is created on every entry, so the promotion and history check states start
        // fresh each time the mode is entered.
        allAdapter = new GoodsLeftClassifyAdapter(mActivity);
        allAdapter.setAllCateMode(true);
        List<CategoriesBean> adapterData = new ArrayList<>();
        adapterData.add(new CategoriesBean("促销活动", "1"));
        adapterData.add(new CategoriesBean("历史销售", "2"));
        adapterData.add(new CategoriesBean("商品标签", "3"));
        adapterData.add(new CategoriesBean("商品品牌", "4"));

        allAdapter.setDatas(adapterData);
        rcvLeft.setAdapter(allAdapter);
        // Clicks are dispatched by row position, not by the ids "1" to "4". Rows 0 and 1 re-read
        // both check states, so with both checked the request carries QueryType 3 only.
        allAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    switch (position) {
                        case 0:
                        case 1:
                            isPromotion = allAdapter.getDatas().get(0).isCheck();
                            isHistroy = allAdapter.getDatas().get(1).isCheck();
                            mPageIndex = 1;
                            requestGoodsList("0");
                            break;
                        // Rows 2 and 3 open the tag and brand pickers, which reload page 1 once a
                        // value is chosen.
                        case 2:
                            initSelectTag();
                            break;
                        case 3:
                            initSelectBrand();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    //商品品牌
    private void initSelectBrand() {
        // The dialog opens from the cache when it has entries; otherwise it opens after the brand
        // request succeeds.
        if (StringUtil.isNotNull(mBrandList)) {
            showBrandSelectDialog();
        } else {
            requestBandData(true);
        }
    }

    //商品品牌
    private void showBrandSelectDialog() {
        // Display names and ids are built as parallel lists, index for index. The callback's
        // second argument becomes curBrandId and reloads page 1 of root "0".
        List<String> showData = new ArrayList<>();
        List<String> valueData = new ArrayList<>();
        if (mBrandList != null) {
            for (StockBasicInfoBean.BrandsInfoBean temp : mBrandList
            ) {
                showData.add(StringUtil.getSafeTxt(temp.getFName(), ""));
                valueData.add(StringUtil.getSafeTxt(temp.getFID() + "", ""));
            }
            DialogWithListForSearchUtils.getInstance().showWithListForSearch(mActivity, showData, valueData, new DialogWithListForSearchUtils.EditDialogCallBack() {
                @Override
                public void exectEvent(String text, String keyWord) {
                    curBrandId = keyWord;
                    mPageIndex = 1;
                    requestGoodsList("0");
                }
            });
        }
    }

    //获取商品品牌
    private void requestBandData(boolean b) {
        // The dialog is not shown when the response carries no object; the loading view is
        // dismissed on both success and failure.
        mLoadingView.show("加载品牌列表中...");
        HttpUtils<NetResponse<StockBasicInfoBean>> requst = new HttpUtils<>(mActivity);
        requst.get("api/Inventory/AppGetStockBasicInfo", new CallBack<NetResponse<StockBasicInfoBean>>() {
            @Override
            public void onSuccess(NetResponse<StockBasicInfoBean> response) {
                mLoadingView.dismiss();
                if (response.FObject == null) return;
                // Whatever the server returns is replaced by an empty list when it is empty, so
                // the id "0" entry below is always present afterwards.
                mBrandList = StringUtil.isNotNull(response.FObject.getBrandsInfo()) ? response.FObject.getBrandsInfo() : new ArrayList<StockBasicInfoBean.BrandsInfoBean>();
                StockBasicInfoBean.BrandsInfoBean brandsInfoBean = new StockBasicInfoBean.BrandsInfoBean();
                brandsInfoBean.setFName("全部");
                brandsInfoBean.setFID("0");
                mBrandList.add(0, brandsInfoBean);
                showBrandSelectDialog();
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                mLoadingView.dismiss();
            }

        });
    }

    /**
     * Same cache-or-fetch pattern as initSelectBrand, applied to tags.
     */
    private void initSelectTag() {
        if (StringUtil.isNotNull(mTagList)) {
            showTagSelectDialog();
        } else {
            requestTagData(true);
        }
    }

    /**
     * Ids come from the int FID concatenated with "", so the inserted entry with FID 0 yields "0"
     * and clears the tag filter.
     */
    private void showTagSelectDialog() {
        List<String> showData = new ArrayList<>();
        List<String> valueData = new ArrayList<>();
        if (mTagList != null) {
            for (CustTypeBean temp : mTagList
            ) {
                showData.add(StringUtil.getSafeTxt(temp.getFName(), ""));
                valueData.add(StringUtil.getSafeTxt(temp.getFID() + "", ""));
            }
            DialogWithListForSearchUtils.getInstance().showWithListForSearch(mActivity, showData, valueData, new DialogWithListForSearchUtils.EditDialogCallBack() {
                @Override
                public void exectEvent(String text, String keyWord) {
                    curTagId = keyWord;
                    mPageIndex = 1;
                    requestGoodsList("0");
                }
            });

        }

    }

    /**
     * Tags are fetched with the fixed type parameter shown, and an id-0 entry is put at index 0
     * before the dialog opens.
     */
    private void requestTagData(boolean b) {
        mLoadingView.show("加载标签列表中...");
        HttpUtils<NetResponse<List<CustTypeBean>>> requst = new HttpUtils<>(mActivity);
        requst.param("type", "36");
        requst.post("api/Auxiliary/GetAPPList", new CallBack<NetResponse<List<CustTypeBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<CustTypeBean>> response) {
                mLoadingView.dismiss();
                if (response.FObject == null) return;
                mTagList = StringUtil.isNotNull(response.FObject) ? response.FObject : new ArrayList<>();
                CustTypeBean brandsInfoBean = new CustTypeBean();
                brandsInfoBean.setFName("全部");
                brandsInfoBean.setFID(0);
                mTagList.add(0, brandsInfoBean);
                showTagSelectDialog();
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                mLoadingView.dismiss();
            }

        });
    }

    /**
     * TYPE_ONE checks the first root category and loads its goods. TYPE_TWO puts the roots in the
     * top row and their children on the left, then requests root id "0". With no roots, it shows
     * the empty-category state and sends no request.
     */
    private void showData(int type) {
        if (type == TYPE_ONE) {
            List<CategoriesBean> leftData = getCateData("0");
            if (StringUtil.isNotNull(leftData)) {
                leftData.get(0).setCheck(true);
                leftAdapter.setDatas(leftData);
                currPid = leftData.get(0).getFCategoryId();
                requestGoodsList(currPid);
            }

        } else if (type == TYPE_TWO) {
            List<CategoriesBean> topData = getCateData("0");
            if (StringUtil.isNotNull(topData)) {
                topAdapter.setDatas(topData);
                List<CategoriesBean> leftData = getCateData(topData.get(0).getFCategoryId());
                if (StringUtil.isNotNull(leftData)) {
                    leftData.get(0).setCheck(true);
                    leftAdapter.setDatas(leftData);
                    currPid = leftData.get(0).getFCategoryId();
                    currPid = "0";
                    requestGoodsList(currPid);
                } else {
                    showNoCateUI();
                    currPid = topData.get(0).getFCategoryId();
                    currPid = "0";
                    mPageIndex = 1;
                    requestGoodsList(currPid);
                }
            } else {
                showNoCateUI();
            }


        }
    }

    /**
     * The null check skips the update when the bound view is gone, for example when a response
     * arrives after teardown. The left and product lists are both emptied here.
     */
    private void showNoCateUI() {
        if (tv_goods_cate_state == null) return;
        leftAdapter.setDatas(new ArrayList<>());
        productListAdapter.setDatas(new ArrayList<>());
        tv_goods_cate_state.setVisibility(View.VISIBLE);
        rcvRightProduct.setVisibility(View.GONE);

    }

    /**
     * Reverses showNoCateUI's visibility change; requestGoods calls it before every request.
     */
    private void showNormalCateUI() {
        if (tv_goods_cate_state != null) {
            tv_goods_cate_state.setVisibility(View.GONE);
            rcvRightProduct.setVisibility(View.VISIBLE);
        }
    }

    //根据分类ID获取下级分类，用于根据点击事件加载左侧分类数据
    private List<CategoriesBean> getCateData(String categoryid) {
        // Returns the direct children of categoryid by comparing it with each parent id rendered
        // as a string. For example, "0" yields the root categories. An id with no children yields
        // an empty list, and the returned beans carry every field as a string.
        if (allCateBeanList == null) {
            requestALLCategories();
            return new ArrayList<>();
        }
        List<GoodCateBean> datas = new ArrayList<>();
        for (GoodCateBean bean : allCateBeanList
        ) {
            if (categoryid.equals(bean.getParentcategoryId() + "")) {
                datas.add(bean);
            }
        }
        List<CategoriesBean> datas1 = new ArrayList<>();
        for (GoodCateBean bean : datas
        ) {
            CategoriesBean bean1 = new CategoriesBean();
            bean1.setFCategoryId(bean.getCid() + "");
            bean1.setFDepth(bean.getDepth() + "");
            bean1.setFName(bean.getName() + "");
            bean1.setFPath(bean.getPath() + "");
            bean1.setFParentCategoryId(bean.getParentcategoryId() + "");
            datas1.add(bean1);
        }

        return datas1;

    }


    //获取商品的所有分类,本地化处理
    private void requestALLCategories() {
        // When editing an order, the customer and contract are sent so the server can limit the
        // category tree. The flattened list is replaced only on a non-null response, and showData
        // runs only after it arrives.
        mLoadingView.show("加载商品分类中,请稍后");
        HttpUtils<NetResponse<List<GoodCateBean>>> requst = new HttpUtils<>(mActivity);
        if (editor_order != null) {
            requst.param("custid", orderClientBean.getFUserId());
            requst.param("contractguid", editor_order.getFContractGUID());
        }

        requst.post("api/Goods/GetAPPTypeList", new CallBack<NetResponse<List<GoodCateBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<GoodCateBean>> response) {
                mLoadingView.dismiss();
                if (response.FObject != null) {
                    allCateBeanList.clear();
                    for (GoodCateBean temp : response.FObject
                    ) {

                        // Each root is flattened together with its descendants, so the list ends
                        // up holding every level with parent ids intact.
                        allCateBeanList.addAll(getAllCateBean(temp));
                    }
                    //当请求到分类数据后再做展示
                    showData(currType);
                } else {
                    ToastUtils.showShort("加载分类失败,请重试");
                }

            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                mLoadingView.dismiss();
            }
        });

    }

    /**
     * Depth-first, with the parent placed before its descendants. For example, A with children B
     * (which has child C) and D gives [A, B, C, D]. Children are followed only when HasChildren is
     * the string "true" and the child list is non-empty.
     */
    private List<GoodCateBean> getAllCateBean(GoodCateBean temp) {
        List<GoodCateBean> temps = new ArrayList<>();
        temps.add(temp);
        if ("true".equals(temp.getHasChildren()) && StringUtil.isNotNull(temp.getSubs()))
            for (GoodCateBean temp2 : temp.getSubs()
            ) {
                temps.addAll(getAllCateBean(temp2));
            }
        return temps;
    }

    /**
     * Detaching the watcher stops the empty setText from firing a reload of currPid, since the
     * caller loads a category right after. The product list is cleared at once so stale search
     * results do not linger.
     */
    private void searchEndUi() {
        if (null != textWatcher) {
            productListAdapter.setDatas(new ArrayList<>());
            et_search_content.removeTextChangedListener(textWatcher);
            et_search_content.setText("");
            et_search_content.addTextChangedListener(textWatcher);
        }
    }


    /**
     * 初始化商品的顶部分类Rcv
     */
    private void initTopRcv() {
        // A top click first leaves all-category mode, rebuilding a plain left adapter and
        // resetting the label color. If the clicked category has children, the first child is
        // checked and loaded; otherwise the clicked category itself is loaded. Any exception, for
        // example from the scroll, shows the empty-category state.
        LinearLayoutManager topManager = new LinearLayoutManager(mActivity);
        topManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topAdapter = new GoodsTopClassifyAdapter(mActivity);
        topAdapter.setmOnItemClickLitener(new GoodsTopClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only in all-category mode are the brand, tag, promotion and history flags sent,
                // so leaving it is enough to drop those filters.
                if (isAllCateMode) {
                    isAllCateMode = false;
                    initLeftRcv();
                    tv_all_cate.setTextColor(mActivity.getResources().getColor(R.color.goods_item_goods_top_classify_black_333));
                }
                searchEndUi();
                try {
                    scrollToMiddleW(view, position, topManager);
                    CategoriesBean clicked = topAdapter.getItemData(position);
                    List<CategoriesBean> leftData = getCateData(clicked.getFCategoryId());
                    if (StringUtil.isNotNull(leftData)) {
                        //跳转分类查询
                        leftData.get(0).setCheck(true);
                        leftAdapter.setDatas(leftData);
                        currPid = (leftData.get(0).getFCategoryId());
                        mPageIndex = 1;
                        requestGoodsList(currPid);

                    } else {
                        //只有当前分类情况查询
                        showNoCateUI();
                        // With no children on the left, goods are listed directly under the top
                        // category.
                        currPid = (clicked.getFCategoryId());
                        mPageIndex = 1;
                        requestGoodsList(currPid);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showNoCateUI();
                }


            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        rcvTop.setLayoutManager(topManager);
        rcvTop.setAdapter(topAdapter);

    }

    /**
     * 滚动RecycleView让选中项总在中间显示
     *
     * @param v   选中的view
     * @param pos 选中项的下标
     * @param rv  顶部分类的LayoutManager
     */
    private void scrollToMiddleW(View v, int pos, LinearLayoutManager rv) {
        // The clicked view's left edge is moved to (row width - item width) / 2. For example, with
        // a row 1000 wide, an item 200 wide and the item's left at 700, toScroll is 800 and desPos
        // is 300, so the item ends up spanning 400 to 600. The child index is the position minus
        // the first visible position, which works because the clicked view is on screen.
        int w = v.getWidth();
        Rect location = new Rect();
        rcvTop.getGlobalVisibleRect(location);
        int rvW = location.right - location.left;
        int toScroll = rvW - w;
        int firstInVisibleIndex = rv.findFirstVisibleItemPosition();
        int n = pos - firstInVisibleIndex;
        int desPos = rcvTop.getChildAt(n).getLeft() - toScroll / 2;
        rcvTop.smoothScrollBy(desPos, 0);
    }

    /**
     * 初始化商品的左侧分类Rcv
     */
    private void initLeftRcv() {
        // A new adapter replaces the old one each time this is called. A click clears any search
        // and loads page 1 of the clicked category, in either layout mode.
        LinearLayoutManager leftManager = new LinearLayoutManager(mActivity);
        leftManager.setOrientation(LinearLayoutManager.VERTICAL);
        leftAdapter = new GoodsLeftClassifyAdapter(mActivity);
        rcvLeft.setLayoutManager(leftManager);
        rcvLeft.setAdapter(leftAdapter);

        leftAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                searchEndUi();
                CategoriesBean clicked = leftAdapter.getItemData(position);
                if (clicked != null) {
                    if (currType == TYPE_ONE) {
                        currPid = (clicked.getFCategoryId() + "");
                        mPageIndex = 1;
                        requestGoodsList(currPid);

                    } else if (currType == TYPE_TWO) {

                        if (clicked != null) {
                            currPid = (clicked.getFCategoryId() + "");
                            //获取商品
                            mPageIndex = 1;
                            requestGoodsList(currPid);
                        }
                    }
                } else {
                    ToastUtils.showShort("加载失败,请重试");
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    /**
     * 初始化商品列表物品的RecycleView
     */
    private void initGoodsListView() {
        // Single-column grid. The adapter receives typeActivity unchanged in both branches.
        GridLayoutManager gridManager = new GridLayoutManager(mActivity, 1);
        productListAdapter = new IndexProductListAdapter(mActivity);
        if (typeActivity == 6) {
            productListAdapter.setActivityType(6);
        } else {
            productListAdapter.setActivityType(typeActivity);
        }
        rcvRightProduct.setLayoutManager(gridManager);
        rcvRightProduct.setAdapter(productListAdapter);
        //添加商品点击事件
        productListAdapter.setmOnItemClickLitener(new IndexProductListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }

            @Override
            public void onAddToShopCart(ProductsBean goods, boolean isLongClick) {
                // In reporting mode without edit data, the item goes straight to the server cart
                // and the local list is left untouched.
                if (typeActivity == 6 && !isEdite) {
                    //该界面属于上报界面，接口和流程不同
                    reportSellAdd(goods);
                } else {
                    if (typeActivity == 1 || typeActivity == 2 || typeActivity == 0 || typeActivity == 7 || typeActivity == 6) {
                        ToastUtils.showShort("添加到商品清单成功");
                    } else {
                        ToastUtils.showShort("添加到购物车成功");
                    }

                    if (mShopCartList.contains(goods)) {
                        ProductsBean productsBean = mShopCartList.get(mShopCartList.indexOf(goods));
                    }
                    // Removing and re-adding moves the entry to the end. The match relies on
                    // ProductsBean equality, and a count of 0 still passes the >= 0 check, so
                    // zeroed items stay in the list.
                    mShopCartList.remove(goods);
                    if (goods.getConut() >= 0) {
                        mShopCartList.add(goods);
                    }
                    // The button then shows the summed quantities of the local list.
                    calculateShopcartCount();
                    List<ProductsBean> shops_item = productListAdapter.getDatas();
                    // Every loaded row with the same product id gets the new count, and in type 6
                    // the changed price too, so duplicate rows stay consistent.
                    for (ProductsBean shop : shops_item
                    ) {
                        if (StringUtil.getSafeTxt(shop.getFProductId()).equals(StringUtil.getSafeTxt(goods.getFProductId()))) {
                            shop.setConut(goods.getConut());
                            if (typeActivity == 6) {
                                shop.setChangedPrice(goods.getChangedPrice());
                            }
                        }
                    }
                    productListAdapter.setDatas(shops_item);

                }

            }
        });
    }

    /**
     * 上报界面将商品加入上报清单
     *
     * @param productsBean 要加入清单的商品
     */
    private void reportSellAdd(ProductsBean productsBean) {
        // The price is the changed price when it is 0 or more, otherwise the sale price. The
        // amount is price times quantity: for example, price 12.5 and quantity 4 give 50.0,
        // formatted by StringUtil. After a successful post, requestCarSell refreshes the commit
        // button's total.
        mLoadingView.show();
        HttpUtils<NetResponse<String>> httputils = new HttpUtils<>(mActivity);
        UploadCartAddBean bean = new UploadCartAddBean();
        bean.setFQty(StringUtil.getSafeTxt(productsBean.getConut() + ""));
        bean.setFPrice(StringUtil.getSafeTxt(productsBean.getChangedPrice() < 0 ? productsBean.getFSalePrice() : productsBean.getChangedPrice() + ""));
        bean.setFCustID(StringUtil.getSafeTxt("" + orderClientBean.getFUserId()));
        bean.setFUserID(StringUtil.getSafeTxt(PreferencesConfig.FUserID.get()));
        bean.setFGoodsID(StringUtil.getSafeTxt(productsBean.getFProductId()));
        bean.setFOriPrice(StringUtil.getSafeTxt(productsBean.getFSalePrice()));
        bean.setFIsPromotion(productsBean.getFIsPromotion() + "");
        bean.setFBuyMinQty(productsBean.getMinnum() + "");
        // An empty price string is parsed as "0", so the amount becomes 0.
        double zong = Double.parseDouble(StringUtil.getSafeTxt("" + bean.getFPrice(), "0"));
        bean.setFAmount(StringUtil.getFmtRetainTowMicrometer("" + (zong * productsBean.getConut())));

        httputils.setJsonObject(bean);
        httputils.postJson("api/UploadCart/AddGoods", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                requestCarSell(productsBean);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                mLoadingView.dismiss();
            }
        });

    }

    /**
     * 请求当前需要上报的清单
     */
    private void requestCarSell(ProductsBean productsBean) {
        // Requests page 1 with a page size of Integer.MAX_VALUE for this user and customer, then
        // uses only the total from the response. The label shows "提交(n)" when n is greater than 0,
        // and plain "提交" otherwise.
        mLoadingView.show();
        HttpUtils<NetResponse<PageBean<SellCartBean>>> httputils = new HttpUtils<>(mActivity);
        httputils.param("UserID", PreferencesConfig.FUserID.get());
        httputils.param("CustID", StringUtil.getSafeTxt("" + orderClientBean.getFUserId()));
        httputils.param("pageSize", Integer.MAX_VALUE);
        httputils.param("pageIndex", 1);

        httputils.postParmsToJson("api/UploadCart/GetPageList", new CallBack<NetResponse<PageBean<SellCartBean>>>() {

            @Override
            public void onSuccess(NetResponse<PageBean<SellCartBean>> response) {
                mLoadingView.dismiss();
                // The bound button is null when the callback arrives after the views are gone, so
                // nothing is updated then.
                if (bt_commit == null) return;
                int total = 0;
                if (response.FObject != null) {
                    total = response.FObject.getTotal();
                }
                if (total > 0) {
                    bt_commit.setText(String.format("提交(%s)", total));
                } else {
                    bt_commit.setText("提交");
                }
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * Counts quantities, not distinct items. For example, counts 3 and 2 give a badge of 5 and the
     * label "提交(5)".
     */
    private void calculateShopcartCount() {
        int count = 0;
        for (ProductsBean temp : mShopCartList
        ) {
            count += temp.getConut();
        }
        dragShopcart.setShopCartCount(count);
        if (count > 0) {
            bt_commit.setText(String.format("提交(%s)", count));
        } else {
            bt_commit.setText("提交");
        }
    }

    /**
     * 请求商品列表
     *
     * @param code 商品的分类ID
     */
    public void requestGoodsList(String code) {
        // Sends the code as TypeID only outside all-category mode; in that mode a non-search
        // request ignores the code.
        requestGoods(code, false, mPageIndex);
    }

    /**
     * 根据商品关键字搜索商品
     *
     * @param code 进行搜索的商品名字
     */
    public void requestGoodsListForName(String code) {
        // Sends the code as Key in both modes, using the page in mPageIndex.
        requestGoods(code, true, mPageIndex);
    }

    /**
     * The page argument is not read; the request uses the mPageIndex field, so callers set that
     * first.
     */
    public void requestGoods(String str, boolean isSearch, int page) {
        requestGoods(str, isSearch, false);
    }

    /**
     * Builds the parameter set from the shared fields and posts it. Page 1 replaces the product
     * list and later pages are appended to it. The scan flag does not change the request.
     */
    public void requestGoods(String str, boolean isSearch, boolean isSecan) {
        // Returning early when the bound view is gone also skips the loading dialog.
        if (tv_goods_cate_state == null) return;
        tv_goods_cate_state.setVisibility(View.GONE);
        showNormalCateUI();
        HttpUtils<NetResponse<GoodsDetailListBean>> waitHandler = new HttpUtils<>(mActivity);
        mLoadingView.show("加载商品中!");
        if (isAllCateMode) {
            // Promotion wins over history. Brand and tag filters are combined with either one, and
            // a keyword is added only for searches.
            if (isPromotion) {
                waitHandler.param("QueryType", 3);
            } else if (isHistroy) {
                waitHandler.param("QueryType", 1);
            }
            if (!curBrandId.equals("0")) {
                waitHandler.param("BrandID", curBrandId);
            }
            if (!curTagId.equals("0")) {
                waitHandler.param("TagID", curTagId);
            }
            if (isSearch) {
                waitHandler.param("Key", str);
            }

        } else {
            if (isSearch) {
                waitHandler.param("Key", str);
            } else {
                waitHandler.param("TypeID", str);
            }
        }
        // CustID is sent only when a client was passed in.
        if (orderClientBean != null)
            waitHandler.param("CustID", orderClientBean.getFUserId());
        // Type is 0 for types 6 and 7, 1 when an order is being edited, and 2 otherwise.
        if (typeActivity == 6 || typeActivity == 7) {
            waitHandler.param("Type", 0);
        } else {
            if (editor_order != null) {
                waitHandler.param("Type", 1);
            } else {
                waitHandler.param("Type", 2);
            }
        }
        // An edited order sends its contract; otherwise the report flag is sent when it is set.
        if (editor_order == null) {
            if (StringUtil.isNotNull(IsDataReport)) {
                waitHandler.param("IsDataReport", IsDataReport);
            }

        } else {
            waitHandler.param("ContractGuid", editor_order.getFContractGUID());
        }

        // pageSize "10" matches the 10 given to StringUtil.isNoLoadMore in the callback.
        waitHandler.param("pageIndex", mPageIndex);
        waitHandler.param("pageSize", "10");
        waitHandler.param("sortOrder", "Desc");
        waitHandler.param("InStockID", StringUtil.getSafeTxt(inStockID));
        waitHandler.param("OutStockID", StringUtil.getSafeTxt(OutStockID));
        waitHandler.post("api/Goods/GetAPPPageList", new CallBack<NetResponse<GoodsDetailListBean>>() {
            @Override
            public void onSuccess(NetResponse<GoodsDetailListBean> response) {
                // The parameter map of the request that just succeeded is stored on the
                // application instance.
                AppApplication.getInstance().goodsParamsMap = waitHandler.getParams();
                mLoadingView.dismiss();
                if (response.FObject == null) {
                    loadSuccess();
                    return;
                }
                StringUtil.isNoLoadMore(refreshLayout, response.FObject.getList(), 10);
                GoodsDetailListBean fObject = response.FObject;
                List<ProductsBean> productsBeans = ProdectDetailTo(fObject.getList());
                // On page 1 an empty result switches to the no-goods state. On later pages the
                // rows are appended to the adapter's existing list, followed by a full refresh.
                if (mPageIndex == 1) {
                    if (StringUtil.isNotNull(productsBeans)) {
                        showNormalCateUI();
                    } else {
                        showNoGoodsUI();
                    }
                    productListAdapter.setDatas(productsBeans);

                } else {
                    productListAdapter.getDatas().addAll(productsBeans);
                    productListAdapter.notifyDataSetChanged();
                }
                loadSuccess();
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                loadSuccess();
                // The page-1 check keeps a "no more" failure during load-more from hiding goods
                // that are already listed.
                if (errMsg.contains("没有更多商品") && mPageIndex == 1) {
                    showNoGoodsUI();
                }
            }
        });
    }

    /**
     * Ends both the refresh and the load-more animation, since either one may have started the
     * request.
     */
    private void loadSuccess() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        mLoadingView.dismiss();

    }

    /**
     * Unlike showNoCateUI, the left category list and the product data are kept.
     */
    private void showNoGoodsUI() {
        tv_goods_cate_state.setVisibility(View.VISIBLE);
        rcvRightProduct.setVisibility(View.GONE);
    }

    /**
     * 转换商品数据为适配器显示的数据
     */
    private List<ProductsBean> ProdectDetailTo(List<GoodsDetailBean> items) {
        // A null or empty input returns an empty list. Rows without SKUs take their count from a
        // local cart entry with the same product code; rows with SKUs, or without a match, start
        // at 0, except in type 6 as toNewBean decides.
        if (StringUtil.isNull(items)) return new ArrayList<>();
        List<ProductsBean> items2 = new ArrayList<>();
        for (GoodsDetailBean item : items
        ) {
            boolean add = true;
            for (ProductsBean shop : mShopCartList
            ) {
                // Only a HasSku value of exactly "false" allows a match; any other value goes to
                // the unmatched path.
                if (item.getHasSku().equals("false")) {
                    if (item.getFProductCode().equals(shop.getFProductCode())) {
                        items2.add(toNewBean(item, shop));
                        add = false;
                    }
                }
            }
            if (add) {
                items2.add(toNewBean(item, null));
            }
        }
        return items2;
    }

    /**
     * Copies server fields into the adapter's product bean. Minimum quantity and purchase rate are
     * set to 1, and the SKU data is stored as Gson JSON strings.
     */
    private ProductsBean toNewBean(GoodsDetailBean item, ProductsBean shop) {
        ProductsBean goods = new ProductsBean();
        goods.setFSalePrice(item.getPrice());
        if (shop == null) {
            goods.setConut(0);
        } else {
            goods.setConut(shop.getConut());
        }
        // Type 6 overrides the count: 0 when editing, otherwise the server cart number truncated
        // to an int, so "3.0" becomes 3 and an empty value becomes 0.
        if (typeActivity == 6) {
            if (isEdite) {
                goods.setConut(0);
            } else {
                goods.setConut((int) Double.parseDouble(StringUtil.getSafeTxt(item.getCartnum(), "0")));
            }
        }
        goods.setFConvNum(item.getFConvNum());
        goods.setFConvNum2(item.getFConvNum2());
        goods.setFSmallUnit(item.getFSmallUnit());
        goods.setFSmallUnit2(item.getFSmallUnit2());
        goods.setFProductName(item.getName());
        goods.setFProductCode(item.getFProductCode());
        goods.setFUnit(item.getUnit());
        goods.setFMarketPrice(item.getMarketprice());
        goods.setFMinOrderNum(item.getMinnum());
        goods.setFThumbnailUrl310(item.getPic());
        goods.setFProductId(item.getPid());
        goods.setPurchaserate(1);
        goods.setMinnum(1);
        goods.setNoShowMinNum(true);
        goods.setHasSku(item.getHasSku());
        goods.setGoneGiftUI(true);
        goods.setDefaultSku(GsonUtils.getGson().toJson(item.getDefaultSku()));
        goods.setSkus(GsonUtils.getGson().toJson(item.getSkus()));
        goods.setSkuItem(GsonUtils.getGson().toJson(item.getSkuItem()));
        goods.setFCarQtyAvailable(item.getFCarQtyAvailable());
        goods.setFQtyAvailable(item.getFQtyAvailableInt());
        goods.setFBarCode(item.getFBarCode());
        goods.setFIsPromotion(item.getFIsPromotion());
        goods.setFPromotionID(item.getFPromotionID());
        goods.setFPromotionName(item.getFPromotionName());
        goods.setFPriceType(item.getFPriceType());
        goods.setFGoodSalePrice(item.getFGoodSalePrice());
        goods.setFGoodSalePriceType(item.getFGoodSalePriceType());
        goods.setFDiscountRate(item.getFDiscountRate());
        return goods;
    }

    private final List<SellCartBean> dataCart = new ArrayList<>();


    @Override
    public void onBackPressed() {
        // Any entry in the local list, even one with count 0, triggers the confirmation, and the
        // screen closes only on confirm.
        if (StringUtil.isNotNull(mShopCartList) && mShopCartList.size() > 0) {
            DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", "数据尚未提交，是否确认返回？", confirmed -> {
                if (confirmed) {
                    super.onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only successful scanner results are handled. Putting the code in the field fires the
        // watcher, which shows the clear button, and onScanSuccess then requests page 1.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ScanActivity.REQUEST_QR_CODE) {
            if (resultCode == ScanActivity.REQUEST_QR_CODE_SUCCESS) {
                String st = data.getStringExtra("code");
                if (StringUtil.isNotNull(st)) {
                    et_search_content.setText(st);
                    onScanSuccess();
                } else {
                    // An empty code closes the page only when it was opened just to scan.
                    if (isScan) finish();
                }
            }
        }
    }

}
