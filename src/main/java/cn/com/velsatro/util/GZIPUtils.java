package cn.com.velsatro.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

public class GZIPUtils {

    /** Socket payloads: Base64 text of gzip bytes in, the UTF-8 text out; null when the input is empty or not gzip. */
    public static String uncompress(String base64Gzip) {
        if (base64Gzip == null || base64Gzip.isEmpty()) return null;
        // Invalid Base64 throws IllegalArgumentException, and a non-gzip stream throws
        // IOException. Both are caught below.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(base64Gzip, Base64.DEFAULT)))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            // The bytes are decoded as UTF-8 only after all of them are read, so a multibyte
            // character split across reads stays whole.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException | IllegalArgumentException e) {
            LogUtils.e("GZIPUtils", "uncompress: " + e);
            return null;
        }
    }
}
