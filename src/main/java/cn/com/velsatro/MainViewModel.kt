/*
 * Asks every base URL in the current environment's list for the server base URL data at the same
 * time, and stores the answers in shared preferences. fetchBaseUrlConcurrently starts one async
 * job per entry, then awaits the jobs in list order to log their timings. Each job's observer
 * picks a preference slot from its job id and from whether _baseUrl is still null. The first
 * qualifying answer is applied and published through _baseUrl.
 */
package cn.com.velsatro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.com.velsatro.bean.models.responsemodels.ServerBaseUrlData
import cn.com.velsatro.common.http.HttpUrl
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.SPUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.CancellationException

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.util.toJson

class MainViewModel:ViewModel() {
    /**
     * Every subscription the observers receive is added here, so clearing the view model disposes
     * any request still in flight.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Starts as null and doubles as the flag that a winning response has been chosen; in this
     * class it is set only once, by the first qualifying response.
     */
    val _baseUrl = MutableLiveData<ServerBaseUrlData?>(null)

    /**
     * 并发获取服务器基础 URL 并收集结果
     */
    fun fetchBaseUrlConcurrently() {
        viewModelScope.launch {
            // 获取 URL 列表
            val urlList = HttpUrl.getEnv().envValue

            // 并发发起请求
            val deferredResults = urlList.mapIndexed { index, bean ->
                LogUtils.i("More domain","MainViewModel fetchBaseUrlConcurrently api【index:$index】【baseUrl:$bean】")
                // Ids follow list position, so the third entry becomes "job_2", which onNext
                // treats differently from all the others.
                async {
                    fetchBaseUrlWithTimeMillis("job_$index", TypeValueUtils.ifNull(bean.baseURL))
                }
            }

            // 处理请求结果
           deferredResults.forEach { deferred ->
                try {
                    val timeTaken = deferred.await().second
                    LogUtils.i("More domain","Time taken: $timeTaken | ${deferred.await().first}")
                } catch (e: Exception) {
                    // Only cancellation is logged; any other exception from a job is caught and
                    // dropped, so one failing job does not stop the loop over the rest.
                    if(e is CancellationException) LogUtils.e("More domain","Error fetching server base url: CancellationException")
                }
            }
        }
    }

    /**
     * 获取服务器基础 URL 并统计耗时
     * @param id 任务标识 ID
     * @param baseUrl API 基础 URL
     * @return Pair<耗时(ms), ID>
     */
    private fun fetchBaseUrlWithTimeMillis(id: String = "Job 1", baseUrl: String = ""): Pair<Long, String> {
        // The elapsed time covers only the loadData call; work done later in onNext is counted
        // only if loadData runs it before returning.
        val startTime = System.currentTimeMillis()

        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceForBaseUrl(baseUrl).getServerBaseUrl(),
           object : BaseObserver<ServerBaseUrlData>(){
               override fun onHandleSubscribe(d: Disposable) {
                   disposables.add(d)
               }

               override fun onNext(dataBean: ServerBaseUrlData) {
                   LogUtils.i("More domain","Job id : $id")
                   // Example: with entries job_0, job_1 and job_2, a reply to job_2 never becomes
                   // active and is stored in slot 3 only when HttpUrl.getOfficial() is true, while
                   // replies to job_0 and job_1 compete for slots 1 and 2.
                   if (id != "job_2") {
                       LogUtils.i("More domain","非job_2,_baseUrl.value: ${_baseUrl.value}")
                       // The first non-job_2 response with an obj to arrive while no URL is set wins. It fills
                       // slot 1 and becomes the active URL. Later ones only refresh slot 2.
                       if (_baseUrl.value == null && dataBean.data?.obj != null) {
                           if (dataBean.data?.obj != null) {
                               SPUtils.getInstance()
                                   .put(if (HttpUrl.getOfficial()) "server_base_url_prod_1" else "server_base_url_test_1", dataBean.data.toJson())
                           }
                           // This points the stable key at slot 1, which was just written with
                           // this payload.
                           SPUtils.getInstance().put(
                               if (HttpUrl.getOfficial()) "stable_prod_server_base_url" else "stable_test_server_base_url",
                               if (HttpUrl.getOfficial()) "server_base_url_prod_1" else "server_base_url_test_1")
                           // Observers of _baseUrl see the new value only after both preference
                           // writes and applyBaseUrl have finished.
                           HttpUrl.applyBaseUrl()
                           _baseUrl.value = dataBean
                       } else {
                           // Also reached while _baseUrl is still null if this reply has no obj;
                           // then nothing is stored and a later job can still win.
                           LogUtils.i("More domain","非job_2,_baseUrl不为空时 value: ${_baseUrl.value}")
                           // Each later qualifying reply overwrites slot 2, so it ends up holding
                           // whichever of them arrived last.
                           if (dataBean.data != null && dataBean.data?.obj != null) {
                               SPUtils.getInstance().put(
                                   if (HttpUrl.getOfficial()) "server_base_url_prod_2" else "server_base_url_test_2",
                                   dataBean.data.toJson()
                               )
                           }
                       }
                   } else {
                       if (dataBean.data != null && dataBean.data?.obj != null) {
                           if (HttpUrl.getOfficial()) {
                               SPUtils.getInstance().put("server_base_url_prod_3", dataBean.data.toJson())
                           }
                       }
                   }
               }
           }
        )

        val elapsedTimeMillis = System.currentTimeMillis() - startTime
        return Pair(elapsedTimeMillis, id)
    }


    /**
     * Disposing here stops the tracked subscriptions, so their observers get no further onNext
     * after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables?.dispose()
    }
}
