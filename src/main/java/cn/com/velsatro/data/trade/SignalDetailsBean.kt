/*
 * Pairs a user StrategyBean with a nullable strategy list and status.
 */
package cn.com.velsatro.data.trade

data class SignalDetailsBean(
   val userDto: StrategyBean?,
   val strategies: List<StrategyBean>?,
   val status: Boolean
)
