/*
 * Supplies the gray color resource as a no-argument function returning a color int, resolving it
 * against the held context on every call.
 */
package cn.com.velsatro.view

import android.content.Context
import androidx.core.content.ContextCompat
import cn.com.velsatro.R

internal class AccountGuideViewGrayColorInitializer(
    private val context: Context
) : () -> Int {

    override operator fun invoke(): Int {
        return ContextCompat.getColor(context, R.color.gray_gray)
    }
}
