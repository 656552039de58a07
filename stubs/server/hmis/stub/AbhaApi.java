// Stand-in for the national ABHA service (sign-in to an ABHA address by OTP, profile, ABHA card, share-profile with a
// hospital counter, ABHA address creation) and for the hospital server's ABDM calls (Aadhaar and mobile OTP, ABHA
// number, link status and confirm), used for runs and tests. ABHA holders are data.abhaUsers; OTPs, transactions and
// user tokens live in data.abhaTxns and data.abhaTokens; a link is recorded as the patient's ndhmHealthId.
package hmis.stub;

import static hmis.stub.HospitalServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

final class AbhaApi {
    static final String PHR = "/hip/phr/";
    static final String N = PatientApi.S + "ndhmHealthIdService/";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] PROFILE = {"healthIdNumber", "firstName", "middleName", "lastName", "gender", "dayOfBirth",
            "monthOfBirth", "yearOfBirth", "mobile", "countryName", "stateName", "districtName", "addressLine", "pinCode"};

    static void register(HospitalServer s) {
        s.route("POST", PHR + "login/phrAddress/init", r -> loginInit(s, r));
        s.route("POST", PHR + "login/phrAddress/verify", r -> token(s, verify(s, r, "login", "otp")));
        s.route("POST", PHR + "profile/phr/getProfile", r -> profile(s, r));
        s.route("POST", PHR + "profile/phr/getCardPdf", r -> card(s, r));
        s.route("POST", PHR + "share-profile", r -> share(s, r));
        s.route("POST", PHR + "registration/phrAddress", r -> createAddress(s, r));
        s.route("GET", N + "generateaadhaarOTP", r -> aadhaarOtp(s, r));
        s.route("GET", N + "verifyaadhaarOTP", r -> next(s, r, "aadhaar", "aadhaarVerified"));
        s.route("GET", N + "checkAndGenerateMobileOTP", r -> mobileOtp(s, r));
        s.route("GET", N + "verifyOTP", r -> next(s, r, "mobile", "mobileVerified"));
        s.route("POST", N + "generateAadhaarHealthId", r -> healthId(s, r));
        s.route(null, N + "confirmLinking", r -> "POST".equals(r.method()) ? linkStatus(s, r) : confirm(s, r));
    }

    static JsonObject obj(String key, HospitalServer s) {
        if (!s.data.has(key)) s.data.add(key, new JsonObject());
        return s.data.getAsJsonObject(key);
    }

    static JsonObject userBy(HospitalServer s, String field, String value) {
        for (JsonElement u : s.arr("abhaUsers")) {
            JsonElement v = u.getAsJsonObject().get(field);
            if (v.isJsonArray() ? v.getAsJsonArray().contains(new JsonPrimitive(value)) : v.getAsString().equals(value)) return u.getAsJsonObject();
        }
        return null;
    }

    /** A new transaction for the holder, with a fresh 6-digit OTP of the given kind. */
    static JsonObject txn(HospitalServer s, String aadhaarNo, String kind) {
        JsonObject t = new JsonObject();
        t.addProperty("aadhaarNo", aadhaarNo);
        // The OTP is only stored on the transaction in data.abhaTxns: no response in this class
        // carries it and no SMS is sent, unlike the national service, which texts it to the
        // holder's mobile, so a run or test must read it from the data.
        t.addProperty(kind, String.format("%06d", RANDOM.nextInt(1_000_000)));
        String id = UUID.randomUUID().toString();
        obj("abhaTxns", s).add(id, t);
        t.addProperty("txnId", id);
        return t;
    }

    static JsonObject txnOf(HospitalServer s, String id) {
        JsonElement t = id == null ? null : obj("abhaTxns", s).get(id);
        if (t == null) throw new HospitalServer.Fail(404, "Unknown transaction");
        return t.getAsJsonObject();
    }

    static JsonObject loginInit(HospitalServer s, Req r) {
        String address = String.valueOf(r.param("phrAddress")).trim().toLowerCase();
        JsonObject u = userBy(s, "phrAddresses", address);
        if (u == null) throw new HospitalServer.Fail(404, "ABHA address not found");
        JsonObject t = txn(s, str(u, "aadhaarNo"), "login");
        t.addProperty("phrAddress", address);
        JsonObject o = new JsonObject();
        o.addProperty("transactionId", str(t, "txnId"));
        JsonArray methods = new JsonArray();
        methods.add("MOBILE_OTP");
        o.add("authMethods", methods);
        return o;
    }

    /** The transaction named by txnId/transactionId when its OTP of the given kind matches. */
    static JsonObject verify(HospitalServer s, Req r, String kind, String otpParam) {
        JsonObject t = txnOf(s, r.param("txnId") != null ? r.param("txnId") : r.param("transactionId"));
        if (!t.has(kind) || !str(t, kind).equals(r.param(otpParam))) throw new HospitalServer.Fail(401, "Invalid OTP");
        t.remove(kind);
        return t;
    }

    static JsonObject token(HospitalServer s, JsonObject t) {
        String token = UUID.randomUUID().toString();
        obj("abhaTokens", s).addProperty(token, str(t, "aadhaarNo"));
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        return o;
    }

    static JsonObject holder(HospitalServer s, Req r) {
        JsonElement a = r.header("X-Token") == null ? null : obj("abhaTokens", s).get(r.header("X-Token"));
        if (a == null) throw new HospitalServer.Fail(401, "Invalid token");
        return userBy(s, "aadhaarNo", a.getAsString());
    }

    static JsonObject profileOf(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : PROFILE) o.addProperty(k, str(u, k));
        JsonArray a = u.getAsJsonArray("phrAddresses");
        o.addProperty("phrAddress", a.isEmpty() ? "" : a.get(0).getAsString());
        return o;
    }

    /** The holder's profile, with the ABHA address signed in to when it is one of theirs. */
    static JsonObject profile(HospitalServer s, Req r) {
        JsonObject u = holder(s, r), o = profileOf(u);
        String address = r.param("phrAddress");
        if (address != null && u.getAsJsonArray("phrAddresses").contains(new JsonPrimitive(address))) o.addProperty("phrAddress", address);
        return o;
    }

    /** The ABHA card: a one-page PDF with the holder's name, ABHA number, address and ABHA addresses. */
    static JsonObject card(HospitalServer s, Req r) {
        JsonObject u = holder(s, r);
        String text = "ABHA " + str(u, "healthIdNumber") + " " + str(u, "firstName") + " " + str(u, "lastName") + " "
                + u.getAsJsonArray("phrAddresses") + " " + str(u, "addressLine");
        String stream = "BT /F1 12 Tf 40 200 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 260] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        JsonObject o = new JsonObject();
        o.addProperty("base64String", Base64.getEncoder().encodeToString(pdf.toString().getBytes(StandardCharsets.ISO_8859_1)));
        return o;
    }

    /** Shares the holder's profile with a counter of a hospital (hip-id = hospital code): the counter's next token number. */
    static JsonObject share(HospitalServer s, Req r) {
        JsonObject u = holder(s, r);
        JsonObject h = s.find("hospitals", "hospCode", String.valueOf(r.param("hipId")));
        if (h == null) throw new HospitalServer.Fail(404, "Unknown hip-id");
        String counter = r.param("hipId") + "/" + r.param("counterId");
        JsonObject counters = s.data.getAsJsonObject("abhaCounters");
        int token = counters.has(counter) ? counters.get(counter).getAsInt() + 1 : 1;
        counters.addProperty(counter, token);
        JsonObject o = new JsonObject();
        o.addProperty("tokenNumber", String.valueOf(token));
        o.addProperty("hipName", str(h, "hospName"));
        o.addProperty("name", str(u, "firstName") + " " + str(u, "lastName"));
        return o;
    }

    /** A new ABHA address for the transaction's holder ("@abdm" is added when absent); one that is taken is refused. */
    static JsonObject createAddress(HospitalServer s, Req r) {
        JsonObject t = txnOf(s, r.param("txnId"));
        if (!t.has("healthIdNumber")) throw new HospitalServer.Fail(403, "ABHA number not verified");
        String address = String.valueOf(r.param("phrAddress")).trim().toLowerCase();
        if (!address.contains("@")) address += "@abdm";
        if (!address.matches("[a-z0-9][a-z0-9._]{3,31}@abdm")) throw new HospitalServer.Fail(400, "ABHA address must have 4 to 32 letters, digits, '.' or '_'");
        if (userBy(s, "phrAddresses", address) != null) throw new HospitalServer.Fail(409, "ABHA address already exists");
        userBy(s, "aadhaarNo", str(t, "aadhaarNo")).getAsJsonArray("phrAddresses").add(address);
        JsonObject o = new JsonObject();
        o.addProperty("phrAddress", address);
        return o;
    }

    static JsonObject aadhaarOtp(HospitalServer s, Req r) {
        JsonObject u = userBy(s, "aadhaarNo", String.valueOf(r.param("aadhaarNo")));
        if (u == null) throw new HospitalServer.Fail(404, "Aadhaar number not found");
        JsonObject o = new JsonObject();
        o.addProperty("txnId", str(txn(s, str(u, "aadhaarNo"), "aadhaar"), "txnId"));
        return o;
    }

    static JsonObject next(HospitalServer s, Req r, String kind, String step) {
        JsonObject t = verify(s, r, kind, "otp");
        t.addProperty(step, true);
        JsonObject o = new JsonObject();
        o.addProperty("txnId", str(t, "txnId"));
        return o;
    }

    static JsonObject mobileOtp(HospitalServer s, Req r) {
        JsonObject t = txnOf(s, r.param("txnId"));
        if (!t.has("aadhaarVerified")) throw new HospitalServer.Fail(403, "Aadhaar not verified");
        if (!String.valueOf(r.param("mobile")).matches("[6-9]\\d{9}")) throw new HospitalServer.Fail(400, "Invalid mobile number");
        t.addProperty("mobileNo", r.param("mobile"));
        // As with the OTPs from txn, this one goes to no phone, unlike the national service, which
        // texts it to the given number; it can only be read from the stored transaction.
        t.addProperty("mobile", String.format("%06d", RANDOM.nextInt(1_000_000)));
        JsonObject o = new JsonObject();
        o.addProperty("txnId", str(t, "txnId"));
        o.addProperty("mobileLinked", false);
        return o;
    }

    /** The holder's ABHA number (made on first use), profile, existing ABHA addresses and a user token. */
    static JsonObject healthId(HospitalServer s, Req r) {
        JsonObject t = txnOf(s, r.param("txnId"));
        if (!t.has("mobileVerified")) throw new HospitalServer.Fail(403, "Mobile not verified");
        JsonObject u = userBy(s, "aadhaarNo", str(t, "aadhaarNo"));
        boolean isNew = str(u, "healthIdNumber").isEmpty();
        if (isNew) u.addProperty("healthIdNumber", String.format("91-%04d-%04d-%04d", RANDOM.nextInt(10000), RANDOM.nextInt(10000), RANDOM.nextInt(10000)));
        u.addProperty("mobile", str(t, "mobileNo"));
        t.addProperty("healthIdNumber", str(u, "healthIdNumber"));
        JsonObject o = profileOf(u);
        o.addProperty("new", isNew);
        o.add("mappedPhrAddress", u.getAsJsonArray("phrAddresses").deepCopy());
        o.addProperty("txnId", str(t, "txnId"));
        o.add("token", token(s, t).get("token"));
        return o;
    }

    static JsonObject linkStatus(HospitalServer s, Req r) {
        JsonObject p = s.find("patients", "crno", String.valueOf(r.param("crno")));
        JsonObject o = new JsonObject();
        o.addProperty("result", p == null ? "CR No. not found" : str(p, "ndhmHealthId").isEmpty()
                ? "CR No. not Link with any ABHA ID" : "CR No. already linked with ABHA ID " + str(p, "ndhmHealthId"));
        return o;
    }

    /** Links the ABHA address to the CR number (its ndhmHealthId); status_code "1" with message {"result":"1"}. */
    static JsonObject confirm(HospitalServer s, Req r) {
        JsonObject p = s.find("patients", "crno", String.valueOf(r.param("crno")));
        String healthId = String.valueOf(r.param("healthId"));
        JsonObject o = new JsonObject();
        if (p == null || userBy(s, "phrAddresses", healthId) == null) {
            o.addProperty("status_code", "0");
            o.addProperty("message", p == null ? "CR No. not found" : "Unknown ABHA address");
            return o;
        }
        p.addProperty("ndhmHealthId", healthId);
        JsonObject m = new JsonObject();
        m.addProperty("result", "1");
        o.addProperty("status_code", "1");
        o.addProperty("message", m.toString());
        return o;
    }
}
