/*
 * Plain holder of account figures, all doubles that start at 0.00, read and written through paired
 * getters and setters.
 */
package cn.com.velsatro.login.bean;

public class VirtualAccountBean {
    private double margin = 0.00;    //保证金
    private double equity = 0.00;   //净资产
    /**
     * Unlike the other fields, this one has no getter or setter here, so it stays at 0.00 unless
     * set by reflection or serialization.
     */
    private double freeMargin = 0.00;   //可用保证金
    private double marginLevel = 0.00;   //保证金水平
    private double closePositionProfit = 0.00;     //平仓盈亏
    private double profitRate = 0.00;     //盈利率

    public double getClosePositionProfit() {
        return closePositionProfit;
    }

    public void setClosePositionProfit(double closePositionProfit) {
        this.closePositionProfit = closePositionProfit;
    }

    public double getProfitRate() {
        return profitRate;
    }

    public void setProfitRate(double profitRate) {
        this.profitRate = profitRate;
    }

    public double getMarginLevel() {
        return marginLevel;
    }

    public void setMarginLevel(double marginLevel) {
        this.marginLevel = marginLevel;
    }

    public double getEquity() {
        return equity;
    }

    public void setEquity(double equity) {
        this.equity = equity;
    }

    public double getMargin() {
        return margin;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

}
