/*
 * Lets the user browse goods stored in the local Room database by category, search them by name or
 * scanned code, and collect chosen products into an in-memory cart that is handed back to the
 * caller. initView reads the intent extras, wires the search box and scanner, builds the top, left
 * and product lists for currType, then loads every category from Room and calls showData, which
 * fills the lists and queries goods through requestGoods. currPid, mPageIndex, isAllCateMode and
 * lastScanCode are shared by the click, refresh and search handlers and decide which query runs
 * next. The adapters must exist before categories load, because showData writes into them. Brand
 * and tag filter lists are fetched over HTTP only when first needed and then cached.
 */
package com.gartanor.iseasoftco.app.work.onlinebuy;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.gartanor.iseasoftco.app.wmsnew.view.WmsNewSearchView;
import com.gartanor.iseasoftco.app.work.buy.adapter.GoodsLeftClassifyAdapter;
import com.gartanor.iseasoftco.app.work.buy.adapter.GoodsTopClassifyAdapter;
import com.gartanor.iseasoftco.app.work.buy.adapter.IndexProductListAdapter;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean;
import com.gartanor.iseasoftco.app.work.carsales.vehicleinventory.model.StockBasicInfoBean;
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodCateBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.CategoriesBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.GoodsDetailDao;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithListForSearchUtils;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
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

public class OfflineBuyCateActivity extends BaseActivity {
    /**
     * Selects the list layout: TYPE_ONE shows only the left category list, while TYPE_TWO adds a
     * horizontal top bar of root categories with their children on the left. initView always sets
     * TYPE_TWO.
     */
    private int currType = TYPE_TWO;
    private IndexProductListAdapter productListAdapter;
    /**
     * Category id reused by pull-to-refresh, load-more and clearing the search box; "0" makes
     * requestGoods load every product with no category filter.
     */
    public String currPid = "0";
    @BindView(R.id.et_search_content)
    EditText et_search_content;
    @BindView(R.id.iv_goods_list_scan)
    TextView tv_goods_list_scan;
    @BindView(R.id.ll_search_bg)
    LinearLayout ll_search_bg;
    @BindView(R.id.xrcv_right_product)
    RecyclerView rcvRightProduct;
    @BindView(R.id.rcv_left)
    RecyclerView rcvLeft;
    @BindView(R.id.rcv_top)
    RecyclerView rcvTop;
    @BindView(R.id.ll_search_clear)
    LinearLayout ll_search_clear;
    @BindView(R.id.drag_shopcart)
    DragFloatActionButton dragShopcart;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_goods_cate_state)
    TextView tv_goods_cate_state;
    @BindView(R.id.common_title_view_layout_left_container)
    LinearLayout ll_tar_back;
    @BindView(R.id.tv_shopcart_title)
    TextView tv_shopcart_title;
    @BindView(R.id.view_search_head)
    WmsNewSearchView view_search_head;
    @BindView(R.id.tv_all_cate)
    TextView tv_all_cate;

    private GoodsLeftClassifyAdapter leftAdapter;
    private TextWatcher textWatcher;
    /**
     * Page 1 makes requestGoods replace the product list; any higher value makes it append to the
     * list instead.
     */
    private int mPageIndex = 1;
    private GoodsTopClassifyAdapter topAdapter;
    /**
     * Set from the "isScan" extra: the camera opens as soon as the screen is built, and an empty
     * scan result closes the activity.
     */
    boolean isScan;
    /**
     * Order context passed in by the caller; the screen closes at once unless it carries a client
     * id.
     */
    private GoodsCommitBean orderClientBean;
    private GoodsDetailDao goodsDetailDao;
    private GoodsLeftClassifyAdapter allAdapter;
    /**
     * True while the left list holds the four filter entries rather than subcategories;
     * initLeftToAllMdoe returns early when it is already set, and a top-bar tap clears it.
     */
    private boolean isAllCateMode;
    /**
     * Last text submitted as a scan; searchGoods compares the box against it to choose between the
     * scan-style call and a plain name search.
     */
    private String lastScanCode;


    @Override
    protected void initView() {
        super.initView();
        // The DAO is queried synchronously in requestGoods on the calling thread.
        goodsDetailDao = RoomDataUtil.getInstance(mActivity).getGoodsDetailBeanDao();
        isScan = getIntent().getBooleanExtra("isScan", false);
        // Must be read before initUI, because initGoodsListView hands it to the product adapter.
        activityType = getIntent().getIntExtra("type", 0);

        // Listeners are attached before the client check so that every later setText on the box
        // already reaches the text watcher.
        initTabar();

        orderClientBean = (GoodsCommitBean) getIntent().getSerializableExtra("orderClientBean");
        // Without a client id the screen closes before any list is built or any query runs.
        if (StringUtil.isNull(orderClientBean.getClientId())) {
            ToastUtils.showShort("获取客户编号失败！");
            finish();
            return;
        }

        currType = TYPE_TWO;
        // Builds every adapter before requestALLCategories, since showData writes into topAdapter,
        // leftAdapter and productListAdapter. For TYPE_TWO this also enters all-category mode.
        initUI(currType);
        ll_search_bg.setVisibility(View.VISIBLE);
        tv_goods_list_scan.setVisibility(View.VISIBLE);
        tv_shopcart_title.setVisibility(View.GONE);
        // Reads categories synchronously and, through showData, loads the first product list.
        requestALLCategories();
        setRefre();

        // Keys read by the scanner view arrive here; the code is put in the box and handled
        // exactly like a camera scan. Because the text is non-empty, the watcher only shows the
        // clear button.
        view_search_head.setmOnSearchCallBack(new WmsNewSearchView.OnSearchCallBack() {
            @Override
            public void onSeach(String key) {
                et_search_content.setText(key);
                onScanSuccess();
            }
        });

        // Runs last so that the lists and adapters exist when the scan result triggers a query.
        if (isScan){
            startScan();
        }
    }

    private void startScan() {
        // Without camera permission it only requests the permission with code 60 and returns; the
        // scanner is not started in this call.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //请求CAMERA权限
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 60);
            return;
        }
        // The scanned code comes back in onActivityResult under ScanActivity.REQUEST_QR_CODE.
        startActivityForResult(new Intent(getActivity(), ScanActivity.class), ScanActivity.REQUEST_QR_CODE);
    }

    private void setRefre() {

        // Load-more starts off; requestGoods passes the layout and each query result to
        // StringUtil.isNoLoadMore.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and repeats whichever query the box implies: a name
                // search if it has text, otherwise the goods of currPid.
                mPageIndex = 1;
                String searchKey = et_search_content.getText().toString();
                if (StringUtil.isNotNull(searchKey)) {
                    requestGoodsListForName(searchKey, mPageIndex);
                } else {
                    requestGoodsList(currPid, mPageIndex);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raises the page, so requestGoods appends the rows instead of replacing the list.
                mPageIndex++;
                String searchKey = et_search_content.getText().toString();
                if (StringUtil.isNotNull(searchKey)) {
                    requestGoodsListForName(searchKey, mPageIndex);
                } else {
                    requestGoodsList(currPid, mPageIndex);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the number of distinct cart entries, whereas calculateShopcartCount shows summed
        // quantities. For example, entries with counts 3 and 2 show 2 here but 5 after an add.
        requestShopcartCount();
    }

    private void initTabar() {
        et_search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The soft keyboard's search action runs a search and consumes the event; every
                // other action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchGoods();
                    return true;
                }

                return false;
            }
        });
        et_search_content.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Checking ACTION_DOWN only makes a hardware Enter, such as the one a scanner
                // sends after the code, fire one scan and not a second one on key-up.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    onScanSuccess();
                    return true;
                }
                return false;
            }
        });
        addSearchLister();
    }

    private void searchGoods() {
        KeyBoardUtils.hideSoftKeyboardIfShow(this);
        // Every search starts again from the first page, so the result replaces the list.
        mPageIndex = 1;
        String searchKey = et_search_content.getText().toString();
        if (StringUtil.isNotNull(searchKey)) {
            // Example: after a scan of "690123", pressing search with the same text goes through
            // requestGoods with the scan flag set; typing "milk" goes through
            // requestGoodsListForName. Both paths query by name.
            if (StringUtil.isNotNull(lastScanCode) && lastScanCode.equals(searchKey)){
                requestGoods(searchKey,true, mPageIndex,true);
            }else{
                requestGoodsListForName(searchKey, mPageIndex);
            }

        } else {
            ToastUtils.showShort("请输入需要搜索的内容");
        }
    }


    public void onScanSuccess() {

        KeyBoardUtils.hideSoftKeyboardIfShow(this);
        mPageIndex = 1;
        String searchKey = et_search_content.getText().toString();
        if (StringUtil.isNotNull(searchKey)) {
            // Remembered so a later search of the same text is routed as a scan.
            lastScanCode = searchKey;
            requestGoods(searchKey,true, mPageIndex,true);
        } else {
            ToastUtils.showShort("扫码错误,请重试!");
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 扫描枪监听事件（不影响用户输入事件）
        return view_search_head.setScanKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    private void addSearchLister() {
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text only shows the clear button. Empty text, whether from backspacing
                // or the clear button, restarts at page 1 with the goods of currPid, so clearing a
                // search returns to the category view.
                if (StringUtil.isNotNull(s.toString())) {
                    ll_search_clear.setVisibility(View.VISIBLE);
                } else {
                    ll_search_clear.setVisibility(View.INVISIBLE);
                    mPageIndex = 1;
                    requestGoodsList(currPid, mPageIndex);
                }
            }
        };

        // The watcher was just assigned, so it is always attached here.
        if (textWatcher != null) {
            et_search_content.addTextChangedListener(textWatcher);
        }
    }

    /**
     * 根据类型初始化UI
     *
     * @param type
     */
    private void initUI(int type) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The left list is vertical in both modes; only TYPE_TWO builds the top bar.
        rcvLeft.setLayoutManager(mLayoutManager);

        // Any other type only shows a toast and creates no adapters.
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
    }

    public final static int TYPE_ONE = 1;
    public final static int TYPE_TWO = 2; //分类数据
    private final List<GoodCateBean> allCateBeanList = new ArrayList<>();
    private int activityType;

    private void showData(int type) {
        if (type == TYPE_ONE) {
            // TYPE_ONE: root categories (parent "0") fill the left list, and the first one is
            // checked and its goods loaded.
            List<CategoriesBean> categoriesBeans = getCateData("0");
            if (StringUtil.isNotNull(categoriesBeans)) {
                categoriesBeans.get(0).setCheck(true);
                leftAdapter.setDatas(categoriesBeans);
                currPid = categoriesBeans.get(0).getFCategoryId();
                requestGoodsList(currPid, mPageIndex);
            }

        } else if (type == TYPE_TWO) {
            // TYPE_TWO: roots fill the top bar and the children of the first root fill leftAdapter
            // with none checked. Goods are loaded for "0", so all products show. If the first root
            // has no children the left list is emptied, but all goods still load. If there are no
            // roots, only the empty-category state is shown and no query runs.
            List<CategoriesBean> topCate = getCateData("0");
            if (StringUtil.isNotNull(topCate)) {
                topAdapter.setDatas(topCate);
                List<CategoriesBean> categoriesBeans = getCateData(topCate.get(0).getFCategoryId());
                if (StringUtil.isNotNull(categoriesBeans)) {
                    leftAdapter.setDatas(categoriesBeans);
                    currPid = "0";
                    mPageIndex = 1;
                    requestGoodsList("0", mPageIndex);
                } else {
                    showNoCateUI();
                    currPid = "0";
                    mPageIndex = 1;
                    requestGoodsList("0", mPageIndex);

                }

            } else {
                showNoCateUI();
            }
        }
    }

    private void showNoCateUI() {
        // Empties both the left and the product adapters and shows the status text in place of the
        // product list; requestGoods shows the list again on its next call.
        leftAdapter.setDatas(new ArrayList<>());
        productListAdapter.setDatas(new ArrayList<>());
        tv_goods_cate_state.setVisibility(View.VISIBLE);
        rcvRightProduct.setVisibility(View.GONE);
    }

    private void showNormalCateUI() {
        // Returns without changes if the view binding is not set.
        if (tv_goods_cate_state != null) {
            tv_goods_cate_state.setVisibility(View.GONE);
            rcvRightProduct.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Picks the cached categories whose parent id, turned into text, equals Fcid, and maps each to
     * a CategoriesBean with every field stored as a string. Example: a category with cid 12 and
     * parent id 0 matches Fcid "0" and becomes FCategoryId "12".
     */
    private List<CategoriesBean> getCateData(String Fcid) {
        if (allCateBeanList == null) {
            requestALLCategories();
            return new ArrayList<>();
        }

        List<GoodCateBean> cateBeanList = new ArrayList<>();
        for (GoodCateBean dataBean: allCateBeanList
                ) {
            // The "" + prefix lets the numeric parent id be compared with the string key.
            if (Fcid.equals("" + dataBean.getParentcategoryId())) {
                cateBeanList.add(dataBean);
            }
        }

        List<CategoriesBean> categoriesBeanList = new ArrayList<>();
        for (GoodCateBean dataBean : cateBeanList) {
            CategoriesBean categoriesBean = new CategoriesBean();
            categoriesBean.setFCategoryId("" + dataBean.getCid());
            categoriesBean.setFDepth("" + dataBean.getDepth());
            categoriesBean.setFName("" + dataBean.getName());
            categoriesBean.setFPath("" + dataBean.getPath());
            categoriesBean.setFParentCategoryId("" + dataBean.getParentcategoryId());
            categoriesBeanList.add(categoriesBean);
        }
        return categoriesBeanList;
    }

    private void requestALLCategories() {
        // The Room read below is synchronous, so the loading view is shown and dismissed within
        // this one call.
        mLoadingView.show("加载商品分类中,请稍后");

        List<GoodCateBean> goodCateBeans = RoomDataUtil.getInstance(mActivity).getGoodCateDao().selectDatas();
        if (goodCateBeans != null) {
            // The field is final, so the cache is refilled in place rather than replaced.
            allCateBeanList.clear();
            allCateBeanList.addAll(goodCateBeans);
            // Rebuilds the top and left lists for the current layout type and loads the first
            // product list.
            showData(currType);
        } else {
            ToastUtils.showShort("加载分类失败,请重试");
        }
        mLoadingView.dismiss();

    }

    private void searchEndUi() {
        if (textWatcher != null) {
            // The watcher is removed while the box is cleared; otherwise its empty-text branch
            // would fire its own requestGoodsList before the caller loads the category it wants.
            et_search_content.removeTextChangedListener(textWatcher);
            et_search_content.setText("");
            et_search_content.addTextChangedListener(textWatcher);
        }
    }

    private void initTopRcv() {

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        topAdapter = new GoodsTopClassifyAdapter(mActivity);
        topAdapter.setmOnItemClickLitener(new GoodsTopClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // A top-bar tap leaves all-category mode: a new subcategory adapter replaces the
                // filter entries on the left list and the "all" label goes back to its normal
                // colour.
                if (isAllCateMode) {
                    isAllCateMode = false;
                    initLeftRcv();
                    tv_all_cate.setTextColor(mActivity.getResources().getColor(R.color.goods_item_goods_top_classify_black_333));
                }
                searchEndUi();
                try {
                    // The tapped chip is centred first, then its children replace the left list.
                    // The first child is checked and its goods loaded; with no children the tapped
                    // category's own id is queried.
                    scrollToMiddleW(view, position, linearLayoutManager);

                    CategoriesBean categoriesBean = topAdapter.getItemData(position);
                    List<CategoriesBean> categoriesBeans = getCateData(categoriesBean.getFCategoryId());
                    if (StringUtil.isNotNull(categoriesBeans)) {
                        categoriesBeans.get(0).setCheck(true);
                        leftAdapter.setDatas(categoriesBeans);
                        currPid = categoriesBeans.get(0).getFCategoryId();
                        mPageIndex = 1;
                        requestGoodsList(currPid, mPageIndex);
                    } else {
                        showNoCateUI();
                        currPid = categoriesBean.getFCategoryId();
                        mPageIndex = 1;
                        requestGoodsList(currPid, mPageIndex);
                    }
                } catch (Exception e) {
                    // Any error while scrolling or loading falls back to the empty-category state.
                    e.printStackTrace();
                    showNoCateUI();
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        rcvTop.setLayoutManager(linearLayoutManager);
        rcvTop.setAdapter(topAdapter);
    }

    /**
     * 点击的Item滚动至中间时的实现
     *
     * @param view          点击的Item View
     * @param pos           点击Item的位置
     * @param linearLayout RecyclerView的布局管理器
     */
    private void scrollToMiddleW(View view, int pos, LinearLayoutManager linearLayout) {
        //获取点击Item的Width
        int width = view.getWidth();

        //获取RecyclerView 在屏幕上的可见区域
        Rect rvRect = new Rect();
        // The visible rectangle gives the list's on-screen width even when part of it is clipped.
        rcvTop.getGlobalVisibleRect(rvRect); //获取坐标

        //RecyclerView 的可见宽度
        int rvRight = rvRect.right - rvRect.left;

        //第一个可见项的位置
        int firstPosition = linearLayout.findFirstVisibleItemPosition();

        //需要滚动的距离
        int scrollLength = rcvTop.getChildAt(pos - firstPosition).getLeft() - (rvRight - width) / 2;
        // pos - firstPosition turns the adapter position into an index among the attached child
        // views. Example: visible width 1080, item width 200, item left 700 gives 700 - (1080 -
        // 200) / 2 = 260, which moves the item's left edge to 440 so its centre sits at 540.
        rcvTop.smoothScrollBy(scrollLength, 0);
    }

    private void initLeftRcv() {

        rcvLeft.setVisibility(View.VISIBLE);
        // A new adapter is created on each call, which also replaces the filter adapter that
        // all-category mode put on this list.
        leftAdapter = new GoodsLeftClassifyAdapter(mActivity);
        rcvLeft.setAdapter(leftAdapter);
        leftAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears the search text silently so the tapped category's goods are not
                // overwritten by the watcher's reload.
                searchEndUi();

                CategoriesBean categoriesBean = leftAdapter.getItemData(position);
                if (categoriesBean != null) {
                    if (currType == TYPE_ONE) {
                        // In both layout types a tap makes the tapped category current and reloads
                        // from page 1.
                        currPid = categoriesBean.getFCategoryId() + "";
                        mPageIndex = 1;
                        requestGoodsList(currPid, mPageIndex);
                    } else if (currType == TYPE_TWO) {
                        if (categoriesBean != null) {
                            currPid = categoriesBean.getFCategoryId() + "";
                            mPageIndex = 1;
                            requestGoodsList(currPid, mPageIndex);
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

    private void initGoodsListView() {
        // A grid with one column gives a single-column product list.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mActivity, 1);
        productListAdapter = new IndexProductListAdapter(mActivity);
        productListAdapter.setActivityType(activityType);
        rcvRightProduct.setLayoutManager(mLayoutManager);
        rcvRightProduct.setAdapter(productListAdapter);
        productListAdapter.setmOnItemClickLitener(new IndexProductListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }

            @Override
            public void onAddToShopCart(ProductsBean productsBean, boolean hasSku) {
                // A count of 0 still passes this check, but the item is then only removed from the
                // cart list, not added back.
                int count = productsBean.getConut();
                if (count>=0){
                    ToastUtils.showShort("添加到购物车成功");
                    // The product is taken out first and appended again only when its count is
                    // positive, so one product object is not listed twice. A negative count skips
                    // the whole block, toast included.
                    mShopCartList.remove(productsBean);
                    if (productsBean.getConut()>0){
                        mShopCartList.add(productsBean);
                    }
                    calculateShopcartCount();
                }
            }
        });
    }

    /**
     * Sums quantities rather than entries; for example, counts of 3 and 2 give a badge of 5.
     */
    private void calculateShopcartCount(){
        int count = 0;
        for (ProductsBean mCheckData : mShopCartList) {
                count = count + mCheckData.getConut();
        }
        dragShopcart.setShopCartCount(count);
    }

    public void requestShopcartCount(){
        dragShopcart.setShopCartCount(mShopCartList.size());
    }


    /**
     * Cached filter choices, fetched on first use; each gets an "all" entry with id 0 at the
     * front, so a later check finds the cache non-empty and does not fetch again.
     */
    public List<StockBasicInfoBean.BrandsInfoBean> mBrandList = new ArrayList<>();
    public List<CustTypeBean> mTagList = new ArrayList<>();
    /**
     * Filter state set by the dialogs and the first two filter entries; initLeftToAllMdoe resets
     * all four.
     */
    private String curBrandId ="0";
    private String curTagId = "0";
    private boolean isPromotion;
    private boolean isHistroy;

    @OnClick({2131298189, R.id.iv_search_seach, R.id.tv_all_cate,R.id.iv_goods_list_scan,R.id.common_title_view_layout_left_container, R.id.ll_search_clear,R.id.drag_shopcart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_seach:
                searchGoods();
                break;
            case R.id.tv_all_cate:
                // Enters all-category mode, or stays in it, then loads unfiltered goods from page
                // 1.
                initLeftToAllMdoe();
                mPageIndex = 1;
                currPid ="0";
                requestGoodsList(currPid, mPageIndex);
                break;
            case R.id.iv_goods_list_scan:
                startScan();
                break;
            case R.id.common_title_view_layout_left_container:
                onBackPressed();
                break;
            case R.id.ll_search_clear:
                KeyBoardUtils.hideSoftKeyboardIfShow(OfflineBuyCateActivity.this);
                // Setting empty text fires the watcher, which reloads the goods of currPid.
                et_search_content.setText("");
                break;
            case R.id.drag_shopcart:
                Intent intent = new Intent();
                // The cart goes back to the caller in the "data" extra with result code 23. This
                // path skips the back-press confirmation.
                intent.putExtra("data",(Serializable)mShopCartList);
                setResult(23,intent);
                finish();
                break;
        }
    }

    /**
     * 点击全部分类
     */
    private void initLeftToAllMdoe() {
        // Only the first entry into the mode rebuilds the filter list; tapping "all" again just
        // reloads goods through the click handler.
        if (isAllCateMode) {
            return;
        }
        isAllCateMode = true;

        List<CategoriesBean> mDatas =topAdapter.getDatas();
        // Unchecks every top-bar chip so that none appears selected while the filters are shown.
        for (CategoriesBean categoriesBean : mDatas) {
            categoriesBean.setCheck(false);
        }
        curBrandId = "0";
        curTagId = "0";
        isPromotion = false;
        isHistroy = false;
        mPageIndex = 1;
        rcvLeft.setVisibility(View.GONE);
        topAdapter.notifyDataSetChanged();
        tv_all_cate.setTextColor(mActivity.getResources().getColor(R.color.goods_item_goods_top_classify_blue_0284fe));

        allAdapter = new GoodsLeftClassifyAdapter(mActivity);
        allAdapter.setAllCateMode(true);

        List<CategoriesBean> lists = new ArrayList<>();
        // Four fixed filter entries with ids "1" to "4"; the click handler tells them apart by
        // position, not by id.
        lists.add(new CategoriesBean("促销活动","1"));
        lists.add(new CategoriesBean("历史销售","2"));
        lists.add(new CategoriesBean("商品标签","3"));
        lists.add(new CategoriesBean("商品品牌","4"));
        allAdapter.setDatas(lists);
        rcvLeft.setAdapter(allAdapter);
        allAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // The first two entries are treated as toggles: their check flags are read
                    // after the tap and stored as the promotion and history filters, then goods
                    // reload from "0".
                    if (position == 0 || position == 1 ){
                        isPromotion = allAdapter.getDatas().get(0).isCheck();
                        isHistroy = allAdapter.getDatas().get(1).isCheck();
                        mPageIndex = 1;
                        requestGoodsList("0", mPageIndex);
                    }else if(position == 2){
                        initSelectTag();
                    }else if (position == 3){
                        initSelectBrand();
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

    /**
     * 选择品牌
     */
    private void initSelectBrand() {
        // Shows the cached list, or fetches it first; the fetch opens the dialog itself when it
        // succeeds.
        if (StringUtil.isNotNull(mBrandList)) {
            showBrandSelectDialog();
        } else {
            requestBandData(true);
        }
    }

    private void showBrandSelectDialog() {
        // The names and ids lists are filled in the same order, so the dialog returns the id whose
        // index matches the chosen name.
        List<String> idlist = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (mBrandList != null) {
            for (StockBasicInfoBean.BrandsInfoBean data : mBrandList) {
                names.add(StringUtil.getSafeTxt(data.getFName(), ""));
                idlist.add(StringUtil.getSafeTxt(data.getFID() + "", ""));
            }
            DialogWithListForSearchUtils.getInstance().showWithListForSearch(mActivity, names, idlist, new DialogWithListForSearchUtils.EditDialogCallBack() {
                @Override
                public void exectEvent(String name, String id) {

                    // Stores the chosen brand id and reloads all goods from page 1.
                    curBrandId = id;
                    mPageIndex = 1;
                    requestGoodsList("0", mPageIndex);
                }

            });
        }

    }

    /***
     * 网络请求品牌列表
     */
    private void requestBandData(final boolean isInit) {
        mLoadingView.show("加载品牌列表中...");
        HttpUtils mHttpUtils = new HttpUtils<>(mActivity);
        mHttpUtils.get("api/Inventory/AppGetStockBasicInfo", new CallBack<NetResponse<StockBasicInfoBean>>() {
            @Override
            public void onSuccess(NetResponse<StockBasicInfoBean> response) {
                mLoadingView.dismiss();
                // With no payload the loading view is already dismissed and no dialog opens; the
                // cache stays empty, so the next tap fetches again.
                if (response.FObject == null) return;
                mBrandList = StringUtil.isNotNull(response.FObject.getBrandsInfo()) ?
                        response.FObject.getBrandsInfo() : new ArrayList<StockBasicInfoBean.BrandsInfoBean>();
                StockBasicInfoBean.BrandsInfoBean bean = new StockBasicInfoBean.BrandsInfoBean();
                bean.setFName("全部");
                bean.setFID("0");
                // The "all" entry with id "0" is placed first so it leads the dialog.
                mBrandList.add(0, bean);
                showBrandSelectDialog();

            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * 选择标签
     */
    private void initSelectTag() {
        if (StringUtil.isNotNull(mTagList)) {
            showTagSelectDialog();
        } else {
            requestTagData(true);
        }
    }

    private void showTagSelectDialog() {
        List<String> idlist = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (mTagList != null) {
            for (CustTypeBean data : mTagList) {
                names.add(StringUtil.getSafeTxt(data.getFName(), ""));
                // The numeric id is turned into text so it fits the dialog's list of id strings.
                idlist.add(StringUtil.getSafeTxt(data.getFID() + "", ""));
            }
            DialogWithListForSearchUtils.getInstance().showWithListForSearch(mActivity, names, idlist, new DialogWithListForSearchUtils.EditDialogCallBack() {
                @Override
                public void exectEvent(String name, String id) {

                    // Stores the chosen tag id and reloads all goods from page 1.
                    curTagId = id;
                    mPageIndex = 1;
                    requestGoodsList("0", mPageIndex);
                }

            });
        }

    }

    /***
     * 网络请求标签列表
     */
    private void requestTagData(final boolean isInit) {
        mLoadingView.show("加载标签列表中...");
        HttpUtils mHttpUtils = new HttpUtils<>(mActivity);
        // The tag list comes from a POST with a fixed "type" parameter.
        mHttpUtils.param("type", "36");
        mHttpUtils.post("api/Auxiliary/GetAPPList", new CallBack<NetResponse<List<CustTypeBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<CustTypeBean>> response) {
                mLoadingView.dismiss();
                if (response.FObject == null) return;
                mTagList = StringUtil.isNotNull(response.FObject) ?
                        response.FObject : new ArrayList<>();
                CustTypeBean bean = new CustTypeBean();
                bean.setFName("全部");
                bean.setFID(0);
                // The "all" entry with id 0 is placed first, as for brands.
                mTagList.add(0, bean);
                showTagSelectDialog();

            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * Convenience overloads: a category key sets isName to false, a name sets it to true, and the
     * three-argument form passes the scan flag as false.
     */
    public void requestGoodsList(String categoryId,int pageIndex){
        requestGoods(categoryId, false, pageIndex);
    }
    public void requestGoodsListForName(String name,int pageIndex){
        requestGoods(name, true, pageIndex);
    }
    public void requestGoods(String key,boolean isName, int pageIndex){
        requestGoods(key,isName,pageIndex,false);
    }
    /**
     * Products added from the product list; held only in memory and returned when the cart button
     * is tapped.
     */
    private final List<ProductsBean> mShopCartList = new ArrayList<>();
    public void requestGoods(String key,boolean isName, int pageIndex,boolean isScan){
        tv_goods_cate_state.setVisibility(View.GONE);
        showNormalCateUI();
        // Nothing is added to this HttpUtils here; only its parameter map is used further down.
        HttpUtils mHttpUtils = new HttpUtils<>(mActivity);

        List<GoodsDetailBean> data;
        mLoadingView.show("加载商品中!");
        // A name key uses the name query; an empty or "0" category key loads every product; any
        // other key filters by category id. pageIndex is not passed to the DAO.
        if (isName) {
            data = goodsDetailDao.selectDatasForName(key);
        } else {
            if (StringUtil.isNull(key) || "0".equals(key)) {
                data = goodsDetailDao.selectDatas();
            } else {
                data = goodsDetailDao.selectDatasForCateId(key);
            }
        }

        mLoadingView.dismiss();
        // Publishes the parameter map of the HttpUtils created above to the application object.
        AppApplication.getInstance().goodsParamsMap = mHttpUtils.getParams();
        StringUtil.isNoLoadMore(refreshLayout, data, 10);
        if (StringUtil.isNotNull(data)) {
            List<ProductsBean> temp = ProdectDetailTo(data);

            // Page 1 replaces the adapter's list and switches between the list and the empty
            // state; later pages append to the existing list.
            if (pageIndex == 1) {
                if (StringUtil.isNotNull(temp)){
                    showNormalCateUI();
                }else{
                    showNoGoodsUI();
                }
                productListAdapter.setDatas(temp);
            } else {
                productListAdapter.getDatas().addAll(temp);
                productListAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty result on a later page leaves the current list as it is.
            if (pageIndex == 1) {
                showNoGoodsUI();
            }
        }
        // Ends any running refresh or load-more animation whichever path was taken.
        loadSuccess();
    }

    private void loadSuccess(){
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        mLoadingView.dismiss();
    }

    private void showNoGoodsUI() {
        tv_goods_cate_state.setVisibility(View.VISIBLE);
        rcvRightProduct.setVisibility(View.GONE);
    }

    private List<ProductsBean> ProdectDetailTo(List<GoodsDetailBean> data) {
        List<ProductsBean> productsBeens = new ArrayList<>();
        // A null or empty input gives an empty list; otherwise each detail maps to exactly one
        // product, in the same order.
        if (StringUtil.isNull(data)) return productsBeens;
        ProductsBean productsBean;
        for (GoodsDetailBean detailbean : data) {
            productsBean = detailBeanToProduct(detailbean);
            productsBeens.add(productsBean);
        }
        return productsBeens;
    }

    /**
     * Copies a stored goods detail into the list and cart model. The SKU structures are stored as
     * Gson JSON strings, minnum fills both the minimum-order and minnum fields, and the gift UI is
     * hidden.
     */
    public static ProductsBean detailBeanToProduct(GoodsDetailBean detailbean) {
        ProductsBean productsBean;
        productsBean = new ProductsBean();
        productsBean.setFSalePrice(detailbean.getPrice());
        productsBean.setFConvNum(detailbean.getFConvNum());
        productsBean.setFConvNum2(detailbean.getFConvNum2());
        productsBean.setFSmallUnit(detailbean.getFSmallUnit());
        productsBean.setFSmallUnit2(detailbean.getFSmallUnit2());
        productsBean.setFProductName(detailbean.getName());
        productsBean.setFProductCode(detailbean.getFProductCode());
        productsBean.setFUnit(detailbean.getUnit());
        productsBean.setFMarketPrice(detailbean.getMarketprice());
        productsBean.setFMinOrderNum(detailbean.getMinnum() );
        productsBean.setFThumbnailUrl310(detailbean.getPic());
        productsBean.setFProductId(detailbean.getPid());
        productsBean.setPurchaserate(detailbean.getPurchaserate());
        productsBean.setMinnum(detailbean.getMinnum());
        productsBean.setGoneGiftUI(true);
        productsBean.setDefaultSku(GsonUtils.getGson().toJson(detailbean.getDefaultSku()));
        productsBean.setSkus(GsonUtils.getGson().toJson(detailbean.getSkus()));
        productsBean.setSkuItem(GsonUtils.getGson().toJson(detailbean.getSkuItem()));
        productsBean.setHasSku(detailbean.getHasSku());
        productsBean.setFSpec(detailbean.getFSpec());
        productsBean.setFQtyAvailable(detailbean.getFQtyAvailableInt());
        productsBean.setFBarCode(detailbean.getFBarCode());
        productsBean.setBatchList(detailbean.getBatchList());
        productsBean.setFSellTax(detailbean.getFSellTax());
        return productsBean;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 with result 2 reloads the current category at the current page.
        if (requestCode == 1 && resultCode == 2) {
            requestGoodsList(currPid,mPageIndex);
        }else if (requestCode == ScanActivity.REQUEST_QR_CODE && resultCode == ScanActivity.REQUEST_QR_CODE_SUCCESS) {
            String code = data.getStringExtra("code");
            if (StringUtil.isNotNull(code)) {
                // A scanned code is put in the box and run as a scan; an empty code closes the
                // screen only when it was opened in scan mode.
                et_search_content.setText(code);
                onScanSuccess();
            } else {
                if (isScan){
                    finish();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Only a confirmed dialog lets the activity close. Leaving this way sets no result, unlike
        // the cart button, which returns the cart.
        DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "警告", "数据尚未提交，是否确认返回?", isSure -> {
            if (isSure) {
                super.onBackPressed();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Inflates the offline category-buy layout that the bound views belong to.
        return R.layout.activity_buy_cate_offline;
    }
}
