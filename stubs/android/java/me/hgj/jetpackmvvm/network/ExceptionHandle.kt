// Stand-in for JetpackMvvm's ExceptionHandle: turns a request failure into an AppException with a readable reason.
package me.hgj.jetpackmvvm.network

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class AppException(errorMsg: String, val throwable: Throwable?) : Exception(errorMsg, throwable)

object ExceptionHandle {
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException("HTTP error ${e.code()}", e)
        is JsonParseException -> AppException("Malformed response", e)
        is ConnectException, is UnknownHostException -> AppException("Network unavailable", e)
        is SocketTimeoutException -> AppException("Network timeout", e)
        else -> AppException("Unknown error", e)
    }
}
