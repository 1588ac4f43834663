/*
 * Declares journal operations for API traffic: one records a request body alone, and three record
 * an outcome (success, failure with a response code, or network failure with an error message),
 * each declaring IOException for Java callers.
 */
package cn.com.velsatro.common.greendao.dbUtils

import java.io.IOException

import okhttp3.RequestBody

interface JournalInterface {
    @Throws(IOException::class)
    fun saveApiJournal(
        logApi: String,
        requestBody: RequestBody?
    )

    /**
     * Only this outcome also receives the raw response JSON, while the failed variants keep just a
     * code.
     */
    @Throws(IOException::class)
    fun saveSuccessJournal(
        logApi: String,
        timeTaken: Long,
        responseCode: String,
        requestBody: RequestBody?,
        jsonString: String
    )

    @Throws(IOException::class)
    fun saveFailedJournal(
        logApi: String,
        timeTaken: Long,
        responseCode: String,
        requestBody: RequestBody?
    )

    /**
     * @param logApi 日志代表的哪个接口
     * @param timeTaken 接口请求失败的耗时（单位:ms）
     * @param errorCode 异常（网络）的错误码
     * @param request 当前接口的请求请求参数
     * @param errorMsg 当前接口请求的错误信息
     */
    @Throws(IOException::class)
    fun saveFailedNetworkJournal(
        logApi: String,
        timeTaken: Long,
        errorCode: String,
        request: RequestBody?,
        errorMsg: String
    )
}
