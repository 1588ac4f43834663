/*
 * Shows a TitleItem's text in a row whose root view is a TextView. The Factory inflates the title
 * item layout.
 */
package com.ixrevan.sns.core.presentation.base.adapter.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.base.adapter.BaseViewHolder
import com.ixrevan.sns.internal.core.presentation.base.adapter.AdapterItem
import com.ixrevan.sns.internal.core.presentation.base.adapter.TitleItem

class TitleHolder(view: View) : BaseViewHolder<AdapterItem>(view) {

    /**
     * The cast fails at construction if the inflated root is not a TextView.
     */
    @JvmField
    val textView: TextView = view as TextView

    /**
     * A non-TitleItem leaves the text from the previous bind in place.
     */
    override fun bind(item: AdapterItem, position: Int) {
        (item as? TitleItem)?.let {
            textView.text = it.text
        }
    }

    companion object Factory {
        /**
         * Inflates without attaching; RecyclerView adds the view to the parent itself.
         */
        fun create(parent: ViewGroup) : TitleHolder {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.sns_layout_status_title_item, parent, false)
            return TitleHolder(view)
        }
    }
}
