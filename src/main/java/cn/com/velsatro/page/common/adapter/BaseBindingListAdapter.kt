/*
 * Abstract base that joins BaseQuickAdapter with data-binding holders typed by Binding; it adds no
 * behaviour of its own.
 */
package cn.com.velsatro.page.common.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

abstract class BaseBindingListAdapter<T, Binding: androidx.databinding.ViewDataBinding>(private val layoutResId: Int, data: MutableList<T>? = null)
    : BaseQuickAdapter<T, BaseDataBindingHolder<Binding>>(layoutResId, data) {


}
