/*
 * BaseBean response wrapper that carries an optional SeasonObj in obj.
 */
package cn.com.velsatro.data.init

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class SeasonData(
    val obj: SeasonObj?
) : BaseBean()
