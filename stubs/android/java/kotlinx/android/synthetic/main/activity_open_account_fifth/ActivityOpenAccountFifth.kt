// Stand-in for the removed Kotlin Android Extensions plugin: the view-id properties of layout activity_open_account_fifth that its callers use.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_open_account_fifth

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import cn.com.velsatro.R

/**
 * Each read runs findViewById again; the plugin cached found views per activity.
 */
val Activity.iv_left: ImageView get() = findViewById(R.id.iv_left)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.iv_passport_check: ImageView get() = findViewById(R.id.iv_passport_check)
val Activity.iv_photo_id_check: ImageView get() = findViewById(R.id.iv_photo_id_check)
val Activity.ll_fifth_page: LinearLayout get() = findViewById(R.id.ll_fifth_page)
val Activity.ll_passport_photo: RelativeLayout get() = findViewById(R.id.ll_passport_photo)
val Activity.ll_photo_id: RelativeLayout get() = findViewById(R.id.ll_photo_id)
val Activity.ll_succeed_page: LinearLayout get() = findViewById(R.id.ll_succeed_page)
val Activity.tv_finish: TextView get() = findViewById(R.id.tv_finish)
