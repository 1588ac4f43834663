package cn.com.velsatro.page.common.fm.openAccountFirst

/**
 * Flag values that mark which of the two data loads has finished.
 */
private const val GET_ACCOUNT_TITLE_COMPLETE = 2
private const val GET_CURRENT_STEP_DATA_COMPLETE = 1
