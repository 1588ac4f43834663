/*
 * Asks the server whether identity or address verification should go through the SumSub prompt
 * screen, then routes the user there or to the in-app screens. isJumpSumSub sends the stored login
 * token and the type. It opens SumsubPromptActivity when the reply's data.obj is true and
 * otherwise calls oldFlow. A network error also falls back to oldFlow, while an unsuccessful reply
 * only shows its message in a toast.
 */
package cn.com.velsatro.page.sumsub

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.com.velsatro.bean.login.SumSubJumpBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.page.common.fm.newOpenAccount.idVerification.IdVerificationActivity
import cn.com.velsatro.page.common.fm.newOpenAccount.poaVerification.POAVerificationActivity
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.ext.noRepeat
import io.reactivex.disposables.Disposable

class SumSubJumpHelper {

    /**
     * 是否跳转到SumSub
     *
     * @param context Context
     * @param type "2" 为身份认证(POI)，其他为地址认证(POA)
     */
    fun isJumpSumSub(context: Context?, type: String, bundle: Bundle? = null) {
        // A null context returns before any request is made, so nothing is opened.
        context ?: return
        noRepeat {
            val map = hashMapOf<String, Any>(
                "userToken" to DbManager.getInstance().userInfo.loginToken,
                "type" to type
            )
            HttpUtils.loadData(RetrofitHelper.getHttpService().sumsubIsJump(map), object : BaseObserver<SumSubJumpBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(rateBean: SumSubJumpBean) {
                    if (rateBean.isSuccess()) {
                        val data = rateBean.data
                        // Only a literal true selects SumSub; a null data, a null obj or false all
                        // take the old flow.
                        if (data?.obj == true) {
                            SumsubPromptActivity.openActivity(context, type)
                        } else {
                            oldFlow(context, type, bundle)
                        }
                    } else {
                        ToastUtils.showToast(rateBean.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Falling back on error means the user still reaches a verification screen
                    // when the check itself fails.
                    oldFlow(context, type, bundle)
                }

            })
        }
    }

    private fun oldFlow(context: Context?, type: String, bundle: Bundle? = null) {
        val intent = Intent(
            context, if (type == "2") {
                IdVerificationActivity::class.java
            } else {
                POAVerificationActivity::class.java
            }
        )
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the context is not an Activity,
        // such as an application context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The extra bundle reaches only these old-flow screens; the SumSub prompt path gets just
        // the context and type.
        bundle?.let { intent.putExtras(it) }
        context?.startActivity(intent)
    }


}
