// Stand-in for the hospital server, used for runs and tests: patient login by mobile and OTP, states and
// districts, hospitals (list, info, nearby), patient self-registration, and the Remote Config values.
package hmis.stub;

import static hmis.stub.HospitalServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class PatientApi {
    static final String S = "/HISServices/service/";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(HospitalServer s) {
        s.route("POST", S + "patientLogin/patlogincheck", r -> login(s, r));
        s.route("POST", S + "generalService/stateList", r -> states(s));
        s.route("GET", S + "generalService/districtList", r -> districts(s, r));
        s.route("GET", S + "genericService/districtList", r -> districts(s, r));
        s.route("POST", S + "genericService/hospitallist", r -> hospitals(s, r));
        s.route("POST", S + "genericService/hospitalinfo", r -> hospitalInfo(s, r));
        s.route("POST", S + "genericService/nearbyhospital", r -> nearby(s, r));
        s.route("POST", S + "NewRegistrationService/getCrNo", r -> registerPatient(s, r));
        s.route("GET", "/stub/remoteconfig", r -> s.data.get("remoteConfig"));
    }

    /** A new OTP (kept in data.lastOtp) and the mobile's patients, newest first. */
    static JsonObject login(HospitalServer s, Req r) {
        String mobile = r.param("mobileNo");
        if (mobile == null || !mobile.matches("[6-9]\\d{9}")) throw new HospitalServer.Fail(400, "bad mobileNo");
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        if (!s.data.has("lastOtp")) s.data.add("lastOtp", new JsonObject());
        s.data.getAsJsonObject("lastOtp").addProperty(mobile, otp);
        JsonArray list = new JsonArray(), all = s.arr("patients");
        for (int i = all.size() - 1; i >= 0; i--) if (str(all.get(i), "mobileNo").equals(mobile)) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("OTP", otp);
        o.add("patientdetails", list);
        return o;
    }

    static JsonArray states(HospitalServer s) {
        JsonArray out = new JsonArray();
        for (JsonElement st : s.arr("states")) out.add(idName(str(st, "ID"), str(st, "NAME")));
        return out;
    }

    /** The state's districts; a state is found by its ID or one of its altIds. */
    static JsonArray districts(HospitalServer s, Req r) {
        String code = p(r, "state");
        JsonArray out = new JsonArray();
        for (JsonElement st : s.arr("states")) {
            JsonArray alt = st.getAsJsonObject().getAsJsonArray("altIds");
            if (!str(st, "ID").equals(code) && (alt == null || !alt.contains(new JsonPrimitive(code)))) continue;
            for (JsonElement d : s.arr("districts"))
                if (str(d, "stateId").equals(str(st, "ID"))) out.add(idName(str(d, "ID"), str(d, "NAME")));
        }
        return out;
    }

    static JsonObject idName(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", id);
        o.addProperty("NAME", name);
        return o;
    }

    /** Hospitals of a district (all when distcode is empty), of one type when hosptype is given. */
    static JsonArray hospitals(HospitalServer s, Req r) {
        String dist = r.param("distcode"), type = r.param("hosptype");
        JsonArray out = new JsonArray();
        for (JsonElement h : s.arr("hospitals")) {
            if (dist != null && !dist.isEmpty() && !str(h, "distCode").equals(dist)) continue;
            if (type != null && !type.isEmpty() && !str(h, "hospType").equals(type)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("hospCode", str(h, "hospCode"));
            o.addProperty("hospName", str(h, "hospName"));
            out.add(o);
        }
        return out;
    }

    static JsonArray hospitalInfo(HospitalServer s, Req r) {
        JsonObject h = s.find("hospitals", "hospCode", String.valueOf(r.param("hospcode")));
        JsonArray out = new JsonArray();
        if (h == null) return out;
        JsonObject o = new JsonObject();
        for (String k : new String[] {"hospCode", "hospName", "hospAddr", "hospPhone", "hospEmail"}) o.addProperty(k, str(h, k));
        o.addProperty("hospLatLong", str(h, "lat") + "," + str(h, "long"));
        out.add(o);
        return out;
    }

    /** Hospitals within data.nearbyRadiusKm of (lat, long), nearest first. */
    static JsonArray nearby(HospitalServer s, Req r) {
        double lat, lng;
        try {
            lat = Double.parseDouble(r.param("lat"));
            lng = Double.parseDouble(r.param("long"));
        } catch (RuntimeException e) {
            throw new HospitalServer.Fail(400, "lat and long must be numbers");
        }
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement h : s.arr("hospitals")) {
            double km = km(lat, lng, h.getAsJsonObject().get("lat").getAsDouble(), h.getAsJsonObject().get("long").getAsDouble());
            if (km > s.data.get("nearbyRadiusKm").getAsDouble()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("hospCode", str(h, "hospCode"));
            o.addProperty("hospName", str(h, "hospName"));
            o.addProperty("lat_long", str(h, "lat") + "," + str(h, "long"));
            o.addProperty("distance", Math.round(km * 10) / 10.0);
            near.add(o);
        }
        near.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
        JsonArray out = new JsonArray();
        near.forEach(out::add);
        return out;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** Adds a patient with CR number = hospital code + 10-digit running number; status "1", or "0" and msg. */
    static JsonObject registerPatient(HospitalServer s, Req r) {
        String name = p(r, "patName"), mobile = p(r, "patMobileNo"), gender = p(r, "patGender"), age = p(r, "patAge");
        String hosp = p(r, "hospCode"), state = p(r, "state_code"), dist = p(r, "district_code");
        String father = p(r, "fatherName"), mother = p(r, "motherName"), spouse = p(r, "spouseName");
        JsonObject district = s.find("districts", "ID", dist);
        String error = name.isEmpty() ? "patName is required"
                : !mobile.matches("[6-9]\\d{9}") ? "patMobileNo must be 10 digits"
                : !gender.matches("[MFT]") ? "patGender must be M, F or T"
                : !age.matches("\\d{1,3} (Yr|Mth|Wk|D)") ? "patAge must look like '35 Yr'"
                : p(r, "address").isEmpty() ? "address is required"
                : father.isEmpty() && mother.isEmpty() && spouse.isEmpty() ? "father, mother or spouse name is required"
                : !p(r, "maritalStatus").matches("[1-6]") ? "maritalStatus must be 1 to 6"
                : s.find("hospitals", "hospCode", hosp) == null ? "unknown hospCode"
                : district == null || !str(district, "stateId").equals(state) ? "unknown state_code or district_code" : null;
        JsonObject reply = new JsonObject();
        if (error != null) {
            reply.addProperty("status", "0");
            reply.addProperty("msg", error);
            return reply;
        }
        long last = 0;
        for (JsonElement e : s.arr("patients"))
            if (str(e, "crno").startsWith(hosp)) last = Math.max(last, Long.parseLong(str(e, "crno").substring(hosp.length())));
        String crno = hosp + String.format("%010d", last + 1);
        String[] w = name.trim().split("\\s+");
        JsonObject pat = new JsonObject();
        pat.addProperty("crno", crno);
        pat.addProperty("mobileNo", mobile);
        pat.addProperty("firstName", w[0]);
        pat.addProperty("middleName", w.length > 2 ? String.join(" ", Arrays.copyOfRange(w, 1, w.length - 1)) : "");
        pat.addProperty("lastName", w.length > 1 ? w[w.length - 1] : "");
        pat.addProperty("age", age);
        pat.addProperty("gender", gender);
        pat.addProperty("fatherName", father);
        pat.addProperty("motherName", mother);
        pat.addProperty("spouseName", spouse);
        pat.addProperty("city", p(r, "address"));
        pat.addProperty("stateId", state);
        pat.addProperty("districtId", dist);
        pat.addProperty("email", p(r, "email"));
        pat.addProperty("ndhmHealthId", "");
        pat.addProperty("ndhmPatHealthId", "");
        pat.addProperty("regcardExp", LocalDate.now().plusYears(1) + " 00:00:00.0");
        pat.addProperty("maritalStatus", p(r, "maritalStatus"));
        pat.addProperty("hospCode", hosp);
        s.arr("patients").add(pat);
        reply.addProperty("status", "1");
        reply.addProperty("patName", name.trim());
        reply.addProperty("CrNo", crno);
        reply.addProperty("patGender", gender);
        reply.addProperty("patAge", age);
        return reply;
    }

    private static String p(Req r, String name) {
        String v = r.param(name);
        return v == null ? "" : v.trim();
    }
}
