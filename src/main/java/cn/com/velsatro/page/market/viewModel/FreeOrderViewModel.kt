/*
 * Holds the list of commission-free positions and handles closing one of them, exposing outcomes
 * to the screen only through LiveData. The screen calls refreshFreeStockList to load and
 * btnCloseOnClicked to close. Both build a request map from the stored userInfo and pass it, with
 * an observer, to FreeOrderModel's singleton. Loaded rows live in stockObjList, which the view
 * reads directly after isFetchDataList fires. A successful close removes the matching row there
 * before stockClosed reports its index. The factory lets the VM be built with the context and
 * intent, which a no-argument constructor could not receive.
 */
package cn.com.velsatro.page.market.viewModel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.common.StockListData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.page.market.model.FreeOrderModel

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

class FreeOrderViewModel {
    /**
     * The context is held weakly so the ViewModel does not keep an activity alive; intent is
     * stored but not read in this class.
     */
    class VM(val context: WeakReference<Context>, val intent: Intent?) :
        ViewModel() {

        companion object {
            private const val DEBUG_TAG = "FreeOrderDebugTag"
        }

        // Live Data
        private val _isFetchDataList = MutableLiveData<Boolean>() // 從 API 請求回來的資料有顯示Fragment頁內容
        val isFetchDataList: LiveData<Boolean>
            get() = _isFetchDataList

        /**
         * Carries the index passed to btnCloseOnClicked, set only when that close succeeded.
         */
        private val _stockClosed = MutableLiveData<Int>()
        val stockClosed: LiveData<Int>
            get() = _stockClosed

        /**
         * Set on the result paths only for pull-to-refresh, but the error path sets it to false
         * for every load.
         */
        private val _isRefreshSuccess = MutableLiveData<Boolean>()
        val isRefreshSuccess: LiveData<Boolean>
            get() = _isRefreshSuccess

        private val _toastMessage = MutableLiveData<String>()
        val toastMessage: LiveData<String>
            get() = _toastMessage

        private val _showLoadingView = MutableLiveData<Boolean>()
        val showLoadingView: LiveData<Boolean>
            get() = _showLoadingView

        /**
         * 下拉刷新所有免佣交易的持倉資料
         *
         * @param isPullToRefresh 是否為下拉刷新
         */
        fun refreshFreeStockList(isPullToRefresh: Boolean) {
            getStockListData(isPullToRefresh)
        }

        /**
         * 用戶點擊列表的平倉按鈕
         *
         * @param position 該紀錄的 index
         */
        fun btnCloseOnClicked(position: Int) {
            performCloseStock(position)
        }

        /**
         * Shared by both requests: a load replaces its contents, and a close reads one row by
         * index and then removes it; the view reads it after the LiveData signals.
         */
        var stockObjList: ArrayList<StockListData.Obj> = arrayListOf()

        /**
         * 以 API 向 server 請求免佣交易的持倉資料
         *
         * @param isPullToRefresh 是否為下拉刷新
         */
        private fun getStockListData(isPullToRefresh: Boolean) {
            val params = hashMapOf<String, Any>()
            // With no stored userInfo the map stays empty and the request is still sent.
            DbManager.getInstance().userInfo?.apply {
                params["login"] = accountCd
                params["serverID"] = serverId
            }

            FreeOrderModel.getInstance()?.performGetStockListData(params,
                object : BaseObserver<StockListData>() {
                    override fun onHandleSubscribe(d: Disposable) {
                    }

                    override fun onNext(stockListData: StockListData) {
                        // Both requests treat V00000 as success; any other code forwards msgInfo
                        // as a toast.
                        if (stockListData.resultCode == "V00000") {
                            // Clearing before adding makes each load replace the list; a null data
                            // or obj leaves it empty, yet isFetchDataList still turns true.
                            stockObjList.clear()
                            stockListData.data?.obj?.let {
                                stockObjList.addAll(it)
                            }
                            _isFetchDataList.value = true
                            if (isPullToRefresh) {
                                _isRefreshSuccess.value = true
                            }
                        } else {
                            _toastMessage.value = stockListData.msgInfo
                            if (isPullToRefresh) {
                                _isRefreshSuccess.value = false
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        _toastMessage.value = e.message
                        _isRefreshSuccess.value = false
                    }
                })
        }

        /**
         * 執行平倉
         *
         * @param position 該紀錄的 index
         */
        private fun performCloseStock(position: Int) {
            _showLoadingView.value = true
            // getOrNull avoids an exception for an out-of-range index: position 5 on a 3-row list
            // gives null, so order and symbol are left out of the request.
            val order = stockObjList.getOrNull(position)

            val params = hashMapOf<String, Any>()
            DbManager.getInstance().userInfo?.apply {
                params["login"] = accountCd
                params["serverID"] = serverId
                // Unlike the list request, closing also sends loginToken.
                params["token"] = loginToken
            }
            order?.apply {
                params["order"] = TypeValueUtils.ifNull(this.order)
                params["symbol"] = TypeValueUtils.ifNull(name)
            }

            FreeOrderModel.getInstance()?.performCloseStock(
                params,
                object : BaseObserver<BaseBean>() {
                    override fun onHandleSubscribe(d: Disposable) {
                    }

                    override fun onNext(baseBean: BaseBean) {
                        _showLoadingView.value = false
                        if (baseBean.resultCode == "V00000") { /* 成功平倉 */
                            // Removes by order value rather than by index, and every row sharing
                            // that value is removed.
                            stockObjList.removeAll { it.order == order?.order }
                            _stockClosed.value = position
                        } else { /* 平倉失敗 */
                            _toastMessage.value = baseBean.msgInfo
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Both the error path and the result path clear the loading flag, so the
                        // spinner does not stay up after a failure.
                        _showLoadingView.value = false
                        _toastMessage.value = e.message
                    }
                })
        }
    }

    class ViewModelFactory(
        val context: WeakReference<Context>,
        val intent: Intent?,
    ) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a VM, so the unchecked cast only holds when VM
            // is the class requested.
            return VM(context, intent) as T
        }
    }
}
