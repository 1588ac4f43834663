// Stand-in for the removed Kotlin Android Extensions plugin: the view-id properties of layout activity_open_account_fifth_passport that its callers use.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_open_account_fifth_passport

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R

/**
 * Each read runs findViewById again; the plugin cached found views per activity.
 */
val Activity.iv_left: ImageView get() = findViewById(R.id.iv_left)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.rcy_identity_certificate: RecyclerView get() = findViewById(R.id.rcy_identity_certificate)
