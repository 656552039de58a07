/*
 * Robolectric tests for the patient's prescription list and the QR check-in (e-stamping) screen,
 * run against the stub hospital server started once in the static block. Before each test,
 * patient() stores a CR number in shared data and gives the shadow media player media info for any
 * source. The list tests open RxViewListActivity, wait through openList for its rows, then click a
 * row and look for a written PDF, a started viewer intent or a toast. The stamping tests go
 * through scan, which feeds a QR text into EstampingActivity, and tokenOf reads back what the
 * server recorded.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.lanrano.himachalpradeshhmis.PatientCentric.Estamping.EstampingActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.RxView.RxViewListActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Appointments;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.StubServer;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;

import hmis.stub.HospitalServer;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RxEstampingTest {
    static {
        // Starting the server in the static initializer runs it once when the class loads, before
        // any @Before method, so every activity request below has something to answer it.
        StubServer.start();
    }

    private ManagingSharedData msd;

    @Before
    public void patient() throws Exception {
        // A fresh helper on the per-test application, so the CR number set here is the only
        // patient state each test starts from.
        msd = new ManagingSharedData(RuntimeEnvironment.getApplication());
        msd.setCrNo("921020000000001");
        LabReportsTest.forgetFileProviderRoots();
        // The scanner beeps on a hit; Robolectric's player needs to be told the beep's media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * The adapter is only set once the visits reply arrives, so this polls for it first and then
     * checks the row count, failing on a wrong count before any row is touched.
     */
    private ListView openList(RxViewListActivity a, int rows) {
        ListView lv = a.findViewById(R.id.lv_rxlistview);
        StubServer.waitUntil(() -> lv.getAdapter() != null);
        assertEquals(rows, lv.getAdapter().getCount());
        return lv;
    }

    @Test
    public void listsTheVisitsAndARowOpensItsPrescription() {
        // setup() drives create, start and resume, which sends the visits request; with no
        // hospital code stored, the stub returns two visits for this CR number.
        RxViewListActivity a = Robolectric.buildActivity(RxViewListActivity.class).setup().get();
        ListView lv = openList(a, 2);
        // Row 0 is built through the adapter, so the test does not depend on the ListView having
        // laid out its children.
        TextView date = lv.getAdapter().getView(0, null, lv).findViewById(R.id.propellantTxt);
        assertEquals("05-08-2025", date.getText().toString());
        // Clicking fetches the prescription and saves it under files/prescription, named after the
        // visit's date-time plus .pdf; the wait polls for that file before the launch intent is
        // checked.
        lv.getAdapter().getView(0, null, lv).performClick();
        File pdf = new File(a.getFilesDir(), "prescription/2025-08-05 10:20:00.0.pdf");
        StubServer.waitUntil(pdf::exists);
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void theLoadedVisitsLeaveNoPatientDataInTheLog() {
        // ShadowLog keeps every log call of the test, so once the list has loaded, each message is
        // searched for the stub patient's name and locality; the message itself is the failure
        // text.
        openList(Robolectric.buildActivity(RxViewListActivity.class).setup().get(), 2);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("Ramesh") || item.msg.contains("Sanjauli"));
        }
    }

    @Test
    public void aVisitWithoutPrescriptionIsReported() {
        // With hospital code 92103 the stub returns one visit that has no prescription, so the
        // click ends in a toast and no viewer starts.
        msd.setHospCode("92103");
        RxViewListActivity a = Robolectric.buildActivity(RxViewListActivity.class).setup().get();
        ListView lv = openList(a, 1);
        lv.getAdapter().getView(0, null, lv).performClick();
        StubServer.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Prescription not found, please try after sometime.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * Appointments takes 43 positional strings; only indices 14, 18, 26 and 30 are filled (a date,
     * the given appointment number, a ten-digit number and the CR number that patient() stores),
     * and the rest stay null.
     */
    private EstampingActivity scan(String apptNo, String qr) throws Exception {
        String[] f = new String[43];
        f[14] = "18-12-2026";
        f[18] = apptNo;
        f[26] = "9000000000";
        f[30] = "921020000000001";
        Appointments booked = new Appointments(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11], f[12], f[13],
                f[14], f[15], f[16], f[17], f[18], f[19], f[20], f[21], f[22], f[23], f[24], f[25], f[26], f[27], f[28], f[29], f[30],
                f[31], f[32], f[33], f[34], f[35], f[36], f[37], f[38], f[39], f[40], f[41], f[42]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EstampingActivity.class).putExtra("AppointmentDetail", booked);
        EstampingActivity a = Robolectric.buildActivity(EstampingActivity.class, intent).setup().get();
        // The callback field is private, so reflection hands the QR text straight to it and the
        // camera is never used.
        Field callback = EstampingActivity.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(a)).barcodeResult(new BarcodeResult(new Result(qr, null, null, BarcodeFormat.QR_CODE), null));
        return a;
    }

    /**
     * The stampings array is read under the server's own lock, as the other readers here do.
     * Returns the tokenNo of the first entry whose apptNo matches, or null when none does.
     */
    private String tokenOf(String apptNo) {
        HospitalServer s = HospitalServer.current();
        synchronized (s) {
            for (JsonElement e : s.arr("stampings"))
                if (HospitalServer.str(e, "apptNo").equals(apptNo)) return HospitalServer.str(e, "tokenNo");
        }
        return null;
    }

    @Test
    public void aScannedHospitalQrGivesTheTokenAndRoom() throws Exception {
        // A QR with separate hospcode and unitcode fields; the dialog is expected to show the
        // token and room 12.
        scan("E-LABRX-1", "{\"hospcode\":\"92102\",\"unitcode\":\"10101\"}");
        StubServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog d = ShadowDialog.getLatestDialog();
        // The token is read back from the server rather than fixed, because its value depends on
        // stampings made earlier on the same server.
        assertEquals("Token Number :" + tokenOf("E-LABRX-1"), ((TextView) d.findViewById(R.id.text1)).getText().toString());
        assertEquals("Room no is :12", ((TextView) d.findViewById(R.id.text2)).getText().toString());

        // A second form puts both codes in one key joined by "$". For the same unit, the next
        // token is one more than the first.
        scan("E-LABRX-2", "{\"key\":\"92102$10101\"}");
        // The first dialog is still the latest, so the test waits for a different dialog object.
        StubServer.waitUntil(() -> ShadowDialog.getLatestDialog() != d);
        assertEquals(Integer.parseInt(tokenOf("E-LABRX-1")) + 1, Integer.parseInt(tokenOf("E-LABRX-2")));
    }

    @Test
    public void anInvalidQrIsRefused() throws Exception {
        // JSON with no hospital fields is refused at once, so the toast is read without waiting
        // and no dialog appears.
        EstampingActivity a = scan("E-LABRX-3", "{\"name\":\"not a hospital code\"}");
        assertEquals("Invalid QR Code", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // A well-formed QR for unit 99999 reaches the server, which answers that there is no
        // visit, and no stamping is stored.
        scan("E-LABRX-4", "{\"hospcode\":\"92102\",\"unitcode\":\"99999\"}");
        StubServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("No visit available", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString());
        assertNull(tokenOf("E-LABRX-4"));
    }

    @Test
    public void anUnreadableQrIsReportedInvalid() throws Exception {
        // Three forms: text that is not JSON, a key joined by "-" instead of "$", and a hospcode
        // with no unitcode.
        String[] unreadable = {"this is not a hospital QR code", "{\"key\":\"92102-10101\"}", "{\"hospcode\":\"92102\"}"};
        for (int i = 0; i < unreadable.length; i++) {
            scan("E-LABRX-" + (5 + i), unreadable[i]);
            // The count has to rise by exactly one for each scan and is checked without waiting,
            // so each input is refused before any request is made.
            assertEquals(unreadable[i], i + 1, ShadowToast.shownToastCount());
            assertEquals("Invalid QR Code", ShadowToast.getTextOfLatestToast());
        }
        assertNull(ShadowDialog.getLatestDialog());
    }
}
