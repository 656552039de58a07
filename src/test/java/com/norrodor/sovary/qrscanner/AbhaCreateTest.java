/*
 * Walks the ABHA creation screen through its four steps against the HospitalServer: Aadhaar
 * number, Aadhaar OTP, mobile number and mobile OTP. It then follows the address screens that come
 * after. Every step uses the same input field and OK button, and the step reached is read from the
 * title text. OTPs come from the transactions the server recorded, through AbhaFixtures.otp, so no
 * fixed code is assumed. Each test creates its own patient and holder, so tests do not collide in
 * server data shared by every test class.
 */
package com.norrodor.sovary.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanrano.himachalpradeshhmis.StubServer;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;
import com.norrodor.sovary.qrscanner.login.LoginWithABHAAddress;
import com.norrodor.sovary.qrscanner.registration.CreateAbhaActivity;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.CreatePhrAddressActivity;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.ResponseAbhaAddressCreationActivity;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.ShowAbhaAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Create an ABHA, its existing addresses, a new address created and linked to the CR number. */
@RunWith(RobolectricTestRunner.class)
public class AbhaCreateTest {
    static {
        // Starts the server once per JVM and also sets the PHR address property, before any screen
        // reads an address.
        AbhaFixtures.server();
    }

    /** The screen as the dashboard's ABHA dialog opens it (MainActions.goToABHACreate). */
    static CreateAbhaActivity open(String crno) {
        // Every test sends the same extras except the CR number. abhaAddress is empty because no
        // address is known yet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateAbhaActivity.class);
        intent.putExtra("mobileno", "9111111111");
        intent.putExtra("crno", crno);
        intent.putExtra("abhaAddress", "");
        intent.putExtra("abdmlinkConfirm", ServiceUrl.abdmlinkConfirm);
        intent.putExtra("abhaLinkingStatus", ServiceUrl.abhaLinkingStatus);
        intent.putExtra("abdmlinkHosCode", "92102");
        intent.putExtra("Fname", "Asha");
        intent.putExtra("Lname", "Thakur");
        intent.putExtra("Address", "Shimla");
        intent.putExtra("GenderCode", "F");
        return Robolectric.buildActivity(CreateAbhaActivity.class, intent).setup().get();
    }

    /**
     * Pass null for nextTitle when the step does not change the title, such as a refused OTP or
     * the final step. The caller then waits for a toast or the next activity instead.
     */
    static void enter(CreateAbhaActivity a, String value, String nextTitle) {
        ((EditText) a.findViewById(R.id.editText2)).setText(value);
        a.findViewById(R.id.btn_ok).performClick();
        if (nextTitle != null) {
            StubServer.waitUntil(() -> ((TextView) a.findViewById(R.id.tv_title)).getText().toString().equals(nextTitle));
        }
    }

    /** Aadhaar and mobile verified with the right OTPs; the screen that comes next. */
    static Intent verified(String crno, String aadhaar) {
        CreateAbhaActivity a = open(crno);
        // The server keys the transaction by the Aadhaar number entered here, which is how otp
        // finds the code afterwards.
        enter(a, aadhaar, "OTP sent to the Aadhaar-linked mobile");
        enter(a, AbhaFixtures.otp("aadhaarNo", aadhaar, "aadhaar"), "Mobile number for ABHA");
        // The mobile step opens with 9111111111 already in the field; both the intent and the
        // holder record carry that number.
        assertEquals("9111111111", ((EditText) a.findViewById(R.id.editText2)).getText().toString());
        enter(a, "9111111111", "OTP sent to the mobile");
        // The last OTP leaves the screen instead of changing the title, hence the null and the
        // separate wait below.
        enter(a, AbhaFixtures.otp("aadhaarNo", aadhaar, "mobile"), null);
        // peek leaves the intent in place, so the get below can still return it.
        StubServer.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void rightOtpsLeadToTheAddressScreen_wrongOtpIsRefused() {
        String aadhaar = AbhaFixtures.holder();
        CreateAbhaActivity a = open(AbhaFixtures.patient());
        enter(a, aadhaar, "OTP sent to the Aadhaar-linked mobile");
        // wrong returns a six-digit code that always differs from the real one.
        enter(a, AbhaFixtures.wrong(AbhaFixtures.otp("aadhaarNo", aadhaar, "aadhaar")), null);
        StubServer.waitUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // A refused OTP keeps the screen on the same step.
        assertEquals("OTP sent to the Aadhaar-linked mobile", text(a, R.id.tv_title));

        // The successful path runs on a fresh screen, not on the one that saw the wrong OTP.
        Intent next = verified(AbhaFixtures.patient(), aadhaar);
        // This holder has no ABHA addresses, so verification goes straight to address creation;
        // compare existingAddressesAreShownFirst.
        assertEquals(CreatePhrAddressActivity.class.getName(), next.getComponent().getClassName());
        // Names from the opening intent are forwarded to the next screen.
        assertEquals("Asha", next.getStringExtra("Fname"));
    }

    @Test
    public void newAddressIsCreatedAndLinkedToTheCr_takenAddressIsRefused() {
        String crno = AbhaFixtures.patient(), taken = "taken" + AbhaFixtures.unique() + "@abdm";
        // A second holder owns the taken address, so it already exists on the server when this
        // patient tries to claim it.
        AbhaFixtures.holder(taken);
        Intent next = verified(crno, AbhaFixtures.holder());
        CreatePhrAddressActivity c = Robolectric.buildActivity(CreatePhrAddressActivity.class, next).setup().get();
        ((EditText) c.findViewById(R.id.edt_address)).setText(taken);
        // The taken address is typed with its @abdm suffix. The server refuses it with a toast,
        // and the screen stays open for another try.
        c.findViewById(R.id.btn_create).performClick();
        StubServer.waitUntil(() -> "ABHA address already exists".equals(ShadowToast.getTextOfLatestToast()));

        // This address is typed without a suffix and comes back with @abdm appended; for example,
        // asha.t000123 becomes asha.t000123@abdm.
        String address = "asha.t" + AbhaFixtures.unique();
        ((EditText) c.findViewById(R.id.edt_address)).setText(address);
        c.findViewById(R.id.btn_create).performClick();
        StubServer.waitUntil(() -> shadowOf(c).peekNextStartedActivity() != null);
        Intent created = shadowOf(c).getNextStartedActivity();
        assertEquals(address + "@abdm", created.getStringExtra("phrAdress"));

        ResponseAbhaAddressCreationActivity r = Robolectric.buildActivity(ResponseAbhaAddressCreationActivity.class, created).setup().get();
        assertEquals("Your ABHA Address is created Successfully: " + address + "@abdm", text(r, R.id.Success));
        // The link reaches the patient record only after the success screen has opened, so the
        // test polls the record instead of asserting once.
        StubServer.waitUntil(() -> (address + "@abdm").equals(AbhaFixtures.linkedAbha(crno)));
        r.findViewById(R.id.materialSuccess).performClick();
        // The success button opens the ABHA sign-in screen with the new address and the same CR
        // number.
        Intent login = shadowOf(r).getNextStartedActivity();
        assertEquals(LoginWithABHAAddress.class.getName(), login.getComponent().getClassName());
        assertEquals(address + "@abdm", login.getStringExtra("abhaAddress"));
        assertEquals(crno, login.getStringExtra("crno"));
    }

    @Test
    public void existingAddressesAreShownFirst() {
        String one = "asha" + AbhaFixtures.unique() + "@abdm", two = "asha" + AbhaFixtures.unique() + "@abdm";
        // This holder already owns two addresses, so verification leads to a list of them instead
        // of straight to creation.
        Intent next = verified(AbhaFixtures.patient(), AbhaFixtures.holder(one, two));
        assertEquals(ShowAbhaAddressActivity.class.getName(), next.getComponent().getClassName());
        ShowAbhaAddressActivity s = Robolectric.buildActivity(ShowAbhaAddressActivity.class, next).setup().get();
        RadioGroup group = s.findViewById(R.id.radioGroup);
        assertEquals(2, group.getChildCount());
        // The radio buttons follow the order of the holder's phrAddresses array.
        assertEquals(one, ((RadioButton) group.getChildAt(0)).getText().toString());
        assertEquals(two, ((RadioButton) group.getChildAt(1)).getText().toString());
        s.findViewById(R.id.btn_success).performClick();
        Intent create = shadowOf(s).getNextStartedActivity();
        assertEquals(CreatePhrAddressActivity.class.getName(), create.getComponent().getClassName());
        // The transaction id from verification is passed on unchanged.
        assertEquals(next.getStringExtra("txnId"), create.getStringExtra("txnId"));
    }
}
