/*
 * Carries an account's margin, equity, margin level and closed-position profit figures as
 * independent doubles; nothing here computes one value from another, so callers must set each one
 * themselves.
 */
package cn.com.velsatro.bean.login;

public class VirtualAccountBean {
    /**
     * Every field starts at 0.0, so an object that was never filled reports zero for all figures
     * rather than failing or returning null.
     */
    private double margin = 0.0; // 已用保证金，所有产品，锁仓用的。(挂单的时候不会占用保证金）
    private double equity = 0.0; // 结余
    private double freeMargin = 0.0; // 可用保证
    private double marginLevel = 0.0; // 保证金水平
    private double closePositionProfit = 0.0; // 平仓收益
    private double profitRate = 0.0;// 平仓盈利比例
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
