/*
 * Carries one coupon record: ids, title, amount and currency, several time strings, remaining
 * days, image and link strings, usage limits, and status and type codes. It implements
 * Serializable, so an instance can go through standard Java serialization as long as the list it
 * holds can too. Fields are declared in groups between the accessors, and each one has a getter
 * and a setter that only store and return values. Nothing here computes, validates or relates one
 * field to another.
 */
package cn.com.velsatro.bean.page.mine.coupon;

import java.io.Serializable;
import java.util.List;

public class CouponObjBean implements Serializable {

    /** 用户优惠券id  */
    private Long userCouponId;

    /**
     * Returns null until set, because the Long field has no initialiser.
     */
    public Long getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(Long userCouponId) {
        this.userCouponId = userCouponId;
    }

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    /** 优惠券id  */
    private Long couponId;

    /** 优惠券标题  */
    private String couponTitle;

    /** 优惠券金额  */
    private String amount;

    /** 币种  */
    private String currency;

    /** 开始时间  */
    private String stime;

    /** 使用开始时间  */
    private String useTime;

    /** 结束时间  */
    private String etime;

    /** 剩余天数  */
    private Integer remainDays;

    /** 是否选中  */
    private Integer hasSelected;

    private String disableImg;

    private String activeImg;

    private String selectImg;

    private String iconUrl;

    private String infoUrl;

    /**
     * Returns the stored list itself, so changes a caller makes to it also show up in this object.
     */
    public List<String> getLimitPayTypes() {
        return limitPayTypes;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and null is accepted.
     */
    public void setLimitPayTypes(List<String> limitPayTypes) {
        this.limitPayTypes = limitPayTypes;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponPoint() {
        return couponPoint;
    }

    public void setCouponPoint(String couponPoint) {
        this.couponPoint = couponPoint;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getCouponSource() {
        return couponSource;
    }

    public void setCouponSource(String couponSource) {
        this.couponSource = couponSource;
    }


    /**
     * Times, codes and sources are raw Strings. Nothing here parses or compares them.
     */
    private String receiveTime;
    private String couponCode;
    private String couponPoint;
    private String expiredDate;
    private String couponSource;


    /** 使用限制-币种集合  */
    private List<String> limitPayTypes;

    /** 觉得的目标用户类型  */
    private Integer aimUser = 0;

    /**
     * The only boxed field with an initialiser, so on a new instance it reads 0 rather than null.
     */
    public Integer getAimUser() {
        return aimUser;
    }

    public void setAimUser(Integer aimUser) {
        this.aimUser = aimUser;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public String getDisableImg() {
        return disableImg;
    }

    public void setDisableImg(String disableImg) {
        this.disableImg = disableImg;
    }

    public String getActiveImg() {
        return activeImg;
    }

    public void setActiveImg(String activeImg) {
        this.activeImg = activeImg;
    }

    public String getSelectImg() {
        return selectImg;
    }

    public void setSelectImg(String selectImg) {
        this.selectImg = selectImg;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public String getCouponUse() {
        return couponUse;
    }

    public void setCouponUse(String couponUse) {
        this.couponUse = couponUse;
    }

    private String couponUse;

    /**
     * Status and type are boxed Integers, so they read null until set. Unboxing either to int
     * before then throws NullPointerException.
     */
    private Integer userCouponStatus;

    private Integer couponType;

    public Integer getUserCouponStatus() {
        return userCouponStatus;
    }

    public void setUserCouponStatus(Integer userCouponStatus) {
        this.userCouponStatus = userCouponStatus;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    /**
     * An Integer, not a boolean, and null until set, so a caller that unboxes it must check for
     * null first.
     */
    public Integer getHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(Integer hasSelected) {
        this.hasSelected = hasSelected;
    }

    /**
     * A String, so it keeps whatever formatting the setter received and is never checked as a
     * number.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Stored apart from amount, and setting one leaves the other unchanged.
     */
    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * The two minimum amounts are separate Strings. Nothing converts between them or keeps them
     * consistent.
     */
    public String getLimitMinDeposit() {
        return limitMinDeposit;
    }

    public void setLimitMinDeposit(String limitMinDeposit) {
        this.limitMinDeposit = limitMinDeposit;
    }

    public String getLimitMinAmountCurr() {
        return limitMinAmountCurr;
    }

    public void setLimitMinAmountCurr(String limitMinAmountCurr) {
        this.limitMinAmountCurr = limitMinAmountCurr;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return etime;
    }

    /**
     * useTime is separate from stime, and setting one leaves the other unchanged.
     */
    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    /**
     * Stored as given, not worked out from etime or stime.
     */
    public Integer getRemainDays() {
        return remainDays;
    }

    public void setRemainDays(Integer remainDays) {
        this.remainDays = remainDays;
    }

    /** 抵扣折扣  */
    private String discount;

    /** 最低投资金额(美金)  */
    private String limitMinDeposit;

    /** 最低投资金额(币种)  */
    private String limitMinAmountCurr;

    /**
     * Kept apart from amount, and neither setter changes the other.
     */
    private String amountDes;

    public String getAmountDes() {
        return amountDes;
    }

    public void setAmountDes(String amountDes) {
        this.amountDes = amountDes;
    }

}
