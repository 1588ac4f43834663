package cn.com.velsatro.bean.page.common

/**
 * The obj list defaults to null, not an empty list.
 */
class AccountListThirdData {
    /**
     * 接口返回的obj
     */
    var obj: MutableList<AccountListThirdObj>? = null
}
