/*
 * Holds another user's profile, follow counts, trading statistics and follow state for display, as
 * plain fields with getters and setters. The statistics are strings, so any number formatting
 * happens before they are set. Nothing here computes one value from another.
 */
package cn.com.velsatro.bean.page.discover;

/**
 * TA的主页
 */

public class TaHomepageNetBean {
    /**
     * Null until setTaUserId is called; no other field is derived from it.
     */
    private String taUserId;//TA 的id

    private String pic; //TA 的头像
    private String name; //TA 的昵称
    /**
     * Spelled signcontent with a lowercase c, so its accessors are getSigncontent and
     * setSigncontent.
     */
    private String signcontent;  //TA 的签名

    // 粉丝数
    private int trendCount; //TA 的动态
    /**
     * Counts are ints that read 0 until set.
     */
    private int followsCount;//关注数量
    private int fansCount; //粉丝数量

    //业绩统计
    private String profitPoint; //盈利点数
    /**
     * Field and accessors are spelled pransactionNum; renaming the field also means renaming its
     * getter and setter.
     */
    private String pransactionNum; //总交易量
    private String tradingVolume; //我的交易数量
    private String profitPointAvg; //平均交易点数
    private String profitTrading; //盈利交易
    private String tradingCycle; //我的交易周期
    /**
     * A single product name string; no list of products is held.
     */
    private String productName; //交易品种

    //关注
    private int followStatus = 1;/*ta状态（1）关注（0）未关注*/
    /**
     * followStatus starts at 1 and followStr at the matching followed text, so a fresh bean shows
     * the followed state.
     */
    private String followStr = "已关注";//关注的文案

    public String getTaUserId() {
        return taUserId;
    }

    public void setTaUserId(String taUserId) {
        this.taUserId = taUserId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSigncontent() {
        return signcontent;
    }

    public void setSigncontent(String signcontent) {
        this.signcontent = signcontent;
    }

    public int getTrendCount() {
        return trendCount;
    }

    public void setTrendCount(int trendCount) {
        this.trendCount = trendCount;
    }

    public int getFollowsCount() {
        return followsCount;
    }

    public void setFollowsCount(int followsCount) {
        this.followsCount = followsCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public String getProfitPoint() {
        return profitPoint;
    }

    public void setProfitPoint(String profitPoint) {
        this.profitPoint = profitPoint;
    }

    public String getPransactionNum() {
        return pransactionNum;
    }

    public void setPransactionNum(String pransactionNum) {
        this.pransactionNum = pransactionNum;
    }

    public String getTradingVolume() {
        return tradingVolume;
    }

    public void setTradingVolume(String tradingVolume) {
        this.tradingVolume = tradingVolume;
    }

    public String getProfitPointAvg() {
        return profitPointAvg;
    }

    public void setProfitPointAvg(String profitPointAvg) {
        this.profitPointAvg = profitPointAvg;
    }

    public String getProfitTrading() {
        return profitTrading;
    }

    public void setProfitTrading(String profitTrading) {
        this.profitTrading = profitTrading;
    }

    public String getTradingCycle() {
        return tradingCycle;
    }

    public void setTradingCycle(String tradingCycle) {
        this.tradingCycle = tradingCycle;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    /**
     * Changes only the status and leaves followStr as it is, so callers must set both to keep them
     * matching; for example, setting 0 still leaves the text at its default.
     */
    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public String getFollowStr() {
        return followStr;
    }

    /**
     * Stores any text; it is not checked against followStatus.
     */
    public void setFollowStr(String followStr) {
        this.followStr = followStr;
    }
}
