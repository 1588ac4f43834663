package cn.com.velsatro.http;

import cn.com.velsatro.common.http.utils.OkHttpHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Legacy requests outside Retrofit, sent through the app's OkHttp client (with its headers).
 */
public class OkHttpManager {

    /**
     * Only these two values are accepted; any other requestType throws before a request is built.
     */
    public static final int TYPE_GET = 0;
    public static final int TYPE_POST_FORM = 2;

    /**
     * params must be non-null, and entries with null values are skipped. Values are sent as
     * toString(). The result reaches callBack asynchronously.
     */
    public static <T> void requestAsyn(String url, int requestType, Map<String, ?> params, NetCallBack<T> callBack) {
        Request.Builder builder = new Request.Builder();
        if (requestType == TYPE_GET) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, ?> e : params.entrySet()) {
                if (e.getValue() != null) urlBuilder.addQueryParameter(e.getKey(), e.getValue().toString());
            }
            builder.url(urlBuilder.build()).get();
        } else if (requestType == TYPE_POST_FORM) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, ?> e : params.entrySet()) {
                if (e.getValue() != null) form.add(e.getKey(), e.getValue().toString());
            }
            // Values go into an application/x-www-form-urlencoded body. The same null-skipping
            // rule as GET applies.
            builder.url(url).post(form.build());
        } else {
            throw new IllegalArgumentException("requestType " + requestType);
        }
        OkHttpHelper.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(callBack);
    }

    /**
     * Multipart upload of the form fields plus files.get(i) under the part name keys.get(i).
     */
    public static <T> void getFileRequest(String url, Map<String, ?> params, List<File> files, List<String> keys, NetCallBack<T> callBack) {
        // params, files and keys are copied into HashMap and ArrayList, the concrete types
        // paramBuilder takes. A null argument throws here.
        OkHttpHelper helper = OkHttpHelper.getInstance();
        Request request = new Request.Builder().url(url)
                .post(helper.paramBuilder(new HashMap<String, Object>(params), new ArrayList<>(files), new ArrayList<>(keys)))
                .build();
        helper.getOkHttpClient().newCall(request).enqueue(callBack);
    }
}
