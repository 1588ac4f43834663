// Stand-in for the removed Kotlin Android Extensions plugin: the view-id properties of layout item_nav_letter that its callers use.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.item_nav_letter.view

import android.view.View
import android.widget.TextView
import cn.com.velsatro.R

val View.tvNavLetterRoot: TextView get() = findViewById(R.id.tvNavLetterRoot)
