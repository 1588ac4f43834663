// Part of the stand-in for the broker's back-end server: tests of its identity-verification service.
package cn.com.velsatro.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Test;

public class SnsTest {
    private final Client c = new Client();
    private int status;

    @After
    public void stop() {
        c.server.close();
    }

    private String snsToken(String login) {
        String token = c.form("loginNew", "count", login, "userPassword", "Passw0rd1").getAsJsonObject("data").getAsJsonObject("obj").get("token").getAsString();
        return c.form("kyc/sumsubAccessToken", "userToken", token).getAsJsonObject("data").getAsJsonObject("obj").get("accessToken").getAsString();
    }

    private JsonElement call(String method, String path, String token, RequestBody body) {
        Request.Builder b = new Request.Builder().url(c.server.url() + "/sns/" + path).header("X-Access-Token", token).method(method, body);
        try (Response r = c.http.newCall(b.build()).execute()) {
            status = r.code();
            return JsonParser.parseString(r.body().string());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RequestBody json(String s) {
        return RequestBody.create(s, MediaType.get("application/json"));
    }

    private JsonElement upload(String token, String applicantId) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addPart(okhttp3.Headers.of("Content-Disposition", "form-data; name=\"metadata\""),
                        json("{\"idDocType\":\"UTILITY_BILL\",\"idDocSetType\":\"PROOF_OF_RESIDENCE\",\"idDocSubType\":\"FRONT_SIDE\",\"country\":\"GBR\"}"))
                .addFormDataPart("content", "bill.jpg", RequestBody.create(new byte[]{9, 8, 7}, null)).build();
        return call("POST", "applicant/" + applicantId + "/documents", token, body);
    }

    @Test
    public void wrongESignCodeIsRefused() {
        String token = snsToken("first@standin.test");
        call("POST", "esign/otp", token, json(""));
        String confirm = "{\"otp\":{\"code\":\"%s\"},\"documents\":[{\"id\":\"1\",\"agreements\":[{\"id\":\"1.1\",\"accepted\":true},{\"id\":\"1.2\",\"accepted\":true}]},"
                + "{\"id\":\"2\",\"agreements\":[{\"id\":\"2.1\",\"accepted\":true}]}]}";
        String code = c.server.state.codes.get("esign:+447700900123").value;
        JsonObject wrong = call("POST", "esign/confirm", token, json(String.format(confirm, code.equals("000000") ? "111111" : "000000"))).getAsJsonObject();
        assertFalse(wrong.getAsJsonObject("details").getAsJsonObject("otp").get("confirmed").getAsBoolean());
        assertEquals("ACTION_REQUIRED", wrong.get("status").getAsString());
        JsonObject right = call("POST", "esign/confirm", token, json(String.format(confirm, code))).getAsJsonObject();
        assertEquals("COMPLETED", right.get("status").getAsString());
    }

    @Test
    public void uploadedDocumentIsListedAndItsStepPending() {
        String token = snsToken("first@standin.test");
        String id = call("GET", "applicant?lang=en", token, null).getAsJsonObject().get("id").getAsString();
        assertEquals("UTILITY_BILL", upload(token, id).getAsJsonObject().get("idDocType").getAsString());
        JsonObject doc = call("GET", "applicant/documents", token, null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("PROOF_OF_RESIDENCE", doc.get("idDocSetType").getAsString());
        JsonObject step = call("GET", "applicant?lang=en", token, null).getAsJsonObject().getAsJsonArray("steps").get(0).getAsJsonObject();
        assertEquals("pending", step.get("status").getAsString());
        assertTrue(c.server.state.files.containsKey("sns-" + id + "-" + doc.get("imageId").getAsString()));
    }

    @Test
    public void tokenOfAnotherUserIsRefused() {
        String first = snsToken("first@standin.test"), other = snsToken("provider@standin.test");
        String otherId = call("GET", "applicant?lang=en", other, null).getAsJsonObject().get("id").getAsString();
        upload(first, otherId);
        assertEquals(404, status);
        assertEquals(0, call("GET", "applicant/documents", other, null).getAsJsonArray().size());
        String refreshed = snsToken("first@standin.test");
        assertEquals(401, call("GET", "applicant?lang=en", first, null).getAsJsonObject().get("code").getAsInt());
        call("GET", "applicant?lang=en", refreshed, null);
        assertEquals(200, status);
    }
}
