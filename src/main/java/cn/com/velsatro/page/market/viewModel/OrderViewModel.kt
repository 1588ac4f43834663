/*
 * Loads the account's stock list once on creation and again on request, but publishes only its
 * size, a loading flag and an optional toast message, each through read-only LiveData. VM builds
 * the request from the DbManager user record and hands it to OrderModel, whose observer updates
 * the three private MutableLiveData fields. ViewModelFactory constructs VM and passes it the
 * context reference and intent.
 */
package cn.com.velsatro.page.market.viewModel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cn.com.velsatro.bean.page.common.StockListData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.page.market.model.OrderModel

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

class OrderViewModel {

    /**
     * Creating an instance starts the first load at once from init; the constructor arguments are
     * kept as properties.
     */
    class VM(
        val context: WeakReference<Context>,
        val intent: Intent?
    ) : ViewModel() {
        companion object {
            private const val DEBUG_TAG = "OrderDebugTag"
        }

        private val _stockDataListSize = MutableLiveData<Int>()
        /**
         * Exposed as LiveData so that only this class changes the value; the backing field is
         * written both by the load callback and by updateStockListDataSize.
         */
        val stockDataListSize: LiveData<Int>
            get() = _stockDataListSize

        private val _toastMessage = MutableLiveData<String?>()
        val toastMessage: LiveData<String?>
            get() = _toastMessage

        private val _showLoadingView = MutableLiveData<Boolean>()
        val showLoadingView: LiveData<Boolean>
            get() = _showLoadingView

        init {
            getStockListData()
        }

        /**
         * 重新刷新数据
         */
        fun refreshFreeOrderList() {
            getStockListData()
        }

        /**
         * 更新列表大小
         */
        fun updateStockListDataSize(
            stockListSize: Int
        ) {
            // Overwrites the published size without a request, so it can differ from the last
            // server result until the next load.
            _stockDataListSize.value = stockListSize
        }

        /**
         * 获取股票列表数据
         */
        private fun getStockListData() {
            _showLoadingView.value = true
            val paramsMap: MutableMap<String, Any?> = HashMap()
            val userInfo =
                DbManager.getInstance().userInfo
            // With no user record the map stays empty and the request is still sent.
            if (userInfo != null) {
                paramsMap["login"] = userInfo.accountCd
                paramsMap["serverID"] = userInfo.serverId
            }

            OrderModel.getInstance().performGetStockListData(
                paramsMap,
                object : BaseObserver<StockListData>()  {
                    override fun onNext(stockListData: StockListData) {
                        _showLoadingView.value = false
                        // A non-success code queues the server message as a toast but still
                        // updates the size, to the returned list's length or 0 when absent.
                        if (stockListData.resultCode != "V00000") {
                            _toastMessage.value = stockListData.msgInfo
                        }
                        _stockDataListSize.value = stockListData.data?.obj?.size ?: 0
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        _showLoadingView.value = false
                        // The error path clears the loading flag and shows the exception message,
                        // which may be null; the size is left unchanged.
                        _toastMessage.value = e.message
                    }

                    override fun onHandleSubscribe(d: Disposable?) {}

                })
        }
    }

    class ViewModelFactory(
        val context: WeakReference<Context>,
        val intent: Intent?
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a VM from the stored context and intent; the
            // cast is unchecked, hence the suppression.
            return VM(context, intent) as T
        }
    }
}
