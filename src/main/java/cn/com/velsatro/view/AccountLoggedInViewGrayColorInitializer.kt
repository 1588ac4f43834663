/*
 * Resolves the gray color resource to a color int through the held context each time it is
 * invoked.
 */
package cn.com.velsatro.view

import android.content.Context
import androidx.core.content.ContextCompat
import cn.com.velsatro.R

internal class AccountLoggedInViewGrayColorInitializer(private val context: Context): () -> Int {
    override fun invoke(): Int {
        return ContextCompat.getColor(context, R.color.gray_gray)
    }
}
