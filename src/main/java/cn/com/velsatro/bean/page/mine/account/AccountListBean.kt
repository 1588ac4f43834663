/*
 * Holds the obj account list found under data, defaulting to null when absent.
 */
package cn.com.velsatro.bean.page.mine.account

import com.google.gson.annotations.SerializedName

data class AccountListBean(
    @SerializedName("obj")
    val obj: MutableList<AccountBean>? = null
)
