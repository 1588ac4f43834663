package com.ixrevan.sns.internal.core.data.network

import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.core.common.ErrorMapper
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/** A call whose non-2xx answers and I/O failures reach the callback as mapped exceptions. */
internal class ErrorMappingCall<S, E>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>,
    private val errorHandler: ErrorMapper,
) : Call<S> by delegate {

    private fun failureOf(response: Response<S>): Throwable {
        // A body that fails to decode is passed as null, so the status code alone still yields an
        // exception.
        val error = response.errorBody()?.let { runCatching { errorConverter.convert(it) }.getOrNull() }
        return errorHandler.map(error, response.code())
    }

    override fun enqueue(callback: Callback<S>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                // The wrapper, not the delegate, is handed to the callback, so callers see the
                // call they enqueued.
                if (response.isSuccessful) callback.onResponse(this@ErrorMappingCall, response)
                else callback.onFailure(this@ErrorMappingCall, failureOf(response))
            }

            override fun onFailure(call: Call<S>, t: Throwable) {
                // Only I/O failures become SNSException.Network; others pass through unchanged.
                callback.onFailure(this@ErrorMappingCall, if (t is IOException) SNSException.Network(t) else t)
            }
        })
    }

    override fun execute(): Response<S> {
        val response = try {
            delegate.execute()
        } catch (e: IOException) {
            throw SNSException.Network(e)
        }
        if (!response.isSuccessful) throw failureOf(response)
        return response
    }

    /**
     * The clone is wrapped again so it keeps the error mapping.
     */
    override fun clone(): Call<S> = ErrorMappingCall(delegate.clone(), errorConverter, errorHandler)
}
