/*
 * Sorts account entries by lastLoginTime, newest first, by passing the two arguments to
 * compareValues in reverse order.
 */
package cn.com.velsatro.page.common.fm.AcountManager

import cn.com.velsatro.bean.page.common.AccountTradeBean

import kotlin.comparisons.compareValues

/**
 *  最后登录时间降序排序
 */
class AccountManagerPresenterLastLoginDescendingComparator : Comparator<AccountTradeBean> {
    override fun compare(o1: AccountTradeBean, o2: AccountTradeBean): Int {
        return compareValues(o2.lastLoginTime, o1.lastLoginTime);
    }
}
