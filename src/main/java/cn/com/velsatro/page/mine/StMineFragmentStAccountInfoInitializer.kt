package cn.com.velsatro.page.mine

import cn.com.velsatro.bean.common.greendao.StAccountInfoDetail
import cn.com.velsatro.common.greendao.dbUtils.DbManager

/**
 * Never null: when no account info is stored, DbManager stores and returns an empty row.
 */
internal object StMineFragmentStAccountInfoInitializer : () -> StAccountInfoDetail {
    override fun invoke(): StAccountInfoDetail {
        return DbManager.getInstance().stAccountInfo
    }
}
