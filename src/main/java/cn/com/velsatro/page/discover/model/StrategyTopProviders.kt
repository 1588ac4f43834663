/*
 * Holds one top provider's id, nickname, avatar, copiers and strategies values, all as nullable
 * mutable strings.
 */
package cn.com.velsatro.page.discover.model

data class StrategyTopProviders(
    var stUserId: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var copiers: String? = null,
    var strategies: String? = null,
)
