/*
 * Turns the account-type query result into either navigation or a change to the open-account
 * button, depending on whether a user tap started the query. On result code V00000 it reads
 * applyTpe. On a tap it shows a review toast, opens registration, opens identity verification or
 * the same-name account screen, or reports an exception. Without a tap it hides or relabels the
 * button, or forces a logout. Other result codes and transport errors close the loading dialog.
 * The subscription disposable is registered with the presenter's mRxManager so that the presenter
 * can dispose of it.
 */
package cn.com.velsatro.page.common.fm.AcountManager

import android.os.Bundle

import cn.com.velsatro.R
import cn.com.velsatro.bean.common.http.socket.SocketTokenErrorDataBean
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.bean.page.common.Mt4AccountApplyTypeBeanList
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.login.OpenSameNameAccountActivity
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountFirstActivity
import cn.com.velsatro.page.sumsub.SumSubJumpHelper
import cn.com.velsatro.util.ToastUtils

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

/**
 * isBtnClick is fixed at construction, so one observer instance handles either the tap path or the
 * passive refresh path, never both.
 */
class AccountManagerPresenterMT4AccountTypeObserver(private val isBtnClick: Boolean, private val presenter: AccountManagerPresenter) : BaseObserver<MT4AccountTypeBean>() {
    override fun onNext(resMT4AccountTypeModel: MT4AccountTypeBean) {
        if (resMT4AccountTypeModel.resultCode == "V00000") {
            // applyTpe=0 审核中的申请，提示审核中
            // applyTpe=1 显示 active real account
            // applyTpe=3 可直接进入注册新账户流程
            // applyTpe=4、5、7 需进一步验证身份，显示 verify your ID
            // applyTpe=2、8、9 可同名下开新账户，显示 open new account
            // applyTpe=6 账户异常

            val applyTpe = resMT4AccountTypeModel.data?.obj?.applyTpe
            if (isBtnClick) {
                // The loading dialog is closed first on every tap, so a null or unlisted applyTpe
                // still dismisses it and then does nothing else.
                presenter.mView.hideLoadingDialog()
                // The bundle is only filled in the 2, 8, 9 branch; the other branches ignore it.
                val bundle = Bundle()
                when (applyTpe) {
                    0 -> {
                        presenter.mView.hideLoadingDialog()
                        ToastUtils.showToast(presenter.context.getString(R.string.account_under_review))
                    }
                    1, 3 -> {
                        //进入到注册新账户的流程
                        presenter.openActivity(OpenAccountFirstActivity::class.java)
                        // 埋点
                        try {

                            val map = hashMapOf<String, Any>()
                            AppsFlyerEventUtil.getInstance().logEvent("live_button_click", map)
                            val map2 = hashMapOf<String, Any>()
                            map2.put("position","Manage_account")
                            AppsFlyerEventUtil.getInstance().logEventToBackEnd("register_live_lvl1_button_click", map2)

                        } catch (e: Exception) {
                        }
                    }
                    4, 5,7 -> {
                        // 直接去拉SUMSUB
                        val account = "2"
                        // The fixed account value "2" is passed to the SumSub helper exactly as
                        // written.
                        SumSubJumpHelper().isJumpSumSub(presenter.mView.activity, account)
                        // 埋点
                        try {
                            val map2 = hashMapOf<String, Any>()
                            map2.put("position","Manage_account")
                            AppsFlyerEventUtil.getInstance().logEventToBackEnd("register_live_lvl2_button_click", map2)
                        } catch (e: Exception) {
                        }
                    }
                    2,8,9 -> {
                        // 同名开户新账户
                        bundle.putString("userType", resMT4AccountTypeModel.data?.obj?.userType)
                        // A null or empty list adds no mt4AccountList extra, so the screen then
                        // receives only userType.
                        if ((resMT4AccountTypeModel.data?.obj?.listMt4AccountApplyType?.size ?: 0) > 0) {
                            bundle.putSerializable("mt4AccountList",
                                resMT4AccountTypeModel.data?.obj?.listMt4AccountApplyType as ArrayList<Mt4AccountApplyTypeBeanList>)
                        }
                        presenter.openActivity(OpenSameNameAccountActivity::class.java, bundle)
                    }
                    6 -> {
                        // Code 6 on a tap only shows a toast, while the passive path at the 6
                        // branch below forces a logout.
                        ToastUtils.showToast(presenter.mView.getActivity().getString(R.string.account_exception))
                    }
                }
            } else {
                // A null or unlisted applyTpe leaves the button exactly as it was.
                when (applyTpe) {
                    0, 3 -> {
                        // 隐藏按钮
                        presenter.mView.hideOpenAccountBtn()
                    }
                    1 -> {
                        // 显示激活新账户
                        presenter.mView.setTvOpenAccountText(presenter.context.getString(R.string.active_real_account), true)
                    }
                    4, 5,7 -> {
                        // 显示验证id
                        presenter.mView.setTvOpenAccountText(presenter.context.getString(R.string.verify_id), false)
                    }
                    2,8,9 -> {
                        // 显示同名开户新账户
                        presenter.mView.setTvOpenAccountText(presenter.context.getString(R.string.open_same_name_account), false)
                    }
                    6 -> {
                        // The force_logout event carries a SocketTokenErrorDataBean whose first
                        // field is null and whose message is the account exception text.
                        EventBus.getDefault().post(DataEvent("force_logout",
                                SocketTokenErrorDataBean(null, presenter.context.getString(R.string.account_exception))))
                    }
                }
            }

        } else {
            // Any result code other than V00000 closes the loading dialog and shows the server's
            // msgInfo as a toast.
            presenter.mView.hideLoadingDialog()
            ToastUtils.showToast(resMT4AccountTypeModel.msgInfo)
        }
    }

    override fun onHandleSubscribe(d: Disposable?) {
        // The disposable is added so that the presenter's mRxManager can cancel the request later.
        presenter.mRxManager.add(d)
    }

    override fun onError(e: Throwable) {
        // After the base handling runs, only the loading dialog is closed; this path shows no
        // toast of its own.
        super.onError(e)
        presenter.mView.hideLoadingDialog()
    }

}
