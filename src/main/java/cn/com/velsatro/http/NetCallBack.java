package cn.com.velsatro.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback that parses the JSON body into the subclass's type argument and reports the
 * result on the main thread.
 */
public abstract class NetCallBack<T> implements Callback {

    /**
     * OkHttp runs callbacks on its own threads; every result is posted here so onSuccess and
     * onFailure always run on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract void onSuccess(T data);

    public abstract void onFailure(String msg);

    @Override
    public void onFailure(Call call, IOException e) {
        // String.valueOf turns a null message into "null", so onFailure never receives null.
        String msg = String.valueOf(e.getMessage());
        MAIN.post(() -> onFailure(msg));
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // The body is read before the status check; a missing body becomes "" and the response
            // is closed in finally on every path.
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                // For example "404 Not Found".
                String msg = response.code() + " " + response.message();
                MAIN.post(() -> onFailure(msg));
                return;
            }
            // Gson returns null for an empty body, so onSuccess can receive null. Malformed JSON
            // throws and is reported through the catch.
            T data = new Gson().fromJson(body, dataType());
            MAIN.post(() -> onSuccess(data));
        } catch (Exception e) {
            String msg = String.valueOf(e.getMessage());
            MAIN.post(() -> onFailure(msg));
        } finally {
            response.close();
        }
    }

    /**
     * Uses the first type argument of the direct superclass: an anonymous NetCallBack<UserBean>()
     * {} gives UserBean. If that superclass is not parameterized, Object.class is used and Gson
     * yields plain maps and lists.
     */
    private Type dataType() {
        Type type = getClass().getGenericSuperclass();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }
}
