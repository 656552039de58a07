/*
 * Robolectric tests for the lab-test, tariff and OPD enquiry screens, run against a stub server
 * that is started once when the class loads. Each test stores a hospital code and builds a screen
 * through open, which waits until the screen's list has an adapter. It then reads each row's text
 * through rows, and types into the search box through search to check the filtering. The hospital
 * code reaches the screen only through ManagingSharedData, so it has to be stored before the
 * activity is built.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrano.himachalpradeshhmis.PatientCentric.LabEnquiry.LabEnquiryActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.OPDEnquiry.OPDEnquiry;
import com.lanrano.himachalpradeshhmis.PatientCentric.TariffEnquiry.TariffEnquiryActivity;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.StubServer;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnquiryTest {
    static {
        // Runs when the class loads, so the stub is already up before any activity in these tests
        // sends its first request.
        StubServer.start();
    }

    /** Starts the screen as MainActions does, for the stored hospital, and waits for its list. */
    private static <T extends Activity> T open(Class<T> screen, String hospCode, int listId) {
        // Stored before buildActivity, so the code is already in shared data when setup runs.
        new ManagingSharedData(RuntimeEnvironment.getApplication()).setHospCode(hospCode);
        // setup() takes the activity through create, start and resume, and the explicit intent
        // names the screen class.
        T a = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        // The list gets its adapter only after setup returns, so this blocks until the adapter is
        // non-null instead of reading an empty list.
        StubServer.waitUntil(() -> ((ListView) a.findViewById(listId)).getAdapter() != null);
        return a;
    }

    /** The first text of each row the list shows. */
    private static List<String> rows(Activity a, int listId, int textId) {
        ListView lv = a.findViewById(listId);
        List<String> out = new ArrayList<>();
        // The count comes from the adapter, so after a search only the filtered rows are read. A
        // null convertView makes getView inflate a fresh row for each index.
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            out.add(((TextView) lv.getAdapter().getView(i, null, lv).findViewById(textId)).getText().toString());
        return out;
    }

    /**
     * Only the text is set, with no button press. The assertions after each call show that this
     * alone changes the list.
     */
    private static void search(Activity a, String text) {
        ((TextView) a.findViewById(R.id.etSearch)).setText(text);
    }

    @Test
    public void labTestsOfStoredHospitalAndSearch() {
        LabEnquiryActivity a = open(LabEnquiryActivity.class, "92102", R.id.labs_listview);
        // assertEquals on lists checks the order of the four names as well as the names.
        assertEquals(Arrays.asList("Complete Blood Count", "Lipid Profile", "Thyroid Profile (T3, T4, TSH)", "MRI Brain"),
                rows(a, R.id.labs_listview, R.id.tv_test_name));
        ListView lv = a.findViewById(R.id.labs_listview);
        View mri = lv.getAdapter().getView(3, null, lv);
        // The charge is shown as the rupee sign, a space and the amount.
        assertEquals("\u20B9 2500", ((TextView) mri.findViewById(R.id.tv_test_charge)).getText().toString());
        // Index 3 is the MRI row, which shows the appointment-based label. The first row, checked
        // next, hides it with GONE.
        assertEquals(View.VISIBLE, mri.findViewById(R.id.tv_is_appt_based).getVisibility());
        assertEquals(View.GONE, lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_is_appt_based).getVisibility());
        // The upper-case "PROFILE" still matches "Lipid Profile", so the search ignores case.
        search(a, "PROFILE");
        assertEquals(Arrays.asList("Lipid Profile", "Thyroid Profile (T3, T4, TSH)"), rows(a, R.id.labs_listview, R.id.tv_test_name));
        // A text that matches no row shows the empty message.
        search(a, "xyz");
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_enquiry_found).getVisibility());
    }

    @Test
    public void tariffsOfStoredHospitalAndSearch() {
        TariffEnquiryActivity a = open(TariffEnquiryActivity.class, "92101", R.id.tariff_list);
        assertEquals(Arrays.asList("OPD Registration"), rows(a, R.id.tariff_list, R.id.tariff_name));
        // Opening the same screen again for another hospital must give a different list, which
        // shows that the rows follow the stored code.
        a = open(TariffEnquiryActivity.class, "92102", R.id.tariff_list);
        // Four rows with repeated categories: duplicates are kept, not merged.
        assertEquals(Arrays.asList("General", "BPL", "General", "General"), rows(a, R.id.tariff_list, R.id.pat_category));
        // "ray" matches "X-Ray", and both the name column and the charge column narrow to that
        // same single row.
        search(a, "ray");
        assertEquals(Arrays.asList("X-Ray Chest PA View"), rows(a, R.id.tariff_list, R.id.tariff_name));
        assertEquals(Arrays.asList("\u20B9 100"), rows(a, R.id.tariff_list, R.id.tv_tariff_charge));
    }

    @Test
    public void opdDepartmentsByTypeUnitsAndSearch() {
        OPDEnquiry a = open(OPDEnquiry.class, "92102", R.id.department_list);
        // The department spinner holds exactly two entries.
        assertEquals(2, ((android.widget.Spinner) a.findViewById(R.id.spinner_department)).getCount());
        assertEquals(Arrays.asList("Unit: Medicine Unit I", "Unit: Medicine Unit II"), rows(a, R.id.department_list, R.id.tv_unit_name));
        assertEquals(Arrays.asList("Days: Mon, Wed, Fri", "Days: Tue, Thu, Sat"), rows(a, R.id.department_list, R.id.tv_unit_days));
        // "thakur" appears in neither unit name nor in the days, yet it keeps Unit II. The search
        // therefore looks at more of a row than these two texts.
        search(a, "thakur");
        assertEquals(Arrays.asList("Unit: Medicine Unit II"), rows(a, R.id.department_list, R.id.tv_unit_name));
        // Clears the search so that the rows checked after the spinner changes are not narrowed by
        // "thakur".
        search(a, "");
        ((android.widget.Spinner) a.findViewById(R.id.spinner_department)).setSelection(1);
        // A new spinner selection refills the list later, so this waits until the department names
        // are exactly ["Orthopaedics"].
        StubServer.waitUntil(() -> rows(a, R.id.department_list, R.id.tv_dept_name).equals(Arrays.asList("Orthopaedics")));
        ((android.widget.Spinner) a.findViewById(R.id.spinner_type)).setSelection(1);
        // Changing the second spinner refills the list again, this time with only "Diabetes
        // Clinic".
        StubServer.waitUntil(() -> rows(a, R.id.department_list, R.id.tv_dept_name).equals(Arrays.asList("Diabetes Clinic")));
        assertEquals(Arrays.asList("Shift time: 14:00 - 16:00"), rows(a, R.id.department_list, R.id.tv_shift_time));
    }

    @Test
    public void hospitalWithoutRowsShowsEmptyMessage() {
        // Pairs each screen class with its list id so that one loop checks all three screens for
        // the same hospital code.
        for (Object[] s : new Object[][] {{LabEnquiryActivity.class, R.id.labs_listview}, {TariffEnquiryActivity.class, R.id.tariff_list},
                {OPDEnquiry.class, R.id.department_list}}) {
            // The cast from Object to Class<Activity> is unchecked, hence the suppression.
            @SuppressWarnings("unchecked")
            Activity a = open((Class<Activity>) s[0], "92105", (int) s[1]);
            assertEquals(View.VISIBLE, a.findViewById(R.id.no_enquiry_found).getVisibility());
            // The list view itself is hidden as well, not just left empty.
            assertEquals(View.GONE, a.findViewById((int) s[1]).getVisibility());
        }
    }
}
