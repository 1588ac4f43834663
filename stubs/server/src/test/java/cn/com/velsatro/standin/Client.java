// Part of the stand-in for the broker's back-end server: a small HTTP client for its tests.
package cn.com.velsatro.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.util.Map;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

final class Client {
    static {
        System.setProperty("standin.tickMillis", "3600000");
    }

    final StandInServer server = StandInServer.start(0);
    final OkHttpClient http = new OkHttpClient();

    /** A form POST to the main base. */
    JsonObject form(String path, Object... kv) {
        FormBody.Builder b = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) b.add((String) kv[i], String.valueOf(kv[i + 1]));
        return call(server.url() + "/main/" + path, b.build());
    }

    /** A trading-base POST: {"data": "<json>"}, as the app sends it. */
    JsonObject trade(String path, Map<String, Object> data) {
        JsonObject o = new JsonObject();
        o.addProperty("data", StandInServer.GSON.toJson(data));
        return call(server.url() + "/trading/" + path, RequestBody.create(o.toString(), MediaType.get("application/json")));
    }

    /** A copy-trading-base POST with a JSON body and the ST token header, as the app sends it. */
    JsonObject st(String path, String stToken, Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        return call(server.url() + "/st/" + path, RequestBody.create(o.toString(), MediaType.get("application/json")), stToken);
    }

    /** Logs a user into an ST account and returns the ST token. */
    String stLogin(String token, String account) {
        return st("account/login-with-account", "", "token", token, "accountId", account).getAsJsonObject("data").get("token").getAsString();
    }

    private JsonObject call(String url, RequestBody body) {
        return call(url, body, "");
    }

    private JsonObject call(String url, RequestBody body, String stToken) {
        try (Response r = http.newCall(new Request.Builder().url(url).header("token", stToken).post(body).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs the seeded user in and returns its token. */
    String login() {
        return form("loginNew", "count", "first@standin.test", "userPassword", "Passw0rd1")
                .getAsJsonObject("data").getAsJsonObject("obj").get("token").getAsString();
    }

    /** Logs the seeded user into a trading account and returns the trading token. */
    String tradeLogin(String token, String account) {
        return trade("trade/account/login", StandInServer.map("login", account, "serverId", "5", "token", token))
                .getAsJsonObject("obj").get("token").getAsString();
    }

    static String code(JsonObject o) {
        return o.has("resultCode") ? o.get("resultCode").getAsString() : o.get("code").getAsString();
    }
}
