/*
 * Robolectric tests of the patient login screen: OTP login, several CRs on one mobile,
 * mobile-number checks and language switching. OTP tests read the code the stub server generated
 * from HospitalServer.current().data, always while holding the server's monitor, and then type it
 * in. The results are checked through ManagingSharedData and the next started activity.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.google.gson.JsonObject;
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.MainActivity;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.StubServer;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;

import hmis.stub.HospitalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    static {
        StubServer.start();
    }

    private static LoginMainScreenActivity start() {
        // The screen is started with an empty intent.
        return Robolectric.buildActivity(LoginMainScreenActivity.class, new Intent()).setup().get();
    }

    @Test
    public void otpLoginStoresThePatientAndOpensTheDashboard() {
        LoginMainScreenActivity a = start();
        Button login = a.findViewById(R.id.btn_login);
        // The English label is shown while no language has been picked.
        assertEquals("Login as Patient", login.getText().toString());

        ((EditText) a.findViewById(R.id.edt_mobile_no)).setText("9000000000");
        login.performClick();
        // The OTP section showing and the button enabled again together mark the end of the OTP
        // request.
        StubServer.waitUntil(() -> a.findViewById(R.id.ll_otp).getVisibility() == View.VISIBLE && login.isEnabled());
        HospitalServer s = HospitalServer.current();
        String otp;
        // Server data is read only while holding the server's lock, as every access to s.data in
        // these tests does.
        synchronized (s) {
            // The OTP the stub generated for this mobile.
            otp = s.data.getAsJsonObject("lastOtp").get("9000000000").getAsString();
        }
        EditText edtOtp = a.findViewById(R.id.edt_otp);
        // Picks a wrong code that is sure to differ: "222222" if the real OTP is "111111",
        // otherwise "111111".
        edtOtp.setText(otp.equals("111111") ? "222222" : "111111");
        login.performClick();
        // The wrong code gives the toast, and no activity is started.
        assertEquals("Invalid OTP.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        edtOtp.setText(otp);
        login.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        ManagingSharedData msd = new ManagingSharedData(a);
        assertEquals("9000000000", msd.getMobileNo());
        assertEquals("patientlogin", msd.getWhichModuleToLogin());
        // The stored CR and the CR in the stored patient details must both be this patient's.
        assertEquals("921020000000001", msd.getCrNo());
        assertEquals("921020000000001", msd.getPatientDetails().getCrno());
    }

    @Test
    public void eachCrOfTheMobileKeepsItsOwnDetails() {
        HospitalServer s = HospitalServer.current();
        synchronized (s) {
            // the server lists them newest first: Geeta, then Mohan who has no e-mail
            for (String[] p : new String[][] {{"921030000000902", "Mohan", null}, {"921030000000903", "Geeta", "geeta@mail.example"}}) {
                JsonObject o = new JsonObject();
                o.addProperty("crno", p[0]);
                o.addProperty("mobileNo", "9811100006");
                o.addProperty("firstName", p[1]);
                o.addProperty("lastName", "Verma");
                if (p[2] != null) o.addProperty("email", p[2]);
                s.data.getAsJsonArray("patients").add(o);
            }
        }
        LoginMainScreenActivity a = start();
        Button login = a.findViewById(R.id.btn_login);
        ((EditText) a.findViewById(R.id.edt_mobile_no)).setText("9811100006");
        login.performClick();
        StubServer.waitUntil(() -> a.findViewById(R.id.ll_otp).getVisibility() == View.VISIBLE && login.isEnabled());
        // Read under the lock, like every other access to s.data.
        synchronized (s) {
            ((EditText) a.findViewById(R.id.edt_otp)).setText(s.data.getAsJsonObject("lastOtp").get("9811100006").getAsString());
        }
        login.performClick();
        ManagingSharedData msd = new ManagingSharedData(a);
        // The stored details are Mohan's, and his missing e-mail comes back as an empty string,
        // neither null nor Geeta's.
        assertEquals("921030000000902", msd.getPatientDetails().getCrno());
        assertEquals("", msd.getPatientDetails().getEmail());
    }

    @Test
    public void wrongMobileNumberIsRefusedBeforeAnyRequest() {
        LoginMainScreenActivity a = start();
        ((EditText) a.findViewById(R.id.edt_mobile_no)).setText("5123456789");
        a.findViewById(R.id.btn_login).performClick();
        // The error is shown on the text input layout around the field.
        assertEquals("Mobile number should begin with 6, 7, 8 or 9!",
                ((com.google.android.material.textfield.TextInputLayout) a.findViewById(R.id.textInputLayout)).getError().toString());
    }

    @Test
    public void hindiFromTheLanguageMenuChangesTheLoginButton() {
        LoginMainScreenActivity a = start();
        a.findViewById(R.id.ll_language).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's click listener directly with the Hindi item instead of tapping the
        // menu.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_hindi));
        assertEquals("hi", new ManagingSharedData(a).getAppLanguage());

        // A new activity is built so that the stored "hi" applies when it is created; the old one
        // is not checked.
        LoginMainScreenActivity next = start();
        assertEquals("रोगी के रूप में लॉगिन करें", ((Button) next.findViewById(R.id.btn_login)).getText().toString());
        assertEquals("हिंदी", ((android.widget.TextView) next.findViewById(R.id.tv_selected_language)).getText().toString());
    }
}
