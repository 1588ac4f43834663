package cn.com.velsatro.util.ext

/** The text as a number, or default when it is null or not a number. */
fun Any?.toDoubleCatching(default: Double = 0.0): Double = this?.toString()?.trim()?.toDoubleOrNull() ?: default

fun Any?.toFloatCatching(default: Float = 0f): Float = this?.toString()?.trim()?.toFloatOrNull() ?: default

/** Whole numbers only ("12.5" gives default). */
fun Any?.toIntCatching(default: Int = 0): Int = this?.toString()?.trim()?.toIntOrNull() ?: default
