/*
 * Builds and caches one OkHttpClient whose first interceptor stamps each outgoing request with
 * shared headers: a server-adjusted timestamp, device and app details, stored tokens, an MD5
 * signature and an apiVer picked from the URL. It then logs the request, times the rest of the
 * chain, reads the whole response body into a string, logs it and returns a rebuilt response so
 * later readers still get a body. A failure is logged with a status code, or -1, and rethrown. The
 * class is reached through the lazy getInstance, and paramBuilder separately assembles multipart
 * form bodies.
 */
package cn.com.velsatro.common.http.utils;

import cn.com.velsatro.MyApplication;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.greendao.dbUtils.SaveJournalUtils;
import cn.com.velsatro.common.http.HttpUrl;
import cn.com.velsatro.common.http.RetryInterceptor;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.JwtUtil;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.MD5Util;
import cn.com.velsatro.util.SPUtil;
import cn.com.velsatro.util.SystemUtils;
import cn.com.velsatro.util.TMXHelper;
import cn.com.velsatro.util.VFXSdkUtils;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.load.HttpException;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpHelper {
    /**
     * Set once by getInstance; the second null check inside the class lock makes callers that race
     * on the first call share one instance.
     */
    private static OkHttpHelper clientHelper;

    /**
     * Built on the first getOkHttpClient call and returned from then on, so every Retrofit in
     * RetrofitHelper shares this client and its interceptors.
     */
    private OkHttpClient mClient;
    private Gson gson = new Gson();

    /**
     * Used for every file part in paramBuilder, whatever the file's real format.
     */
    public static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    public static OkHttpHelper getInstance() {
        if (clientHelper == null) {
            synchronized (OkHttpHelper.class) {
                if (clientHelper == null) {
                    clientHelper = new OkHttpHelper();
                }
            }
        }
        return clientHelper;
    }

    /**
     * Joins headers as "name": "value" pairs with a comma between pairs but none after the last,
     * e.g. headers a=1 and b=2 print {"a": "1","b": "2"}; an empty header set prints {}.
     */
    private void printHeader(Request request) {
        Headers heads = request.headers();
        String head = "{";
        for (int i = 0; i < heads.size(); i++) {
            head += "\"" + heads.name(i) + "\":" + " \"" + heads.value(i) + "\"";
            if (heads.size() - 1 > i) {
                head += ",";
            }
        }
        head += "}";
        System.out.println(head);
    }

    public OkHttpClient getOkHttpClient() {
        if (mClient == null) {
            // 添加公共请求参数
            Interceptor addHeadersInterceptor = chain -> {
                // Local milliseconds minus the stored offset, e.g. 1000500 with an offset of 500
                // gives "1000000"; the same value feeds the ts header and the sign input.
                String ts = System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME + "";
                String IP = CommonUtil.getIpAddress(MyApplication.getContext());
                String model = SystemUtils.getSystemInfo();
                String uuid = SystemUtils.getUUID();
                HttpUrl httpUrl = HttpUrl.INSTANCE;
                String systemVersion = SystemUtils.getSystemVersion();
                // Falls back to Constants.THEME_LIGHT when no theme has been saved.
                String theme = String.valueOf(VFXSdkUtils.spUtils.getInt("saved_theme", Constants.THEME_LIGHT));
                String token = VFXSdkUtils.spUtils.getString("token");

                String advertisingID = AppsFlyerLib.getInstance().getAppsFlyerUID(MyApplication.getContext());
                String stToken = DbManager.getInstance().getStAccountInfo().getStToken();
                String xToken = DbManager.getInstance().getUserInfo().getXToken();
                Request originalRequest = chain.request();
                Request.Builder requestBuilder = originalRequest.newBuilder();
                // header() replaces any same-named header the caller set, and OkHttp rejects null
                // header values, hence the "" fallbacks. The sign is MD5 of ts, "vt", model, IP,
                // uuid and the salt concatenated in that order, so it changes whenever ts does.
                // method() carries the original method and body over unchanged.
                requestBuilder.header("product", "vt")
                        .header("apiVer", getApiVer(originalRequest))
                        .header("ts", ts)
                        .header("sign", MD5Util.parseStrToMd5U32(ts + "vt" + model + IP + uuid + HttpUrl.INSTANCE.getMd5Salt()))
                        .header("model", model)
                        .header("osVersion", systemVersion)
                        .header("uuid", uuid)
                        .header("IP", IP)
                        .header("appVersion", CommonUtil.getVersionName(MyApplication.getContext()))
                        .header("language", LanguageUtils.getApiLanguageHeader())
                        .header("promoteId", (String) SPUtil.getData(MyApplication.getContext(), "AdvertisingId", "1234"))
                        .header("appTime", CommonUtil.getNowTime())
                        .header("timeZone", CommonUtil.getTimeZone())
                        .header("systemType", "android")
                        .header("theme", theme)
                        .header("app-token", token != null ? token : "")
                        .header("xtoken", xToken != null ? xToken : "")
                        .header("x-source", JwtUtil.createToken())
                        .header("branchversion", !httpUrl.getOfficial() ? "test-1.2.2" : "")
                        .header("token", stToken != null ? stToken : "")
                        .header("appsflyerid", advertisingID != null ? advertisingID : "")
                        .header("keyChainUUID", CommonUtil.getUniqueId())
                        .header("threat-session-id", VFXSdkUtils.spUtils.getString("tmx_session_id", ""))
                        .method(originalRequest.method(), originalRequest.body());
                // Exactly one isSimulator value is sent, "true" or "false", never both.
                if (CommonUtil.isEmulator()) {
                    requestBuilder.header("isSimulator", "true");
                } else {
                    requestBuilder.header("isSimulator", "false");
                }
                Request request = requestBuilder.build();
                // Taken before the behaviour call and saveApiLog, so intervalTime also counts
                // their time and everything downstream of this interceptor.
                Long startTime = System.nanoTime();
                try {
                    // Inside the try, so an exception here is logged as a network failure with
                    // code -1 and rethrown, and the request is never sent.
                    TMXHelper.INSTANCE.sendBehaviorSecDataWithUrl(originalRequest.url().toString());

                    SaveJournalUtils.saveApiLog(request);
                    // Passes through RetryInterceptor and HttpCodeInterceptor before the network,
                    // so their work is timed and logged once per call.
                    Response response = chain.proceed(request);
                    // 网络接口请求耗时
                    Long endTime = System.nanoTime();
                    long intervalTime = TimeUnit.NANOSECONDS.toMillis(endTime - startTime);

                    // 读取响应体后需重新包装，供后续使用
                    String responseBody = response.body().string();
                    SaveJournalUtils.saveApiCallBackLog(intervalTime, originalRequest, response, responseBody);
                    ResponseBody responseBodyNew = ResponseBody.create(response.body().contentType(), responseBody);

                    return response.newBuilder().body(responseBodyNew).build();

                } catch (Exception e) {
                    Long endTime = System.nanoTime();
                    long intervalTime = TimeUnit.NANOSECONDS.toMillis(endTime - startTime);
                    String message = e.getLocalizedMessage() + " ,cause:" + e.getCause();
                    // Only Glide's HttpException supplies a status code; any other exception is
                    // logged as "-1". Both paths rethrow, so the caller still sees the failure.
                    if (e instanceof HttpException) {
                        // 网络请求错误
                        SaveJournalUtils.saveNetworkLog(intervalTime, originalRequest, String.valueOf(((HttpException) e).getStatusCode()), message);
                    } else {
                        // 其他的异常类型统一为-1
                        SaveJournalUtils.saveNetworkLog(intervalTime, originalRequest, String.valueOf(-1), message);
                    }
                    throw e;
                }
            };
            // Order matters: this interceptor runs first, so the retry and HTTP-code interceptors
            // see the request with the added headers.
            OkHttpClient.Builder builder = configOkhttp()
                    // 添加公共请求参数
                    .addInterceptor(addHeadersInterceptor)
                    .addInterceptor(new RetryInterceptor())
                    .addInterceptor(new HttpCodeInterceptor());

            mClient = builder.build();


        }
        return mClient;
    }

    // 按接口地址确定 apiVer
    private String getApiVer(Request originalRequest) {
        String url = originalRequest.url().toString();
        if (url.contains("employmentFinance") || url.contains("addressUpload")
                || (url.contains("fund/fundDetails") && !url.contains("fund/fundDetailsHistory") && !url.contains("fund/fundDetailsRetry"))
                || url.contains("commission/list") || url.contains("getTelRegisterSms") || url.contains("getTelBindingSms")
                || url.contains("getAccountSelect") || url.contains("crm/getMt4AccountApplyType") || url.contains("getCurrentStep")
                || url.contains("v1/getTelSms") || url.contains("getTelSms") || url.contains("forgetpwd/getVerificationCode")
                || url.contains("usercoupon/list") || url.contains("maintenance") || url.contains("loginNew") || url.contains("common/baseUrl")
                || url.contains("forgetpwd/forgetUpPwd") || url.contains("stockActivity/stockListDetail") || url.contains("getUserAccountData")
                || url.contains("fund/exchangeRate") || url.contains("accountHomeBase") || url.contains("accountHomeOther") || url.contains("accountOpeningGuide")) {
            return "v2";
        } else if (url.contains("product/hot") || url.contains("registerNew") || url.contains("queryAccountList") || url.contains("queryAccountInfoList")  || url.contains("appsFlyerStatistic/s2s") || url.contains("getAccounts")) {
            return "v3";
        } else if (url.contains("getPlatFormAccountTypeCurrency") || url.contains("getData") || url.contains("process") || url.contains("fund/paytypes")) {
            return "v4";
        } else {
            return "v1";
        }
    }

    private HttpLoggingInterceptor getLogInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Log 信息中分为了 4 个级别 None Basic Headers Body
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    /**
     * Connection failures are retried by OkHttp itself before the added RetryInterceptor sees a
     * result; reads allow twice the connect and write timeouts.
     */
    private OkHttpClient.Builder configOkhttp() {
        return new OkHttpClient.Builder()
                // 设置出现错误进行重新连接。
                .retryOnConnectionFailure(true)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
    }

    /**
     * A null params map or null values are skipped, and values are sent via toString(). Files pair
     * with filesKey by index, so filesKey needs at least files.size() entries. A null file is
     * skipped but its key slot is still used, and HashMap order decides the order of the text
     * parts.
     */
    public RequestBody paramBuilder(HashMap<String, Object> params, ArrayList<File> files, ArrayList<String> filesKey) {
        MultipartBody.Builder mb = new MultipartBody.Builder();
        mb.setType(MultipartBody.FORM);
        /*
         * 追加参数
         */
        if (params != null) {
            for (String key : params.keySet()) {
                Object object = params.get(key);
                if (object != null) {
                    mb.addFormDataPart(key, object.toString());
                }
            }
        }

        /*
         * 追加图片文件
         */
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                if (file != null) {
                    mb.addFormDataPart(filesKey.get(i), file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
                }
            }
        }
        return mb.build();
    }
}
