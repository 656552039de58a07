// Stand-in for the hospital server, used for runs and tests: OPD departments and their slots, appointment and
// e-registration booking, the patient's appointments, the payment record before the gateway, and the SBI gateway,
// which is billing and so answers unpaid.
package hmis.stub;

import static hmis.stub.HospitalServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class AppointmentApi {
    static final String A = PatientApi.S + "AppointmentService/";
    static final String GATEWAY = PatientApi.S + "sbiGatewayServices/";
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);

    static void register(HospitalServer s) {
        s.route("GET", A + "getDeptUnitList", r -> departments(s, r));
        s.route("GET", A + "getSpecialClinicSlot", r -> slots(s, r));
        s.route("POST", A + "bookAppointment", r -> book(s, r));
        s.route("GET", A + "getPreviousAppointmentsByCRNo", r -> appointments(s, r));
        s.route("POST", A + "eRegistrationAllow", r -> eRegistrationAllow(s));
        s.route("POST", PatientApi.S + "genericAppointment/insertBeforeGateway", r -> beforeGateway(s, r));
        s.route("GET", GATEWAY + "payFromMobile", r -> gateway(s, r));
        s.route("GET", GATEWAY + "payResponse", r -> "Payment " + r.param("status"));
    }

    /** The hospital's units working today, of one type (1 General, 2 Special) when unitTypeCode is given. */
    static JsonObject departments(HospitalServer s, Req r) {
        String type = r.param("unitTypeCode");
        JsonArray list = new JsonArray();
        for (JsonElement u : s.arr("deptUnits")) {
            if (!str(u, "HOSP_CODE").equals(r.param("hospCode")) || !works(u, LocalDate.now())) continue;
            if (type == null || type.equals(str(u, "unitTypeCode"))) list.add(u);
        }
        JsonObject o = new JsonObject();
        o.add("dept_list", list);
        o.addProperty("status", "1");
        return o;
    }

    /** The unit's slots on aptDate from its shifts, less the slots already booked. */
    static JsonObject slots(HospitalServer s, Req r) {
        JsonObject unit = unit(s, r.param("hospCode"), r.param("deptUnitCode"));
        LocalDate day = LocalDate.parse(r.param("aptDate"), DATE);
        JsonArray list = new JsonArray();
        if (unit != null && works(unit, day)) {
            for (JsonElement sh : unit.getAsJsonArray("shifts")) {
                for (LocalTime t : times(sh)) {
                    if (booked(s, unit, r.param("aptDate"), t.toString()) != null) continue;
                    JsonObject slot = sh.getAsJsonObject().deepCopy();
                    slot.addProperty("SLOTST", t.toString());
                    slot.addProperty("SLOTET", t.plusMinutes(Integer.parseInt(str(sh, "SLOTDURATION"))).toString());
                    slot.addProperty("DT", r.param("aptDate"));
                    for (String k : new String[] {"IPDBOOKEDSLOTS", "IPDSLOTS", "OPDBOOKEDSLOTS"}) slot.addProperty(k, "0");
                    slot.addProperty("OPDSLOTS", "1");
                    slot.addProperty("FREESLOTDETAIL", "1");
                    slot.addProperty("SLOTSTATUS", "1");
                    list.add(slot);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("slot_list", list);
        o.addProperty("status", "1");
        return o;
    }

    /**
     * Books a slot (appointmentMode 13) or the day's registration (15): refused when the unit does not work that
     * day, the slot is taken or the patient already has one in the unit that day. A registration gets the next
     * token of the unit's day and the unit's room.
     */
    static JsonObject book(HospitalServer s, Req r) {
        JsonObject unit = unit(s, r.param("hcode"), r.param("deptUnitCode"));
        String date = r.param("appointmentDate"), mode = r.param("appointmentMode"), crNo = r.param("patCrNo");
        JsonObject o = new JsonObject();
        o.addProperty("APPTNO", "");
        o.addProperty("SUCCESS", false);
        if (unit == null || !works(unit, LocalDate.parse(date, DATE))) {
            o.addProperty("msg", "proc_new_appt_save_slotwise :: Unit Not Working");
            return o;
        }
        int token = 1;
        for (JsonElement a : s.arr("appointments")) {
            if (!str(a, "ACTUALPARAID1").equals(str(unit, "UNITCODE")) || !str(a, "APPOINTMENTDATE").equals(date)) continue;
            if (str(a, "PATCRNO").equals(crNo) && str(a, "appointmentMode").equals(mode)) {
                o.addProperty("msg", "Appointment already exists");
                return o;
            }
            if (str(a, "appointmentMode").equals(mode)) token++;
        }
        if (mode.equals("13") && (booked(s, unit, date, r.param("slotST")) != null || !inSchedule(unit, r.param("slotST")))) {
            o.addProperty("msg", "Slot not available");
            return o;
        }
        JsonObject a = new JsonObject();
        a.addProperty("APPOINTMENTNO", String.format("%s%06d", str(unit, "HOSP_CODE"), s.arr("appointments").size() + 1));
        a.addProperty("ACTUALPARAID1", str(unit, "UNITCODE"));
        a.addProperty("ACTUALPARANAME1", str(unit, "DEPTNAME") + "@" + str(unit, "LOCNAME"));
        a.addProperty("hospCode", str(unit, "HOSP_CODE"));
        a.addProperty("appointmentMode", mode);
        a.addProperty("PATCRNO", crNo);
        a.addProperty("PATFIRSTNAME", r.param("patFirstName"));
        a.addProperty("PATLASTNAME", r.param("patLastName"));
        a.addProperty("MOBILENO", r.param("mobileNo"));
        a.addProperty("APPOINTMENTDATE", date);
        a.addProperty("APPOINTMENTTIME", r.param("appointmentTime"));
        a.addProperty("SLOTST", r.param("slotST"));
        a.addProperty("TOKEN_NO", mode.equals("15") ? String.valueOf(token) : "");
        a.addProperty("ROOM_NO", mode.equals("15") ? str(unit, "roomNo") : "");
        for (String k : new String[] {"is_fees_paid", "payment_fee", "payment_ref_no", "payment_type", "transaction_id"})
            a.addProperty(k, r.param(k));
        s.arr("appointments").add(a);
        o.addProperty("APPTNO", str(a, "APPOINTMENTNO"));
        o.addProperty("QUEUE", str(a, "TOKEN_NO"));
        o.addProperty("SUCCESS", true);
        return o;
    }

    /** The patient's appointments (13) or e-registrations (15), at the hospital when hospCode is given. */
    static JsonObject appointments(HospitalServer s, Req r) {
        String hosp = r.param("hospCode");
        JsonArray list = new JsonArray();
        for (JsonElement a : s.arr("appointments"))
            if (str(a, "PATCRNO").equals(r.param("patCRNo")) && str(a, "appointmentMode").equals(r.param("appointmentMode"))
                    && (hosp == null || hosp.isEmpty() || str(a, "hospCode").equals(hosp))) list.add(a);
        JsonObject o = new JsonObject();
        o.add("appointments_list", list);
        o.addProperty("status", "1");
        return o;
    }

    /** Whether e-registration is open this minute (eRegistrationHours), and the day it registers for. */
    static JsonObject eRegistrationAllow(HospitalServer s) {
        JsonObject hours = s.data.getAsJsonObject("eRegistrationHours");
        LocalTime now = LocalTime.now().withSecond(0).withNano(0);
        boolean open = !now.isBefore(LocalTime.parse(str(hours, "from"))) && !now.isAfter(LocalTime.parse(str(hours, "to")));
        JsonObject o = new JsonObject();
        o.addProperty("status", String.valueOf(open));
        o.addProperty("invokeDate", LocalDate.now().format(DATE));
        return o;
    }

    /** Records the payment about to be made and returns its transaction id. */
    static JsonObject beforeGateway(HospitalServer s, Req r) {
        JsonObject t = new JsonObject();
        t.addProperty("transactionId", "TXN" + (100001 + s.arr("paymentTransactions").size()));
        for (String k : new String[] {"crNo", "hospCode", "deptUnitCode", "aptDate", "aptTime", "amount"}) t.addProperty(k, r.param(k));
        t.addProperty("status", "INITIATED");
        s.arr("paymentTransactions").add(t);
        JsonObject o = new JsonObject();
        o.addProperty("transactionId", str(t, "transactionId"));
        return o;
    }

    /** The gateway's page: no payment can be made here, so it marks the transaction unpaid and sends the browser to the error result. */
    static String gateway(HospitalServer s, Req r) {
        JsonObject t = s.find("paymentTransactions", "transactionId", String.valueOf(r.param("tx_id")));
        if (t != null) t.addProperty("status", "UNPAID");
        return "<html><head><meta http-equiv=\"refresh\" content=\"0; url=payResponse?status=Error&tx_id=" + r.param("tx_id")
                + "\"></head><body>Payment not completed</body></html>";
    }

    static JsonObject unit(HospitalServer s, String hosp, String unitCode) {
        for (JsonElement u : s.arr("deptUnits"))
            if (str(u, "HOSP_CODE").equals(hosp) && str(u, "UNITCODE").equals(unitCode)) return u.getAsJsonObject();
        return null;
    }

    /** workingDays lists the unit's days, 1 (Monday) to 7. */
    static boolean works(JsonElement unit, LocalDate day) {
        return str(unit, "WORKINGDAYS").contains(String.valueOf(day.getDayOfWeek().getValue()));
    }

    /** The start times of a shift's slots. */
    static List<LocalTime> times(JsonElement shift) {
        List<LocalTime> out = new ArrayList<>();
        LocalTime end = LocalTime.parse(str(shift, "SHIFTET"));
        int step = Integer.parseInt(str(shift, "SLOTDURATION"));
        for (LocalTime t = LocalTime.parse(str(shift, "SHIFTST")); t.isBefore(end); t = t.plusMinutes(step)) out.add(t);
        return out;
    }

    static boolean inSchedule(JsonObject unit, String slotSt) {
        for (JsonElement sh : unit.getAsJsonArray("shifts"))
            for (LocalTime t : times(sh)) if (t.toString().equals(slotSt)) return true;
        return false;
    }

    static JsonObject booked(HospitalServer s, JsonObject unit, String date, String slotSt) {
        for (JsonElement a : s.arr("appointments"))
            if (str(a, "ACTUALPARAID1").equals(str(unit, "UNITCODE")) && str(a, "APPOINTMENTDATE").equals(date)
                    && str(a, "appointmentMode").equals("13") && str(a, "SLOTST").equals(slotSt)) return a.getAsJsonObject();
        return null;
    }
}
