package cn.com.velsatro.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import cn.com.velsatro.common.http.HttpUrl;

/** The x-source header: an HS256 JWT saying the request comes from the Android app, signed with the configured salt. */
public class JwtUtil {
    /**
     * exp = iat + 300 seconds, so a token is good for five minutes.
     */
    private static final long TTL_SECONDS = 300;

    public static String createToken() {
        // JWT times are in seconds, not milliseconds.
        long now = System.currentTimeMillis() / 1000;
        String header = encode("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        // Built by hand. It holds only numbers and a fixed word, so no JSON escaping is needed.
        String payload = encode(("{\"source\":\"android\",\"iat\":" + now + ",\"exp\":" + (now + TTL_SECONDS) + "}")
                .getBytes(StandardCharsets.UTF_8));
        // The signature covers header.payload exactly as encoded here.
        String content = header + "." + payload;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(HttpUrl.INSTANCE.getMd5Salt().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return content + "." + encode(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // HmacSHA256 is a required JCA algorithm, so any failure here is unexpected and is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    private static String encode(byte[] bytes) {
        // JWT uses base64url with no padding and no line breaks.
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
