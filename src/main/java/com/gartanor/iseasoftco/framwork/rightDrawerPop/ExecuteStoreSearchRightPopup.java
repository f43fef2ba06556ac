package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.content.Context;

import com.gartanor.iseasoftco.app.main.fragment.ClientFragment.CLIENT_SEARCH_TYPE;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

import java.util.Map;

/**
 * 费用执行门店列表的右侧筛选: 等级、区域、渠道、业务员、客户名称、联系人、电话、创建日期.
 */
public class ExecuteStoreSearchRightPopup extends BaseSearchPopup<CLIENT_SEARCH_TYPE> {

    public ExecuteStoreSearchRightPopup(Context context, Map filterData) {
        super(context, filterData);
        addGradeRow(CLIENT_SEARCH_TYPE.GRADE, "客户等级");
        addRegionRow(CLIENT_SEARCH_TYPE.AREA, "所在区域");
        addRemoteSelectRow(CLIENT_SEARCH_TYPE.BELONG_CHANNEL, "所属渠道", ERPNetConfig.ACTION_GetAPPChannelList, "FName", "FID");
        addContactRow(CLIENT_SEARCH_TYPE.SALE_MAN, "业务员");
        addInputRow(CLIENT_SEARCH_TYPE.CLIENT_NAME, "客户名称", "请输入客户名称或编号");
        addInputRow(CLIENT_SEARCH_TYPE.CONTACT_MAN, "联系人", "请输入联系人");
        addInputRow(CLIENT_SEARCH_TYPE.PHONE, "联系电话", "请输入联系电话");
        addDateRow(CLIENT_SEARCH_TYPE.CREAT, "创建日期");
    }

    @Override
    protected int setLayout() {
        return 0;
    }
}
