/*
 * Holds one string constant, TAG, named for the token interceptor.
 */
package com.ixrevan.sns.internal.core.data.network.interceptor;

public final class TokenInterceptorConstants {
    public static final String TAG = "TokenInterceptor";
}
