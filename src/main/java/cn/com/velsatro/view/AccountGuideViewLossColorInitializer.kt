/*
 * Supplies the red color resource as a no-argument function returning a color int, resolving it
 * against the held context on every call.
 */
package cn.com.velsatro.view

import android.content.Context
import androidx.core.content.ContextCompat
import cn.com.velsatro.R

internal class AccountGuideViewLossColorInitializer(
    private val context: Context
) : () -> Int {

    override operator fun invoke(): Int {
        return ContextCompat.getColor(context, R.color.red_e91545)
    }
}
