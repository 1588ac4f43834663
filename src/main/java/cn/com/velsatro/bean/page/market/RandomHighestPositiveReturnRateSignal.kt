/*
 * Wraps a nullable list of RandomHighestPositiveReturnRateSignalX items under one field.
 */
package cn.com.velsatro.bean.page.market

data class RandomHighestPositiveReturnRateSignal(
    val randomHighestPositiveReturnRateSignal: List<RandomHighestPositiveReturnRateSignalX>?
)
