// Stand-in for JetpackMvvm's common extensions: dp to px conversion and JSON serialisation.
package me.hgj.jetpackmvvm.ext.util

import android.content.Context
import android.view.View
import com.google.gson.Gson

fun Context.dp2px(dpValue: Int): Int = (dpValue * resources.displayMetrics.density + 0.5f).toInt()

fun View.dp2px(dpValue: Int): Int = context.dp2px(dpValue)

fun Any?.toJson(): String = Gson().toJson(this)
