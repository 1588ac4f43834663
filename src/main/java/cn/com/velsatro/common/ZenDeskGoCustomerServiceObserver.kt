package cn.com.velsatro.common

import android.content.Context
import android.text.TextUtils
import android.view.View
import cn.com.velsatro.bean.page.common.ZenDeskInitBean
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.util.SPUtils
import io.reactivex.disposables.Disposable

/**
 * Handles the customer service detail response; only resultCode "00000000" with a non-empty
 * keyDetail continues to Zendesk, any other answer or an error hides the loading dialog.
 */
class ZenDeskGoCustomerServiceObserver(
    private val context: Context,
    private val view: View
): BaseObserver<ZenDeskInitBean>() {

    override fun onHandleSubscribe(d: Disposable) {
    }

    override fun onNext(bean: ZenDeskInitBean) {
        if ("00000000" == bean.resultCode) {
            if (bean.data != null && bean.data?.obj != null && !TextUtils.isEmpty(bean.data?.obj?.keyDetail)) {
                val zenDeskKey = SPUtils.getInstance("UserUID").getString("zendesk_channel_key")
                // The first key received is stored; a later different key sets the changed
                // flag and replaces the stored key.
                if (TextUtils.isEmpty(zenDeskKey)) {
                    SPUtils.getInstance("UserUID").put("zendesk_channel_key", bean.data!!.obj!!.keyDetail!!)
                } else {
                    if (bean.data?.obj?.keyDetail != zenDeskKey) {
                        SPUtils.getInstance("UserUID").put("zendesk_key_changed", true)
                        SPUtils.getInstance("UserUID").put("zendesk_channel_key", bean.data!!.obj!!.keyDetail!!)
                    }
                }
                //初始化并进入在线客服
                ZenDeskCustomerService.initZenDesk(context, view)
            } else {
                ZenDeskCustomerService.hideNetProgressDialog()
            }
        } else {
            ZenDeskCustomerService.hideNetProgressDialog()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        ZenDeskCustomerService.hideNetProgressDialog()
    }

}
