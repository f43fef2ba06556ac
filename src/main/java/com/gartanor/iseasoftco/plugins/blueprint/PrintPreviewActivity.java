/*
 * Shows a print preview for a record passed in the launching intent and sends it to a Bluetooth
 * printer in a chosen number of copies. During initView the inherited Bluetooth setup runs first.
 * Then the intent's serializable record picks a print template, the copy-count grid is filled, and
 * the template's text is rendered as HTML in the web view. Tapping the title's print action prints
 * at once when connected, or else starts the inherited auto-connect, whose connection handler
 * later calls execBulePrint. printTemplateBase and printCount are the state shared between setup,
 * the grid listener and printing.
 */
package com.gartanor.iseasoftco.plugins.blueprint;

import android.content.Intent;
import android.widget.GridView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.model.OrderIdDetailBean;
import com.gartanor.iseasoftco.app.order.model.OrderSendDetailBean;
import com.gartanor.iseasoftco.app.work.carsales.costregister.model.PaymentRecordBean;
import com.gartanor.iseasoftco.app.work.carsales.dayreport.model.CarSaleDayReportBean;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.adapter.PrintMountAdapter;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.model.PrintMountBean;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.blueprint.printf.BaseConnectPrintfActitivity;
import com.gartanor.iseasoftco.plugins.blueprint.printf.template.PrintTemplateBase;
import com.gartanor.iseasoftco.plugins.blueprint.printf.template.PrintfTemplateBackOrder;
import com.gartanor.iseasoftco.plugins.blueprint.printf.template.PrintfTemplateCarDayReport;
import com.gartanor.iseasoftco.plugins.blueprint.printf.template.PrintfTemplateCash;
import com.gartanor.iseasoftco.plugins.blueprint.printf.template.PrintfTemplateOrder;
import com.gartanor.iseasoftco.plugins.blueprint.printf.template.PrintfTemplateSendLvXiangOrder;
import com.tencent.smtt.sdk.WebView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrintPreviewActivity extends BaseConnectPrintfActitivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blue_tooth_print;
    }

    @BindView(R.id.webview_print_preview)
    WebView webview_print_preview;

    @Override
    protected int getTitleText() {
        return R.string.activity_blue_print_title;
    }

    @BindView(R.id.gv_carsales_printmount_item)
    GridView gvCarsalesPrintmountItem;


    /**
     * Copies per print job; it stays 1 until the user picks an entry in the copy grid.
     */
    int printCount = 1; // 默认打印一份

    /**
     * Stays null when the intent carries no record or a record of an unsupported type, and then
     * both the preview and printing do nothing.
     */
    private PrintTemplateBase printTemplateBase;

    @Override
    protected void initView() {
        super.initView();
        initTabar();

        webview_print_preview.getSettings().setSupportZoom(true);
        webview_print_preview.getSettings().setBuiltInZoomControls(true);

        initPritfCommon();

        initPrintMount();


        // Must run after initPritfCommon, because it reads the template that call creates.
        showPreview();
    }

    private void initTabar() {
        setRightTitleText("打印", view -> printf());
    }

    /**
     * When not connected, the job is not dropped: auto-connect marks it pending, and the base
     * class prints once the link reports connected.
     */
    private void printf() {
        if (isConnect()) {
            execBulePrint();
        } else {
            autoConnectPrintDevice();
        }
    }

    @Override
    public void execBulePrint() {
        if (printTemplateBase != null) {
            // mService is the inherited connection object; printCount is whatever the copy grid
            // last set.
            printTemplateBase.execBluePrint(mService, printCount);
        }
    }

    private void initPritfCommon() {
        Intent intent = getIntent();
        // The caller passes the record under the key "printPutBean", and its runtime class alone
        // decides the template.
        Serializable mData = intent.getSerializableExtra("printPutBean");
        if (mData == null) {
            ToastUtils.showShort("请传入需要打印的内容!");
            return;
        }
        if (mData instanceof OrderIdDetailBean) {
            printTemplateBase = new PrintfTemplateOrder((OrderIdDetailBean) mData);

        } else if (mData instanceof PaymentRecordBean.ListBean) {
            printTemplateBase = new PrintfTemplateCash((PaymentRecordBean.ListBean) mData);
        } else if (mData instanceof CarSaleDayReportBean) {
            printTemplateBase = new PrintfTemplateCarDayReport((CarSaleDayReportBean) mData);
        } else if (mData instanceof OrderSendDetailBean) {
            // Defaults to true, so a send-detail record gets the back-order template unless the
            // caller explicitly passes isBack as false.
            boolean isBack = intent.getBooleanExtra("isBack", true);
            if (isBack) {
                printTemplateBase = new PrintfTemplateBackOrder((OrderSendDetailBean) mData);
            } else {
                printTemplateBase = new PrintfTemplateSendLvXiangOrder((OrderSendDetailBean) mData);
            }
        } else {
            ToastUtils.showShort("请自行实现PrintTemplateBase打印模板!");
        }
    }

    private void showPreview() {
        if (printTemplateBase != null) {
            String content = printTemplateBase.getWaitPrintTxt();
            // A null base URL with an explicit MIME type and charset makes the web view render the
            // template text as UTF-8 HTML.
            webview_print_preview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }


    private void initPrintMount() {
        List<PrintMountBean> mdata = new ArrayList<>();
        PrintMountBean bean;
        // Builds five choices with mounts 1 to 5 and labels such as "3份" for i = 2.
        for (int i = 0; i < 5; i++) {
            bean = new PrintMountBean();
            bean.setMount(i + 1);
            bean.setNameMount((i + 1) + "份");
            mdata.add(bean);
        }

        PrintMountAdapter printMountAdapter = new PrintMountAdapter(mActivity);
        printMountAdapter.setData(mdata);
        gvCarsalesPrintmountItem.setAdapter(printMountAdapter);
        printMountAdapter.notifyDataSetChanged();
        printMountAdapter.setOnSelectDateListener(new PrintMountAdapter.OnSelectDateListener() {
            @Override
            public void select(int pos) {
                // The value handed to select is stored unchanged and used as the copy count on the
                // next print.
                printCount = pos;
            }
        });
    }
}
