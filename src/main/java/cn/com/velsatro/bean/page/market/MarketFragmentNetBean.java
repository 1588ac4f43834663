/*
 * Holds profile and account figures for a market screen, together with screen-state codes. Amounts
 * and counts are kept as strings, so this class does no arithmetic or formatting and leaves
 * parsing to readers. The state codes are plain ints with the values given in the field comments,
 * and no setter checks them.
 */
package cn.com.velsatro.bean.page.market;

public class MarketFragmentNetBean {

    /**
     * pic, userName and signContent have no default and read as null until set.
     */
    private String pic;
    private String userName;
    private String signContent;
    //    资金余额
    private String balance;
    /**
     * The account id and state text start null; the state is kept as display text, apart from the
     * int codes below.
     */
    private String mt4AccountId;
    private String mt4AccountStateStr;
//    交易次数
    private String transactionsNum;
//    交易数量
    private String tradingVolume;
//    浮盈亏
    private String floatingProfitLoss;
//    pip手续费
    private String pipCommission;
//    存款提款
    private String depositCount;
//    活跃账户
    private String userCountActive;
//    沉默账户
    private String userCountSilent;
    //    virtualAccountState  虚拟账户状态  展示说明 -1-未申请 0-审核中 1-审核成功
    private int virtualAccountState = 1;
    private boolean flagCover;
    //    当前饼图的状态
    private int currentChart = 0;
    //    左右切换器的位置
    private int leftRightSwitch = -1;
//    用于保存当前的申请类型 -1-未申请 0-申请中 1-申请成功
    private int applyType = 0;
    /**
     * Null until set, and stored as text, so no time parsing happens here.
     */
    private String noticeTime;
//    用于管理账户判断
    private String userType;

//    本地保存用于避免多次发起详情请求
    private boolean firstStartMine = true;
//    用户行情界面显示被隐藏掉的跟单报价
    private boolean orderChangeRefreshData = false;

    /**
     * Starts false and changes only through setOrderChangeRefreshData.
     */
    public boolean isOrderChangeRefreshData() {
        return orderChangeRefreshData;
    }

    public void setOrderChangeRefreshData(boolean orderChangeRefreshData) {
        this.orderChangeRefreshData = orderChangeRefreshData;
    }

    /**
     * userType is text, so any check on it compares strings; it is null until set.
     */
    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * applyType starts at 0, the in-progress code, while virtualAccountState uses the same -1/0/1
     * codes but starts at 1; the two are set independently.
     */
    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public int getVirtualAccountState() {
        return virtualAccountState;
    }

    public void setVirtualAccountState(int virtualAccountState) {
        this.virtualAccountState = virtualAccountState;
    }


    /**
     * flagCover starts false as a primitive default, and only this setter changes it.
     */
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

    /**
     * Balance is a string, so a value such as 1200.50 is kept exactly as text, and any sum over it
     * must parse it first.
     */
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
     * currentChart starts at 0, and the setter accepts any int.
     */
    public int getCurrentChart() {
        return currentChart;
    }

    public void setCurrentChart(int currentChart) {
        this.currentChart = currentChart;
    }


    /**
     * leftRightSwitch starts at -1 rather than 0, so a reader can tell that no switch position has
     * been stored yet apart from position 0.
     */
    public int getLeftRightSwitch() {
        return leftRightSwitch;
    }

    public void setLeftRightSwitch(int leftRightSwitch) {
        this.leftRightSwitch = leftRightSwitch;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }
}
