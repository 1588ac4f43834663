/*
 * Presenter for this step; goNext has an empty body and currentStepData starts as null.
 */
package cn.com.velsatro.page.common.fm.openAccountFifth

import cn.com.velsatro.login.bean.CurrentStepDataBean

class OpenAccountFifthPresenter : OpenAccountFifthContract.Presenter() {
    private val DEBUGTAG = "DEBUGLOG"

    var currentStepData: CurrentStepDataBean? = null

    override fun goNext() {
    }

}
