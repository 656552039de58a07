/*
 * Drives the staff login screen end to end against the HospitalServer that StubServer starts.
 * login fills both fields and presses the button. Each test then waits for one of two things: the
 * activity finishing itself, or a toast. After that it checks the next started intent and the
 * values ManagingSharedData reads back. The static block must run before any activity is built, so
 * the server address is set before the app first reads it.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.StaffMainActivity;
import com.lanrano.himachalpradeshhmis.StubServer;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StaffLoginTest {
    static {
        // Runs when the class loads, ahead of any Robolectric activity, so the system properties
        // StubServer writes are already in place.
        StubServer.start();
    }

    private StaffLoginActivity login(String username, String password) {
        StaffLoginActivity activity = Robolectric.buildActivity(StaffLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editTextEmail)).setText(username);
        ((EditText) activity.findViewById(R.id.editTextPassword)).setText(password);
        // Nothing is awaited here because the reply arrives on another thread; each caller picks
        // its own completion signal.
        activity.findViewById(R.id.cirLoginButton).performClick();
        return activity;
    }

    @Test
    public void rightPasswordStoresTheUserAndOpensTheStaffMainScreen() {
        StaffLoginActivity activity = login("drsharma", "Doctor@123");
        // A successful login finishes the login activity, so isFinishing shows that the reply was
        // handled.
        StubServer.waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StaffMainActivity.class.getName(), next.getComponent().getClassName());
        // StaffMainTest passes this same extra when it opens the main screen directly.
        assertEquals("true", next.getStringExtra("fromLoginScreen"));
        ManagingSharedData msd = new ManagingSharedData(activity);
        assertEquals("drsharma", msd.getUsername());
        assertEquals("3", msd.getUserLevel());
        assertEquals("92", msd.getStateCode());
        assertEquals("30", msd.getDistCode());
        assertEquals("10001", msd.getSeatId());
    }

    @Test
    public void staffWithoutSeatOpensTheDashboard() {
        StaffLoginActivity activity = login("cmoshimla", "Cmo@123");
        StubServer.waitUntil(activity::isFinishing);
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefused() {
        // This differs from the right password only in the case of its first letter, so the
        // comparison is case-sensitive.
        StaffLoginActivity activity = login("drsharma", "doctor@123");
        StubServer.waitUntil(() -> "Invalid username or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused login stores no user.
        assertNull(new ManagingSharedData(activity).getUsername());
    }

    @Test
    public void emptyFieldsSendNothing() {
        StaffLoginActivity activity = login("", "");
        // The empty username is caught on the screen before any request is sent, which is why no
        // wait is needed.
        assertEquals("Please enter username", ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.textInputEmail)).getError().toString());
        // Null means no toast has appeared during this test.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
