/*
 * Drives three network actions for making a signal provider's account public, and each one follows
 * the same pattern. It shows a loading dialog, calls the model with an id read from the stored
 * account info, registers the subscription in mRxManager, then hides the dialog on either a result
 * or an error. A successful upgrade marks the stored account as public and persists it. It then
 * opens the signal center when the view is the public-trade activity, posts an EventBus string and
 * finishes the view. Accepting the conditions, when successful, chains into reloading the
 * conditions so the view shows their new state.
 */
package cn.com.velsatro.page.market.presenter

import android.content.Context
import android.content.Intent

import cn.com.velsatro.bean.common.greendao.StAccountInfoDetail
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.mine.PublicTradeCondition
import cn.com.velsatro.bean.page.mine.PublicTradeConditionData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.page.market.activity.StProviderToPublicTradeActivity
import cn.com.velsatro.signals.stSignal.center.activity.StSignalCenterActivity
import cn.com.velsatro.util.ToastUtils

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus


class StProviderToPublicPresenter : StSignalProviderContract.ConditionPresenter() {

    override fun stSignalUpgrade() {
        mView?.showLoadingDialog()

        // The upgrade is keyed by stUserId, while both condition calls use accountId; a missing id
        // is sent as an empty string rather than skipping the request.
        mModel?.stSignalUpgrade(
            DbManager.getInstance().stAccountInfo.stUserId ?: "",
            object : BaseObserver<BaseBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                    // All three requests register their subscriptions in the same mRxManager
                    // container.
                    mRxManager.add(d)
                }

                override fun onNext(baseData: BaseBean) {
                    mView?.hideLoadingDialog()
                    if (baseData.code == "200") {
                        // The cached account object is changed in place and then written back
                        // through the DAO, so the in-memory copy and the database agree on
                        // isPublicSignal.
                        DbManager.getInstance().stAccountInfo.apply {
                            isPublicSignal = true
                        }.also {
                            DbManager.getInstance().dao.stAccountInfoDetailDao.update(it)
                            mView?.let {
                                // Only the public-trade activity navigates onward; any other view
                                // still gets the event posted and is finished.
                                if (it is StProviderToPublicTradeActivity) {
                                    it.startActivity(
                                        Intent(
                                            context,
                                            StSignalCenterActivity::class.java
                                        ).apply {
                                            putExtra("isPublicTrading", true)
                                        }
                                    )
                                }
                            }

                            // Posted after the database update, so a receiver that reads the
                            // stored account info already sees the public flag set.
                            EventBus.getDefault().post("provider_to_public_trade_success")

                            mView?.finish()
                        }
                    } else {
                        ToastUtils.showToast(baseData.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.hideLoadingDialog()
                }
            })
    }

    override fun publicTradeCondition() {
        mView?.showLoadingDialog()

        mModel?.publicTradeCondition(
            DbManager.getInstance().stAccountInfo.accountId ?: "",
            object : BaseObserver<PublicTradeConditionData>() {
                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }

                override fun onNext(dataBean: PublicTradeConditionData) {
                    mView?.hideLoadingDialog()
                    // A non-200 code leaves the view unchanged with no toast; only a 200 carrying
                    // null data is reported to the user.
                    if (dataBean.code == "200") {
                        val data = dataBean.data
                        if (data != null) {
                            mView?.updateCondition(data)
                        } else {
                            ToastUtils.showToast("Data Exception")
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.hideLoadingDialog()

                }
            })
    }

    override fun conditionAccepted() {
        mView?.showLoadingDialog()

        mModel?.conditionAccepted(
            DbManager.getInstance().stAccountInfo.accountId ?: "",
            object : BaseObserver<BaseBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }

                override fun onNext(dataBean: BaseBean) {
                    mView?.hideLoadingDialog()
                    if (dataBean.code == "200") {
                        // Reloads the conditions, which shows the loading dialog again right after
                        // it was hidden above.
                        publicTradeCondition()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.hideLoadingDialog()
                }

            })
    }
}
