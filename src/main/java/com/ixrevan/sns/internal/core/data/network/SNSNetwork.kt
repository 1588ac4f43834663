package com.ixrevan.sns.internal.core.data.network

import com.google.gson.Gson
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.core.common.ErrorMapper
import com.ixrevan.sns.internal.core.data.network.interceptor.TokenInterceptor
import com.ixrevan.sns.internal.core.data.network.interceptor.UrlFilteredLoggingInterceptor
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Decoded by Gson from an error body; any field the body lacks stays null.
 */
internal class ErrorResponse(val description: String?, val code: Int?, val errorCode: Int?)

/** Retrofit for the verification server: token header, logging (file transfers at header level) and error mapping. */
internal object SNSNetwork {
    val gson = Gson()

    /**
     * The server's description and errorCode win; without them an undecodable 502 gives "HTTP 502"
     * with code 502.
     */
    private val errorMapper = ErrorMapper { error, code ->
        SNSException.Api((error as? ErrorResponse)?.description ?: "HTTP $code", (error as? ErrorResponse)?.errorCode ?: code)
    }

    private val callAdapters = object : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Only Call return types are wrapped; anything else falls through to Retrofit's other
            // adapters.
            if (getRawType(returnType) != Call::class.java) return null
            // Error bodies are decoded by the same Gson converter as successful ones.
            val converter = retrofit.responseBodyConverter<ErrorResponse>(ErrorResponse::class.java, annotations)
            return ConverterCallAdapter<Any, ErrorResponse>(getParameterUpperBound(0, returnType as java.lang.reflect.ParameterizedType), converter, errorMapper)
        }
    }

    val client: OkHttpClient by lazy {
        // CoreServices.debug is read once, when the client is first built; later changes do not
        // affect logging.
        val logging = HttpLoggingInterceptor().setLevel(if (CoreServices.debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        // TokenInterceptor is added first, so logging sees the token header and also logs the
        // retried request.
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(TokenInterceptor())
            .addInterceptor(UrlFilteredLoggingInterceptor(logging, listOf(Regex("/resources/"), Regex("/files/"))))
            .build()
    }

    val api: SNSApi by lazy {
        // baseUrl is read once here, so a later change of the server property does not reach this
        // instance.
        Retrofit.Builder()
            .baseUrl(CoreServices.baseUrl)
            .client(client)
            .addCallAdapterFactory(callAdapters)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(SNSApi::class.java)
    }
}
