/*
 * Mutable holder for one nested deposit pay-type object, initially null.
 */
package cn.com.velsatro.bean.page.mine.deposit

class FundDetailRetryBean{
    var obj : DepositPayTypesBean.DataBean.ObjBean? = null
}
