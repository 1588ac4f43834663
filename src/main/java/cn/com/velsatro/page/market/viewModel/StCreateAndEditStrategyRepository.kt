/*
 * Builds the network requests for creating, editing and loading a strategy, for fetching accounts
 * and pictures, and for uploading an image file. Each is returned as a Flowable passed through the
 * base class's threadToMain transformer. Strategy beans and request maps become JSON objects
 * through ServiceGsonUtil's Gson. Account and user fields are read from DbManager at the moment
 * each method is called. Nothing is subscribed here; the caller composes and subscribes to each
 * stream.
 */
package cn.com.velsatro.page.market.viewModel

import cn.com.velsatro.base.BaseRepository
import cn.com.velsatro.bean.models.responsemodels.ResFileUploadModel
import cn.com.velsatro.bean.page.mine.account.AccountListData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.ServiceManager
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.data.trade.PicListData
import cn.com.velsatro.data.trade.StrategyBean
import cn.com.velsatro.data.trade.StrategyTopData
import cn.com.velsatro.util.ServiceGsonUtil
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class StCreateAndEditStrategyRepository : BaseRepository() {

    fun updateStrategy(bean: StrategyBean?): Flowable<StrategyTopData> {
        return ServiceManager.getInstance().baseStTradingUrlService.strategyUpdate(
            ServiceGsonUtil.buildGson().toJsonTree(bean).asJsonObject
        ).compose(threadToMain())
    }

    /**
     * Before serialising, sets loginAccountId on the passed bean itself from the stored account,
     * so the caller's bean keeps that value afterwards; a null bean skips the assignment.
     */
    fun createStrategy(bean: StrategyBean?): Flowable<StrategyTopData> {
        return ServiceManager.getInstance().baseStTradingUrlService.strategyNew(
            ServiceGsonUtil.buildGson().toJsonTree(bean.also { it?.loginAccountId = DbManager.getInstance().stAccountInfo.accountId;   })

                .asJsonObject
        ).compose(threadToMain())
    }

    /**
     * Returns null instead of a stream when building the multipart body throws. The form carries
     * the stored login token, or an empty string when it is null, and the file under the imgFile
     * part with the file's own name.
     */
    fun uploadFile(path: String): Flowable<ResFileUploadModel>? {
        try {
            val newFile = File(path)
            val builder = MultipartBody.Builder()
            builder.setType(MultipartBody.FORM)
            builder.addFormDataPart(
                "token",
                DbManager.getInstance().userInfo.loginToken ?: ""
            )
            builder.addFormDataPart(
                "imgFile", newFile.name,
                newFile.asRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            )

            // Converts the upload stream into a Flowable with a BUFFER backpressure strategy so it
            // has the same type as the other methods' results.
            return RetrofitHelper.getHttpService().fileUpload(builder.build())
                .toFlowable(BackpressureStrategy.BUFFER)
                .compose(threadToMain())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
    fun getLiveAccount(): Flowable<AccountListData> {
        return ServiceManager.getInstance().baseUrlService.getAccounts()
            .compose(threadToMain())
    }

    fun getAllPic(): Flowable<PicListData> {
        return ServiceManager.getInstance().baseUrlService.selectAllPic()
            .compose(threadToMain())
    }

    /**
     * Sends the given id together with the stored stUserId as one JSON object.
     */
    fun strategyDetail(strategyId: String?): Flowable<StrategyTopData> {
        return ServiceManager.getInstance().baseStTradingUrlService
            .strategyLoad(ServiceGsonUtil.buildGson().toJsonTree(
                mutableMapOf(
                    "strategyId" to strategyId,
                    "stUserId" to DbManager.getInstance().stAccountInfo.stUserId
                )
            ).asJsonObject)
            .compose(threadToMain())
    }
}
