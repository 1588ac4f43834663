/*
 * Packages the day's stored deal logs and a user description into a multipart upload, and exposes
 * the server reply as LiveData. userLogsAddLog reads matching log rows from the database and
 * writes them to a timestamped text file. It then builds a form with the token, userDesc and that
 * file, and pushes it into requestBodyParamLiveData. That push makes addLogLiveData run the
 * upload, so userDesc and likeDateStr must be set before the call.
 */
package cn.com.velsatro.page.mine.model

import android.Manifest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import cn.com.velsatro.bean.common.greendao.DealLogInfo
import cn.com.velsatro.bean.page.mine.UserLogBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.util.DateUtils
import cn.com.velsatro.util.UriUtils
import cn.com.velsatro.util.VFXSdkUtils

import com.blankj.utilcode.util.AppUtils

import java.io.File
import java.util.Calendar

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserJournalViewModel : ViewModel() {

    private var requestBodyParamLiveData = MutableLiveData<MultipartBody>()

    /**
     * Each new body starts a fresh liveData block that runs only while addLogLiveData has an
     * active observer; any exception becomes Result.failure, so each submission emits exactly one
     * Result.
     */
    val addLogLiveData: LiveData<Result<UserLogBean>> = requestBodyParamLiveData.switchMap {
        liveData {
            val result = try {
                Result.success(RetrofitHelper.getNetService().userLogsAddLog(body = it))
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
            emit(result)
        }
    }

    /**
     * 日期的不足两位数自动补充0，例如：8，自动补充成08
     */
    fun fill0(int: Int): String {
        // For example, 8 becomes "08" while 12 stays "12".
        return if (int > 9) {
            "$int"
        } else {
            "0$int"
        }
    }

    var logFilePath = ""
    val calendar: Calendar = Calendar.getInstance()
    /**
     * These lazy values read the shared calendar only on first use, so they stay fixed for the
     * life of the ViewModel.
     */
    val mYear: Int by lazy { calendar.get(Calendar.YEAR) }
    val mMonth: Int by lazy { calendar.get(Calendar.MONTH) }
    val mDay: Int by lazy { calendar.get(Calendar.DAY_OF_MONTH) }

    var likeDateStr: String = DateUtils.formatDateTime(System.currentTimeMillis(), "dd/MM/yyyy")
    var userDesc = ""

    /**
     * Calendar.MONTH counts from zero, hence the +1: day 5 with month index 2 gives "05/03/" plus
     * the year, matching the dd/MM/yyyy pattern of likeDateStr; a null result falls back to an
     * empty list.
     */
    val dataList: ArrayList<DealLogInfo> by lazy { (DbManager.getInstance().retrieveLogByLatest("${fill0(mDay)}/${fill0(mMonth + 1)}/$mYear") as ArrayList<DealLogInfo>?) ?: ArrayList() }

    var permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    val mPermissionList = ArrayList<String>() //缺失的动态权限集合

    /**
     * 提交日志
     */
    fun userLogsAddLog() {
        val retrieveLog = DbManager.getInstance().retrieveLogByLatest(likeDateStr) as ArrayList<DealLogInfo>
        val buffer = StringBuffer("Android\n")
        retrieveLog.forEach {
            buffer.append("${it.date}  ${it.log}" + "      " + it.errorMsg + ";\n")
        }
        val timestamp = System.currentTimeMillis()
        // The timestamp gives each submission its own file name, and the same name is passed to
        // writeTxtToFile.
        logFilePath = "data/data/${AppUtils.getAppPackageName()}/vtLog$timestamp.txt"
        UriUtils.writeTxtToFile(buffer.toString(), "vtLog$timestamp.txt")
        val file = File(logFilePath)
        val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                // token
                .addFormDataPart("token", VFXSdkUtils.spUtils.getString("token"))
                // logContent
                .addFormDataPart("logContent", userDesc)

        // logFile
        val requestBody: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        builder.addFormDataPart("logFile", file.name, requestBody)

        val params: MultipartBody = builder.build()
        // Setting value, rather than postValue, must happen on the main thread; it triggers the
        // switchMap upload above.
        requestBodyParamLiveData.value = params
    }
}
