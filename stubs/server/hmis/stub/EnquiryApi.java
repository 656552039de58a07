// Stand-in for the hospital server, used for runs and tests: the lab test, OPD (departments, units, rosters) and
// tariff enquiries of a hospital.
package hmis.stub;

import static hmis.stub.HospitalServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class EnquiryApi {
    static void register(HospitalServer s) {
        s.route("GET", PatientApi.S + "hospinvestigationtest/labtestlist", r -> ofHospital(s, "labTests", r));
        s.route("GET", PatientApi.S + "hosptariff/tariffList", r -> ofHospital(s, "tariffs", r));
        s.route("GET", PatientApi.S + "hospopdDeptList/regdeptlist", r -> departments(s, r));
        s.route("POST", PatientApi.S + "hospconsultant/consultantByDept", r -> units(s, r));
    }

    /** The rows of data[key] for hospCode (of every hospital when hospCode is empty). */
    static JsonArray ofHospital(HospitalServer s, String key, Req r) {
        String hosp = String.valueOf(r.param("hospCode"));
        JsonArray out = new JsonArray();
        for (JsonElement e : s.arr(key)) if (hosp.isEmpty() || str(e, "hospCode").equals(hosp)) out.add(e);
        return out;
    }

    /** The hospital's departments of one unit type (1 general, 2 special). */
    static JsonArray departments(HospitalServer s, Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement d : ofHospital(s, "opdDepartments", r)) {
            if (!str(d, "unitTypeCode").equals(r.param("unitTypeCode"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("DEPTCODE", str(d, "DEPTCODE"));
            o.addProperty("DEPTNAME", str(d, "DEPTNAME"));
            out.add(o);
        }
        return out;
    }

    /** The units of a hospital's department with their rooms, rosters, days and shift times. */
    static JsonArray units(HospitalServer s, Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement d : ofHospital(s, "opdDepartments", r)) {
            if (!str(d, "DEPTCODE").equals(r.param("deptCode"))) continue;
            for (JsonElement u : d.getAsJsonObject().getAsJsonArray("units")) {
                JsonObject o = u.getAsJsonObject().deepCopy();
                o.addProperty("DEPTNAME", str(d, "DEPTNAME"));
                out.add(o);
            }
        }
        return out;
    }
}
