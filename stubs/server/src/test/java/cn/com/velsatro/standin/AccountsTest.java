// Part of the stand-in for the broker's back-end server: tests of its account rules.
package cn.com.velsatro.standin;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;

public class AccountsTest {
    private final Client c = new Client();

    @After
    public void stop() {
        c.server.close();
    }

    @Test
    public void demoAccountIsAddedAndReset() {
        String token = c.login();
        JsonObject added = c.form("addMockAccount", "token", token).getAsJsonObject("data").getAsJsonObject("obj");
        String id = added.get("acountCd").getAsString();
        assertEquals("3", added.get("accountDealType").getAsString());
        State.Account a = c.server.state.accounts.get(id);
        a.balance = 12.5;
        a.archived = true;
        assertEquals("V00000", Client.code(c.form("resetAccount", "token", token, "accountId", id)));
        assertEquals(10000, a.balance, 0);
        assertEquals(Users.FAIL, Client.code(c.form("resetAccount", "token", token, "accountId", "6100001")));
    }

    @Test
    public void uploadedDocumentIsServedBack() throws Exception {
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("token", c.login())
                .addFormDataPart("imgFile", "id.jpg", okhttp3.RequestBody.create(new byte[]{1, 2, 3, (byte) 0xff}, null)).build();
        okhttp3.Response r = c.http.newCall(new okhttp3.Request.Builder().url(c.server.url() + "/main/file/fileUpload").post(body).build())
                .execute();
        String url = com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("obj").get("imgFile").getAsString();
        byte[] back = c.http.newCall(new okhttp3.Request.Builder().url(url).build()).execute().body().bytes();
        org.junit.Assert.assertArrayEquals(new byte[]{1, 2, 3, (byte) 0xff}, back);
    }

    @Test
    public void lastOpenAccountStepOpensALiveAccount() {
        c.form("getTelRegisterSms", "email", "new@standin.test");
        String code = c.server.state.codes.get("register:new@standin.test").value;
        String token = c.form("registerNew", "email", "new@standin.test", "userPassword", "Secret12", "randStr", code)
                .getAsJsonObject("data").getAsJsonObject("obj").get("token").getAsString();
        assertEquals(Users.FAIL, Client.code(c.form("process", "token", token, "step", "3")));
        for (int step = 1; step <= Accounts.LAST_STEP; step++) c.form("process", "token", token, "step", step, "firstName", "New");
        assertEquals(true, c.form("queryAccountList", "token", token).getAsJsonObject("data").getAsJsonObject("obj")
                .get("havingAccount").getAsBoolean());
    }

    @Test
    public void newFlowGoesFromPersonalDetailsToAccountType() {
        c.form("getTelRegisterSms", "email", "flow@standin.test");
        String token = c.form("registerNew", "email", "flow@standin.test", "userPassword", "Secret12", "randStr",
                c.server.state.codes.get("register:flow@standin.test").value).getAsJsonObject("data").getAsJsonObject("obj").get("token").getAsString();
        assertEquals(Users.FAIL, Client.code(c.form("process", "token", token, "step", 4, "openAccountMethod", 1)));
        c.form("process", "token", token, "step", 1, "openAccountMethod", 1);
        assertEquals(4, c.form("getCurrentStep", "token", token).getAsJsonObject("data").get("obj").getAsInt());
        c.form("process", "token", token, "step", 4, "openAccountMethod", 1, "currency", "EUR");
        assertEquals(5, c.form("getCurrentStep", "token", token).getAsJsonObject("data").get("obj").getAsInt());
    }
}
