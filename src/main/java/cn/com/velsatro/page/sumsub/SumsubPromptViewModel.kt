/*
 * Fetches the Sumsub access token for the prompt screen, either asynchronously with loading state
 * exposed on LiveData or blocking for the SDK's token refresh. Both paths share
 * kycSumsubAccessToken and overwrite the same accessToken field. type and campaignId should be set
 * before either path runs, since they go into the request.
 */
package cn.com.velsatro.page.sumsub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SumsubPromptViewModel : BaseViewModel() {
    /**
     * Starts as ""; a successful response without a token also resets it to "".
     */
    var accessToken: String? = ""
    /**
     * With isClick true, the token is also posted to accessTokenMutable so the activity continues
     * to the permission check; with false, it is only stored.
     */
    fun getKycSumsubAccessToken(isClick: Boolean = false) {
        viewModelScope.launch {
            try {
                _showLoadingView.value = true
                val result = kycSumsubAccessToken()
                // On any other result code the token is left unchanged and nothing is posted, so a
                // click only shows and hides loading.
                if (result.resultCode == "00000000") {
                    accessToken = result.data?.obj?.accessToken ?: ""
                    if (isClick) _accessTokenMutable.value = TypeValueUtils.ifNull(accessToken)
                }
                _showLoadingView.value = false
            } catch (e: Exception) {
                e.printStackTrace()
                _showLoadingView.value = false
            }
        }
    }

    // Synchronously fetches a fresh token; returns "" on failure
    fun getNewToken(): String {
        return try {
            // runBlocking holds the calling thread for the whole network request.
            runBlocking {
                val result = kycSumsubAccessToken()
                if (result.resultCode == "00000000") {
                    accessToken = result.data?.obj?.accessToken ?: ""
                    TypeValueUtils.ifNull(accessToken)
                } else ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private val _accessTokenMutable = MutableLiveData<String>()
    val accessTokenMutable: LiveData<String> = _accessTokenMutable

    private val _showLoadingView = MutableLiveData<Boolean>()
    val showLoadingView: LiveData<Boolean> = _showLoadingView
    var type: String? = ""
    var campaignId: String? = ""

    /**
     * The request map pairs the stored login token with type and campaignId, each passed through
     * TypeValueUtils.ifNull.
     */
    private suspend fun kycSumsubAccessToken(
    ) = RetrofitHelper.getHttpService().kycSumsubAccessToken(
        hashMapOf(
            Pair(
                "userToken",
                DbManager.getInstance().userInfo.loginToken
            ),
            Pair("type", TypeValueUtils.ifNull(type)),
            Pair("campaignId", TypeValueUtils.ifNull(campaignId))
        )
    )
}
