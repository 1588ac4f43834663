package cn.com.velsatro.page.common.fm.openAccountFourth

/**
 * Distinct bit values, so the two completion flags can be combined and tested independently.
 */
const val GET_CURRENT_STEP_DATA_COMPLETE = 0x1 //获取当前步骤信息完成
const val GET_ACCOUNT_TYPE_CURRENCY_COMPLETE = 0x2 //获取账户类型和币种完成
