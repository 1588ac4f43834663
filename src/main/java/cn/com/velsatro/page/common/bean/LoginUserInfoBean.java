/*
 * Holds a nickname, identifiers, a state and a few typed values behind plain getters and setters,
 * with no validation or derived values. The String fields and lastLoginDate start as null, and
 * restCnt starts as 0.0.
 */
package cn.com.velsatro.page.common.bean;

public class LoginUserInfoBean {
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    private String mt4Password;
    private String acountCd;
    private String id;
    private String reqDate;
    /**
     * Held as a double, so a whole count such as 3 comes back as 3.0; it reads 0.0 before
     * setRestCnt runs.
     */
    private double restCnt;
    /**
     * This is a boxed Long rather than a long, so an absent value shows as null. Unboxing a null
     * result into a long throws NullPointerException.
     */
    private Long lastLoginDate;
    private String state;
    private String userId;

    public String getAcountCd() {
        return acountCd;
    }

    public void setAcountCd(String acountCd) {
        this.acountCd = acountCd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(Long lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public String getMt4Password() {
        return mt4Password;
    }

    public void setMt4Password(String mt4Password) {
        this.mt4Password = mt4Password;
    }

    public String getReqDate() {
        return reqDate;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
    }

    public double getRestCnt() {
        return restCnt;
    }

    public void setRestCnt(double restCnt) {
        this.restCnt = restCnt;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
