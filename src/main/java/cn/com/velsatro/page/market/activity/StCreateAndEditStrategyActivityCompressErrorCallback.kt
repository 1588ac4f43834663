/*
 * Stateless singleton Function1 that accepts a Throwable and returns Unit without touching any
 * state.
 */
package cn.com.velsatro.page.market.activity

internal object StCreateAndEditStrategyActivityCompressErrorCallback : Function1<Throwable, Unit> {
  // Upload errors are ignored.
  override fun invoke(it: Throwable) {
  }
}
