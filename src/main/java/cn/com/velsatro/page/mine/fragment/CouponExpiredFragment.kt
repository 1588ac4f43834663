package cn.com.velsatro.page.mine.fragment

/**
 * Same list with used false: every coupon whose status is not 2.
 */
class CouponExpiredFragment : CouponUsedFragment(false)
