/*
 * Fetches area codes for a type while a loading dialog is shown. The subscription is added to
 * mRxManager, and the dialog is hidden on both error and response. Only resultCode "V00000"
 * updates the view; any other code shows msgInfo as a toast.
 */
package cn.com.velsatro.page.common.fm.selectAreaCode

import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaBean
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.util.ToastUtils
import io.reactivex.disposables.Disposable

class SelectAreaCodePresenter :
    SelectAreaCodeContract.Presenter() {

    override fun getAreaCode(type: Int) {
        mView.showLoadingDialog()
        mModel.getAreaCode(type, object : BaseObserver<SelectAreaBean>() {
            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
            }

            override fun onNext(data: SelectAreaBean) {
                mView.hideLoadingDialog()
                if (data.resultCode == "V00000") {
                    // A missing payload becomes an empty list, so the view still builds its
                    // adapters and enables search.
                    mView.updateData(data.data?.obj ?: listOf())
                } else {
                    ToastUtils.showToast(data.msgInfo)
                }
            }
        })
    }
}
