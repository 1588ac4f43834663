package cn.com.velsatro.page.common.bean;

import android.text.TextUtils;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserInfoDetail {
    @Id
    private Long id;// 表Id,必须是Long，否则报错
    private String userId;
    private String loginToken;
    private String userType;
    private String userTel;
    private String communityPIC;
    private String communityNickName;

    private String accountCd;
    private String mt4Token;
    private String mt4PWD;
    private String mt4State;
    private String mt4NickName;

    private String countryCode;
    private String areaCode;

    private String creditAmount;// 信用额度

    @Generated(hash = 1021988942)
    public UserInfoDetail(Long id, String userId, String loginToken, String userType,
        String userTel, String communityPIC, String communityNickName,
        String accountCd, String mt4Token, String mt4PWD, String mt4State,
        String mt4NickName, String countryCode, String areaCode,
        String creditAmount) {
        this.id = id;
        this.userId = userId;
        this.loginToken = loginToken;
        this.userType = userType;
        this.userTel = userTel;
        this.communityPIC = communityPIC;
        this.communityNickName = communityNickName;
        this.accountCd = accountCd;
        this.mt4Token = mt4Token;
        this.mt4PWD = mt4PWD;
        this.mt4State = mt4State;
        this.mt4NickName = mt4NickName;
        this.countryCode = countryCode;
        this.areaCode = areaCode;
        this.creditAmount = creditAmount;
    }

    @Generated(hash = 2026606415)
    public UserInfoDetail() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginToken() {
        return this.loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getUserType() {
        return this.userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserTel() {
        return this.userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getCommunityPIC() {
        return this.communityPIC;
    }

    public void setCommunityPIC(String communityPIC) {
        this.communityPIC = communityPIC;
    }

    public String getCommunityNickName() {
        return this.communityNickName;
    }

    public void setCommunityNickName(String communityNickName) {
        this.communityNickName = communityNickName;
    }

    public String getAccountCd() {
        return this.accountCd;
    }

    public void setAccountCd(String accountCd) {
        this.accountCd = accountCd;
    }

    public String getMt4Token() {
        return this.mt4Token;
    }

    public void setMt4Token(String mt4Token) {
        this.mt4Token = mt4Token;
    }

    public String getMt4PWD() {
        return this.mt4PWD;
    }

    public void setMt4PWD(String mt4PWD) {
        this.mt4PWD = mt4PWD;
    }

    public String getMt4State() {
        return this.mt4State;
    }

    public void setMt4State(String mt4State) {
        this.mt4State = mt4State;
    }

    public String getMt4NickName() {
        return this.mt4NickName;
    }

    public void setMt4NickName(String mt4NickName) {
        this.mt4NickName = mt4NickName;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCreditAmount() {
        return this.creditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public boolean isLogin(){
        return !TextUtils.isEmpty(accountCd);
    }

}
