// Stand-in for the removed Kotlin Android Extensions plugin: the view-id properties of layout item_identity_ertificate_image that its callers use.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.item_identity_ertificate_image.view

import android.view.View
import android.widget.ImageView
import cn.com.velsatro.R

val View.iv_delete_image: ImageView get() = findViewById(R.id.iv_delete_image)
val View.iv_identity_ensure: ImageView get() = findViewById(R.id.iv_identity_ensure)
