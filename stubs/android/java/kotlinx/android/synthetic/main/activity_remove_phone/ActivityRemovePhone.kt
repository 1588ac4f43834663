// Stand-in for the removed Kotlin Android Extensions plugin: the view-id properties of layout activity_remove_phone that its callers use.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_remove_phone

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.com.velsatro.R

/**
 * Each read runs findViewById again; the plugin cached found views per activity.
 */
val Activity.et_mobile: EditText get() = findViewById(R.id.et_mobile)
val Activity.et_pwd: EditText get() = findViewById(R.id.et_pwd)
val Activity.iv_area_code: ImageView get() = findViewById(R.id.iv_area_code)
val Activity.iv_left: ImageView get() = findViewById(R.id.iv_left)
val Activity.iv_show_pwd: ImageView get() = findViewById(R.id.iv_show_pwd)
val Activity.tv_ForgotPassword: TextView get() = findViewById(R.id.tv_ForgotPassword)
val Activity.tv_area_code: TextView get() = findViewById(R.id.tv_area_code)
val Activity.tv_finish: TextView get() = findViewById(R.id.tv_finish)
val Activity.tv_info1: TextView get() = findViewById(R.id.tv_info1)
val Activity.tv_info2: TextView get() = findViewById(R.id.tv_info2)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
