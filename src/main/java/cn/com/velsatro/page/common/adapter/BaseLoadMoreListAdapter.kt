/*
 * A BaseListAdapter that also implements LoadMoreModule, for that library's load-more support.
 */
package cn.com.velsatro.page.common.adapter

import com.chad.library.adapter.base.module.LoadMoreModule

abstract class BaseLoadMoreListAdapter<T>(private val layoutResId: Int, data: MutableList<T>? = null)
    : BaseListAdapter<T>(layoutResId, data), LoadMoreModule {


}
