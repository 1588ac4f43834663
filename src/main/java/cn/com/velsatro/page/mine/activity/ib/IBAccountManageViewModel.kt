/*
 * Holds the state of the IB account-management screen and turns each request into an observable
 * Result. Each request method builds a parameter map with the token from shared preferences and
 * assigns it to a private MutableLiveData trigger. A switchMap on that trigger starts a new
 * LiveData that makes the network call and emits Result.success or Result.failure. Callers set
 * plain fields such as ibAccount, ibServerId, fileUrl and fileName, which applyRebate and
 * downloadFile later read. downloadFile fetches a PDF into the Downloads folder and reports its
 * progress through downloadStatusLiveData.
 */
package cn.com.velsatro.page.mine.activity.ib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.bean.page.mine.H5WithdrawBean
import cn.com.velsatro.bean.page.mine.ib.IBAccountListBean
import cn.com.velsatro.bean.page.mine.ib.IBAgreementListBean
import cn.com.velsatro.bean.page.mine.ib.IBHomePageBean
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.VFXSdkUtils

import com.blankj.utilcode.util.PathUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class IBAccountManageViewModel : ViewModel() {

    /**
     * 獲取IB賬戶列表
     */
    private val getIbAccountListParam = MutableLiveData<HashMap<String, String>>()

    /**
     * 獲取頁面信息
     */
    private val getIbHomePageParam = MutableLiveData<HashMap<String, String>>()

    /**
     * 提現
     */
    private val withdrawParam = MutableLiveData<HashMap<String, String>>()

    /**
     * 申请结算
     */
    private val applyRebateParam = MutableLiveData<HashMap<String, String>>()

    /**
     * 获取协议列表
     */
    private val getIbAgreementListParam = MutableLiveData<HashMap<String, String>>()

    /**
     * 签订IB协议
     */
    private val getIbSignAgreementParam = MutableLiveData<HashMap<String, String>>()

    //总佣金
    var ibTotalCommission: Float = 0f

    // 下载状态:0-下载中,1-成功,-1-失败
    var downloadStatusLiveData: MutableLiveData<Int> = MutableLiveData()

    // 当前选择的币种
    var ibCurrency: String = ""

    // 当前选择的IB账号
    var ibAccount = ""
    /**
     * Sent with ibAccount by applyRebate, so both must be set before that call.
     */
    var ibServerId = ""

    // 当前的MT名字
    var ibMyName: String? = ""

    // 所有IB账号列表
    var accountStrList: ArrayList<String> = arrayListOf()

    // 所有IB账号列表
    var accountListInfo: ArrayList<IBAccountListBean.Data.Obj> = arrayListOf()

    // 协议列表
    var ibAgreementList: ArrayList<IBAgreementListBean.Data.Obj> = arrayListOf()

    // 协议文件的链接
    var fileUrl: String? = ""

    // 协议文件名
    var fileName: String? = ""

    //  签署时间
    var signedTime: String? = ""

    /**
     * Each new map on the trigger goes through the factory, and switchMap drops the previous
     * source, so observers get only the latest request's result.
     */
    val ibHomePageLiveData: LiveData<Result<IBHomePageBean>> =
        getIbHomePageParam.switchMap(IBAccountManageViewModelIbHomePageLiveDataFactory)

    val ibAccountListLiveData: LiveData<Result<IBAccountListBean>> =
        getIbAccountListParam.switchMap(IBAccountManageViewModelIbAccountListLiveDataFactory)

    val ibAgreementListLiveData: LiveData<Result<IBAgreementListBean>> =
        getIbAgreementListParam.switchMap(IBAccountManageViewModelIbAgreementListLiveDataFactory)

    val ibSignAgreementLiveData: LiveData<Result<BaseBean>> =
        getIbSignAgreementParam.switchMap(IBAccountManageViewModelIbSignAgreementLiveDataFactory)

    val withdrawLiveData: LiveData<Result<H5WithdrawBean>> =
        withdrawParam.switchMap(IBAccountManageViewModelWithdrawLiveDataFactory)

    /**
     * Inline form of the factory pattern: each map from applyRebate starts one applyIBCommission
     * call.
     */
    val applyRebateLiveData: LiveData<Result<ResBaseBean>> = applyRebateParam.switchMap { map ->
        liveData {
            // Any exception from the call becomes Result.failure, so observers get a value in both
            // cases instead of the coroutine failing.
            val result = try {
                Result.success(
                    RetrofitHelper.getNetService()
                        .applyIBCommission(map)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
            emit(result)
        }
    }

    /**
     * 获取Ib页面信息
     */
    fun getIbHomePage(ibAccount: String) {
        val map = hashMapOf<String, String>()
        // The token is read again on every call, so the next request picks up a changed token.
        map["token"] = VFXSdkUtils.spUtils.getString("token")
        map["mt4AccountId"] = ibAccount
        getIbHomePageParam.value = map
    }

    /**
     * 获取账户列表
     */
    fun getIbAccountList() {
        val map = hashMapOf<String, String>()
        map["token"] = VFXSdkUtils.spUtils.getString("token")
        getIbAccountListParam.value = map
    }

    /**
     * 获取协议列表
     */
    fun ibGetAgreement() {
        val map = hashMapOf<String, String>()
        map["token"] = VFXSdkUtils.spUtils.getString("token")
        getIbAgreementListParam.value = map
    }

    /**
     * 签订协议
     */
    fun ibSignAgreement(rebateAccount: String) {
        val map = hashMapOf<String, String>()
        map["token"] = VFXSdkUtils.spUtils.getString("token")
        map["rebateAccount"] = rebateAccount
        getIbSignAgreementParam.value = map
    }

    /**
     * 提现
     */
    fun withdraw() {
        val map = hashMapOf<String, String>()
        // Withdraw sends the token under userToken, while the other requests use token.
        map["userToken"] = VFXSdkUtils.spUtils.getString("token")
        withdrawParam.value = map
    }

    /**
     * 申请结算
     */
    fun applyRebate() {
        val map = hashMapOf<String, String>()
        map["token"] = VFXSdkUtils.spUtils.getString("token")
        // Takes the current field values, which are still "" if no account has been chosen.
        map["mt4AccountId"] = ibAccount
        map["serverId"] = ibServerId
        applyRebateParam.value = map
    }


    /**
     * 初始化下载文件
     * */
    fun downloadFile() {
        // This is set before the URL check, so observers see 0 even when a blank fileUrl makes the
        // method return at once.
        downloadStatusLiveData.value = 0
        if (fileUrl.isNullOrBlank()) return
        // The target name is fileName with spaces turned into underscores, then
        // System.currentTimeMillis(), then .pdf. A null fileName becomes the text null.
        val externalDownloadsPath = PathUtils.getExternalDownloadsPath()

        // 创建文件
        val file = File("$externalDownloadsPath/${fileName?.replace(" ", "_")}${System.currentTimeMillis()}.pdf")
        // Creates the Downloads directory if it is missing, so FileOutputStream can open the file.
        val parentFile = file.parentFile
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs()
        }
        if (file.exists()) {
            downloadStatusLiveData.value = 1
            return
        }
        // enqueue runs the request on OkHttp's threads, so the callbacks below run off the main
        // thread.
        val client = OkHttpClient()
        val request = Request.Builder().url(fileUrl!!).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                LogUtils.d("IBAccountManageActivity", "\u4e0b\u8f7dpdf\u5931\u8d251")
                // postValue is used because this callback is not on the main thread.
                downloadStatusLiveData.postValue(-1)
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx response reports -1 and closes the response without creating the file.
                if (!response.isSuccessful) {
                    LogUtils.d("IBAccountManageActivity", "\u4e0b\u8f7dpdf\u5931\u8d252")
                    downloadStatusLiveData.postValue(-1)
                    response.close()
                    return
                }
                try {
                    // use closes the body when the block ends. A null body writes nothing and
                    // posts no status.
                    response.body.use { body ->
                        if (body != null) {
                            val inputStream = body.byteStream()
                            val buffer = ByteArray(1024)
                            val outputStream = FileOutputStream(file)
                            var len: Int
                            // Copies in 1024-byte chunks until read returns -1 at the end of the
                            // stream.
                            while (inputStream.read(buffer).also { len = it } != -1) {
                                outputStream.write(buffer, 0, len)
                            }
                            inputStream.close()
                            outputStream.close()
                            LogUtils.d("IBAccountManageActivity", "\u4e0b\u8f7dpdf\u6210\u529f")
                            downloadStatusLiveData.postValue(1)
                        }
                    }
                    response.close()
                } catch (e: Exception) {
                    // Errors while opening or writing the file report -1.
                    LogUtils.d("IBAccountManageActivity", "\u4e0b\u8f7dpdf\u5931\u8d253")
                    downloadStatusLiveData.postValue(-1)
                }
            }
        })
    }
}
