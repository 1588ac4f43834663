// Stand-in for the removed Kotlin Android Extensions plugin: the view-id properties of layout layout_open_acount_step that its callers use.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.layout_open_acount_step

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import cn.com.velsatro.R

/**
 * Each read runs findViewById again; the plugin cached found views per activity.
 */
val Activity.step1page: TextView get() = findViewById(R.id.step1page)
val Activity.step2page: TextView get() = findViewById(R.id.step2page)
val Activity.step4page: TextView get() = findViewById(R.id.step4page)
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
