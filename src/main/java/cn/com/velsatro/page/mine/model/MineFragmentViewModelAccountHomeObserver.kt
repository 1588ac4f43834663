/*
 * Rx observer for the account-home request that wraps each received bean in a success Result on
 * the view model's mine LiveData, and hides loading on success or error only when this request
 * showed it.
 */
package cn.com.velsatro.page.mine.model

import cn.com.velsatro.bean.page.mine.AccountHomeBean
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable

class MineFragmentViewModelAccountHomeObserver(private val showDialog: Boolean, private val viewModel: MineFragmentViewModel):
    BaseObserver<AccountHomeBean>() {
    override fun onNext(accountHomeBean: AccountHomeBean) {
        if (showDialog) {
            viewModel.hideLoading()
        }
        // Assigning value requires the main thread, and onError posts nothing here.
        viewModel._queryMineLiveData.value = kotlin.Result.success(accountHomeBean)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        if (showDialog) {
            viewModel.hideLoading()
        }
    }
    override fun onHandleSubscribe(d: Disposable) {

    }

}
