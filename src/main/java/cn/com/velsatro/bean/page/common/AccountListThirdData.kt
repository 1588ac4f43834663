package cn.com.velsatro.bean.page.common

/**
 * The obj list is read-only through this type and defaults to null, not an empty list.
 */
class AccountListThirdData {
    /**
     * 接口返回的obj
     */
    var obj: List<AccountListThirdObj>? = null
}
