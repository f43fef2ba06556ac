package com.gartanor.iseasoftco.app.report.ui.more.model;

import com.gartanor.iseasoftco.app.report.model.ReportDebtBean;
import java.io.Serializable;
import java.util.List;

/**
 * 门店库存报表: 明细与合计行(Table1.AmountSum 万元)
 */
public class ReportStockDebtBean implements Serializable {
    private List<ReportDebtBean.FDetailsBean> FDetails;
    private List<Table1Bean> Table1;

    public List<ReportDebtBean.FDetailsBean> getFDetails() {
        return FDetails;
    }

    public void setFDetails(List<ReportDebtBean.FDetailsBean> FDetails) {
        this.FDetails = FDetails;
    }

    public List<Table1Bean> getTable1() {
        return Table1;
    }

    public void setTable1(List<Table1Bean> Table1) {
        this.Table1 = Table1;
    }

    public static class Table1Bean implements Serializable {
        private String AmountSum;

        public String getAmountSum() {
            return AmountSum;
        }

        public void setAmountSum(String AmountSum) {
            this.AmountSum = AmountSum;
        }
    }
}
