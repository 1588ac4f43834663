/*
 * Sends paged searches and filtered listings of signal providers to the trading service and
 * publishes each response or error as a Result on its own LiveData. Both request methods share
 * pageNum and read the account id from DbManager only when isStLogin is true. Each shows loading
 * before sending and hides it in both onNext and onError. Screens observe the read-only LiveData,
 * and only these observer callbacks write the private backing fields.
 */
package cn.com.velsatro.page.discover.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean
import cn.com.velsatro.bean.page.discover.StSignalProviderListBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver

import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class StSignalProviderViewModel : BaseVM() {

    /**
     * Shared by both request methods. A refresh in either one resets it to 1, and each load-more
     * in either one advances it, before the request is sent and whatever its outcome.
     */
    var pageNum = 1

    /**
     * These expose read-only views of the private mutable fields, so only this class can post
     * results.
     */
    val signalSearchLiveData: LiveData<Result<StSignalProviderListBean>> get() = _signalSearchLiveData
    val signalFilterLiveData: LiveData<Result<StSignalProviderFilterBean>> get() = _signalFilterLiveData

    private val _signalSearchLiveData = MutableLiveData<Result<StSignalProviderListBean>>()
    private val _signalFilterLiveData = MutableLiveData<Result<StSignalProviderFilterBean>>()

    /**
     * 我的信号搜索
     * @param isRefresh true 重新加载更多, false, 加载更多
     * @param searchText 搜索文本
     */
    fun requestSignalProviderSearch(isRefresh: Boolean, searchText: String?, sortBy: String) {
        // This is paired with hideLoading in both onNext and onError, so the indicator clears on
        // success and on failure alike.
        showLoading()

        // When the user is not logged in, the accountId property is sent as an empty string.
        val accountId = if (DbManager.getInstance().userInfo.isStLogin) {
            DbManager.getInstance().stAccountInfo.accountId
        } else {
            ""
        }

        // For example, a refresh sets page 1, and two later load-more calls request pages 2 and
        // then 3.
        if (isRefresh) {
            pageNum = 1
        } else {
            pageNum++
        }

        val jsonObject = JsonObject()
        jsonObject.addProperty("accountId", accountId)
        jsonObject.addProperty("limit", 0)
        // A null searchText is added as JSON null by Gson's addProperty.
        jsonObject.addProperty("searchText", searchText)
        jsonObject.addProperty("sortBy", sortBy)
        jsonObject.addProperty("pageNum", pageNum)
        jsonObject.addProperty("pageSize", 10)

        // The JSON body is posted with the application/json media type.
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().getStSignalProviderSearchedList(
                jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            ), object : BaseObserver<StSignalProviderListBean>() {
                override fun onNext(data: StSignalProviderListBean) {
                    hideLoading()
                    // setValue is used here, and LiveData allows it only on the main thread.
                    _signalSearchLiveData.value = Result.success(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                    _signalSearchLiveData.value = Result.failure(e)
                }

                override fun onHandleSubscribe(d: Disposable) {
                }

            }
        )
    }

    /**
     * 我的信号过滤
     */
    fun requestSignalProviderFilteredList(isRefresh: Boolean, timePeriod: Int, returnRate: String, riskBand: String, winningRate: String) {
        showLoading()

        // This uses the same login check as the search request, so a logged-out user sends an
        // empty accountId.
        val accountId = if (DbManager.getInstance().userInfo.isStLogin) {
            DbManager.getInstance().stAccountInfo.accountId
        } else {
            ""
        }

        if (isRefresh) {
            pageNum = 1
        } else {
            pageNum++
        }

        // Unlike the search body, this one has no searchText, sortBy or limit, and pages hold 20
        // items instead of 10.
        val jsonObject = JsonObject()
        jsonObject.addProperty("accountId", accountId)
        jsonObject.addProperty("predefinedFilter", "")
        jsonObject.addProperty("timePeriod", timePeriod)
        jsonObject.addProperty("returnRate", returnRate)
        // The JSON key is spelled riskband, all lower case, while the parameter is riskBand.
        jsonObject.addProperty("riskband", riskBand)
        jsonObject.addProperty("winningRate", winningRate)
        jsonObject.addProperty("pageNum", pageNum)
        jsonObject.addProperty("pageSize", 20)

        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().getStSignalProviderFilteredList(
                jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            ), object : BaseObserver<StSignalProviderFilterBean>() {
                override fun onNext(data: StSignalProviderFilterBean) {
                    hideLoading()
                    // Filter results go to their own LiveData, so search observers never receive
                    // them.
                    _signalFilterLiveData.value = Result.success(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                    _signalFilterLiveData.value = Result.failure(e)
                }

                override fun onHandleSubscribe(d: Disposable) {
                }

            }
        )
    }
}
