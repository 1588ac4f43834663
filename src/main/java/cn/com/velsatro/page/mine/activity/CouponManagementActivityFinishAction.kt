/*
 * Function value that finishes the wrapped CouponManagementActivity when invoked.
 */
package cn.com.velsatro.page.mine.activity

class CouponManagementActivityFinishAction(private val activity: CouponManagementActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
