/*
 * Wraps an OkHttp logging interceptor so that, when body logging is on, requests whose URL matches
 * any of the given regexes are logged with headers only. The constructor redacts the
 * X-Access-Token header. All other requests, and every request when the level is not BODY, go
 * straight to the wrapped interceptor at its current level.
 */
package com.ixrevan.sns.internal.core.data.network.interceptor;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.Regex;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class UrlFilteredLoggingInterceptor implements Interceptor {
    public final HttpLoggingInterceptor loggingInterceptor;
    public final List<Regex> urlPatterns;

    public UrlFilteredLoggingInterceptor(HttpLoggingInterceptor httpLoggingInterceptor, List<Regex> urlPatterns) {
        this.loggingInterceptor = httpLoggingInterceptor;
        this.urlPatterns = urlPatterns;
        // Redacted headers still appear in the log, but their values are masked.
        httpLoggingInterceptor.redactHeader("X-Access-Token");
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String httpUrl = chain.request().url().toString();
        if (this.loggingInterceptor.getLevel() == HttpLoggingInterceptor.Level.BODY) {
            // Bodies of requests whose URL matches one of the patterns are logged with headers only.
            List<Regex> list = this.urlPatterns;
            boolean urlMatches = true;
            // An empty pattern list matches nothing, so body logging stays as configured.
            if ((list instanceof Collection) && list.isEmpty()) {
                urlMatches = false;
            } else {
                Iterator<Regex> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        urlMatches = false;
                        break;
                    } else if (it.next().containsMatchIn(httpUrl)) {
                        break;
                    }
                }
            }
            if (urlMatches) {
                // The level is changed on the shared wrapped interceptor for this call only, and
                // it is set back to BODY once the call returns.
                this.loggingInterceptor.level(HttpLoggingInterceptor.Level.HEADERS);
                Response response = this.loggingInterceptor.intercept(chain);
                this.loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
                return response;
            }
        }
        return this.loggingInterceptor.intercept(chain);
    }
}
