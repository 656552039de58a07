// Stand-in for the hospital server, used for runs and tests: a patient's OPD visits (data.visits), their
// prescription PDFs made from that data, and the self-stamping by QR that gives the next token of an OPD unit
// (data.opdUnits) and records it (data.stampings).
package hmis.stub;

import static hmis.stub.HospitalServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class RxApi {
    static void register(HospitalServer s) {
        s.route("POST", PatientApi.S + "UserDataService/getUserPatData", r -> visits(s, r));
        s.route("GET", "/HISDRDESK/services/restful/patdata/digi", r -> prescription(s, r));
        s.route("POST", "/HISRegistration/services/restful/stamppedscanner/gettoken", r -> stamp(s, r));
    }

    /** {pat_details} with the patient's visits at the hospital; an empty hospital code means all hospitals. */
    static JsonObject visits(HospitalServer s, Req r) {
        String crNo = String.valueOf(r.param("CrNo")), hosp = r.param("hosp_code");
        JsonObject pat = s.find("patients", "crno", crNo);
        JsonArray list = new JsonArray();
        for (JsonElement v : s.arr("visits")) {
            if (pat == null || !str(v, "crno").equals(crNo) || hosp != null && !hosp.isEmpty() && !str(v, "hospCode").equals(hosp)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("HRGNUM_PUK", crNo);
            o.addProperty("PATNAME", (str(pat, "firstName") + " " + str(pat, "middleName") + " " + str(pat, "lastName")).replaceAll("\\s+", " "));
            o.addProperty("AGE_SEX", str(pat, "age") + "/" + str(pat, "gender"));
            o.addProperty("PATADDRESS", str(pat, "city"));
            o.addProperty("HOSPITAL_CODE", str(v, "hospCode"));
            o.addProperty("HOSPNAME", str(s.find("hospitals", "hospCode", str(v, "hospCode")), "hospName"));
            for (String k : new String[] {"VISITNO", "VISITDATE", "EPISODECODE", "DEPTCODE", "DEPTNAME", "UNITCODE", "UNITNAME", "DECODE"})
                o.addProperty(k, str(v, k));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("pat_details", list);
        return out;
    }

    /** The visit's prescription as a base64 PDF, or "No Prescription". */
    static String prescription(HospitalServer s, Req r) {
        for (JsonElement v : s.arr("visits")) {
            if (!str(v, "hospCode").equals(r.param("hosp_code")) || !str(v, "crno").equals(r.param("CrNo"))
                    || !str(v, "EPISODECODE").equals(r.param("episodeCode")) || !str(v, "VISITNO").equals(r.param("visitNo"))) continue;
            JsonArray drugs = v.getAsJsonObject().getAsJsonArray("prescription");
            if (drugs == null || drugs.isEmpty()) break;
            List<String> lines = new ArrayList<>(List.of("Prescription - " + str(v, "DEPTNAME") + " (" + str(v, "UNITNAME") + ")",
                    "CR No " + str(v, "crno") + ", visit " + str(v, "VISITNO") + ", " + str(v, "VISITDATE")));
            drugs.forEach(d -> lines.add(d.getAsString()));
            return LabApi.pdf(lines);
        }
        return "No Prescription";
    }

    /**
     * Stamps the e-registration at the scanned OPD unit: the next token of the unit for the date and its room; a
     * registration already stamped there keeps its token. "Failed" for an unknown unit or without registration.
     */
    static JsonObject stamp(HospitalServer s, Req r) {
        String hosp = r.param("hospCode"), unit = r.param("deptunitCode"), apptNo = r.param("appt_no"), date = r.param("appt_date");
        JsonObject reply = new JsonObject(), found = null;
        for (JsonElement u : s.arr("opdUnits"))
            if (str(u, "hospCode").equals(hosp) && str(u, "unitCode").equals(unit)) found = u.getAsJsonObject();
        if (found == null || apptNo == null || apptNo.isEmpty() || r.param("cr_no") == null || r.param("cr_no").isEmpty()) {
            reply.addProperty("Status", "Failed");
            reply.addProperty("msg", found == null ? "No such OPD unit" : "No e-registration given");
            return reply;
        }
        JsonObject stamp = null;
        int taken = 0;
        for (JsonElement e : s.arr("stampings")) {
            if (!str(e, "hospCode").equals(hosp) || !str(e, "unitCode").equals(unit) || !str(e, "apptDate").equals(date)) continue;
            taken++;
            if (str(e, "apptNo").equals(apptNo)) stamp = e.getAsJsonObject();
        }
        if (stamp == null) {
            stamp = new JsonObject();
            for (String[] k : new String[][] {{"hospCode", hosp}, {"unitCode", unit}, {"apptDate", date}, {"apptNo", apptNo},
                {"crNo", r.param("cr_no")}, {"tokenNo", String.valueOf(taken + 1)}}) stamp.addProperty(k[0], k[1]);
            s.arr("stampings").add(stamp);
        }
        reply.addProperty("Status", "Success");
        reply.addProperty("que_no", str(stamp, "tokenNo"));
        reply.addProperty("room_no", str(found, "roomNo"));
        reply.addProperty("msg", "Self stamping done");
        return reply;
    }
}
