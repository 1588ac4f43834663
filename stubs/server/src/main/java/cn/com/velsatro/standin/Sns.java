// Part of the stand-in for the broker's server; here the identity-verification service (/sns/): applicants, steps, documents, e-signature, review.
package cn.com.velsatro.standin;

import static cn.com.velsatro.standin.StandInServer.GSON;
import static cn.com.velsatro.standin.StandInServer.map;

import cn.com.velsatro.standin.StandInServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class Sns {
    /** How long an access token of kyc/sumsubAccessToken is accepted. */
    static final long TOKEN_MILLIS = 30 * 60_000;

    private final StandInServer s;
    /** Applicants by user id, made at the first call with the user's token. */
    private final Map<String, Applicant> applicants = new LinkedHashMap<>();
    private long nextEvent, nextImage = 1000;

    Sns(StandInServer s) {
        this.s = s;
    }

    static final class Applicant {
        String id, country, email, phone, otpRequest;
        State.User user;
        final Map<String, Object> info = new LinkedHashMap<>();
        Object metadata = List.of();
        String reviewStatus = "init", reviewAnswer;
        long reviewDue;
        /** Step status (init, pending, approved) by idDocSetType. */
        final Map<String, String> steps = new LinkedHashMap<>();
        final List<Map<String, Object>> documents = new ArrayList<>();
        final List<Map<String, Object>> events = new ArrayList<>();
        final Set<String> accepted = new HashSet<>();
        boolean signed;
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String description) {
            super(description, null, false, false);
            this.code = code;
        }
    }

    MockResponse serve(RecordedRequest rq, HttpUrl u, String path) {
        synchronized (s.state) {
            try {
                Req r = new Req("sns", path, rq, u);
                Applicant a = applicant(r.header("X-Access-Token"));
                review(a);
                String route = rq.getMethod() + " " + path.replaceFirst("^(applicant/)(?!(documents|status|review|data)$)[^/]+", "$1{id}")
                        .replaceFirst("^(esign/files/).+", "$1{id}");
                if (route.contains(" applicant/{id}") && !path.split("/")[1].equals(a.id)) throw new Fail(404, "no such applicant");
                Object out = answer(a, r, route, path.substring(path.lastIndexOf('/') + 1));
                if (out instanceof byte[]) return new MockResponse().setHeader("Content-Type", "application/pdf").setBody(new okio.Buffer().write((byte[]) out));
                return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(out));
            } catch (Fail f) {
                return error(f.code, f.getMessage());
            } catch (RuntimeException e) {
                StandInServer.LOG.log(java.util.logging.Level.WARNING, path, e);
                return error(400, "bad request: " + e);
            }
        }
    }

    private Object answer(Applicant a, Req r, String route, String last) {
        JsonObject b = r.body;
        switch (route) {
            case "GET strings":
                return strings(a);
            case "GET applicant":
                return applicantJson(a);
            case "GET applicant/data":
                return map("item", applicantJson(a), "variant", null, "description", null);
            case "POST config":
                if (b.has("email") && !b.get("email").isJsonNull()) a.email = b.get("email").getAsString();
                if (b.has("phone") && !b.get("phone").isJsonNull()) a.phone = b.get("phone").getAsString();
                return config(a);
            case "GET config":
                return config(a);
            case "PATCH applicant/{id}":
                if (b.has("email") && !b.get("email").isJsonNull()) a.email = b.get("email").getAsString();
                if (b.has("phone") && !b.get("phone").isJsonNull()) a.phone = b.get("phone").getAsString();
                if (b.has("metadata") && b.get("metadata").isJsonArray()) a.metadata = b.get("metadata");
                changed(a);
                return applicantJson(a);
            case "PATCH applicant/{id}/info":
                for (Map.Entry<String, JsonElement> e : b.entrySet())
                    if (!e.getKey().equals("unsetFields") && !e.getValue().isJsonNull()) a.info.put(e.getKey(), GSON.fromJson(e.getValue(), Object.class));
                if (b.has("unsetFields") && b.get("unsetFields").isJsonArray())
                    for (JsonElement e : b.getAsJsonArray("unsetFields")) a.info.remove(e.getAsString());
                if (a.info.get("country") instanceof String && !((String) a.info.get("country")).isEmpty()) a.country = (String) a.info.get("country");
                changed(a);
                return a.info;
            case "GET applicant/{id}/addressDefaults":
                return map("country", a.country);
            case "GET applicant/documents":
                return a.documents;
            case "POST applicant/{id}/documents":
                return upload(a, r);
            case "POST applicant/review":
                if (a.reviewStatus.equals("completed")) throw new Fail(409, "the review is complete");
                submit(a);
                review(a);
                return status(a);
            case "GET applicant/status":
                if (!r.s("id").isEmpty() && !r.s("id").equals(a.id)) throw new Fail(404, "no such applicant");
                return status(a);
            case "GET events":
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> e : a.events) if ((long) e.get("id") > Long.parseLong(r.s("after", "0"))) l.add(e);
                return l;
            case "GET esign/submission":
                return submission(a);
            case "GET esign/files/{id}":
                return file(a, Integer.parseInt(last));
            case "POST esign/otp":
                if (a.signed) throw new Fail(409, "the documents are signed");
                s.state.issueCode(a.phone, "esign");
                a.otpRequest = State.token().substring(0, 16);
                return otp(a);
            case "POST esign/confirm":
                return confirm(a, b);
            default:
                throw new Fail(404, "no such endpoint: " + route);
        }
    }

    /** The applicant of a token the main base's kyc/sumsubAccessToken issued, while it lasts. */
    private Applicant applicant(String token) {
        for (State.User u : s.state.users) {
            if (token.isEmpty() || !token.equals(u.kyc.get("sumsubToken"))) continue;
            if (System.currentTimeMillis() - Long.parseLong(u.kyc.getOrDefault("sumsubTokenAt", "0")) > TOKEN_MILLIS) break;
            return applicants.computeIfAbsent(u.userId, k -> newApplicant(u));
        }
        throw new Fail(401, "unknown or expired access token");
    }

    private Applicant newApplicant(State.User u) {
        Applicant a = new Applicant();
        a.id = State.token().substring(0, 24);
        a.user = u;
        a.country = iso3(u.countryCode);
        a.email = u.email;
        a.phone = "+" + u.code + u.tel;
        String[] names = u.nickname.split(" ", 2);
        a.info.put("firstName", u.kyc.getOrDefault("firstName", names[0]));
        a.info.put("lastName", u.kyc.getOrDefault("lastName", names.length > 1 ? names[1] : ""));
        a.info.put("country", a.country);
        for (JsonElement e : level().getAsJsonArray("steps")) a.steps.put(e.getAsJsonObject().get("idDocSetType").getAsString(), "init");
        return a;
    }

    private JsonObject level() {
        return s.state.reference.getAsJsonObject("sns");
    }

    private static String iso3(String alpha2) {
        return new Locale("", alpha2).getISO3Country();
    }

    private Map<String, Object> applicantJson(Applicant a) {
        List<Object> steps = new ArrayList<>();
        for (JsonElement e : level().getAsJsonArray("steps")) {
            String type = e.getAsJsonObject().get("idDocSetType").getAsString();
            steps.add(map("idDocSetType", type, "types", e.getAsJsonObject().get("types"), "status", a.steps.get(type), "comment", null));
        }
        return map("id", a.id, "clientId", level().get("clientId").getAsString(), "country", a.country, "flowType", "Standalone",
                "email", a.email, "phone", a.phone, "levelName", level().get("levelName").getAsString(), "info", a.info, "metadata", a.metadata,
                "review", map("reviewStatus", a.reviewStatus, "reviewAnswer", a.reviewAnswer, "rejectType", null, "moderationComment", null),
                "steps", steps);
    }

    private Map<String, Object> status(Applicant a) {
        return map("id", a.id, "reviewStatus", a.reviewStatus, "reviewAnswer", a.reviewAnswer, "rejectType", null, "moderationComment", null);
    }

    /** The level's texts, with each step's state texts (sns_step_TYPE_STATE). */
    private Map<String, String> strings(Applicant a) {
        Map<String, String> m = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : level().getAsJsonObject("strings").entrySet()) m.put(e.getKey(), e.getValue().getAsString());
        for (String type : a.steps.keySet())
            for (Map.Entry<String, JsonElement> e : level().getAsJsonObject("stepStates").entrySet())
                m.put("sns_step_" + type + "_" + e.getKey(), e.getValue().getAsString());
        return m;
    }

    private Map<String, Object> config(Applicant a) {
        Map<String, String> text = strings(a), fieldLabels = new LinkedHashMap<>(), stepLabels = new LinkedHashMap<>();
        Map<String, Object> countries = new TreeMap<>(), states = new TreeMap<>(), documents = new TreeMap<>(), masks = new TreeMap<>();
        Map<String, String> docTypes = new LinkedHashMap<>();
        for (JsonElement e : level().getAsJsonArray("steps")) {
            String type = e.getAsJsonObject().get("idDocSetType").getAsString();
            stepLabels.put(type, text.get("sns_step_" + type + "_title"));
            for (JsonElement t : e.getAsJsonObject().getAsJsonArray("types")) docTypes.put(t.getAsString(), type);
        }
        for (JsonElement e : level().getAsJsonArray("addressFields")) fieldLabels.put(e.getAsString(), text.get("sns_data_field_" + e.getAsString()));
        for (JsonElement e : s.state.reference.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            String code = iso3(c.get("code").getAsString());
            Map<String, String> provinces = new LinkedHashMap<>();
            for (JsonElement p : c.getAsJsonArray("provinces")) provinces.put(p.getAsString(), p.getAsString());
            countries.put(code, c.get("name").getAsString());
            states.put(code, provinces);
            documents.put(code, docTypes);
            masks.put(code, map("dialCode", c.get("num").getAsString(), "pattern", level().get("phonePattern").getAsString()));
        }
        return map("clientId", level().get("clientId").getAsString(), "flowType", "Standalone", "country", a.country,
                "dynamicFields", map("countries", countries, "countryStates", states, "documentsByCountry", documents),
                "fieldLabels", fieldLabels, "stepLabels", stepLabels, "phoneMasks", masks, "validators", level().get("validators"),
                "remoteFieldGroups", List.of(map("name", "address", "fields", level().get("addressFields"))),
                "extra", map("featureFlags", map()));
    }

    /** A document image of one of the level's steps: kept (served under /files/) and the step waits for review. */
    private Map<String, Object> upload(Applicant a, Req r) {
        if (r.s("metadata").isEmpty()) throw new Fail(400, "no metadata part");
        JsonObject meta = JsonParser.parseString(r.s("metadata")).getAsJsonObject();
        String set = text(meta, "idDocSetType"), type = text(meta, "idDocType");
        JsonElement types = null;
        for (JsonElement e : level().getAsJsonArray("steps"))
            if (e.getAsJsonObject().get("idDocSetType").getAsString().equals(set)) types = e.getAsJsonObject().get("types");
        if (types == null || set.equals("E_SIGN")) throw new Fail(400, "the level has no document step " + set);
        if (!types.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(type))) throw new Fail(400, type + " is not accepted for " + set);
        byte[] f = r.files.get("content");
        if (f == null || f.length == 0) throw new Fail(400, "no content part");
        String imageId = String.valueOf(++nextImage);
        s.state.files.put("sns-" + a.id + "-" + imageId, f);
        a.documents.add(map("imageId", imageId, "idDocSetType", set, "idDocType", type, "idDocSubType", text(meta, "idDocSubType"),
                "country", text(meta, "country"), "reviewAnswer", null));
        a.steps.put(set, "pending");
        changed(a);
        return map("imageId", imageId, "idDocType", type, "idDocSubType", text(meta, "idDocSubType"), "country", text(meta, "country"));
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Agreement ids ("document.n") of the level's e-sign documents, in order. */
    private List<List<String>> agreementIds() {
        List<List<String>> ids = new ArrayList<>();
        for (JsonElement d : level().getAsJsonArray("esign")) {
            List<String> l = new ArrayList<>();
            for (int n = 1; n <= d.getAsJsonObject().getAsJsonArray("agreements").size(); n++) l.add((ids.size() + 1) + "." + n);
            ids.add(l);
        }
        return ids;
    }

    private Map<String, Object> submission(Applicant a) {
        List<Object> docs = new ArrayList<>();
        List<List<String>> ids = agreementIds();
        boolean all = true;
        for (int i = 0; i < ids.size(); i++) {
            JsonObject d = level().getAsJsonArray("esign").get(i).getAsJsonObject();
            List<Object> agreements = new ArrayList<>();
            for (int n = 0; n < ids.get(i).size(); n++) {
                String id = ids.get(i).get(n);
                all &= a.accepted.contains(id);
                agreements.add(map("id", id, "text", d.getAsJsonArray("agreements").get(n).getAsString(), "accepted", a.accepted.contains(id)));
            }
            docs.add(map("id", i + 1, "fileName", d.get("fileName").getAsString(), "agreements", agreements));
        }
        return map("status", a.signed ? "COMPLETED" : "ACTION_REQUIRED", "phone", a.phone, "documents", docs,
                "details", map("agreement", map("accepted", all), "otp", otp(a)));
    }

    private Map<String, Object> otp(Applicant a) {
        return a.otpRequest == null ? null : map("requestId", a.otpRequest, "codeLength", 6, "ttlSeconds", 600, "confirmed", a.signed);
    }

    /** Takes the agreements' answers; with every agreement accepted, the right code (see the log) signs the documents. */
    private Map<String, Object> confirm(Applicant a, JsonObject b) {
        if (a.signed) throw new Fail(409, "the documents are signed");
        if (a.otpRequest == null) throw new Fail(400, "request a code first");
        Set<String> known = new HashSet<>();
        agreementIds().forEach(known::addAll);
        if (b.has("documents"))
            for (JsonElement d : b.getAsJsonArray("documents"))
                for (JsonElement g : d.getAsJsonObject().getAsJsonArray("agreements")) {
                    String id = text(g.getAsJsonObject(), "id");
                    if (!known.contains(id)) continue;
                    if (g.getAsJsonObject().get("accepted").getAsBoolean()) a.accepted.add(id);
                    else a.accepted.remove(id);
                }
        if (!a.accepted.containsAll(known)) throw new Fail(400, "accept every agreement first");
        if (s.state.checkCode(a.phone, "esign", text(b.getAsJsonObject("otp"), "code"))) {
            a.signed = true;
            a.steps.put("E_SIGN", "pending");
            changed(a);
        }
        return submission(a);
    }

    /** The e-sign document number index as a one-page PDF with its agreements and their answers. */
    private byte[] file(Applicant a, int index) {
        List<List<String>> ids = agreementIds();
        if (index < 1 || index > ids.size()) throw new Fail(404, "no such file");
        JsonObject d = level().getAsJsonArray("esign").get(index - 1).getAsJsonObject();
        List<String> lines = new ArrayList<>(List.of(d.get("fileName").getAsString().replace(".pdf", ""), "Applicant: " + a.info.get("firstName") + " " + a.info.get("lastName"), ""));
        for (int n = 0; n < ids.get(index - 1).size(); n++)
            lines.add((a.accepted.contains(ids.get(index - 1).get(n)) ? "[x] " : "[ ] ") + d.getAsJsonArray("agreements").get(n).getAsString());
        lines.add(a.signed ? "Signed with a confirmation code." : "Not signed yet.");
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 14 TL 50 800 Td");
        for (String l : lines) content.append(" (").append(l.replaceAll("[()\\\\]", "\\\\$0")).append(") '");
        content.append(" ET");
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>", "<</Length " + content.length() + ">>stream\n" + content + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private void submit(Applicant a) {
        a.reviewStatus = "pending";
        a.reviewDue = System.currentTimeMillis() + Long.getLong("standin.snsReviewMillis", 3000);
        event(a);
    }

    /** A change of the applicant: an update event; once every step has its documents the review starts, and ends when due. */
    private void changed(Applicant a) {
        event(a);
        review(a);
    }

    private void review(Applicant a) {
        boolean all = a.steps.values().stream().noneMatch("init"::equals);
        if (all && a.reviewStatus.equals("init")) submit(a);
        // Review here is only a timer: once standin.snsReviewMillis has passed, every step is
        // approved and every document marked GREEN, whatever was uploaded. A real verification
        // service judges the documents instead.
        if (all && a.reviewStatus.equals("pending") && System.currentTimeMillis() >= a.reviewDue) {
            a.reviewStatus = "completed";
            a.reviewAnswer = "GREEN";
            a.steps.replaceAll((k, v) -> "approved");
            for (Map<String, Object> d : a.documents) d.put("reviewAnswer", "GREEN");
            event(a);
        }
    }

    private void event(Applicant a) {
        a.events.add(map("id", ++nextEvent, "type", "update", "token", a.user.kyc.get("sumsubToken")));
    }

    private static MockResponse error(int code, String description) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(map("description", description, "code", code, "errorCode", code)));
    }
}
