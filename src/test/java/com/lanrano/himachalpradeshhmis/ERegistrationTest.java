/*
 * Robolectric tests of the e-registration screens, sharing AppointmentTest's server, patient setup
 * and view and data helpers. A test taps a department on ERegistrationActivity, confirms the
 * AlertDialog and reads the result dialog and the server's stored bookings. It then follows the
 * booked list into the detail screen. Other tests cover a null appointments list, a department
 * field without a location, the Hindi locale, a hospital selection reported with no view, and slot
 * choice by remaining places on SaveEregActivity. Tests that swap a static ServiceUrl field
 * restore it in finally; added routes remain on the shared server.
 */
package com.lanrano.himachalpradeshhmis;

import static com.lanrano.himachalpradeshhmis.AppointmentTest.addBooking;
import static com.lanrano.himachalpradeshhmis.AppointmentTest.bookings;
import static com.lanrano.himachalpradeshhmis.AppointmentTest.cancelHospitalPicker;
import static com.lanrano.himachalpradeshhmis.AppointmentTest.dialogText;
import static com.lanrano.himachalpradeshhmis.AppointmentTest.patient;
import static com.lanrano.himachalpradeshhmis.AppointmentTest.row;
import static com.lanrano.himachalpradeshhmis.AppointmentTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanrano.himachalpradeshhmis.PatientCentric.eregistration.BookedERegistrationActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.eregistration.ERegistrationActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.eregistration.ERegistrationDetailActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.eregistration.SaveEregActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Dept;
import com.lanrano.himachalpradeshhmis.PatientCentric.model.RegisteredPatientDetails;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;

import hmis.stub.HospitalServer;

import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** e-Registration: booking, the refused second one, my e-registrations and the detail. */
@RunWith(RobolectricTestRunner.class)
public class ERegistrationTest {
    @BeforeClass
    public static void startServer() {
        // Reuses AppointmentTest's setup, which fills the static server field that this class
        // imports.
        AppointmentTest.startServer();
    }

    static ERegistrationActivity tapDepartment(String dept) {
        ERegistrationActivity a = Robolectric.buildActivity(ERegistrationActivity.class).setup().get();
        // The hospital picker opens on start, as on the appointment screen, and is cancelled once
        // its lists are filled.
        cancelHospitalPicker();
        RecyclerView list = a.findViewById(R.id.department_list);
        StubServer.waitUntil(() -> row(list, dept) != null);
        // Unlike the appointment screen, no patient spinner is set here; the department list loads
        // on its own.
        row(list, dept).performClick();
        return a;
    }

    @Test
    public void registersOnceShowsNumberTokenAndRoom() {
        patient("921029900000021", "F", "30 Yr");
        tapDepartment("General Medicine");
        // Waits for the confirmation dialog, which appears only after the server's reply, then
        // accepts it.
        StubServer.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StubServer.waitUntil(() -> dialogText().contains("e-Registration No"));
        JsonObject reg = bookings("921029900000021").get(0);
        String no = HospitalServer.str(reg, "APPOINTMENTNO");
        assertTrue(dialogText().endsWith(no));
        // "15" is the mode an e-registration is stored with.
        assertEquals("15", HospitalServer.str(reg, "appointmentMode"));

        tapDepartment("General Medicine");
        // The second tap for the same department must be refused with this message.
        StubServer.waitUntil(() -> dialogText().contains("OPD Registration Already Exist in General Medicine"));
        // The refusal must not add a second booking.
        assertEquals(1, bookings("921029900000021").size());

        BookedERegistrationActivity list = Robolectric.buildActivity(BookedERegistrationActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.slotList);
        StubServer.waitUntil(() -> row(rows, no) != null);
        View card = row(rows, no);
        // The list card must show the token number the server stored.
        assertEquals(HospitalServer.str(reg, "TOKEN_NO"), ((TextView) card.findViewById(R.id.tvTokenNoValue)).getText().toString());
        card.findViewById(R.id.card).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        ERegistrationDetailActivity d = Robolectric.buildActivity(ERegistrationDetailActivity.class, open).setup().get();
        assertEquals(no, ((TextView) d.findViewById(R.id.tvAptNoValue)).getText().toString());
        assertEquals(HospitalServer.str(reg, "TOKEN_NO"), ((TextView) d.findViewById(R.id.tvTokenNoValue)).getText().toString());
        assertEquals("12", ((TextView) d.findViewById(R.id.tvRoomNoValue)).getText().toString());
        // Both the room value and its label must be visible on the detail screen.
        assertEquals(View.VISIBLE, d.findViewById(R.id.tvRoomNo).getVisibility());
    }

    /**
     * One department as JSON; it is read as a Dept in the Hindi test and stored as the hospital
     * detail in the slot test.
     */
    static final String GENERAL_MEDICINE =
            "{\"HOSP_CODE\":\"92102\",\"UNITCODE\":\"10111\",\"DEPTNAME\":\"General Medicine\",\"LOCNAME\":\"OPD Block Ground Floor\"}";

    @Test
    public void aPatientWithNoRegistrationListIsAskedToConfirm() {
        // Test only: a server that sends a null appointments_list for a patient who has none
        server.route("GET", "/test/nullAppointmentsList", r -> "{\"appointments_list\":null,\"status\":\"1\"}");
        String url = ServiceUrl.getPreviousAppointmentsByCRNoUrl;
        ServiceUrl.getPreviousAppointmentsByCRNoUrl = server.base() + "test/nullAppointmentsList";
        try {
            patient("921029900000022", "F", "30 Yr");
            tapDepartment("General Medicine");
            // With no previous registration to compare, the confirm dialog must still appear.
            StubServer.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        } finally {
            ServiceUrl.getPreviousAppointmentsByCRNoUrl = url;
        }
    }

    @Test
    public void myERegistrationsListARowWithoutLocation() {
        patient("921029900000023", "F", "30 Yr");
        // The @ with nothing after it gives a department with an empty location, which must still
        // list a row.
        addBooking("921029900000023", "15", "92102900023", "General Medicine@");
        BookedERegistrationActivity list = Robolectric.buildActivity(BookedERegistrationActivity.class).setup().get();
        StubServer.waitUntil(() -> row(list.findViewById(R.id.slotList), "92102900023") != null);
    }

    @Test
    public void theSlotListLoadsInHindiAndHidesItsProgress() {
        // The default locale is saved and restored in finally so later tests do not run with the
        // Hindi setting.
        Locale locale = Locale.getDefault();
        RegisteredPatientDetails p = patient("921029900000024", "F", "30 Yr");
        new ManagingSharedData(RuntimeEnvironment.getApplication()).setAppLanguage("hi");
        try {
            ERegistrationActivity a = Robolectric.buildActivity(ERegistrationActivity.class).setup().get();
            cancelHospitalPicker();
            StubServer.waitUntil(() -> row(a.findViewById(R.id.department_list), "General Medicine") != null);
            // Calls the slot load directly with the shared department read into a Dept.
            a.getSlotList(p, new Gson().fromJson(GENERAL_MEDICINE, Dept.class));
            // The progress view must be hidden once the slots are loaded in Hindi.
            StubServer.waitUntil(() -> a.findViewById(R.id.progress_view).getVisibility() == View.GONE);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void theHospitalPickerTakesASelectionWithNoView() {
        patient("921029900000025", "F", "30 Yr");
        ERegistrationActivity a = Robolectric.buildActivity(ERegistrationActivity.class).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        Spinner districts = d.findViewById(R.id.spinner1);
        Spinner hospitals = d.findViewById(R.id.spinner2);
        StubServer.waitUntil(() -> hospitals.getAdapter() != null);
        // The platform reports a selection with no view when no row is laid out, as on restore
        districts.getOnItemSelectedListener().onItemSelected(districts, null, 0, 0);
        hospitals.getOnItemSelectedListener().onItemSelected(hospitals, null, 0, 0);
        d.findViewById(R.id.button1).performClick();
        // After confirming with button1, the activity must show the name of the hospital at
        // position 0.
        assertEquals(hospitals.getItemAtPosition(0).toString(), ((TextView) a.findViewById(R.id.select_hospitalName)).getText().toString());
    }

    /**
     * Builds one slot in the server's format; only the times and the booked and total counts vary,
     * and SLOTST and SLOTET both take the start time.
     */
    static JsonObject slot(String start, String ipdBooked, String opdBooked, String opd) {
        JsonObject o = new JsonObject();
        o.addProperty("DT", "01-Jan-2024");
        o.addProperty("FREESLOTDETAIL", "1");
        o.addProperty("IPDBOOKEDSLOTS", ipdBooked);
        o.addProperty("IPDSLOTS", "0");
        o.addProperty("OPDBOOKEDSLOTS", opdBooked);
        o.addProperty("OPDSLOTS", opd);
        o.addProperty("SHIFT", "1");
        o.addProperty("SHIFTET", "13:00");
        o.addProperty("SHIFTNAME", "Morning");
        o.addProperty("SHIFTST", "09:00");
        o.addProperty("SLOTDURATION", "30");
        o.addProperty("SLOTET", start);
        o.addProperty("SLOTST", start);
        o.addProperty("SLOTSTATUS", "1");
        return o;
    }

    @Test
    public void saveERegistrationListsItsSlotsAndBooksTheOneChosen() {
        // Test only: slots with their places counted; the first, selected at first, has nine of ten booked, the last is full
        server.route("GET", "/test/countedSlots", r -> {
            JsonArray list = new JsonArray();
            // 9 of 10 OPD places booked, one free; this first slot is selected when the screen
            // opens.
            list.add(slot("09:00", "9", "9", "10"));
            list.add(slot("09:30", "0", "0", "1"));
            // 10 of 10 OPD places booked, so this slot is full.
            list.add(slot("10:00", "0", "10", "10"));
            JsonObject o = new JsonObject();
            o.add("slot_list", list);
            return o;
        });
        String url = ServiceUrl.shiftNameurl;
        // The slot list is served from this route for the test only; the original URL is restored
        // in finally.
        ServiceUrl.shiftNameurl = server.base() + "test/countedSlots";
        try {
            RegisteredPatientDetails p = patient("921029900000026", "F", "30 Yr");
            ManagingSharedData msd = new ManagingSharedData(RuntimeEnvironment.getApplication());
            // The screen reads the department and the patient from shared data rather than from an
            // intent.
            msd.setHospitalDetail(GENERAL_MEDICINE);
            msd.setPatDetail(new Gson().toJson(p));
            SaveEregActivity s = Robolectric.buildActivity(SaveEregActivity.class).setup().get();
            RecyclerView slots = s.findViewById(R.id.slotList);
            StubServer.waitUntil(() -> row(slots, "10:00") != null);
            View book = s.findViewById(R.id.bookAppoinment);
            // Visible at first because the preselected 09:00 slot still has one of its ten places
            // free.
            assertEquals(View.VISIBLE, book.getVisibility());
            row(slots, "10:00").findViewById(R.id.tv_opd_name).performClick();
            // Choosing the full 10:00 slot hides the book button.
            assertEquals(View.GONE, book.getVisibility());
            row(slots, "09:30").findViewById(R.id.tv_opd_name).performClick();
            // The 09:30 slot, 0 of 1 booked, shows the button again.
            assertEquals(View.VISIBLE, book.getVisibility());
            book.performClick();
            StubServer.waitUntil(() -> dialogText().contains("e-Registration No"));
            // The booking must carry the slot chosen last, 09:30.
            assertEquals("09:30", HospitalServer.str(bookings("921029900000026").get(0), "SLOTST"));
        } finally {
            ServiceUrl.shiftNameurl = url;
        }
    }
}
