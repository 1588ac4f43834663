package cn.com.velsatro.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ToastUtils
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @Explain: viewModel
 */
abstract class BaseVM : BaseViewModel() {

    val spUtils: SPUtils by lazy {
        SPUtils.getInstance("UserUID")
    }

    private val disposables = CompositeDisposable()

    public fun showToast(msg: String){
        ToastUtils.showToast(msg)
    }


    fun showLoading() {
        // Setting these LiveData values is what tells the owning screen to show or hide its
        // dialog; setValue must run on the main thread.
        loadingChange.showDialog.value = ""
    }

    fun hideLoading() {
        loadingChange.dismissDialog.value = false
    }

    /**
     * The dialog shows on subscribe and hides in doFinally, which runs on success, error or
     * cancel, so it never stays open.
     */
    protected open fun <T> applyLoading(showLoading: Boolean) =
        FlowableTransformer<T, T> { upstream ->
            return@FlowableTransformer upstream
                .doOnSubscribe {
                    if (showLoading) {
                        loadingChange.showDialog.value = ""
                    }
                }
                .doFinally {
                    if (showLoading) {
                        loadingChange.dismissDialog.value = false
                    }
                }
        }

    fun <T> Flowable<T>.bindTLiveData(liveData: MutableLiveData<T>, callback: (() -> Unit)? = null) {
        // On error the loading dialog is hidden and the optional callback runs; the value in
        // liveData is left unchanged.
        this.subscribe({
            liveData.value = it
        }, { e ->
            Log.e("wj", "[BaseViewModel] exception: " + e.message)
            hideLoading()
            callback?.invoke()
        }).also {
            // Held until onCleared, so the subscription ends with the ViewModel.
            addDisposable(it)
        }
    }

    @JvmName("bindFlowableLiveData")
    fun <T> bindTLiveData(flowable: Flowable<T>, mutableLiveData: MutableLiveData<T>, callback: (() -> Unit)? = null) =
        flowable.bindTLiveData(mutableLiveData, callback)

    fun addDisposable(disposable: Disposable?) {
        if (disposable != null)
            disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // dispose makes the container refuse later additions: anything added after this is
        // disposed at once.
        disposables.dispose()
    }
}
