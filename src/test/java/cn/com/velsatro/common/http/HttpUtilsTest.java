package cn.com.velsatro.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.models.responsemodels.ServerBaseUrlData;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** A request through HttpUtils and BaseObserver: answer, refused answer, broken connection. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    private MockWebServer server;
    private HttpService service;

    private final class Recorder extends BaseObserver<ServerBaseUrlData> {
        ServerBaseUrlData answer;
        Throwable error;

        @Override
        protected void onHandleSubscribe(Disposable d) {
        }

        @Override
        public void onNext(ServerBaseUrlData data) {
            answer = data;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            super.onError(e);
        }

        void await() throws InterruptedException {
            for (int i = 0; i < 500 && answer == null && error == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
    }

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        server.start();
        service = new Retrofit.Builder().baseUrl(server.url("/env/0/"))
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(HttpService.class);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void answerReachesOnNextOnTheMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"resultCode\":\"V00000\",\"data\":{\"obj\":{\"xtoken\":\"x1\"}}}"));
        Recorder observer = new Recorder();
        HttpUtils.loadData(service.getServerBaseUrl(), observer);
        assertNotNull(observer.getDisposable());
        observer.await();
        assertEquals("x1", observer.answer.getData().getObj().getXtoken());
        assertEquals("/env/0/common/baseUrl", server.takeRequest().getPath());
    }

    @Test
    public void refusedAnswerIsHandedToTheCaller() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"resultCode\":\"V50000\",\"msgInfo\":\"refused\"}"));
        Recorder observer = new Recorder();
        HttpUtils.loadData(service.getServerBaseUrl(), observer);
        observer.await();
        assertEquals("V50000", observer.answer.getResultCode());
        assertNull(observer.error);
    }

    @Test
    public void brokenConnectionShowsTheNetworkError() throws Exception {
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        Recorder observer = new Recorder();
        HttpUtils.loadData(service.getServerBaseUrl(), observer);
        observer.await();
        assertTrue(observer.error instanceof IOException);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_connect_fail), ShadowToast.getTextOfLatestToast());
    }
}
