// Stand-in for the removed Kotlin Android Extensions plugin: the view-id properties of layout item_productselection that its callers use.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.item_productselection.view

import android.view.View
import android.widget.TextView
import cn.com.velsatro.R

val View.tv_ProductName: TextView get() = findViewById(R.id.tv_ProductName)
val View.gapline: View get() = findViewById(R.id.gapline)
