package cn.com.velsatro.bean.models.responsemodels;

public class ApplyCouponBean extends BaseBean {
}
