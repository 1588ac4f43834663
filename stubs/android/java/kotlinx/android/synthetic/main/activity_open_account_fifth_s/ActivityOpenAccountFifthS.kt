// Stand-in for the removed Kotlin Android Extensions plugin: the view-id properties of layout activity_open_account_fifth_s that its callers use.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_open_account_fifth_s

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.com.velsatro.R

/**
 * Each read runs findViewById again; the plugin cached found views per activity.
 */
val Activity.iv_Utility_check: ImageView get() = findViewById(R.id.iv_Utility_check)
val Activity.iv_bank_check: ImageView get() = findViewById(R.id.iv_bank_check)
val Activity.iv_driver_license_check: ImageView get() = findViewById(R.id.iv_driver_license_check)
val Activity.iv_left: ImageView get() = findViewById(R.id.iv_left)
val Activity.ll_bank_statement: RelativeLayout get() = findViewById(R.id.ll_bank_statement)
val Activity.ll_drive_license: RelativeLayout get() = findViewById(R.id.ll_drive_license)
val Activity.ll_utility_bills: RelativeLayout get() = findViewById(R.id.ll_utility_bills)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
