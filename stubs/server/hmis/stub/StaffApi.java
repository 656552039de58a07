// Stand-in for the hospital server, used for runs and tests: staff login (salt, then a salted SHA-512 password
// check), the doctor-desk page of a seat, and the HMIS dashboard's counts and lists, all computed from the staff
// users, hospitals, hospital types and each hospital's activity of the day in the data file.
package hmis.stub;

import static hmis.stub.HospitalServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers every route on the given HospitalServer in register, and each handler reads that
 * server's data through find and arr, so this class keeps no state of its own. The dashboard list
 * routes share one path: hospitals filters by district (failing with 400 when it is missing or
 * unknown) and by type, rows skips hospitals with no activity record and adds the common name
 * columns, and a Row callback then adds that route's own counts. stats sums the same activity
 * fields over those hospitals, and top merges each type's items and keeps the ten largest. An
 * unknown user or seat fails with 404.
 */
final class StaffApi {
    static final String D = PatientApi.S + "mobileDashboard/";
    static final String[] GROUPS = {"A+Ve", "A-Ve", "B+Ve", "B-Ve", "AB+Ve", "AB-Ve", "O+Ve", "O-Ve"};

    static void register(HospitalServer s) {
        s.route("POST", PatientApi.S + "drlogin/salt", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("salt", str(user(s, r.param("username")), "salt"));
            return o;
        });
        s.route("POST", PatientApi.S + "drlogin/checkBeforeLogin", r -> check(s, r));
        s.route("GET", "/HISDRDESK/new_opd/transaction/DoctorDeskAction.cnt", r -> desk(s, r));
        s.route("GET", D + "distlist", r -> districts(s, r));
        s.route("GET", D + "hosptypelist", r -> types(s));
        s.route("GET", D + "dashboardstats", r -> stats(s, r));
        list(s, "opddata", "today_opd_count", "OPD_COUNT", "opd", "EMG_COUNT", "emg");
        list(s, "ipddata", "today_ipd_count", "ADM_COUNT", "adm");
        list(s, "invdata", "today_inv_count", "INV_COUNT", "inv");
        list(s, "otdata", "today_ot_count", "OT_COUNT", "ot");
        list(s, "scansharedata", "today_scan_share_count", "SCAN_SHARE_COUNT", "scanShare");
        list(s, "drugreceiveddata", "today_drug_count", "PAT_RECEIVE_DRUG_COUNT", "drugIssued");
        list(s, "attendeddata", "today_attended_count", "PAT_ATTENDED_COUNT", "attended");
        list(s, "abhadata", "today_abha_count", "ABHA_COUNT", "abha");
        s.route("GET", D + "bbdata", r -> rows(s, r, "today_BloodBank_count", (h, a, row) -> {
            JsonArray groups = new JsonArray();
            for (String g : GROUPS) {
                JsonObject o = new JsonObject();
                o.addProperty(g, num(a.getAsJsonObject("bloodBank"), g));
                groups.add(o);
            }
            row.add("BLOOD_BANK_COUNT", groups);
        }));
        s.route("GET", D + "bedstatusdata", r -> rows(s, r, "today_bedstatus_count", (h, a, row) -> {
            JsonObject beds = a.getAsJsonObject("beds");
            row.addProperty("TOTALBED", num(beds, "total"));
            row.addProperty("VACANT_BED", num(beds, "total") - num(beds, "occupied"));
            row.addProperty("OCCUPIED_BED_COUNT", num(beds, "occupied"));
        }));
        s.route("GET", D + "totalmodule", r -> rows(s, r, "today_total_moduel", (h, a, row) -> {
            row.addProperty("DISTNAME", row.remove("GSTR_DISTRICT_NAME").getAsString());
            row.addProperty("HOSPITAL", row.remove("GSTR_HOSPITAL_NAME").getAsString());
            for (Map.Entry<String, JsonElement> m : a.getAsJsonObject("modules").entrySet()) row.add(m.getKey(), m.getValue());
        }));
        s.route("GET", D + "topdata", r -> top(s, r));
    }

    static JsonObject user(HospitalServer s, String name) {
        JsonObject u = s.find("staffUsers", "username", String.valueOf(name));
        if (u == null) throw new HospitalServer.Fail(404, "unknown user");
        return u;
    }

    /** The user's details when the password hash matches the stored salted hash. */
    static JsonObject check(HospitalServer s, Req r) {
        JsonObject u = user(s, r.param("username")), o = new JsonObject();
        if (!str(u, "passwordHash").equalsIgnoreCase(String.valueOf(r.param("password")))) {
            o.addProperty("status", "0");
            o.addProperty("message", "Invalid username or password");
            return o;
        }
        o.addProperty("status", "1");
        for (String k : new String[] {"username", "userLevel", "stateCode", "distCode", "seatId", "employeeCode", "userId"})
            o.addProperty(k, str(u, k));
        return o;
    }

    static String desk(HospitalServer s, Req r) {
        JsonObject u = s.find("staffUsers", "seatId", String.valueOf(r.param("seat_id")));
        if (u == null || str(u, "seatId").isEmpty()) throw new HospitalServer.Fail(404, "unknown seat");
        JsonObject h = s.find("hospitals", "hospCode", str(u, "hospCode"));
        return "<html><head><title>Doctor Desk</title></head><body><h1>Doctor Desk</h1><p>Seat " + str(u, "seatId")
                + ": " + str(u, "name") + "</p><p>" + (h == null ? "" : str(h, "hospName")) + "</p></body></html>";
    }

    /** "Select District" and the user's state's districts; a user with a district (distCode not "0") sees only his own. */
    static JsonObject districts(HospitalServer s, Req r) {
        JsonObject u = user(s, r.param("user"));
        JsonArray out = new JsonArray();
        out.add(district("", "Select District"));
        for (JsonElement d : s.arr("districts"))
            if (str(d, "stateId").equals(str(u, "stateCode")) && (str(u, "distCode").equals("0") || str(d, "ID").equals(str(u, "distCode"))))
                out.add(district(str(d, "ID"), str(d, "NAME")));
        JsonObject o = new JsonObject();
        o.add("District_List", out);
        return o;
    }

    static JsonObject district(String code, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("GNUM_DISTRICT_CODE", code);
        o.addProperty("GSTR_DISTRICT_NAME", name);
        return o;
    }

    static JsonObject types(HospitalServer s) {
        JsonArray out = new JsonArray();
        for (JsonElement t : s.arr("hospitalTypes")) {
            JsonObject o = new JsonObject();
            o.addProperty("GNUM_TYPE_ID", str(t, "ID"));
            o.addProperty("GSTSTR_TYPE_NAME", str(t, "NAME"));
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("District_List", out);
        return o;
    }

    /** Hospitals of the district (required) and type ("0": all). */
    static List<JsonObject> hospitals(HospitalServer s, String dist, String type) {
        if (dist == null || dist.isEmpty() || s.find("districts", "ID", dist) == null) throw new HospitalServer.Fail(400, "district required");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement h : s.arr("hospitals"))
            if (str(h, "distCode").equals(dist) && ("0".equals(type) || str(h, "hospType").equals(type))) out.add(h.getAsJsonObject());
        return out;
    }

    static JsonObject activity(HospitalServer s, JsonObject h) {
        return s.find("hospitalActivity", "hospCode", str(h, "hospCode"));
    }

    static long num(JsonObject o, String k) {
        return o == null || !o.has(k) ? 0 : o.get(k).getAsLong();
    }

    static JsonArray stats(HospitalServer s, Req r) {
        long live = 0;
        Map<String, Long> sum = new LinkedHashMap<>();
        List<JsonObject> hs = hospitals(s, r.param("distcode"), r.param("hosptype"));
        String[][] keys = {{"OPD_Count", "opd"}, {"ADM_count", "adm"}, {"INV_Count", "inv"}, {"OT_Count", "ot"}, {"ABHA_Count", "abha"},
                {"Scan_Share_Count", "scanShare"}, {"Pat_Receive_Drug_Count", "drugIssued"}, {"Pat_Attended_Count", "attended"}, {"Blood_Bank_Count", null}};
        for (String[] k : keys) sum.put(k[0], 0L);
        for (JsonObject h : hs) {
            JsonObject a = activity(s, h);
            if (a == null) continue;
            live++;
            for (String[] k : keys) {
                long n = 0;
                if (k[1] != null) n = num(a, k[1]);
                else for (String g : GROUPS) n += num(a.getAsJsonObject("bloodBank"), g);
                sum.put(k[0], sum.get(k[0]) + n);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("On_Board_Count", hs.size());
        o.addProperty("Live_Hosp_Count", live);
        for (Map.Entry<String, Long> e : sum.entrySet()) o.addProperty(e.getKey(), e.getValue());
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    interface Row { void fill(JsonObject hospital, JsonObject activity, JsonObject row); }

    static void list(HospitalServer s, String path, String array, String... keys) {
        s.route("GET", D + path, r -> rows(s, r, array, (h, a, row) -> {
            for (int i = 0; i < keys.length; i += 2) row.addProperty(keys[i], num(a, keys[i + 1]));
        }));
    }

    /** One row per live hospital of the district and type. */
    static JsonObject rows(HospitalServer s, Req r, String array, Row fill) {
        JsonArray out = new JsonArray();
        for (JsonObject h : hospitals(s, r.param("distcode"), r.param("hosptype"))) {
            JsonObject a = activity(s, h);
            if (a == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("GSTR_DISTRICT_NAME", str(s.find("districts", "ID", str(h, "distCode")), "NAME"));
            row.addProperty("GSTR_HOSPITAL_TYPE_NAME", str(s.find("hospitalTypes", "ID", str(h, "hospType")), "NAME"));
            row.addProperty("GSTR_HOSPITAL_NAME", str(h, "hospName"));
            row.addProperty("GNUM_DISTRICT_CODE", str(h, "distCode"));
            fill.fill(h, a, row);
            out.add(row);
        }
        JsonObject o = new JsonObject();
        o.add(array, out);
        return o;
    }

    /** Per hospital type of the district: the 10 highest counts of tests (3), drugs (4) or diagnoses (5). */
    static JsonArray top(HospitalServer s, Req r) {
        String kind = "3".equals(r.param("strMode")) ? "topTests" : "4".equals(r.param("strMode")) ? "topDrugs" : "topDiagnosis";
        String key = "3".equals(r.param("strMode")) ? "top_test" : "4".equals(r.param("strMode")) ? "top_drug" : "top_diagnosis";
        Map<String, Map<String, Long>> byType = new LinkedHashMap<>();
        for (JsonObject h : hospitals(s, r.param("distcode"), r.param("hosptype"))) {
            JsonObject a = activity(s, h);
            if (a == null) continue;
            Map<String, Long> m = byType.computeIfAbsent(str(h, "hospType"), t -> new LinkedHashMap<>());
            for (Map.Entry<String, JsonElement> e : a.getAsJsonObject(kind).entrySet()) m.merge(e.getKey(), e.getValue().getAsLong(), Long::sum);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Map<String, Long>> t : byType.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("gstr_district_name", str(s.find("districts", "ID", r.param("distcode")), "NAME"));
            row.addProperty("gnum_district_code", r.param("distcode"));
            row.addProperty("gnum_hospital_type_code", t.getKey());
            row.addProperty("gstr_hospital_type_name", str(s.find("hospitalTypes", "ID", t.getKey()), "NAME"));
            JsonArray items = new JsonArray();
            t.getValue().entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(10).forEach(e -> {
                JsonObject o = new JsonObject();
                o.addProperty(e.getKey(), e.getValue());
                items.add(o);
            });
            row.add(key, items);
            out.add(row);
        }
        return out;
    }
}
