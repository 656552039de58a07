package com.lanrano.himachalpradeshhmis;

import static com.lanrano.himachalpradeshhmis.AppointmentTest.bookings;
import static com.lanrano.himachalpradeshhmis.AppointmentTest.cancelHospitalPicker;
import static com.lanrano.himachalpradeshhmis.AppointmentTest.dialogText;
import static com.lanrano.himachalpradeshhmis.AppointmentTest.patient;
import static com.lanrano.himachalpradeshhmis.AppointmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrano.himachalpradeshhmis.PatientCentric.eregistration.BookedERegistrationActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.eregistration.ERegistrationActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.eregistration.ERegistrationDetailActivity;

import hmis.stub.HospitalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** e-Registration: booking, the refused second one, my e-registrations and the detail. */
@RunWith(RobolectricTestRunner.class)
public class ERegistrationTest {
    @BeforeClass
    public static void startServer() {
        AppointmentTest.startServer();
    }

    static ERegistrationActivity tapDepartment(String dept) {
        ERegistrationActivity a = Robolectric.buildActivity(ERegistrationActivity.class).setup().get();
        cancelHospitalPicker();
        RecyclerView list = a.findViewById(R.id.department_list);
        StubServer.waitUntil(() -> row(list, dept) != null);
        row(list, dept).performClick();
        return a;
    }

    @Test
    public void registersOnceShowsNumberTokenAndRoom() {
        patient("921029900000021", "F", "30 Yr");
        tapDepartment("General Medicine");
        StubServer.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StubServer.waitUntil(() -> dialogText().contains("e-Registration No"));
        JsonObject reg = bookings("921029900000021").get(0);
        String no = HospitalServer.str(reg, "APPOINTMENTNO");
        assertTrue(dialogText().endsWith(no));
        assertEquals("15", HospitalServer.str(reg, "appointmentMode"));

        tapDepartment("General Medicine");
        StubServer.waitUntil(() -> dialogText().contains("OPD Registration Already Exist in General Medicine"));
        assertEquals(1, bookings("921029900000021").size());

        BookedERegistrationActivity list = Robolectric.buildActivity(BookedERegistrationActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.slotList);
        StubServer.waitUntil(() -> row(rows, no) != null);
        View card = row(rows, no);
        assertEquals(HospitalServer.str(reg, "TOKEN_NO"), ((TextView) card.findViewById(R.id.tvTokenNoValue)).getText().toString());
        card.findViewById(R.id.card).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        ERegistrationDetailActivity d = Robolectric.buildActivity(ERegistrationDetailActivity.class, open).setup().get();
        assertEquals(no, ((TextView) d.findViewById(R.id.tvAptNoValue)).getText().toString());
        assertEquals(HospitalServer.str(reg, "TOKEN_NO"), ((TextView) d.findViewById(R.id.tvTokenNoValue)).getText().toString());
        assertEquals("12", ((TextView) d.findViewById(R.id.tvRoomNoValue)).getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.tvRoomNo).getVisibility());
    }
}
