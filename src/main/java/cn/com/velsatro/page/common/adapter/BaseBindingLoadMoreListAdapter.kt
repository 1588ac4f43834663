/*
 * The same data-binding BaseQuickAdapter base, which also implements LoadMoreModule so that
 * subclasses get that library's paged load-more support.
 */
package cn.com.velsatro.page.common.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

abstract class BaseBindingLoadMoreListAdapter<T, Binding: androidx.databinding.ViewDataBinding>(private val layoutResId: Int, data: MutableList<T>? = null)
    : BaseQuickAdapter<T, BaseDataBindingHolder<Binding>>(layoutResId, data), LoadMoreModule
