package cn.com.velsatro.page.mine.adapter

import cn.com.velsatro.page.common.BaseListBean

/**
 * As a data class, equality and hashing come from showItemValue alone.
 */
data class SelectBean(override val showItemValue: String) : BaseListBean
