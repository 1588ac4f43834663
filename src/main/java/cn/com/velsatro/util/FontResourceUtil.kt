/*
 * Loads three font resources on first request and keeps them in static fields for reuse across the
 * process.
 */
package cn.com.velsatro.util

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import cn.com.velsatro.R

object FontResourceUtil {
  private var gilroySemiBold: Typeface? = null
  private var gilroyMedium: Typeface? = null
  private var gilroyRegular: Typeface? = null

  fun typefaceGilroySemiBold(context: Context): Typeface? {
    // A null result from getFont is not cached, so the next call tries again. The context only
    // matters on the first successful load.
    if (gilroySemiBold == null) {
      gilroySemiBold = ResourcesCompat.getFont(context, R.font.oblivian_text_semi_bold)
    }
    return gilroySemiBold
  }

  fun typefaceGilroyMedium(context: Context): Typeface? {
    if (gilroyMedium == null) {
      gilroyMedium = ResourcesCompat.getFont(context, R.font.oblivian_text_medium)
    }
    return gilroyMedium
  }

  fun typefaceGilroyRegular(context: Context): Typeface? {
    if (gilroyRegular == null) {
      gilroyRegular = ResourcesCompat.getFont(context, R.font.oblivian_text_regular)
    }
    return gilroyRegular
  }
}
