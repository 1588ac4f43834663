package cn.com.velsatro.bean.page.common

import cn.com.velsatro.data.init.PositionOrdersData

class ShareAccountInfoBean {
    var balance: Double = 0.0//余额
    var profit: Double = 0.0//浮盈
    var credit: Double = 0.0//赠金
    var equity: Double = 0.0//权益
    var marginUsed: Double = 0.0//已用保证金
    var marginAvailable: Double = 0.0//可用保证金
    var marginLevel: Double = 0.0//保证金水平
    var accountCurrency: String = ""//账户币种
    /**
     * Typed as a read-only List, so Kotlin callers replace the whole list rather than adding to
     * it.
     */
    var orders: List<PositionOrdersData.ObjBean> = ArrayList()//持仓单
}
