/*
 * Retrofit call adapter that keeps the call type unchanged but wraps each call in an
 * ErrorMappingCall that carries the error-body converter and the error mapper. responseType
 * reports the stored type, which Retrofit uses to choose the converter for response bodies.
 */
package com.ixrevan.sns.internal.core.data.network;

import com.ixrevan.sns.internal.core.common.ErrorMapper;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class ConverterCallAdapter<S, E> implements CallAdapter<S, Call<S>> {
    public final Type type;
    public final Converter<ResponseBody, E> errorConverter;
    public final ErrorMapper errorHandler;

    public ConverterCallAdapter(Type type, Converter<ResponseBody, E> errorConverter, ErrorMapper errorHandler) {
        this.type = type;
        this.errorConverter = errorConverter;
        this.errorHandler = errorHandler;
    }

    @Override
    public Type responseType() {
        return type;
    }

    @Override
    public Call<S> adapt(Call<S> call) {
        // Every adapted call receives the same converter and mapper instances held by this
        // adapter.
        return new ErrorMappingCall<>(call, errorConverter, errorHandler);
    }
}
