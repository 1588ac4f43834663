/*
 * Supplies the green color resource as a no-argument function returning a color int, resolving it
 * against the held context on every call.
 */
package cn.com.velsatro.view

import android.content.Context
import androidx.core.content.ContextCompat
import cn.com.velsatro.R

internal class AccountGuideViewProfitColorInitializer(
    private val context: Context
) : () -> Int {

    override operator fun invoke(): Int {
        return ContextCompat.getColor(context, R.color.green_1fd187)
    }
}
