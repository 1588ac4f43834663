package cn.com.velsatro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;

/** The quotes socket's data.market: Base64 text of the gzip of the quotes JSON. */
public class GZIPUtilsTest {

    private static String socketMarket(String json) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The gzip stream is closed before the bytes are read, so its trailer is written; reading
        // earlier would give a cut-off stream.
        try (GZIPOutputStream gz = new GZIPOutputStream(bos)) {
            gz.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(bos.toByteArray());
    }

    @Test
    public void marketPayloadRoundTrip() throws Exception {
        String json = "[{\"symbol\":\"EURUSD\",\"bid\":1.1012,\"ask\":1.1014,\"high\":1.105,\"low\":1.098,\"lasttime\":1700000000}]";
        assertEquals(json, GZIPUtils.uncompress(socketMarket(json)));
        // Empty and null input both give null, not an empty string or an exception.
        assertNull(GZIPUtils.uncompress(""));
        assertNull(GZIPUtils.uncompress(null));
    }
}
