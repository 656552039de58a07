/*
 * Robolectric tests of patient registration, its consent dialog and summary, picking among stored
 * CRs, and saving the receipt. fill stores a mobile, grants location permission, builds the form,
 * waits for the districts and fills the fields. consentGiven taps Register, ticks consent and
 * returns the Proceed button. patientsOf counts the server's patients for a mobile under the
 * server lock, so each test can check how many registrations reached the stub. Each test uses a
 * different mobile, so its count only sees its own patients.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.MainActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.model.RegisteredPatientDetails;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.StubServer;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;

import hmis.stub.HospitalServer;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    static {
        StubServer.start();
    }

    /** The form with states and districts loaded, filled in except gender when {@code gender} is 0. */
    private static RegistrationActivity fill(String mobile, int gender) {
        // Stored before the form is built; patientsOf later counts registrations by this number.
        new ManagingSharedData(RuntimeEnvironment.getApplication()).setMobileNo(mobile);
        // Granted before the activity exists, so its permission check finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        RegistrationActivity a = Robolectric.buildActivity(RegistrationActivity.class, new Intent()).setup().get();
        Spinner district = a.findViewById(R.id.sdistrict);
        // Districts load after setup, so this waits until the spinner has at least one entry.
        StubServer.waitUntil(() -> district.getAdapter() != null && district.getAdapter().getCount() > 0);
        assertEquals("Himachal Pradesh", ((Spinner) a.findViewById(R.id.sstate)).getSelectedItem().toString());
        ((EditText) a.findViewById(R.id.efname)).setText("asha devi");
        ((EditText) a.findViewById(R.id.eage)).setText("30");
        ((EditText) a.findViewById(R.id.fathername)).setText("Ram Lal");
        ((EditText) a.findViewById(R.id.edt_address)).setText("Mandi");
        ((Spinner) a.findViewById(R.id.sgender)).setSelection(gender);
        ((Spinner) a.findViewById(R.id.maritalstatus)).setSelection(1);
        // Runs the main-looper work so the spinner selections take effect before the form is
        // returned.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return a;
    }

    private static int patientsOf(String mobile) {
        HospitalServer s = HospitalServer.current();
        synchronized (s) {
            int n = 0;
            // Counts every patient whose mobileNo equals the given number.
            for (JsonElement p : s.data.getAsJsonArray("patients")) if (p.getAsJsonObject().get("mobileNo").getAsString().equals(mobile)) n++;
            return n;
        }
    }

    /** Taps Register and gives consent; Proceed is pressed by the caller. */
    private static Button consentGiven(RegistrationActivity a) {
        // Register opens the consent dialog, which is read back as the latest AlertDialog.
        a.findViewById(R.id.btn_register).performClick();
        AlertDialog consent = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((CheckBox) ((LinearLayout) shadowOf(consent).getView()).getChildAt(0)).setChecked(true);
        // Proceed is returned unpressed so that a caller can control when the request goes out.
        return consent.getButton(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void registrationShowsTheSummaryWithTheNewCr() {
        RegistrationActivity a = fill("9811100001", 2);
        consentGiven(a).performClick();
        // Peeks rather than gets, so the intent stays for getNextStartedActivity below.
        StubServer.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);

        Intent summary = shadowOf(a).getNextStartedActivity();
        assertEquals(RegistrationSummaryActivity.class.getName(), summary.getComponent().getClassName());
        ManagingSharedData msd = new ManagingSharedData(a);
        String crno = summary.getStringExtra("crno");
        // Exactly one patient was stored for this mobile.
        assertEquals(1, patientsOf("9811100001"));
        assertEquals(crno, msd.getCrNo());
        assertEquals("patientlogin", msd.getWhichModuleToLogin());
        // The name typed as "asha devi" comes back with each word capitalised.
        assertEquals("Asha Devi", summary.getStringExtra("name"));

        RegistrationSummaryActivity s = Robolectric.buildActivity(RegistrationSummaryActivity.class, summary).setup().get();
        assertEquals("UHID: " + crno, ((TextView) s.findViewById(R.id.tv_crno)).getText().toString());
        // The summary shows a QR image.
        assertNotNull(((ImageView) s.findViewById(R.id.img_qr_code)).getDrawable());
    }

    @Test
    public void registrationWithoutGenderIsRefused() {
        // Gender index 0 means no gender is selected.
        RegistrationActivity a = fill("9811100002", 0);
        a.findViewById(R.id.btn_register).performClick();
        assertEquals("Please Select Gender", ShadowToast.getTextOfLatestToast());
        // Refused before consent: no dialog is shown and no patient is stored.
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertEquals(0, patientsOf("9811100002"));
    }

    @Test
    public void pickingACrMakesItTheActivePatient() {
        RegisteredPatientDetails p1 = new RegisteredPatientDetails("921020000000001", "9000000000", "Ramesh Kumar", "Sharma", "42 Yr", "M", "", "", "", "", "92", "30", "", "", "", "");
        RegisteredPatientDetails p2 = new RegisteredPatientDetails("921020000000002", "9000000000", "Sunita", "Sharma", "38 Yr", "F", "", "", "", "", "92", "30", "", "", "", "");
        ManagingSharedData msd = new ManagingSharedData(RuntimeEnvironment.getApplication());
        // The CR list is kept as Gson JSON of the two patients, with the first one active.
        msd.setCrList(new Gson().toJson(Arrays.asList(p1, p2)));
        msd.setCrNo("921020000000001");
        SelectCrActivity a = Robolectric.buildActivity(SelectCrActivity.class, new Intent()).setup().get();
        ListView lv = a.findViewById(R.id.lv);
        assertEquals(2, lv.getAdapter().getCount());

        // Tapping the second row makes Sunita the active patient.
        lv.getAdapter().getView(1, null, lv).performClick();
        assertEquals("921020000000002", msd.getCrNo());
        // The patient name is first name and last name joined by a space.
        assertEquals("Sunita Sharma", msd.getPatName());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSlowRegistrationIsSentOnceAndRegisterStaysOffUntilTheSummary() throws Exception {
        RegistrationActivity a = fill("9811100003", 2);
        Button register = a.findViewById(R.id.btn_register);
        Button proceed = consentGiven(a);
        HospitalServer s = HospitalServer.current();
        // Holds the server's lock for 4 s, longer than the 2.5 s in the comment below, while
        // Proceed sends the request.
        synchronized (s) {
            // the server answers only after Volley's default 2.5 s timeout
            proceed.performClick();
            // Runs the main-looper work so the click's request is actually sent while the lock is
            // held.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(4000);
        }
        // Polls every 20 ms, for up to 15 s, until the stub has stored the registration.
        for (long end = System.currentTimeMillis() + 15000; patientsOf("9811100003") == 0; Thread.sleep(20)) {
            assertTrue("not registered", System.currentTimeMillis() < end);
        }
        // Takes the lock again, so the next request waits while the button state is checked.
        synchronized (s) {
            // registered; the CR list asked next waits on the held server
            StubServer.waitUntil(() -> a.findViewById(R.id.progress_view).getVisibility() == View.GONE);
            // Register stays disabled even after the progress view hides.
            assertFalse(register.isEnabled());
        }
        StubServer.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(RegistrationSummaryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Still exactly one patient: going past the timeout did not register the patient twice.
        assertEquals(1, patientsOf("9811100003"));
    }

    @Test
    public void fatherAndSpouseStayEditableWhenOnlyTheMotherIsGiven() {
        RegistrationActivity a = fill("9811100004", 2);
        ((EditText) a.findViewById(R.id.fathername)).setText("");
        ((EditText) a.findViewById(R.id.mothername)).setText("Sita Devi");
        EditText age = a.findViewById(R.id.eage);
        age.setText("");
        a.findViewById(R.id.btn_register).performClick();
        assertEquals("Please Enter Patient's Age", age.getError().toString());
        assertTrue(a.findViewById(R.id.fathername).isFocusable());
        assertTrue(a.findViewById(R.id.spousename).isFocusable());
    }

    @Test
    public void eachCrOfTheMobileKeepsItsOwnDetails() {
        HospitalServer s = HospitalServer.current();
        JsonObject old = new JsonObject();
        // An earlier patient on the same mobile, with another hospital and no e-mail.
        for (String[] kv : new String[][] {{"crno", "921030000000901"}, {"mobileNo", "9811100005"}, {"firstName", "Asha"},
            {"lastName", "Devi"}, {"age", "29 Yr"}, {"gender", "F"}, {"fatherName", "Ram Lal"}, {"city", "Mandi"},
            {"stateId", "92"}, {"districtId", "30"}, {"regcardExp", "2025-06-30 00:00:00.0"}, {"hospCode", "92103"}}) old.addProperty(kv[0], kv[1]);
        synchronized (s) {
            s.data.getAsJsonArray("patients").add(old);
        }
        RegistrationActivity a = fill("9811100005", 2);
        ((EditText) a.findViewById(R.id.eemail)).setText("asha@mail.example");
        consentGiven(a).performClick();
        StubServer.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);

        ManagingSharedData msd = new ManagingSharedData(a);
        List<RegisteredPatientDetails> crs = new Gson().fromJson(msd.getCrList(), new TypeToken<List<RegisteredPatientDetails>>() {
        }.getType());
        // Both CRs are kept: the new one first, with its e-mail, and the old one second, with ""
        // for its missing e-mail.
        assertEquals(2, crs.size());
        assertEquals("asha@mail.example", crs.get(0).getEmail());
        assertEquals("921030000000901", crs.get(1).getCrno());
        assertEquals("", crs.get(1).getEmail());
        // The new CR is the active one, and its card expiry is stored with it.
        assertEquals(crs.get(0).getCrno(), msd.getCrNo());
        assertEquals(crs.get(0).getRegcardExp(), msd.getRegcardExp());
    }

    @Test
    public void aPatientWithoutCrIsListedAndStillHasNoCr() {
        // The CR is null.
        RegisteredPatientDetails p = new RegisteredPatientDetails(null, "9000000000", "Ramesh Kumar", "Sharma", "42 Yr", "M", "", "", "", "", "92", "30", "", "", "", "");
        ArrayAdapter<RegisteredPatientDetails> list = new ArrayAdapter<>(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1, Arrays.asList(p));
        // ArrayAdapter shows toString(), which for a patient without a CR gives the name followed
        // by "(tap to enter details)".
        assertEquals("Ramesh Kumar Sharma (tap to enter details)", ((TextView) list.getView(0, null, null)).getText().toString());
        assertNull(p.getCrno());
    }

    @Test
    public void theSavedReceiptGoesToTheGallery() {
        // The summary is built straight from extras, without a registration.
        Intent summary = new Intent(RuntimeEnvironment.getApplication(), RegistrationSummaryActivity.class)
                .putExtra("name", "Asha Devi").putExtra("crno", "921020000000077").putExtra("gender", "F").putExtra("age", "30 Yr");
        RegistrationSummaryActivity s = Robolectric.buildActivity(RegistrationSummaryActivity.class, summary).setup().get();
        s.findViewById(R.id.btn_save_receipt).performClick();
        assertEquals("QR Code saved to gallery.", ShadowToast.getTextOfLatestToast());
        // The receipt is saved in the public Pictures directory and named after the CR.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "921020000000077.jpg");
        assertTrue(saved.length() > 0);
        // The saved path is handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
    }
}
