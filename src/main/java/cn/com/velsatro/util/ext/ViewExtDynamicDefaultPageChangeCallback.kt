/*
 * A no-op (Int) -> Unit singleton that ignores the position it receives.
 */
package cn.com.velsatro.util.ext

internal object ViewExtDynamicDefaultPageChangeCallback : (Int) -> Unit {
    override fun invoke(position: Int) {

    }
}
