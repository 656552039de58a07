/*
 * Tests the sign-in screen that links an ABHA address to a CR number, plus the screens reached
 * from it: the ABHA card and QR scan-and-share. requestOtp presses OK, waits for the "OTP sent"
 * message and reads the login OTP the server recorded for the address. signIn types an OTP and
 * presses login. signedIn chains the two and waits for the "ABHA linked" message. Results are
 * checked on screen and in the patient record through AbhaFixtures.linkedAbha.
 */
package com.norrodor.sovary.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lanrano.himachalpradeshhmis.StubServer;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;
import com.norrodor.sovary.qrscanner.login.LoginWithABHAAddress;
import com.norrodor.sovary.qrscanner.profile.AbhaCardActivity;
import com.norrodor.sovary.qrscanner.profile.SimpleScannerActivity;
import com.norrodor.sovary.qrscanner.share.ResultActivity;
import com.norrodor.sovary.qrscanner.util.pdfviewer.PDFView;

import hmis.stub.HospitalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Link an ABHA address to the CR number, the ABHA card, scan & share. */
@RunWith(RobolectricTestRunner.class)
public class AbhaLinkTest {
    static {
        // As in AbhaCreateTest, this starts the server once and sets the PHR address property
        // before any screen is built.
        AbhaFixtures.server();
    }

    /** The screen as the dashboard's ABHA dialog opens it (MainActions.goToABHALink). */
    static LoginWithABHAAddress open(String crno, String abhaAddress) {
        // abhaAddress comes from the caller, so the screen opens with the address to sign in with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginWithABHAAddress.class);
        intent.putExtra("mobileno", "9111111111");
        intent.putExtra("crno", crno);
        intent.putExtra("abhaAddress", abhaAddress);
        intent.putExtra("abdmlinkConfirm", ServiceUrl.abdmlinkConfirm);
        intent.putExtra("abhaLinkingStatus", ServiceUrl.abhaLinkingStatus);
        intent.putExtra("abdmlinkHosCode", "92102");
        intent.putExtra("Fname", "Asha");
        intent.putExtra("Lname", "Thakur");
        intent.putExtra("Address", "Shimla");
        intent.putExtra("GenderCode", "F");
        return Robolectric.buildActivity(LoginWithABHAAddress.class, intent).setup().get();
    }

    /**
     * The address already reaches the screen through the intent or is typed by the caller, so only
     * the OTP is entered here.
     */
    static void signIn(LoginWithABHAAddress a, String abhaAddress, String otp) {
        ((EditText) a.findViewById(R.id.edt_otp)).setText(otp);
        a.findViewById(R.id.btn_login).performClick();
    }

    static String requestOtp(LoginWithABHAAddress a, String abhaAddress) {
        a.findViewById(R.id.btn_ok).performClick();
        // The OTP exists on the server only once this message confirms it was sent, so the read
        // below must come after the wait.
        StubServer.waitUntil(() -> ((TextView) a.findViewById(R.id.tv_message)).getText().toString().startsWith("OTP sent"));
        // Login OTPs are looked up by the phrAddress stored on the transaction.
        return AbhaFixtures.otp("phrAddress", abhaAddress, "login");
    }

    static LoginWithABHAAddress signedIn(String crno, String abhaAddress) {
        LoginWithABHAAddress a = open(crno, abhaAddress);
        signIn(a, abhaAddress, requestOtp(a, abhaAddress));
        StubServer.waitUntil(() -> ((TextView) a.findViewById(R.id.tv_message)).getText().toString().contains("ABHA linked"));
        return a;
    }

    @Test
    public void linkRecordsTheAbhaAddressOnThePatient_wrongOtpIsRefused() {
        String crno = AbhaFixtures.patient(), address = "asha" + AbhaFixtures.unique() + "@abdm";
        AbhaFixtures.holder(address);
        LoginWithABHAAddress a = open(crno, address);
        String otp = requestOtp(a, address);

        signIn(a, address, AbhaFixtures.wrong(otp));
        StubServer.waitUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // A refused OTP leaves the patient unlinked, with the same empty string that patient
        // wrote.
        assertEquals("", AbhaFixtures.linkedAbha(crno));

        signIn(a, address, otp);
        // The record is polled because the link is written as the server's reply is handled on
        // another thread.
        StubServer.waitUntil(() -> address.equals(AbhaFixtures.linkedAbha(crno)));
        StubServer.waitUntil(() -> ((TextView) a.findViewById(R.id.tv_message)).getText().toString().contains("ABHA linked with CR No. " + crno));

        // signing in again: the CR number is already linked and stays so
        LoginWithABHAAddress again = open(crno, address);
        // This run uses a new screen and a new OTP, and its message reports that the CR number is
        // already linked.
        signIn(again, address, requestOtp(again, address));
        StubServer.waitUntil(() -> ((TextView) again.findViewById(R.id.tv_message)).getText().toString().contains("already linked"));
    }

    @Test
    public void registrationSummarySendsFewerExtras_linkIsConfirmedStraightAway() {
        String crno = AbhaFixtures.patient(), address = "asha" + AbhaFixtures.unique() + "@abdm";
        AbhaFixtures.holder(address);
        // Only the mobile number, CR number and confirmation address are passed; the ABHA address
        // is typed into the field instead of coming from the intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginWithABHAAddress.class);
        intent.putExtra("mobileno", "9111111111");
        intent.putExtra("crno", crno);
        intent.putExtra("abdmlinkConfirm", ServiceUrl.abdmlinkConfirm);
        LoginWithABHAAddress a = Robolectric.buildActivity(LoginWithABHAAddress.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.edt_address)).setText(address);
        signIn(a, address, requestOtp(a, address));
        // Even with fewer extras, the link still lands on the patient record.
        StubServer.waitUntil(() -> address.equals(AbhaFixtures.linkedAbha(crno)));
    }

    /**
     * Installs ShadowPdfRenderer so the card PDF can be opened without native rendering.
     */
    @Test
    @Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
    public void abhaCardShowsTheCardPdf() {
        String address = "asha" + AbhaFixtures.unique() + "@abdm";
        AbhaFixtures.holder(address);
        LoginWithABHAAddress a = signedIn(AbhaFixtures.patient(), address);
        // button1 opens the card; the started intent is checked and then used to build the card
        // screen.
        a.findViewById(R.id.button1).performClick();
        Intent card = shadowOf(a).getNextStartedActivity();
        assertEquals(AbhaCardActivity.class.getName(), card.getComponent().getClassName());
        AbhaCardActivity c = Robolectric.buildActivity(AbhaCardActivity.class, card).setup().get();
        PDFView pdf = c.findViewById(R.id.pdfView);
        // Polled because the card arrives from the server before the PDF view's first child fills
        // with its one child view.
        StubServer.waitUntil(() -> pdf.getChildAt(0) != null && ((android.view.ViewGroup) pdf.getChildAt(0)).getChildCount() == 1);

        // left before the card arrives (the stand-in answers once its lock is free): its loading dialog goes with it
        synchronized (HospitalServer.current()) {
            // Built, destroyed and checked while the lock is held, so the card reply cannot arrive
            // in between.
            Robolectric.buildActivity(AbhaCardActivity.class, card).setup().destroy();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void scanAndShareGivesATokenPerCounter_invalidQrIsRefused() {
        String address = "asha" + AbhaFixtures.unique() + "@abdm";
        AbhaFixtures.holder(address);
        LoginWithABHAAddress a = signedIn(AbhaFixtures.patient(), address);
        // The scanner is opened with the camera permission already granted.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        a.findViewById(R.id.button2).performClick();
        Intent scan = shadowOf(a).getNextStartedActivity();
        SimpleScannerActivity s = Robolectric.buildActivity(SimpleScannerActivity.class, scan).setup().get();
        // A fresh counter id starts its token count from nothing, so the first share gets 1.
        String counter = "C" + AbhaFixtures.unique();

        assertEquals("1", share(s, counter));
        SimpleScannerActivity s2 = Robolectric.buildActivity(SimpleScannerActivity.class, scan).setup().get();
        // A second scanner on the same counter gets the next token.
        assertEquals("2", share(s2, counter));

        // A share-profile URL without hip-id gets its own message, spelled with "QR".
        s2.handleResult(new Result("https://phrsbx.abdm.gov.in/share-profile?counter-id=1", null, null, BarcodeFormat.QR_CODE));
        assertEquals("Invalid QR code", ShadowToast.getTextOfLatestToast());
        // Text that is not a share-profile URL is refused with the "Qr" spelling.
        s2.handleResult(new Result("hip-id=92102&counter-id=1", null, null, BarcodeFormat.QR_CODE));
        assertEquals("Invalid Qr Code", ShadowToast.getTextOfLatestToast());
        // Clears toasts so the next assertion cannot pass on the previous toast, which has the
        // same text.
        ShadowToast.reset();
        // An empty hip-id is refused like a malformed code.
        s2.handleResult(new Result("https://phrsbx.abdm.gov.in/share-profile?hip-id=&counter-id=1", null, null, BarcodeFormat.QR_CODE));
        assertEquals("Invalid Qr Code", ShadowToast.getTextOfLatestToast());
    }

    /** Scans the counter's QR and returns the token number the result screen shows. */
    static String share(SimpleScannerActivity s, String counter) {
        // handleResult is called directly with a decoded QR, skipping the camera.
        s.handleResult(new Result("https://phrsbx.abdm.gov.in/share-profile?hip-id=92102&counter-id=" + counter, null, null, BarcodeFormat.QR_CODE));
        Intent result = shadowOf(s).getNextStartedActivity();
        // The counter id from the QR is passed on in the COUNTER_ID extra.
        assertEquals(counter, result.getStringExtra("COUNTER_ID"));
        ResultActivity r = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        TextView text = r.findViewById(R.id.tv_message);
        // The token comes from the server, so the text is polled until it appears.
        StubServer.waitUntil(() -> text.getText().toString().contains("Token number: "));
        // (?s) lets .* cross line breaks, so everything up to and including the label is removed;
        // for example, "Shared\nToken number: 2" gives "2".
        return text.getText().toString().replaceAll("(?s).*Token number: ", "");
    }
}
