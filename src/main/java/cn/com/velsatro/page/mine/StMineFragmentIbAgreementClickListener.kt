/*
 * Handles an IB agreement popup: agreeing asks the fragment's view model to sign the given
 * agreement, then dismisses the popup; rejecting does nothing and leaves it open.
 */
package cn.com.velsatro.page.mine

import cn.com.velsatro.bean.page.mine.ib.IBAgreementListBean
import cn.com.velsatro.view.popup.IbAgreementPopUp
import cn.com.velsatro.view.popup.OnClickListener

class StMineFragmentIbAgreementClickListener internal constructor(
    private val fragment: StMineFragment,
    private val obj: IBAgreementListBean.Data.Obj,
    private val popUp: IbAgreementPopUp
) : OnClickListener {
    override fun onAgreeClick() {
        fragment.mViewModel.ibSignAgreement(obj)
        popUp.dismiss()
    }

    override fun onRejectClick() {}
}
