/*
 * Robolectric tests that drive the appointment screens against an in-process HospitalServer whose
 * JSON data they read and extend. Each test stores a logged-in patient with patient, opens an
 * activity and polls with StubServer.waitUntil until network replies have changed the views. row
 * and find locate list rows by their text after forcing a layout, and dialogText reads the newest
 * dialog. bookings and addBooking read and write the server's appointments array under the
 * server's lock. Some tests swap a static ServiceUrl field and restore it in a finally block,
 * while routes they add stay on the shared server for later tests.
 */
package com.lanrano.himachalpradeshhmis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanrano.himachalpradeshhmis.PatientCentric.adapter.AppointmentListAdapter;
import com.lanrano.himachalpradeshhmis.PatientCentric.appointment.AppointmentActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.appointment.AppointmentDetailsActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.appointment.BookedAppointmentActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.appointment.SlotActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Appointments;
import com.lanrano.himachalpradeshhmis.PatientCentric.model.RegisteredPatientDetails;
import com.lanrano.himachalpradeshhmis.PatientCentric.paymentGateway.SbiPaymentActivity;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;

import hmis.stub.HospitalServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Booking an OPD appointment (at the hospital and online), my appointments and the details. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {
    /**
     * Shared by every test in this class and, through the static import, by ERegistrationTest;
     * tests that read its data synchronize on it.
     */
    static HospitalServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
        // Points the payment gateway system property at the same server, so the online payment
        // pages are served locally.
        System.setProperty("hmis.sbigateway", server.base());
    }

    /** Stores the patient as login does, with IGMC Shimla chosen. */
    static RegisteredPatientDetails patient(String crNo, String gender, String age) {
        // Gender and age are parameters because the booking screen refuses some departments by
        // them, as the male test below shows.
        RegisteredPatientDetails p = new RegisteredPatientDetails(crNo, "9811111111", "Asha", "Devi", age, gender,
                "Ram Lal", "", "", "Shimla", "92", "30", "", "", "", "");
        ManagingSharedData msd = new ManagingSharedData(RuntimeEnvironment.getApplication());
        // The CR list is kept as JSON text of a one-element list, the form the screens read back;
        // setCrNo then marks that patient as current.
        msd.setCrList(new Gson().toJson(Collections.singletonList(p)));
        msd.setCrNo(crNo);
        msd.setHospName("Indira Gandhi Medical College and Hospital, Shimla");
        msd.setHospCode("92102");
        return p;
    }

    /** Opens the booking screen, picks the patient and taps the department. */
    static AppointmentActivity tapDepartment(String dept) {
        // setup runs the create, start and resume steps, which open the hospital picker dialog and
        // start the network loads.
        AppointmentActivity a = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        cancelHospitalPicker();
        // Despite its id, this spinner holds the patients here; position 1 is selected, and that
        // selection is what makes the department list load in these tests.
        android.widget.Spinner patients = a.findViewById(R.id.spinner_department);
        patients.setSelection(1);
        RecyclerView list = a.findViewById(R.id.department_list);
        // Polls until a department row with that text exists, since rows appear only after the
        // server replies.
        StubServer.waitUntil(() -> row(list, dept) != null);
        row(list, dept).performClick();
        return a;
    }

    /** The hospital picker opens first; once its lists are filled the user cancels it (its cancel handled before going on). */
    static void cancelHospitalPicker() {
        Dialog d = ShadowDialog.getLatestDialog();
        android.widget.Spinner hospitals = d.findViewById(R.id.spinner2);
        StubServer.waitUntil(() -> hospitals.getAdapter() != null);
        d.findViewById(R.id.button2).performClick();
        // Drains the main looper so the cancel's handlers and any dismissal have run before the
        // caller touches the activity.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, String text) {
        // Robolectric does not lay out views on its own, so the list is measured and laid out at a
        // fixed 1000 by 4000 px to make the RecyclerView create its rows; rows beyond that height
        // are not searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        // Returns the first row whose subtree holds a matching text, or null when none does.
        for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    static TextView find(View v, String text) {
        // Matches by substring, so searching "09:00" also finds a text such as "09:00 - 09:30";
        // the search is depth-first and returns the first hit.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns "" when there is no dialog, it was dismissed, or it has no view with id text, so
        // callers can poll with contains without null checks.
        TextView t = d == null || !d.isShowing() ? null : d.findViewById(R.id.text);
        return t == null ? "" : t.getText().toString();
    }

    static List<JsonObject> bookings(String crNo) {
        List<JsonObject> out = new ArrayList<>();
        // Locked because the server's request threads can change the same array while the test
        // reads it.
        synchronized (server) {
            for (JsonElement e : server.data.getAsJsonArray("appointments"))
                if (HospitalServer.str(e, "PATCRNO").equals(crNo)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The slot screen as the booking screen starts it for General Medicine, its slots loaded. */
    static SlotActivity slotScreen(String crNo) {
        patient(crNo, "F", "30 Yr");
        AppointmentActivity a = tapDepartment("General Medicine");
        // The department tap first checks earlier appointments on the server, so the slot screen
        // is started only after a reply; peek leaves the intent for the next line to take.
        StubServer.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SlotActivity.class.getName(), next.getComponent().getClassName());
        // The slot screen is built from the very intent the booking screen sent, so it gets the
        // same extras.
        SlotActivity s = Robolectric.buildActivity(SlotActivity.class, next).setup().get();
        // The 09:00 row marks the server's slot list as loaded.
        StubServer.waitUntil(() -> row(s.findViewById(R.id.slotList), "09:00") != null);
        return s;
    }

    static void choosePayment(SlotActivity s, String slot, int option) {
        // A slot is chosen by clicking its tv_opd_name view inside the row.
        row(s.findViewById(R.id.slotList), slot).findViewById(R.id.tv_opd_name).performClick();
        s.findViewById(R.id.bookAppoinment).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The option is the list position: the tests use 0 for online payment and 1 for payment at
        // the hospital.
        d.getListView().performItemClick(null, option, option);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void bookAtHospitalTakesTheSlotAndIsListedWithItsDetails() {
        SlotActivity s = slotScreen("921029900000011");
        choosePayment(s, "09:30", 1);
        // The success dialog's text ends with the appointment number, checked against the server's
        // stored record on the next lines.
        StubServer.waitUntil(() -> dialogText().contains("Appointment No: "));
        JsonObject booked = bookings("921029900000011").get(0);
        assertTrue(dialogText().endsWith("Appointment No: " + HospitalServer.str(booked, "APPOINTMENTNO")));
        assertEquals("09:30", HospitalServer.str(booked, "SLOTST"));
        // "0" records a booking paid at the hospital as not yet paid.
        assertEquals("0", HospitalServer.str(booked, "is_fees_paid"));

        // Reloading the slots must drop the booked 09:30 slot while 10:00 stays offered.
        s.getSlotList();
        StubServer.waitUntil(() -> row(s.findViewById(R.id.slotList), "09:30") == null);
        assertNotNull(row(s.findViewById(R.id.slotList), "10:00"));

        BookedAppointmentActivity list = Robolectric.buildActivity(BookedAppointmentActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.slotList);
        String no = HospitalServer.str(booked, "APPOINTMENTNO");
        StubServer.waitUntil(() -> row(rows, no) != null);
        // Opening the details from the card's card view must carry the appointment's fields to
        // AppointmentDetailsActivity.
        row(rows, no).findViewById(R.id.card).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        AppointmentDetailsActivity details = Robolectric.buildActivity(AppointmentDetailsActivity.class, open).setup().get();
        assertEquals(no, ((TextView) details.findViewById(R.id.tvAptNoValue)).getText().toString());
        assertEquals("General Medicine", ((TextView) details.findViewById(R.id.tvDeptNameValue)).getText().toString());
        assertEquals("Asha Devi", ((TextView) details.findViewById(R.id.tvNameValue)).getText().toString());
        // The hospital line must include the department's location text.
        assertTrue(((TextView) details.findViewById(R.id.tvHospNameValue)).getText().toString().contains("OPD Block Ground Floor"));
    }

    @Test
    public void maleIsRefusedFemaleOnlyUnitAndAdultPaediatrics() {
        patient("921029900000012", "M", "40 Yr");
        AppointmentActivity a = tapDepartment("Obstetrics and Gynaecology");
        StubServer.waitUntil(() -> dialogText().contains("reserved for Female patients only"));
        // Closes the first refusal so the next dialog can be told apart by its text.
        ShadowDialog.getLatestDialog().findViewById(R.id.closeIcon).performClick();
        row(a.findViewById(R.id.department_list), "Paediatrics").performClick();
        StubServer.waitUntil(() -> dialogText().contains("below 18 years"));
        // Both refusals must leave the screen where it is, with no activity started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** The browser's part: loads the gateway page, follows its redirect and reports each page as loaded. */
    static void pay(SbiPaymentActivity p) throws Exception {
        // The payment screen's web view is expected to be the first child of its content view.
        WebView web = (WebView) ((ViewGroup) p.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Finds the target of a meta refresh, the text between url= and the closing quote.
        Matcher m = Pattern.compile("url=([^\"]+)\"").matcher(page);
        // The page is the failure message, so a missing redirect shows what the gateway sent.
        assertTrue(page, m.find());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // The redirect is resolved against the gateway URL, so .../payFromMobile with
        // url=paysucess?tx_id=7 gives .../paysucess?tx_id=7 in the same directory.
        shadowOf(web).getWebViewClient().onPageFinished(web, new URL(new URL(url), m.group(1)).toString());
    }

    @Test
    public void payOnlineIsUnpaidAndBooksNothingUnlessTheGatewayPays() throws Exception {
        SlotActivity s = slotScreen("921029900000013");
        choosePayment(s, "10:30", 0);
        StubServer.waitUntil(() -> shadowOf(s).peekNextStartedActivityForResult() != null);
        Intent gateway = shadowOf(s).getNextStartedActivityForResult().intent;
        SbiPaymentActivity p = Robolectric.buildActivity(SbiPaymentActivity.class, gateway).setup().get();
        pay(p);
        assertTrue(p.isFinishing());
        // With the server's own gateway page the payment screen finishes as cancelled.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(p).getResultCode());
        // Hands the cancelled result back to the slot screen, then drains the looper so its
        // handling has run.
        shadowOf(s).receiveResult(gateway, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A cancelled payment must book nothing.
        assertTrue(bookings("921029900000013").isEmpty());

        // Test only: a gateway that takes the payment and returns to its success page
        server.route("GET", "/HISServices/service/sbiGatewayServices/payFromMobile",
                r -> "<meta http-equiv=\"refresh\" content=\"0; url=paysucess?tx_id=" + r.param("tx_id") + "\">");
        // The same slot can be chosen again because the cancelled attempt booked nothing.
        choosePayment(s, "10:30", 0);
        StubServer.waitUntil(() -> shadowOf(s).peekNextStartedActivityForResult() != null);
        gateway = shadowOf(s).getNextStartedActivityForResult().intent;
        p = Robolectric.buildActivity(SbiPaymentActivity.class, gateway).setup().get();
        pay(p);
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        shadowOf(s).receiveResult(gateway, Activity.RESULT_OK, shadowOf(p).getResultIntent());
        StubServer.waitUntil(() -> dialogText().contains("Appointment No: "));
        JsonObject booked = bookings("921029900000013").get(0);
        assertTrue(dialogText().endsWith("Appointment No: " + HospitalServer.str(booked, "APPOINTMENTNO")));
        assertEquals("1", HospitalServer.str(booked, "is_fees_paid"));
        assertEquals("Online", HospitalServer.str(booked, "payment_type"));
        // The transaction id sent to the gateway in the intent must be stored on the booking.
        assertEquals(gateway.getStringExtra("txnId"), HospitalServer.str(booked, "transaction_id"));
        assertEquals("1.00", HospitalServer.str(booked, "payment_fee"));
        assertEquals("10:30", HospitalServer.str(booked, "SLOTST"));
    }

    /** Adds to the stand-in a booking of General Medicine at IGMC made earlier, as the server lists it. */
    static JsonObject addBooking(String crNo, String mode, String no, String deptField) {
        JsonObject a = new JsonObject();
        a.addProperty("APPOINTMENTNO", no);
        a.addProperty("ACTUALPARAID1", "10111");
        a.addProperty("ACTUALPARANAME1", deptField);
        a.addProperty("hospCode", "92102");
        a.addProperty("appointmentMode", mode);
        a.addProperty("PATCRNO", crNo);
        a.addProperty("PATFIRSTNAME", "Asha");
        a.addProperty("PATLASTNAME", "Devi");
        a.addProperty("MOBILENO", "9811111111");
        a.addProperty("APPOINTMENTDATE", "02-Jan-2024");
        a.addProperty("APPOINTMENTTIME", "09:00");
        // Token and room numbers are filled only for mode "15"; any other mode gets empty strings.
        a.addProperty("TOKEN_NO", mode.equals("15") ? "3" : "");
        a.addProperty("ROOM_NO", mode.equals("15") ? "12" : "");
        synchronized (server) {
            server.data.getAsJsonArray("appointments").add(a);
        }
        // Returned so a test can change the record after adding it, as the next test does by
        // removing PATLASTNAME.
        return a;
    }

    @Test
    public void myAppointmentsListARowWithoutSubSpecialityAndEndOnARowTheyCannotRead() {
        patient("921029900000014", "F", "30 Yr");
        addBooking("921029900000014", "13", "92102900014", "General Medicine");
        BookedAppointmentActivity list = Robolectric.buildActivity(BookedAppointmentActivity.class).setup().get();
        // A department field with no @ part, meaning no sub-speciality, must still list a row.
        StubServer.waitUntil(() -> row(list.findViewById(R.id.slotList), "92102900014") != null);

        patient("921029900000015", "F", "30 Yr");
        // The second patient's record is made unreadable by dropping the last name; the department
        // field also carries an @ part.
        addBooking("921029900000015", "13", "92102900015", "General Medicine@OPD Block").remove("PATLASTNAME");
        BookedAppointmentActivity bad = Robolectric.buildActivity(BookedAppointmentActivity.class).setup().get();
        // The list is done loading once its progress view is gone, even when reading the reply
        // fails.
        StubServer.waitUntil(() -> bad.findViewById(R.id.progress_view).getVisibility() == View.GONE);
        // The unreadable record must end in the no-data view rather than stop the screen.
        assertEquals(View.VISIBLE, bad.findViewById(R.id.nodata).getVisibility());
    }

    @Test
    public void aPatientWithNoAppointmentListGoesOnToTheSlots() {
        // Test only: a server that sends no appointments_list for a patient who has none
        server.route("GET", "/test/noAppointmentsList", r -> "{\"status\":\"1\"}");
        String url = ServiceUrl.getPreviousAppointmentsByCRNoUrl;
        // server.base() is used with a path that has no leading slash, so the base ends in a
        // slash; the original URL is restored in finally for later tests.
        ServiceUrl.getPreviousAppointmentsByCRNoUrl = server.base() + "test/noAppointmentsList";
        try {
            patient("921029900000016", "F", "30 Yr");
            AppointmentActivity a = tapDepartment("General Medicine");
            StubServer.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            assertEquals(SlotActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            // Going on to the slots must also hide the progress view.
            assertEquals(View.GONE, a.findViewById(R.id.progress_view).getVisibility());
        } finally {
            ServiceUrl.getPreviousAppointmentsByCRNoUrl = url;
        }
    }

    @Test
    public void theSameAppointmentListGivenTwiceIsStillShown() {
        // The click callback is a no-op that returns Unit to satisfy its Kotlin function type.
        AppointmentListAdapter adapter = new AppointmentListAdapter(a -> kotlin.Unit.INSTANCE);
        ArrayList<Appointments> appointments = new ArrayList<>(Arrays.asList(
                new Appointments("General Medicine", "OPD Block", "1", "92102", "Asha", "Devi", "02-Jan-2024", "09:00"),
                new Appointments("Cardiology Clinic", "OPD Block", "2", "92102", "Asha", "Devi", "03-Jan-2024", "09:00")));
        adapter.setAdapterData(appointments);
        // Passing the same list a second time must neither empty the adapter nor double it: the
        // count stays 2.
        adapter.setAdapterData(appointments);
        assertEquals(2, adapter.getItemCount());
        // The caller's list must stay as it was after being handed to the adapter twice.
        assertEquals("1", appointments.get(0).getAPPOINTMENTNO());
    }
}
