/*
 * Robolectric tests of the staff dashboard and the lists its cards open, run against the stub
 * server. start() stores a level-2 user for state 92 and district 30 and builds the dashboard;
 * open() waits until the hospital spinner has a selection, and openForShimla() chooses the
 * district, waits for a new hospital list, lets late replies settle, presses proceed and waits for
 * the OPD card. Expected counts are either computed from the server's data or fixed from the
 * stub's rows.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.StubServer;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;

import hmis.stub.HospitalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StaffDashboardTest {
    static {
        StubServer.start();
    }

    /** The dashboard as the district officer of Shimla (30) sees it, its lists still on their way. */
    private DashboardActivity start() {
        ManagingSharedData msd = new ManagingSharedData(RuntimeEnvironment.getApplication());
        msd.setUsername("cmoshimla");
        msd.setUserLevel("2");
        msd.setStateCode("92");
        msd.setDistCode("30");
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /** The same once its lists have loaded. */
    private DashboardActivity open() {
        DashboardActivity activity = start();
        Spinner hosplist = activity.findViewById(R.id.hosplist);
        // A selected hospital item shows that the list replies have arrived.
        StubServer.waitUntil(() -> hosplist.getSelectedItem() != null);
        return activity;
    }

    private DashboardActivity openForShimla() {
        DashboardActivity activity = open();
        Spinner dislist = activity.findViewById(R.id.dislist), hosplist = activity.findViewById(R.id.hosplist);
        // The current adapter is kept so the wait below can tell when choosing a district swaps in
        // a new one.
        SpinnerAdapter types = hosplist.getAdapter();
        // Position 1 is Shimla, as the first test asserts; position 0 is the one open() leaves
        // selected.
        dislist.setSelection(1);
        StubServer.waitUntil(() -> hosplist.getAdapter() != types && hosplist.getSelectedItem() != null);
        // lets the spinners report their selections and any late list reply land (they hide the cards) before proceeding
        long settled = System.currentTimeMillis() + 1500;
        StubServer.waitUntil(() -> System.currentTimeMillis() > settled);
        activity.findViewById(R.id.proceedButton).performClick();
        // The cards stay hidden until proceed loads the counts, so a visible OPD card marks them
        // as filled.
        StubServer.waitUntil(() -> activity.findViewById(R.id.card_total_opd).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void proceedFillsTheCountsOfTheChosenDistrict() {
        // Expected values come from the server's data under its lock. Each hospital with distCode
        // 30 counts, and its opd adds to the total only when it has a hospitalActivity entry; a
        // hospital without one still counts as onboard.
        long opd = 0, hospitals = 0;
        HospitalServer server = HospitalServer.current();
        synchronized (server) {
            for (JsonElement h : server.arr("hospitals")) {
                if (!HospitalServer.str(h, "distCode").equals("30")) continue;
                hospitals++;
                JsonObject a = server.find("hospitalActivity", "hospCode", HospitalServer.str(h, "hospCode"));
                if (a != null) opd += a.get("opd").getAsLong();
            }
        }
        DashboardActivity activity = openForShimla();
        assertEquals("Shimla", ((Spinner) activity.findViewById(R.id.dislist)).getSelectedItem().toString());
        // Read through the decor view, the same way rows are read below.
        assertEquals(String.valueOf(opd), text(activity.getWindow().getDecorView(), R.id.opdcount));
        assertEquals(String.valueOf(hospitals), text(activity.getWindow().getDecorView(), R.id.onboardhospcount));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.top10test).getVisibility());
    }

    @Test
    public void aCardOpensTheListOfItsFlag() {
        DashboardActivity activity = openForShimla();
        activity.findViewById(R.id.card_total_opd).performClick();
        // peek waits for the intent without using it up, and getNextStartedActivity then takes it.
        StubServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("Flag"));
        // Robolectric does not start the next activity, so it is built from the captured intent,
        // Flag "1" included.
        DataListActivity list = Robolectric.buildActivity(DataListActivity.class, next).setup().get();
        ListView rows = list.findViewById(R.id.datalistview);
        assertEquals(2, rows.getAdapter().getCount());
        // Row 1 is the second hospital in the stub's list for this flag, with its two figures.
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("Indira Gandhi Medical College and Hospital, Shimla", text(row, R.id.hospname));
        assertEquals("412", text(row, R.id.tv1));
        assertEquals("37", text(row, R.id.tv2));

        // The top-tests list shows the hospital type, a numbered test name and its count, and
        // hides cv5.
        activity.findViewById(R.id.top10test).performClick();
        StubServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        list = Robolectric.buildActivity(DataListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        rows = list.findViewById(R.id.datalistview);
        row = rows.getAdapter().getView(0, null, rows);
        assertEquals("Zonal / Regional Hospital", text(row, R.id.hosptype));
        assertEquals("1. CBC", text(row, R.id.tv1));
        assertEquals("120", text(row, R.id.tv2));
        assertEquals(View.GONE, row.findViewById(R.id.cv5).getVisibility());
    }

    @Test
    public void proceedBeforeADistrictIsChosenIsRefused() {
        // open() leaves district position 0 selected, so proceed puts an error on the spinner's
        // selected view, shows a toast and keeps the cards hidden.
        DashboardActivity activity = open();
        activity.findViewById(R.id.proceedButton).performClick();
        StubServer.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        Spinner dislist = activity.findViewById(R.id.dislist);
        assertEquals("Please select District!!", ((TextView) dislist.getSelectedView()).getError().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.card_total_opd).getVisibility());
    }

    @Test
    public void proceedBeforeTheListsHaveLoadedIsRefused() {
        // start() does not wait for the lists, so pressing proceed at once is refused with a
        // toast.
        DashboardActivity activity = start();
        activity.findViewById(R.id.proceedButton).performClick();
        StubServer.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(View.GONE, activity.findViewById(R.id.card_total_opd).getVisibility());
    }
}
