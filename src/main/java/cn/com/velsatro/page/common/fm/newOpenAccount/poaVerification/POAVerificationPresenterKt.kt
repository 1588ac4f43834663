/*
 * Message codes MyHandler uses to tell which of the two loads finished.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.poaVerification

internal const val GET_CURRENT_STEP_DATA_COMPLETE = 1
internal const val GET_POATYPE_DATA_COMPLETE = 2
