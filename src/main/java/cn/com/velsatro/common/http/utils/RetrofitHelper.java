/*
 * Holds lazily built Retrofit instances for the general, trading and ST trading base URLs, all
 * over OkHttpHelper's single client, and returns service proxies from them. Each instance keeps
 * the base URL it was built with, so after HttpUrl switches domain the change methods or
 * refreshInstance must rebuild them before new calls go to the new host. getHttpService and
 * getNetService share one instance. SingletonHolder separately supplies a builder with no base URL
 * and a custom Gson.
 */
package cn.com.velsatro.common.http.utils;

import cn.com.velsatro.common.http.HttpService;
import cn.com.velsatro.common.http.HttpUrl;
import cn.com.velsatro.common.http.NetworkService;
import cn.com.velsatro.util.LogUtils;
import cn.com.velsatro.util.ServiceGsonUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {

    /**
     * Shared by getHttpService and getNetService, and replaced by changeHttpService and
     * refreshInstance.
     */
    private static Retrofit mRetrofit;
    /**
     * Overwritten on every getHttpServiceForBaseUrl call and never read elsewhere.
     */
    private static Retrofit mRetrofitForBaseUrl;
    private static Retrofit mRetrofitTrade;
    /**
     * Gets a lenient Gson only when refreshInstance builds it; if getHttpServiceBaseStTrading
     * builds it first, it uses the default Gson.
     */
    private static Retrofit mRetrofitSTTrade;

    /**
     * 获取通用接口实例
     */
    public static HttpService getHttpService() {
        // The base URL is read once, here, on the first call.
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(HttpUrl.INSTANCE.getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(OkHttpHelper.getInstance()
                            .getOkHttpClient())
                    .build();
        }
        // create() returns a new proxy on each call over the same Retrofit, so the base URL is the
        // one cached at build time.
        return mRetrofit.create(HttpService.class);
    }

    /**
     * 获取交易实例
     */
    public static HttpService getHttpServiceBaseTrading() {
        if (mRetrofitTrade == null) {
            mRetrofitTrade = new Retrofit.Builder()
                    .baseUrl(HttpUrl.INSTANCE.getBaseTradingUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(OkHttpHelper.getInstance()
                            .getOkHttpClient())
                    .build();
        }
        return mRetrofitTrade.create(HttpService.class);
    }

    /**
     * 获取 ST 交易实例
     */
    public static HttpService getHttpServiceBaseStTrading() {
        if (mRetrofitSTTrade == null) {
            mRetrofitSTTrade = new Retrofit.Builder()
                    .baseUrl(HttpUrl.INSTANCE.getBaseStTradingUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(OkHttpHelper.getInstance()
                            .getOkHttpClient())
                    .build();
        }
        return mRetrofitSTTrade.create(HttpService.class);
    }

    /**
     * 获取网络服务实例
     */
    public static NetworkService getNetService() {
        // Whichever of this method and getHttpService runs first fixes the base URL for both.
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(HttpUrl.INSTANCE.getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(OkHttpHelper.getInstance()
                            .getOkHttpClient())
                    .build();
        }
        return mRetrofit.create(NetworkService.class);
    }

    /**
     * 按指定 baseUrl 创建实例
     *
     * @param baseUrl 接口根地址
     */
    public static HttpService getHttpServiceForBaseUrl(String baseUrl) {
        // A new Retrofit is built on every call, even for a baseUrl seen before.
        mRetrofitForBaseUrl = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkHttpHelper.getInstance()
                        .getOkHttpClient())
                .build();
        return mRetrofitForBaseUrl.create(HttpService.class);
    }

    /**
     * 修改http mRetrofit
     */
    public static void changeHttpService() {
        // Only calls made through proxies created after this run use the new base URL; proxies
        // already held keep the old instance.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(HttpUrl.INSTANCE.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkHttpHelper.getInstance()
                        .getOkHttpClient())
                .build();
    }

    /**
     * 修改http mRetrofitTrade
     */
    public static void changeHttpServiceBaseTrading() {
        mRetrofitTrade = new Retrofit.Builder()
                .baseUrl(HttpUrl.INSTANCE.getBaseTradingUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkHttpHelper.getInstance()
                        .getOkHttpClient())
                .build();
    }

    /**
     * Rebuilds all three cached instances from HttpUrl's current values, then sets shouldRetry
     * once they are all replaced.
     */
    public static void refreshInstance() {
        LogUtils.i("More domain", "Switching url: " + HttpUrl.INSTANCE.getBaseUrl() + "||" + HttpUrl.INSTANCE.getCurrentIndex() + "||"
                + HttpUrl.INSTANCE.getEnv()
                .getEnvValue()
                .get(HttpUrl.INSTANCE.getCurrentIndex())
                .getBaseURL());
        mRetrofit = new Retrofit.Builder().baseUrl(HttpUrl.INSTANCE.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkHttpHelper.getInstance()
                        .getOkHttpClient())
                .build();

        mRetrofitTrade = new Retrofit.Builder().baseUrl(HttpUrl.INSTANCE.getBaseTradingUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkHttpHelper.getInstance()
                        .getOkHttpClient())
                .build();

        // Lenient parsing lets Gson accept JSON that strict mode rejects; only the ST trading
        // instance gets it.
        Gson gson = new GsonBuilder().setLenient().create();

        mRetrofitSTTrade = new Retrofit.Builder().baseUrl(HttpUrl.INSTANCE.getBaseStTradingUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkHttpHelper.getInstance()
                        .getOkHttpClient())
                .build();

        HttpUrl.INSTANCE.setShouldRetry(true);
    }

    /**
     * The JVM initialises INSTANCE once, on the first getInstance call. It has no baseUrl, so
     * callers must set one before build().
     */
    private static class SingletonHolder {
        private static final Retrofit.Builder INSTANCE = new Retrofit.Builder()
                .client(OkHttpHelper.getInstance()
                        .getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(ServiceGsonUtil.INSTANCE.buildGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    /**
     * The same mutable builder is returned each time, so a baseUrl or factory one caller adds
     * stays on it for later callers.
     */
    public static Retrofit.Builder getInstance() {
        return SingletonHolder.INSTANCE;
    }


}
