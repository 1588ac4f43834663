package cn.com.velsatro.common.http;

import cn.com.velsatro.page.common.StandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.models.responsemodels.LoginBean;
import cn.com.velsatro.bean.models.responsemodels.ServerBaseUrlData;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.standin.StandInServer;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.OkHttpClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import cn.com.velsatro.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** A request through HttpUtils and BaseObserver: an answer, a refusal code, a broken connection. */
@RunWith(AppTestRunner.class)
public class HttpUtilsTest {

    private static StandInServer server;

    /**
     * Keeps whatever BaseObserver hands on. onError still calls super, so BaseObserver's own
     * handling runs, including the toast checked in the last test.
     */
    private static final class Recorder<T> extends BaseObserver<T> {
        T answer;
        Throwable error;

        @Override
        protected void onHandleSubscribe(Disposable d) {
        }

        @Override
        public void onNext(T data) {
            answer = data;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            super.onError(e);
        }

        /**
         * Up to 500 rounds of 10 ms, about 5 s, and each round runs the work posted to the main
         * looper. It returns on timeout without failing; the assertions after it fail instead.
         */
        Recorder<T> await() throws InterruptedException {
            for (int i = 0; i < 500 && answer == null && error == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return this;
        }
    }

    @BeforeClass
    public static void startServer() {
        server = StandIn.server();
    }

    /**
     * A service of its own over a plain OkHttpClient. Retrofit needs baseUrl to end in '/', hence
     * the trailing slashes below.
     */
    private static HttpService service(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(HttpService.class);
    }

    @Test
    public void answerReachesOnNext() throws Exception {
        Recorder<ServerBaseUrlData> observer = new Recorder<>();
        HttpUtils.loadData(service(server.url() + "/env/0/").getServerBaseUrl(), observer);
        // loadData has subscribed by the time it returns: the disposable exists before any answer
        // arrives.
        assertNotNull(observer.getDisposable());
        observer.await();
        assertEquals("V00000", observer.answer.getResultCode());
        assertEquals(server.url() + "/main/", observer.answer.getData().getObj().getDomestic().getBaseURL());
    }

    @Test
    public void refusalCodeIsHandedToTheCaller() throws Exception {
        HashMap<String, Object> login = new HashMap<>();
        login.put("userTel", "first@standin.test");
        login.put("userPassword", "wrong");
        Recorder<LoginBean> observer = new Recorder<>();
        HttpUtils.loadData(service(server.url() + "/main/").login(login), observer);
        observer.await();
        // A refusal code reaches onNext as an ordinary answer, and onError is not called.
        assertEquals("V10003", observer.answer.getResultCode());
        assertNull(observer.error);
    }

    @Test
    public void brokenConnectionShowsTheNetworkError() throws Exception {
        // A server started on a free port and closed at once leaves a URL that nothing listens on,
        // so the call cannot connect.
        String closed;
        try (StandInServer gone = StandInServer.start(0)) {
            closed = gone.url();
        }
        Recorder<ServerBaseUrlData> observer = new Recorder<>();
        HttpUtils.loadData(service(closed + "/env/0/").getServerBaseUrl(), observer);
        observer.await();
        assertTrue(observer.error instanceof IOException);
        // The toast is posted to the main looper; idling once more makes it show before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_connect_fail), ShadowToast.getTextOfLatestToast());
    }
}
