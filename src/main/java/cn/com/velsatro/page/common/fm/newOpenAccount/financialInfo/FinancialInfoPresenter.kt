package cn.com.velsatro.page.common.fm.newOpenAccount.financialInfo

/**
 * Message codes for the presenter's handler, one for each finished data load.
 */
const val GET_CURRENT_STEP_DATA_COMPLETE = 1
const val GET_EMPLOYMENT_DATA_COMPLETE = 2
const val GET_TRADING_DATA_COMPLETE = 3
