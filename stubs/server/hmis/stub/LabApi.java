// Stand-in for the hospital server, used for runs and tests: a patient's lab tests (data.labTests), their report
// PDFs made from that data, and the result history of their parameters.
package hmis.stub;

import static hmis.stub.HospitalServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LabApi {
    static void register(HospitalServer s) {
        s.route("POST", PatientApi.S + "patinvService/testDetails", r -> testDetails(s, r));
        s.route("POST", PatientApi.S + "patinvService/reportData", r -> reportData(s, r));
        s.route("GET", PatientApi.S + "invService/investigationDataList", r -> history(s, r));
    }

    /** The patient's tests at the hospital; an empty hospital code means all hospitals. */
    static List<JsonObject> tests(HospitalServer s, String crNo, String hosCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement t : s.arr("labResults"))
            if (str(t, "crno").equals(crNo) && (hosCode == null || hosCode.isEmpty() || str(t, "hospCode").equals(hosCode)))
                out.add(t.getAsJsonObject());
        return out;
    }

    static String range(JsonElement p) {
        return str(p, "fromRefRange") + " - " + str(p, "toRefRange") + " " + str(p, "unit");
    }

    static JsonArray testDetails(HospitalServer s, Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : tests(s, r.param("crNo"), r.param("hosCode"))) {
            JsonObject o = new JsonObject();
            for (String k : new String[] {"testName", "reqDNo", "reportDate", "fasting", "status"}) o.addProperty(k, str(t, k));
            JsonArray params = new JsonArray();
            for (JsonElement p : t.getAsJsonArray("parameters")) {
                JsonObject q = p.getAsJsonObject().deepCopy();
                q.remove("parameterCode");
                q.addProperty("totRefRange", range(p));
                params.add(q);
            }
            o.add("parameters", params);
            out.add(o);
        }
        return out;
    }

    /** [{PDFDATA}] with the report holding the request number, [] when the patient has no such request there. */
    static JsonArray reportData(HospitalServer s, Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : tests(s, r.param("crNo"), r.param("hosCode"))) {
            if (!List.of(str(t, "reqDNo").split(",")).contains(r.param("reqDNo"))) continue;
            List<String> lines = new ArrayList<>(List.of("Lab report " + str(t, "reqDNo") + " - " + str(t, "testName"),
                    "CR No " + str(t, "crno") + ", hospital " + str(t, "hospCode") + ", " + str(t, "reportDate")));
            for (JsonElement p : t.getAsJsonArray("parameters"))
                lines.add(str(p, "parameterName") + ": " + str(p, "result") + " (" + range(p) + ")");
            JsonObject o = new JsonObject();
            o.addProperty("PDFDATA", pdf(lines));
            out.add(o);
        }
        return out;
    }

    /** The patient's results per test name, then per report date, then per parameter. */
    static JsonArray history(HospitalServer s, Req r) {
        Map<String, JsonArray> byTest = new LinkedHashMap<>();
        for (JsonObject t : tests(s, r.param("crNo"), r.param("hosCode"))) {
            JsonArray details = new JsonArray();
            for (JsonElement p : t.getAsJsonArray("parameters")) {
                JsonObject d = new JsonObject();
                d.addProperty("PARAMETERCODE", str(p, "parameterCode"));
                d.addProperty("PARAMETERNAME", str(p, "parameterName"));
                d.addProperty("RANGE", range(p));
                d.addProperty("VALUE", str(p, "result"));
                details.add(d);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("ENTRYDATE", str(t, "reportDate"));
            entry.add("DETAILS", details);
            byTest.computeIfAbsent(str(t, "testName"), k -> new JsonArray()).add(entry);
        }
        JsonArray out = new JsonArray();
        byTest.forEach((name, data) -> {
            JsonObject o = new JsonObject();
            o.addProperty("TESTNAME", name);
            o.add("DATA", data);
            out.add(o);
        });
        return out;
    }

    /** A one-page PDF showing the lines, base64-encoded. */
    static String pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("[()\\\\]", "")).append(") '");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return Base64.getEncoder().encodeToString(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }
}
