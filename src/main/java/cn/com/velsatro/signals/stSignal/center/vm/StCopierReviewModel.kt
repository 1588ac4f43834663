/*
 * Drives the copier review screen: it pages through follow applications for the current signal
 * user and approves or rejects one of them. Each request goes through the repository, is wrapped
 * with applyLoading(true) and is published to its own LiveData by bindTLiveData. All three
 * requests identify the signal side with the same cached stUserId.
 */
package cn.com.velsatro.signals.stSignal.center.vm

import androidx.lifecycle.MutableLiveData
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.trade.StProfileCopyResData
import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 跟单人-审核
 */
class StCopierReviewModel : BaseVM() {

    private val repository: StCopierReviewRepository by lazy { StCopierReviewRepository () }
    /**
     * Read from the stored account once, on first use, then kept for this ViewModel's lifetime; a
     * null stUserId becomes an empty string instead of failing.
     */
    private val stUserId by lazy { DbManager.getInstance().getStAccountInfo().stUserId ?: "" }

    val copyPageListLiveData = MutableLiveData<StProfileCopyResData> () //获取申请跟单审核&列表
    val copyApproveLiveData = MutableLiveData<BaseBean> () //同意跟单申请
    val copyRejectLiveData = MutableLiveData<BaseBean> () //拒绝跟单申请


    /**
     * 获取申请跟单审核&列表，每页10条
     * @param applyStatus String 审核状态
     */
    fun stProfileCopyPageList(applyStatus: String, pageNum: Int) {
        // Page size is fixed at 10 here; pageNum is passed through unchanged, so the caller tracks
        // which page comes next.
        bindTLiveData(
            repository.stProfileCopyPageList(stUserId, applyStatus, pageNum, 10).compose(applyLoading(true)),
            copyPageListLiveData
        )
    }

    /**
     * 同意跟单申请
     * @param followerUserId String 跟单用户id
     * @param followerAccountId String 跟单账户id
     */
    fun stProfileCopyApprove(followerUserId: String, followerAccountId: String) {
        // Approve and reject send the same three fields, serialised by Gson into a JSON object
        // such as {signalUserId, followerUserId, followerAccountId}.
        val params = HashMap<String, String> ()
        params["signalUserId"] = stUserId
        params["followerUserId"] = followerUserId
        params["followerAccountId"] = followerAccountId

        // The application/json media type tells the server to read the map as a JSON object, not
        // as form fields.
        val body = GsonUtils.toJson(params).toRequestBody("application/json".toMediaTypeOrNull())
        bindTLiveData(
            repository.stProfileCopyApprove(body).compose(applyLoading(true)),
            copyApproveLiveData
        )
    }

    /**
     * 拒绝跟单申请
     * @param followerUserId String 跟单用户id
     * @param followerAccountId String 跟单账户id
     */
    fun stProfileCopyReject(followerUserId: String, followerAccountId: String) {
        // Same body as the approve request; only the repository endpoint and the LiveData that
        // receives the result differ.
        val params = HashMap<String, String> ()
        params["signalUserId"] = stUserId
        params["followerUserId"] = followerUserId
        params["followerAccountId"] = followerAccountId

        val body = GsonUtils.toJson(params).toRequestBody("application/json".toMediaTypeOrNull())
        bindTLiveData(
            repository.stProfileCopyReject(body).compose(applyLoading(true)),
            copyRejectLiveData
        )
    }


}
