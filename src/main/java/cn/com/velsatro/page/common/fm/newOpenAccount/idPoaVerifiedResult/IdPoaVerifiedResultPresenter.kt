/*
 * Concrete Presenter for this screen, holding an SPUtils instance opened under "UserUID".
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.idPoaVerifiedResult

import cn.com.velsatro.util.SPUtils

class IdPoaVerifiedResultPresenter : IdPoaVerifiedResultContract.Presenter(){

    private val DEBUGTAG: String = "DEBUGLOG"

    var spUtils = SPUtils.getInstance("UserUID")
}
