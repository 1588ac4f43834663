/*
 * A BaseListAdapter that also implements DraggableModule, for that library's drag-and-swipe
 * support.
 */
package cn.com.velsatro.page.common.adapter

import com.chad.library.adapter.base.module.DraggableModule

abstract class BaseDragListAdapter<T>(private val layoutResId: Int, data: MutableList<T>? = null)
    : BaseListAdapter<T>(layoutResId, data), DraggableModule {


}
