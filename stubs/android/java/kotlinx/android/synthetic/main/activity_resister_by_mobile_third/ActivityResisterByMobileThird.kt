// Stand-in for the removed Kotlin Android Extensions plugin: the view-id properties of layout activity_resister_by_mobile_third that its callers use.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_resister_by_mobile_third

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.com.velsatro.R

/**
 * Each read runs findViewById again; the plugin cached found views per activity.
 */
val Activity.et_first_name: EditText get() = findViewById(R.id.et_first_name)
val Activity.et_last_name: EditText get() = findViewById(R.id.et_last_name)
val Activity.et_pwd: EditText get() = findViewById(R.id.et_pwd)
val Activity.iv_left: ImageView get() = findViewById(R.id.iv_left)
val Activity.iv_show_pwd: ImageView get() = findViewById(R.id.iv_show_pwd)
val Activity.tv_finish: TextView get() = findViewById(R.id.tv_finish)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
