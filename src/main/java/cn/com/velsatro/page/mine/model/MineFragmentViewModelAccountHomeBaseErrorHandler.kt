/*
 * Function object for throwables that accepts any error and deliberately does nothing with it.
 */
package cn.com.velsatro.page.mine.model

object MineFragmentViewModelAccountHomeBaseErrorHandler: (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}
