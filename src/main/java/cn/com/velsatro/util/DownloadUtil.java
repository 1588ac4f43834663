package cn.com.velsatro.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads a file in the background; a partial file is deleted on failure. */
public class DownloadUtil {
    /**
     * One shared client, so all downloads share its connection pool and threads.
     */
    private static final DownloadUtil INSTANCE = new DownloadUtil();
    private final OkHttpClient client = new OkHttpClient();

    public interface OnDownloadListener {
        void onDownloadSuccess(long length);

        void onDownloadFailure();
    }

    public static DownloadUtil getInstance() {
        return INSTANCE;
    }

    public void downloadFile(String url, String savePath, OnDownloadListener listener) {
        // OkHttp runs these callbacks on a background thread. Listeners must switch to the main
        // thread before touching views.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(savePath);
                // try-with-resources closes the body on every path, which releases the connection.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status goes through the same failure path as a network error.
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    long length = 0;
                    // The file is overwritten, not appended. length counts the bytes actually
                    // written.
                    try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            length += n;
                        }
                    }
                    // Reached only after both streams are closed, so the file is complete when
                    // success is reported.
                    listener.onDownloadSuccess(length);
                } catch (IOException e) {
                    // Removes whatever part was written; calling it when no file was created does
                    // no harm.
                    file.delete();
                    listener.onDownloadFailure();
                }
            }
        });
    }
}
