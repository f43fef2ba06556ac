package com.gartanor.iseasoftco.app.work.carsales;

import com.gartanor.iseasoftco.app.main.page.MenuHubActivity;

/**
 * 车销工作台: 列出有权限的车销功能 (要货申请、车辆库存、到店销售、费用登记、退货申请、车销日报等)
 */
public class CarSalesWorkActivity extends MenuHubActivity {
    @Override
    protected String getPageTitle() {
        return "移动车销";
    }

    @Override
    protected String[] getMenus() {
        return new String[]{"要货申请", "51010401", "车辆库存", "51010402", "到店销售", "51010403", "费用登记", "51010404",
                "车销记录", "51010405", "退货申请", "51010406", "车销日报", "51010409"};
    }
}
