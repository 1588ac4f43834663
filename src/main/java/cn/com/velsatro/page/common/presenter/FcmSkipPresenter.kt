/*
 * Routes a notification tap to its target page through AppJumpDefModelUtils and then closes the
 * hosting view. There is one exception: a jump with openType "appview" and viewType "107" waits
 * until VFXSdkUtils.symbolList has entries. appJumpDefModelBean has to be set before initSkipData
 * runs.
 */
package cn.com.velsatro.page.common.presenter

import cn.com.velsatro.MyApplication
import cn.com.velsatro.bean.util.AppJumpDefModelBean
import cn.com.velsatro.util.AppJumpDefModelUtils
import cn.com.velsatro.util.VFXSdkUtils

import cn.com.velsatro.page.common.activity.FcmSkipContract

/**
 * @Description: 通知跳转Presenter
 */
class FcmSkipPresenter : FcmSkipContract.Presenter() {

    //页面跳转来源类型
    var type = ""

    var appJumpDefModelBean: AppJumpDefModelBean? = null
    //产品列表未加载时，标记需要稍后显示K线
    var isNeedToShowKLine = false


    /*******跳转*******/
    /**初始化数据*/
    override fun initSkipData() {
        when {
            appJumpDefModelBean?.openType == "appview" && appJumpDefModelBean?.viewType == "107" ->
                if (VFXSdkUtils.symbolList.size != 0) {
                    AppJumpDefModelUtils.openActivity(MyApplication.getContext(), appJumpDefModelBean)
                    mView?.finishActivity()
                } else {
                    // The jump is not opened and the view stays open. Only the flag is set, and
                    // this method does not retry the jump.
                    isNeedToShowKLine = true
                }
            else -> {
                AppJumpDefModelUtils.openActivity(MyApplication.getContext(), appJumpDefModelBean)
                mView?.finishActivity()
            }
        }
    }
}
