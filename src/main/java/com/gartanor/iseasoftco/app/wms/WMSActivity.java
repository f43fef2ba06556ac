package com.gartanor.iseasoftco.app.wms;

import com.gartanor.iseasoftco.app.main.page.MenuHubActivity;

/**
 * WMS 管理: 列出有权限的仓库作业功能 (收货、拣货、验货、盘点、上架、调拨、波次等)
 */
public class WMSActivity extends MenuHubActivity {
    @Override
    protected String getPageTitle() {
        return "WMS管理";
    }

    @Override
    protected String[] getMenus() {
        return new String[]{"采购收货", "51010701", "无单收货", "51010702", "销售退货", "51010704", "拣货", "51010705", "盘点单", "51010706",
                "库存盘点", "51010707", "借货", "51010710", "下载商品资料", "51010713", "上架任务", "51010714", "拣货任务", "51010715",
                "盘点任务", "51010717", "调出任务", "51010718", "调入任务", "51010719", "库位库存", "51010720", "装箱单", "51010721",
                "库存查询", "51010722", "波次任务", "51010723"};
    }
}
