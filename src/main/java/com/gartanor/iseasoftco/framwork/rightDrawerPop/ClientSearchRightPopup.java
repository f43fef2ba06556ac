package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.content.Context;

import com.gartanor.iseasoftco.app.main.fragment.ClientFragment.CLIENT_SEARCH_TYPE;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.MemberGradesBean;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;

import java.util.List;
import java.util.Map;

/**
 * 客户列表的右侧筛选: 等级、区域、渠道、业务员、(经销商)、标注状态、客户名称、联系人、电话、
 * 创建/拜访/下单日期. showDealer 为 true 时多一行"是否二批商".
 */
public class ClientSearchRightPopup extends BaseSearchPopup<CLIENT_SEARCH_TYPE> {

    public ClientSearchRightPopup(Context context, Map filterData) {
        this(context, filterData, false);
    }

    public ClientSearchRightPopup(Context context, Map filterData, boolean showDealer) {
        super(context, filterData);
        addGradeRow(CLIENT_SEARCH_TYPE.GRADE, "客户等级");
        addRegionRow(CLIENT_SEARCH_TYPE.AREA, "所在区域");
        addRemoteSelectRow(CLIENT_SEARCH_TYPE.BELONG_CHANNEL, "所属渠道", ERPNetConfig.ACTION_GetAPPChannelList, "FName", "FID");
        addContactRow(CLIENT_SEARCH_TYPE.SALE_MAN, "业务员");
        if (showDealer) {
            addSelectRow(CLIENT_SEARCH_TYPE.DEALER, "客户类型", new String[]{"全部", "终端客户", "经销商"}, new String[]{"-1", "0", "1"});
        }
        addSelectRow(CLIENT_SEARCH_TYPE.ISMARK, "标注状态", new String[]{"全部", "未标注", "已标注"}, new String[]{"-1", "0", "1"});
        addInputRow(CLIENT_SEARCH_TYPE.CLIENT_NAME, "客户名称", "请输入客户名称或编号");
        addInputRow(CLIENT_SEARCH_TYPE.CONTACT_MAN, "联系人", "请输入联系人");
        addInputRow(CLIENT_SEARCH_TYPE.PHONE, "联系电话", "请输入联系电话");
        addDateRow(CLIENT_SEARCH_TYPE.CREAT, "创建日期");
        addDateRow(CLIENT_SEARCH_TYPE.VISIT, "拜访日期");
        addDateRow(CLIENT_SEARCH_TYPE.CREAT_ORDER, "下单日期");
    }

    /** 调用方已取得的客户等级 (不再向服务器请求) */
    public void setGradeList(List<MemberGradesBean> beans) {
        mGradeList = beans;
    }

    @Override
    protected int setLayout() {
        return 0;
    }
}
