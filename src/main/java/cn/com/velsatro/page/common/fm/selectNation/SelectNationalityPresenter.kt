package cn.com.velsatro.page.common.fm.selectNation

import cn.com.velsatro.bean.page.common.SelectNationalityBean
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.util.ToastUtils

import io.reactivex.disposables.Disposable

class SelectNationalityPresenter : SelectNationalityContract.Presenter(){

    override fun getNationalityData() {

        mModel.getNationalityData(object : BaseObserver<SelectNationalityBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                // Registered with the RxManager so the request can be disposed with the
                // presenter.
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // A failure ends the request and closes the loading dialog; the lists stay as they
                // were.
                mView.hideLoadingDialog()
            }

            override fun onNext(data: SelectNationalityBean) {
                mView.hideLoadingDialog()
                // Only this result code counts as success; any other code shows the server message
                // and leaves the lists as they were.
                if (data.resultCode == "V00000") {
                    mView.updateData(data.data?.obj ?: emptyList())
                } else {
                    ToastUtils.showToast(data.msgInfo)
                }
            }
        })
    }
}
