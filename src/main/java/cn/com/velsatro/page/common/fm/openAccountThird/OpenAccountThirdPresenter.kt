package cn.com.velsatro.page.common.fm.openAccountThird

// 获取当前步骤资料完成
internal const val GET_CURRENT_STEP_DATA_COMPLETE = 1
// 编辑就业和财务状况
internal const val GET_EMPLOYMENT_DATA_COMPLETE = 2
// 编辑交易经验
internal const val GET_TRADING_DATA_COMPLETE = 3
