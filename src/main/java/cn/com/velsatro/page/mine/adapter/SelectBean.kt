package cn.com.velsatro.page.mine.adapter

import cn.com.velsatro.page.common.BaseListBean

data class SelectBean(val title: String) : BaseListBean {
    override fun getShowItemValue(): String = title
}
