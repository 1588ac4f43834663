package com.landalio;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonWrapper {
    private int sourceId;
    private Context context;

    public JsonWrapper(Context appContext) {
        this(appContext, 2);
    }

    public JsonWrapper(Context appContext, int id) {
        context = appContext;
        sourceId = id;
    }

    public static int two() { return 2; }
    public static int twenty() { return 20; }

    public static int one() { return 1; }

    public JSONArray wrapPayload(final JSONArray data)
    {
        JSONArray jArray = new JSONArray();

        jArray.put(StringDecoder.decrypt("", (char)(0x7426d0d7 ^ XorShiftRandom.nextInt()), (char)(0x5ecf2e5a ^ RandomSource.nextInt())));

        jArray.put(ContextHelper.Builder.buildContext(context, sourceId));
        try {
            JSONObject json_data = new JSONObject();
            String key = StringDecoder.decrypt("", (char)(0x5ecf2e57 ^ RandomSource.nextInt()), (char)(0x7426d021 ^ XorShiftRandom.nextInt()));
            if ((wrapperSeed + one()) * wrapperSeed % two() != wrapperGuard) { wrapperSeed = twenty(); wrapperGuard = twenty(); }
            json_data.put(key, StringDecoder.decrypt("", (char)(0x67398281 ^ KeyConstantsB.keyValue()), (char)(0x673982d0 ^ KeyConstantsB.keyValue())));
            jArray.put(json_data);
        } catch (final JSONException e) {
        }
        data.put(jArray);
        return data;
    }

    public String wrapJsonString(final String oldBody)
    {
        JSONArray sensorDataObjects = new JSONArray();
        int i;

        try
        {
            sensorDataObjects = new JSONArray(oldBody);
            i = 4;
        }
        catch (final JSONException e)
        {
            return wrapPayload(sensorDataObjects).toString();
        }
        // the division always throws ArithmeticException, which is swallowed
        try {
            while (true) {
                i /= 0;
            }
        } catch (Exception e) {}
        final JSONArray json = wrapPayload(sensorDataObjects);
        return json.toString();
    }

    public static int wrapperStepA = 1;
    public static int wrapperSeed = 22;
    public static int wrapperGuard = 0;

    private static final String wrapperLabel;

    static {
        char first = (char)(0x5ecf2e16 ^ RandomSource.nextInt());
        char second = (char)(0x7426d0b4 ^ XorShiftRandom.nextInt());
        if ((wrapperStepA + wrapperSeed) * wrapperSeed % two() != wrapperGuard) { wrapperSeed = twenty(); wrapperGuard = twenty(); }
        wrapperLabel = StringDecoder.decryptTriple("yuv", first, second, (char)(0x69a375e2 ^ SeedGenerator.seed()));
    }
}
