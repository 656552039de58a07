package com.lanrano.himachalpradeshhmis.PatientCentric.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.MainActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.model.RegisteredPatientDetails;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.StubServer;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;

import hmis.stub.HospitalServer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    static {
        StubServer.start();
    }

    /** The form with states and districts loaded, filled in except gender when {@code gender} is 0. */
    private static RegistrationActivity fill(String mobile, int gender) {
        new ManagingSharedData(RuntimeEnvironment.getApplication()).setMobileNo(mobile);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        RegistrationActivity a = Robolectric.buildActivity(RegistrationActivity.class, new Intent()).setup().get();
        Spinner district = a.findViewById(R.id.sdistrict);
        StubServer.waitUntil(() -> district.getAdapter() != null && district.getAdapter().getCount() > 0);
        assertEquals("Himachal Pradesh", ((Spinner) a.findViewById(R.id.sstate)).getSelectedItem().toString());
        ((EditText) a.findViewById(R.id.efname)).setText("asha devi");
        ((EditText) a.findViewById(R.id.eage)).setText("30");
        ((EditText) a.findViewById(R.id.fathername)).setText("Ram Lal");
        ((EditText) a.findViewById(R.id.edt_address)).setText("Mandi");
        ((Spinner) a.findViewById(R.id.sgender)).setSelection(gender);
        ((Spinner) a.findViewById(R.id.maritalstatus)).setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return a;
    }

    private static int patientsOf(String mobile) {
        HospitalServer s = HospitalServer.current();
        synchronized (s) {
            int n = 0;
            for (JsonElement p : s.data.getAsJsonArray("patients")) if (p.getAsJsonObject().get("mobileNo").getAsString().equals(mobile)) n++;
            return n;
        }
    }

    @Test
    public void registrationShowsTheSummaryWithTheNewCr() {
        RegistrationActivity a = fill("9811100001", 2);
        a.findViewById(R.id.btn_register).performClick();
        AlertDialog consent = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((CheckBox) ((LinearLayout) shadowOf(consent).getView()).getChildAt(0)).setChecked(true);
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubServer.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);

        Intent summary = shadowOf(a).getNextStartedActivity();
        assertEquals(RegistrationSummaryActivity.class.getName(), summary.getComponent().getClassName());
        ManagingSharedData msd = new ManagingSharedData(a);
        String crno = summary.getStringExtra("crno");
        assertEquals(1, patientsOf("9811100001"));
        assertEquals(crno, msd.getCrNo());
        assertEquals("patientlogin", msd.getWhichModuleToLogin());
        assertEquals("Asha Devi", summary.getStringExtra("name"));

        RegistrationSummaryActivity s = Robolectric.buildActivity(RegistrationSummaryActivity.class, summary).setup().get();
        assertEquals("UHID: " + crno, ((TextView) s.findViewById(R.id.tv_crno)).getText().toString());
        assertNotNull(((ImageView) s.findViewById(R.id.img_qr_code)).getDrawable());
    }

    @Test
    public void registrationWithoutGenderIsRefused() {
        RegistrationActivity a = fill("9811100002", 0);
        a.findViewById(R.id.btn_register).performClick();
        assertEquals("Please Select Gender", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertEquals(0, patientsOf("9811100002"));
    }

    @Test
    public void pickingACrMakesItTheActivePatient() {
        RegisteredPatientDetails p1 = new RegisteredPatientDetails("921020000000001", "9000000000", "Ramesh Kumar", "Sharma", "42 Yr", "M", "", "", "", "", "92", "30", "", "", "", "");
        RegisteredPatientDetails p2 = new RegisteredPatientDetails("921020000000002", "9000000000", "Sunita", "Sharma", "38 Yr", "F", "", "", "", "", "92", "30", "", "", "", "");
        ManagingSharedData msd = new ManagingSharedData(RuntimeEnvironment.getApplication());
        msd.setCrList(new Gson().toJson(Arrays.asList(p1, p2)));
        msd.setCrNo("921020000000001");
        SelectCrActivity a = Robolectric.buildActivity(SelectCrActivity.class, new Intent()).setup().get();
        ListView lv = a.findViewById(R.id.lv);
        assertEquals(2, lv.getAdapter().getCount());

        lv.getAdapter().getView(1, null, lv).performClick();
        assertEquals("921020000000002", msd.getCrNo());
        assertEquals("Sunita Sharma", msd.getPatName());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
