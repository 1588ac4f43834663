package com.ixrevan.sns.core.theme

import android.graphics.Typeface
import java.lang.reflect.Proxy

data class SNSThemeColor(val value: Int)

data class SNSThemeFont(val typeface: Typeface, val size: Int)

class SNSThemeMetric {
    enum class CardStyle { PLAIN, BORDERED }

    enum class TextAlignment(val value: String) { LEFT("left"), CENTER("center"), RIGHT("right") }
}

enum class SNSMetricElement(val key: String) { SCREEN_HEADER_ALIGNMENT("screenHeaderAlignment") }

interface FontsScope {
    var headline1: SNSThemeFont?
    var headline2: SNSThemeFont?
    var subtitle1: SNSThemeFont?
    var subtitle2: SNSThemeFont?
    var body: SNSThemeFont?
    var caption: SNSThemeFont?
}

interface MetricsScope {
    var supportItemCardStyle: SNSThemeMetric.CardStyle
    var documentTypeCardStyle: SNSThemeMetric.CardStyle
    var selectedCountryCardStyle: SNSThemeMetric.CardStyle
    var agreementCardStyle: SNSThemeMetric.CardStyle
    var bottomSheetCornerRadius: Float
    var cardCornerRadius: Float
    var buttonCornerRadius: Float
    var fieldCornerRadius: Float
    var screenHeaderAlignment: SNSThemeMetric.TextAlignment
}

/** Colors, fonts and metrics by property name, filled through the [colors], [fonts] and [metrics] scopes. */
class SNSTheme(init: SNSTheme.() -> Unit = {}) {
    val colors = mutableMapOf<String, SNSThemeColor>()
    val fonts = mutableMapOf<String, SNSThemeFont>()
    // Metrics are stored as Any, so readers must check the type.
    val metrics = mutableMapOf<String, Any>()

    // Runs after the maps above are created, so the block can fill them.
    init {
        init()
    }

    // Null when no color was set under that name.
    fun color(name: String): Int? = colors[name]?.value
}

fun SNSTheme.colors(block: ColorsScope.() -> Unit) = scope(ColorsScope::class.java, colors).block()

fun SNSTheme.fonts(block: FontsScope.() -> Unit) = scope(FontsScope::class.java, fonts).block()

fun SNSTheme.metrics(block: MetricsScope.() -> Unit) = scope(MetricsScope::class.java, metrics).block()

/** A scope whose property setters store into [values] under the property name; setting null removes it. */
@Suppress("UNCHECKED_CAST")
private fun <S, V : Any> scope(type: Class<S>, values: MutableMap<String, V>): S =
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        val key = method.name.drop(3).replaceFirstChar { it.lowercase() }
        when {
            // Example: setBody and getBody both map to "body", the name minus its three-letter
            // prefix with the first letter lowercased. Setting null removes the key.
            method.name.startsWith("set") -> { (args[0] as V?)?.let { values[key] = it } ?: values.remove(key); null }
            // Reading an unset property throws, even when the property type is nullable.
            method.name.startsWith("get") -> values[key] ?: throw IllegalStateException("$key is not set")
            else -> throw UnsupportedOperationException(method.name)
        }
    } as S
