/*
 * Abstract BaseQuickAdapter base that uses the plain BaseViewHolder; subclasses pass in the row
 * layout and fill each row.
 */
package cn.com.velsatro.page.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseListAdapter<T>(private val layoutResId: Int, data: MutableList<T>? = null)
    : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {


}
