// Stand-in for the removed Kotlin Android Extensions plugin: the view-id properties of layout activity_ibacount_manager that its callers use.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_ibacount_manager

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Each read runs findViewById again; the plugin cached found views per activity.
 */
val Activity.iv_left: ImageView get() = findViewById(R.id.iv_left)
val Activity.iv_right: ImageView get() = findViewById(R.id.iv_right)
val Activity.rcy_list_data: RecyclerView get() = findViewById(R.id.rcy_list_data)
val Activity.refreshlayout: SmartRefreshLayout get() = findViewById(R.id.refreshlayout)
val Activity.title_bar: View get() = findViewById(R.id.title_bar)
val Activity.tv_OpenAccount: TextView get() = findViewById(R.id.tv_OpenAccount)
val Activity.tv_bindAccount: TextView get() = findViewById(R.id.tv_bindAccount)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
