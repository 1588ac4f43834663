/*
 * Pairs a lang value with its name, both required non-null strings.
 */
package cn.com.velsatro.data.init

data class MultiLang(
    val lang: String,
    val name: String
)
