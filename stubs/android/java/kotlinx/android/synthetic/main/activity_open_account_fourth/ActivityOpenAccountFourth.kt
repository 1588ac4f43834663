// Stand-in for the removed Kotlin Android Extensions plugin: the view-id properties of layout activity_open_account_fourth that its callers use.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_open_account_fourth

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.velsatro.R

/**
 * Each read runs findViewById again; the plugin cached found views per activity.
 */
val Activity.ann_agreement: CheckBox get() = findViewById(R.id.ann_agreement)
val Activity.iv_AccountCurrency_arrow: ImageView get() = findViewById(R.id.iv_AccountCurrency_arrow)
val Activity.iv_AccountType_arrow: ImageView get() = findViewById(R.id.iv_AccountType_arrow)
val Activity.iv_left: ImageView get() = findViewById(R.id.iv_left)
val Activity.llOpenAcountCommonTitle: LinearLayout get() = findViewById(R.id.llOpenAcountCommonTitle)
val Activity.tv_AccountCurrency: TextView get() = findViewById(R.id.tv_AccountCurrency)
val Activity.tv_AccountType: TextView get() = findViewById(R.id.tv_AccountType)
val Activity.tv_Next: TextView get() = findViewById(R.id.tv_Next)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.llAgreementsInfo: LinearLayout get() = findViewById(R.id.llAgreementsInfo)
val Activity.tvDeclaration1: TextView get() = findViewById(R.id.tvDeclaration1)
val Activity.tvDeclaration2: TextView get() = findViewById(R.id.tvDeclaration2)
val Activity.tvDeclaration4: TextView get() = findViewById(R.id.tvDeclaration4)
val Activity.rootview: View get() = findViewById(R.id.rootview)
