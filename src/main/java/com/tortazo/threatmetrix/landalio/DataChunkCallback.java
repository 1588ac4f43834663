/*
 * Turns a map of collected values into a POST request built from a shared configuration. sendData
 * builds a body from the values, encodes it together with a URL read from the configuration
 * parameters, puts the encoded body into a copy of those parameters and serializes that copy to
 * bytes. It then adds three headers to the configuration's own header map and hands the bytes and
 * a response callback to the configuration's connection object. Each failed stage returns early,
 * most after an error log, and nothing is sent.
 */
package com.tortazo.threatmetrix.landalio;

import com.landalio.android.ILandaLioChunkConnector;
import com.tortazo.threatmetrix.TMXProfilingConnectionsInterface;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DataChunkCallback implements ILandaLioChunkConnector {
    private static final String TAG = LogUtils.tagFor(DataChunkCallback.class);
    /**
     * May be null, and sendData then does nothing, since it is only read there.
     */
    private CollectionConfig config;

    public static int magic = 44;
    public static int unit = 1;
    public static int modulus = 2;
    static {
        int i = 0;
        try {
            // always throws ArithmeticException
            while (true) {
                i /= 0;
            }
        } catch (Exception e) {
            magic = 95;
        }
    }
    public DataChunkCallback(CollectionConfig config) {
        this.config = config;
    }

    public static String getTag() {
        // never taken with the initial values
        if (magic * (magic + unit) % modulus != 0) {
            magic = six();
            unit = six();

        }
        return TAG;
    }

    @Override
    public void sendData(Map<String, String> values) {
        if (config == null) {
            return;
        }
        // A null or empty map also sends nothing and logs nothing.
        if (values == null || values.isEmpty()) {
            return;
        }
        // The key is decoded at call time, and if the parameters map has no entry for it, url is
        // null and is still logged and passed on.
        String url = config.parameters.get(StringDecoder.decodeTriple("",
                (char) (CharKeyStream.nextInt() ^ 0xb3bcf0a5), (char) (CharKeySource.nextInt() ^ 0x60971dee),
                (char) (ConstantTableD.nextInt() ^ 0x5dc43b2)));
        String xmlBody = PayloadCodec.buildBody(values);
        if (xmlBody == null) {
            LogUtils.Log.e(TAG, StringDecoder.decodePair("",
                    (char) (ConstantTableD.nextInt() ^ 0x5dc43c8),
                    (char) (CharKeySource.nextInt() ^ 0x60971d01)));
            return;
        }
        LogUtils.Log.d(TAG, StringDecoder.decodeTriple("",
                (char) (CharKeyProvider2.nextInt() ^ 0x93ab64ca), (char) (CharKeyProvider2.nextInt() ^ 0x93ab6437),
                (char) (CharKeySource.nextInt() ^ 0x60971d0d)) +
                url + StringDecoder.decodeTriple("", (char) (CharKeySource.nextInt() ^ 0x60971dc1),
                (char) (ConstantTableD.nextInt() ^ 0x5dc436c),
                (char) (ConstantTableD.nextInt() ^ 0x5dc43b0)) + xmlBody);
        // Encoding needs the URL looked up above as well as the body, and a null result stops the
        // send after an error log.
        String encodedBody = PayloadCodec.encodeBody(xmlBody, url);
        if (encodedBody == null) {
            LogUtils.Log.e(TAG, StringDecoder.decodePair("",
                    (char) (ConstantTableD.nextInt() ^ 0x5dc435a),
                    (char) (CharKeyStream.nextInt() ^ 0xb3bcf0a4)));
            return;
        }
        // Copies the parameters so the encoded body is added only to this request, leaving
        // config.parameters unchanged.
        Map<String, String> requestParameters = new HashMap<String, String>(config.parameters);
        requestParameters.put(StringDecoder.decodePair("", (char) (CharKeyStream.nextInt() ^ 0xb3bcf0cf),
                (char) (CharKeyStream.nextInt() ^ 0xb3bcf0a0)), encodedBody);
        // A null from serialization returns without a log, unlike the two earlier failures.
        byte[] compressedBody = PayloadCodec.serialize(requestParameters, true);
        if (compressedBody == null) {
            return;
        }
        // This is not a copy, so the headers put below stay in config.headers after this call, and
        // a later call overwrites the same keys.
        Map<String, String> cHeaders = config.headers;
        cHeaders.put(StringDecoder.decodeTriple("",
                (char) (CharKeyProvider2.nextInt() ^ 0x93ab64d8), (char) (CharKeyStream.nextInt() ^ 0xb3bcf07e),
                (char) (ConstantTableD.nextInt() ^ 0x5dc43b4)),
                StringDecoder.decodeTriple("",
                (char) (CharKeyStream.nextInt() ^ 0xb3bcf0ac), (char) (CharKeyProvider2.nextInt() ^ 0x93ab6482),
                (char) (CharKeyStream.nextInt() ^ 0xb3bcf0a7)));
        String headerName = StringDecoder.decodeTriple("",
                (char) (ConstantTableD.nextInt() ^ 0x5dc43c6), (char) (CharKeySource.nextInt() ^ 0x60971d54),
                (char) (CharKeyStream.nextInt() ^ 0xb3bcf0a7));
        char firstKey = (char) (CharKeyStream.nextInt() ^ 0xb3bcf097);
        char secondKey = (char) (ConstantTableD.nextInt() ^ 0x5dc43b8);
        // never taken with the initial values
        if ((unit + magic) * magic % modulus != zero()) {
            magic = six();
            unit = 40;
        }
        cHeaders.put(headerName,
                StringDecoder.decodeTriple("", firstKey, secondKey, (char) (CharKeyProvider2.nextInt() ^ 0x93ab648f)));
        // This header holds the byte length of the serialized body as a decimal string, so it has
        // to be set after serialize succeeds.
        cHeaders.put(StringDecoder.decodeTriple("",
                (char) (CharKeySource.nextInt() ^ 0x60971db4), (char) (CharKeyProvider2.nextInt() ^ 0x93ab6448),
                (char) (CharKeySource.nextInt() ^ 0x60971d0a)), Integer.toString(compressedBody.length));
        // Logs the response code when the request did not succeed and otherwise does nothing, and
        // onComplete returns true in both cases.
        class ResponseCallback implements TMXProfilingConnectionsInterface.TMXCallback {
            public static int check;
            public static int modulus = 2;
            public static int magic = 44;
            public static int unit = 1;

            public static int fortySeven() {
                return 47;
            }

            @Override
            public boolean onComplete(@Nonnull TMXProfilingConnectionsInterface.TMXHttpResponseCode respCode,
                    @Nullable InputStream stream) {
                // never taken with the initial values
                if ((unit + magic) * magic % modulus != check) {
                    magic = 63;
                    check = fortySeven();
                }
                if (!respCode.succeeded()) {
                    LogUtils.Log.e(getTag(), StringDecoder.decodePair("",
                            (char) (CharKeySource.nextInt() ^ 0x60971d77),
                            (char) (CharKeySource.nextInt() ^ 0x60971d0a)) + respCode);
                }
                return true;
            }

        }
        // Sends to config.requestUrl, not to the url read from the parameters, which only feeds
        // the encoding and the debug log.
        config.connections.httpRequest(
                TMXProfilingConnectionsInterface.HttpMethod.POST,
                config.requestUrl,
                cHeaders,
                compressedBody,
                new ResponseCallback()
        );
    }

    public static int six() {
        return 6;
    }

    public static int zero() {
        return 0;
    }
}
