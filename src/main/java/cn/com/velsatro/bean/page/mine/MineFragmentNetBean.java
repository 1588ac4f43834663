/*
 * Holds the data and switches behind a user profile page: picture, name and sign text, an account
 * id and state text, trading figures and user counts, plus a few int and boolean settings. The
 * figures are kept as Strings, so whatever text is set comes back unchanged, with no parsing or
 * formatting here. Accessors only store and return values, and defaults come from the field
 * initialisers alone.
 */
package cn.com.velsatro.bean.page.mine;

public class MineFragmentNetBean {

    private int virtualAccountState = 1; // 1正常， -1无此权限， 0尚无【该】模拟账号，其他同理
    // Line Chart，Candle chart
    private int currentChart = 0;
    /**
     * False until setFlagCover is called.
     */
    private boolean flagCover;
    private String pic;
    private String userName;
    private String signContent;
    /**
     * Balance and the trading figures below are Strings, returned exactly as set, with no number
     * parsing or rounding.
     */
    private String balance;
    private String mt4AccountId;
    private String mt4AccountStateStr;
    private String transactionsNum;
    private String tradingVolume;
    private String floatingProfitLoss;
    private String pipCommission;
    private String depositCount;
    /**
     * Starts at -1, unlike currentChart and applyType, which start at 0.
     */
    private int leftRightSwitch = -1;
    /**
     * A String, while applyType next to it is an int that starts at 0.
     */
    private String userType;
    private int applyType = 0;
    /**
     * The active and silent counts are Strings and stay null until set.
     */
    private String userCountActive;
    private String userCountSilent;

    private boolean firstStartMine = true;
    /**
     * Starts false and changes only through its setter.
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

    public int getVirtualAccountState() {
        return virtualAccountState;
    }

    /**
     * Any int is stored. Values outside those listed in the field comment are not rejected.
     */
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
}
