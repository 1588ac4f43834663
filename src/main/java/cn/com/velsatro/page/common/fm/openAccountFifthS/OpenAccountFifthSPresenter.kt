/*
 * Presenter for this step; goNext has an empty body and currentStepData starts as null.
 */
package cn.com.velsatro.page.common.fm.openAccountFifthS

import cn.com.velsatro.login.bean.CurrentStepDataBean

class OpenAccountFifthSPresenter : OpenAccountFifthSContract.Presenter() {
    private val DEBUGTAG = "DEBUGLOG"

    var currentStepData: CurrentStepDataBean? = null

    override fun goNext() {
    }

}
