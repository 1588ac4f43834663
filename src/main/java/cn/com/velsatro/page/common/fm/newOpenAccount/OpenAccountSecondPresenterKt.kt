/*
 * Message codes MyHandler uses to tell the two completed requests apart.
 */
@file:JvmName("OpenAccountSecondPresenterKt")

package cn.com.velsatro.page.common.fm.newOpenAccount

internal const val GET_CURRENT_STEP_DATA_COMPLETE = 1
internal const val GET_ACCOUNT_TYPE_CURRENCY_COMPLETE = 2
