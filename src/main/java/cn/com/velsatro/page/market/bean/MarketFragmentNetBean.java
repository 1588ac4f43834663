/*
 * Gathers user and account values: names and profile text, account id and state text, balance and
 * trading totals, user counts and a notice time. It also keeps several ints and flags that track
 * the current chart, a left/right switch, the apply status and refresh needs. Every figure is kept
 * as a String, so it stays exactly as received and must be parsed before any calculation. The
 * class has no logic; each getter returns the last stored value or the field's default.
 */
package cn.com.velsatro.page.market.bean;

public class MarketFragmentNetBean {

    private String userType;
    private String userName;
    private String signContent;
    /**
     * balance through depositCount are Strings, so any signs or separators stay as stored, and
     * null means the field was never set.
     */
    private String balance;
    private String mt4AccountId;
    private String mt4AccountStateStr;
    private String transactionsNum;
    private String tradingVolume;
    private String floatingProfitLoss;
    private String pipCommission;
    private String depositCount;
    private String noticeTime;

    private String pic;

    private String userCountActive;
    private String userCountSilent;

    /**
     * An unset boolean field defaults to false in Java, so isFlagCover reads false until set.
     */
    private boolean flagCover;

    private int currentChart = 0; //0 market 1 position

    /**
     * Starts at -1 rather than 0, so an instance that was never switched can be told apart from
     * one set to 0.
     */
    private int leftRightSwitch = -1;
    private int applyType = 0;// 若未申请为0，其他状态为1

    private boolean firstStartMine = true;

    /**
     * Starts false; only setOrderChangeRefreshData changes it.
     */
    private boolean orderChangeRefreshData = false;


    public boolean isOrderChangeRefreshData() {
        return orderChangeRefreshData;
    }

    public void setOrderChangeRefreshData(boolean orderChangeRefreshData) {
        this.orderChangeRefreshData = orderChangeRefreshData;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    /**
     * Declared between methods, but like the other fields it is initialised at construction, so it
     * reads 1 before any setter call.
     */
    private int virtualAccountState = 1;

    public int getVirtualAccountState() {
        return virtualAccountState;
    }

    public void setVirtualAccountState(int virtualAccountState) {
        this.virtualAccountState = virtualAccountState;
    }

    public boolean isFlagCover() {
        return flagCover;
    }

    public void setFlagCover(boolean flagCover) {
        this.flagCover = flagCover;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSignContent() {
        return signContent;
    }

    public void setSignContent(String signContent) {
        this.signContent = signContent;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getMt4AccountId() {
        return mt4AccountId;
    }

    public void setMt4AccountId(String mt4AccountId) {
        this.mt4AccountId = mt4AccountId;
    }

    public String getMt4AccountStateStr() {
        return mt4AccountStateStr;
    }

    public void setMt4AccountStateStr(String mt4AccountStateStr) {
        this.mt4AccountStateStr = mt4AccountStateStr;
    }

    public String getTransactionsNum() {
        return transactionsNum;
    }

    public void setTransactionsNum(String transactionsNum) {
        this.transactionsNum = transactionsNum;
    }

    public String getTradingVolume() {
        return tradingVolume;
    }

    public void setTradingVolume(String tradingVolume) {
        this.tradingVolume = tradingVolume;
    }

    public String getFloatingProfitLoss() {
        return floatingProfitLoss;
    }

    public void setFloatingProfitLoss(String floatingProfitLoss) {
        this.floatingProfitLoss = floatingProfitLoss;
    }

    public String getPipCommission() {
        return pipCommission;
    }

    public void setPipCommission(String pipCommission) {
        this.pipCommission = pipCommission;
    }

    public String getDepositCount() {
        return depositCount;
    }

    public void setDepositCount(String depositCount) {
        this.depositCount = depositCount;
    }


    public String getUserCountActive() {
        return userCountActive;
    }

    public void setUserCountActive(String userCountActive) {
        this.userCountActive = userCountActive;
    }

    public String getUserCountSilent() {
        return userCountSilent;
    }

    public void setUserCountSilent(String userCountSilent) {
        this.userCountSilent = userCountSilent;
    }

    /**
     * Returns the stored int unchanged; the setter accepts values beyond the two noted on the
     * field.
     */
    public int getCurrentChart() {
        return currentChart;
    }

    public void setCurrentChart(int currentChart) {
        this.currentChart = currentChart;
    }

    public int getLeftRightSwitch() {
        return leftRightSwitch;
    }

    public void setLeftRightSwitch(int leftRightSwitch) {
        this.leftRightSwitch = leftRightSwitch;
    }

    /**
     * Kept as a String exactly as given; no date parsing happens here.
     */
    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }
}
