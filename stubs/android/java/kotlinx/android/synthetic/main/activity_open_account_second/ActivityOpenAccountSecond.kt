// Stand-in for the removed Kotlin Android Extensions plugin: the view-id properties of layout activity_open_account_second that its callers use.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_open_account_second

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import cn.com.velsatro.R

/**
 * Each read runs findViewById again; the plugin cached found views per activity.
 */
val Activity.iv_UserAddress_arrow: ImageView get() = findViewById(R.id.iv_UserAddress_arrow)
val Activity.iv_left: ImageView get() = findViewById(R.id.iv_left)
val Activity.llOpenAcountCommonTitle: LinearLayout get() = findViewById(R.id.llOpenAcountCommonTitle)
val Activity.tv_Next: TextView get() = findViewById(R.id.tv_Next)
val Activity.tv_UserAddress: TextView get() = findViewById(R.id.tv_UserAddress)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.etDetailAddress: EditText get() = findViewById(R.id.etDetailAddress)
val Activity.etPostcode: EditText get() = findViewById(R.id.etPostcode)
val Activity.rbIsAmerican: RadioButton get() = findViewById(R.id.rbIsAmerican)
val Activity.rbNoAmerican: RadioButton get() = findViewById(R.id.rbNoAmerican)
