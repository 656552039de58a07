/*
 * Robolectric tests of the lab reports list, its hospital filter dialog, PDF download, parameter
 * history and charts, all against the stub server. Before each test, patient() stores a default CR
 * and clears FileProvider's static root cache. openList waits for an exact row count and row finds
 * a row by its test name. filter opens the hospital dialog, listAll confirms it unchanged, history
 * builds the screen that a row tap started, and charts opens the bar chart and then the line
 * chart. Two tests point a ServiceUrl static at an unreachable address and restore it in finally,
 * so later tests still reach the stub.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.android.material.slider.Slider;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.DataSet;
import com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.Chart.BarChartActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.Chart.LineChartActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.LabReportsActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.ParameterView;
import com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.ReportListDetails;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.StubServer;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LabReportsTest {
    static {
        // Runs once when the class loads, before any activity here is built.
        StubServer.start();
    }

    /**
     * Made fresh in patient() for each test. Tests write the CR and hospital through it and read
     * back the hospital and parameter codes.
     */
    private ManagingSharedData msd;

    @Before
    public void patient() throws Exception {
        msd = new ManagingSharedData(RuntimeEnvironment.getApplication());
        // Default patient; a test may store another CR before building its activity.
        msd.setCrNo("921020000000001");
        // Done before any activity builds a content URI, so FileProvider reads its roots from this
        // test's files dir.
        forgetFileProviderRoots();
    }

    /** FileProvider keeps the roots it read in a static cache, but each test has its own files dir. */
    static void forgetFileProviderRoots() throws Exception {
        // Reflection on the private static field "sCache"; if the field is absent,
        // getDeclaredField throws and the test fails in setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Waits for exactly rows entries, not just an adapter, because the list is refilled: after the
     * ALL filter it goes from 3 rows to 4.
     */
    private ListView openList(LabReportsActivity a, int rows) {
        ListView lv = a.findViewById(R.id.lv_report_list);
        StubServer.waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == rows);
        return lv;
    }

    /**
     * Finds the row by its item's name instead of its position, so the row order does not matter.
     */
    private View row(ListView lv, String testName) {
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            if (((ReportListDetails) lv.getAdapter().getItem(i)).getName().equals(testName)) return lv.getAdapter().getView(i, null, lv);
        // Fails with the missing test name as the message.
        throw new AssertionError(testName);
    }

    @Test
    public void listsTheTestsOfTheDefaultHospital() {
        // No hospital is stored by this test, so the list comes from whatever default the screen
        // uses.
        LabReportsActivity a = Robolectric.buildActivity(LabReportsActivity.class).setup().get();
        ListView lv = openList(a, 3);
        View row = row(lv, "Blood Sugar");
        assertEquals("05-Aug-2025", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("Printed", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        // Each report row holds its own parameter ListView, which reuses the id lv_report_list, so
        // it is looked up inside the row.
        ListView params = row.findViewById(R.id.lv_report_list);
        // The text is "Result " followed by the value and the unit, with no space between "128"
        // and "mg/dL".
        assertEquals("Result 128mg/dL", ((TextView) params.getAdapter().getView(0, null, params).findViewById(R.id.tv_test_result)).getText().toString());
    }

    @Test
    public void buttonNamesTheStoredHospitalWhoseReportsAreListed() {
        // Both the code and the name are stored; the button is expected to show the stored name
        // exactly.
        msd.setHospCode("92102");
        msd.setHospName("Indira Gandhi Medical College and Hospital, Shimla");
        LabReportsActivity a = Robolectric.buildActivity(LabReportsActivity.class).setup().get();
        openList(a, 3);
        assertEquals("Indira Gandhi Medical College and Hospital, Shimla", ((TextView) a.findViewById(R.id.select_hospital)).getText().toString());
    }

    @Test
    public void aNegativeResultKeepsItsSignAndSitsInItsNegativeRange() {
        // A second CR whose list holds two tests.
        msd.setCrNo("921020000000002");
        LabReportsActivity a = Robolectric.buildActivity(LabReportsActivity.class).setup().get();
        ListView params = row(openList(a, 2), "Arterial Blood Gas").findViewById(R.id.lv_report_list);
        View base = params.getAdapter().getView(0, null, params);
        assertEquals("Result -1.5mmol/L", ((TextView) base.findViewById(R.id.tv_test_result)).getText().toString());
        Slider slider = base.findViewById(R.id.slider);
        assertEquals(View.VISIBLE, slider.getVisibility());
        // The slider holds the negative value itself, -1.5, not its absolute value.
        assertEquals(-1.5f, slider.getValue(), 0);
        // Measures at 720 px wide with an unbounded height, lays out and draws the row. The test
        // passes if drawing with a negative value throws nothing.
        base.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        base.layout(0, 0, base.getMeasuredWidth(), base.getMeasuredHeight());
        // Math.max(1, ...) keeps the bitmap height at least 1, since createBitmap rejects a zero
        // height.
        base.draw(new Canvas(Bitmap.createBitmap(720, Math.max(1, base.getMeasuredHeight()), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void aTextResultIsListedAsWritten() {
        // After listAll there are four rows; "Complete Blood Count" has three parameters, and the
        // third is a text result.
        ListView params = row(listAll(Robolectric.buildActivity(LabReportsActivity.class).setup().get()), "Complete Blood Count").findViewById(R.id.lv_report_list);
        assertEquals(3, params.getAdapter().getCount());
        assertEquals("Result B Positive", ((TextView) params.getAdapter().getView(2, null, params).findViewById(R.id.tv_test_result)).getText().toString());
    }

    @Test
    public void aFailedReloadShowsAnErrorInPlaceOfTheFormerReports() {
        LabReportsActivity a = Robolectric.buildActivity(LabReportsActivity.class).setup().get();
        ListView lv = openList(a, 3);
        Dialog d = filter(a);
        // Keeps the real address so that finally can put it back.
        String url = ServiceUrl.getLabReportList;
        // Port 1 on the loopback address, where nothing is expected to answer, so the reload
        // fails.
        ServiceUrl.getLabReportList = "http://127.0.0.1:1/";
        try {
            // button1 confirms the filter dialog, which starts the reload.
            d.findViewById(R.id.button1).performClick();
            View progress = a.findViewById(R.id.progress_view);
            // The progress view hiding marks the end of the failed request.
            StubServer.waitUntil(() -> progress.getVisibility() == View.GONE);
        } finally {
            // Restored even if the wait times out, because the field is static and shared with
            // later tests.
            ServiceUrl.getLabReportList = url;
        }
        // The earlier three rows are not left on screen: the list is hidden and the no-record
        // message is shown instead.
        assertEquals(View.GONE, lv.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_record_found).getVisibility());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    private Dialog filter(LabReportsActivity a) {
        // Tapping the hospital button opens the filter, which is read back as the latest dialog.
        a.findViewById(R.id.select_hospital).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        Spinner districts = d.findViewById(R.id.spinner1), hospitals = d.findViewById(R.id.spinner2);
        // Both spinners are filled by requests after the dialog opens, so this waits for both
        // adapters.
        StubServer.waitUntil(() -> districts.getAdapter() != null && hospitals.getAdapter() != null);
        return d;
    }

    /** Keeps the filter's "ALL": the list then holds the patient's reports of every hospital. */
    private ListView listAll(LabReportsActivity a) {
        // Waits for the first three rows before filtering, so the four counted next come from the
        // ALL reload and not from the initial load.
        openList(a, 3);
        filter(a).findViewById(R.id.button1).performClick();
        return openList(a, 4);
    }

    /** The parameter history that the list's last tap started, once its rows came. */
    private ParameterView history(LabReportsActivity a) {
        // getNextStartedActivity consumes the intent, so each call uses the most recent start that
        // was not yet read.
        ParameterView p = Robolectric.buildActivity(ParameterView.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ListView history = p.findViewById(R.id.parameterslist);
        StubServer.waitUntil(() -> history.getAdapter() != null);
        return p;
    }

    @Test
    public void filterChangesTheHospital() {
        LabReportsActivity a = Robolectric.buildActivity(LabReportsActivity.class).setup().get();
        openList(a, 3);
        Dialog d = filter(a);
        Spinner districts = d.findViewById(R.id.spinner1), hospitals = d.findViewById(R.id.spinner2);
        // Picks "Kangra" by its label; the hospital spinner then reloads for that district.
        for (int i = 0; i < districts.getCount(); i++) if (districts.getItemAtPosition(i).toString().equals("Kangra")) districts.setSelection(i);
        // Waits until the selected hospital's label contains "Tanda".
        StubServer.waitUntil(() -> hospitals.getSelectedItem() != null && hospitals.getSelectedItem().toString().contains("Tanda"));
        d.findViewById(R.id.button1).performClick();
        ListView lv = openList(a, 1);
        assertEquals("Complete Blood Count", ((ReportListDetails) lv.getAdapter().getItem(0)).getName());
        // Confirming the filter stores the chosen hospital's code, "92103", in shared data.
        assertEquals("92103", msd.getHospCode());
        assertEquals("Dr. Rajendra Prasad Government Medical College, Tanda", ((TextView) a.findViewById(R.id.select_hospital)).getText().toString());
    }

    @Test
    public void pdfOfAReportListedForAllHospitalsIsSavedAndOpened() {
        // Stores 92102, but listAll then shows the reports of every hospital, so the PDF comes
        // from the ALL list.
        msd.setHospCode("92102");
        LabReportsActivity a = Robolectric.buildActivity(LabReportsActivity.class).setup().get();
        row(listAll(a), "Complete Blood Count").findViewById(R.id.tv_pdf).performClick();
        // The expected download path in the app's files dir.
        File pdf = new File(a.getFilesDir(), "myReports/20315.pdf");
        // The download is written in the background, so this waits until the file appears.
        StubServer.waitUntil(pdf::exists);
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
        // More than 100 bytes, so an empty or stub file would fail.
        assertTrue(pdf.length() > 100);
        // Fails, quoting the line, if any logged message contains "PDFDATA" or "reqDNo".
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) assertFalse(log.msg, log.msg.contains("PDFDATA") || log.msg.contains("reqDNo"));
    }

    @Test
    public void historyListsTheResultsAndEachChartPlotsThem() {
        LabReportsActivity a = Robolectric.buildActivity(LabReportsActivity.class).setup().get();
        // Tapping a report row starts the parameter history screen.
        row(openList(a, 3), "Blood Sugar").performClick();
        ParameterView p = history(a);
        ListView history = p.findViewById(R.id.parameterslist);
        assertEquals(3, history.getAdapter().getCount());
        View first = history.getAdapter().getView(0, null, history);
        assertEquals("Glucose Fasting", ((TextView) first.findViewById(R.id.tv_parameter_name)).getText().toString());
        // The third history row has the value "104" followed by " H".
        assertEquals("Result 104 H", ((TextView) history.getAdapter().getView(2, null, history).findViewById(R.id.tv_value)).getText().toString());

        for (Chart<?> chart : charts(p, first)) {
            // Opening the graph leaves "1101" in shared data as the parameter code.
            assertEquals("1101", msd.getStrParaCode());
            DataSet<?> points = chart.getData().getDataSetByIndex(0);
            assertEquals(3, points.getEntryCount());
            // Point 0 is 128 and point 2 is 104, matching the list's "128mg/dL" and the history's
            // "104 H".
            assertEquals(128f, points.getEntryForIndex(0).getY(), 0);
            assertEquals(104f, points.getEntryForIndex(2).getY(), 0);
            // The x value 2 is formatted as the date of the third result.
            assertEquals("20-Feb-2026", chart.getXAxis().getValueFormatter().getFormattedValue(2));
        }
    }

    @Test
    public void chartsOfAReportListedForAllHospitalsShowItsResults() {
        msd.setHospCode("92102");
        LabReportsActivity a = Robolectric.buildActivity(LabReportsActivity.class).setup().get();
        // The same ALL listing as the PDF test, with 92102 stored, so the chart has to use the
        // report's own hospital.
        row(listAll(a), "Complete Blood Count").performClick();
        ParameterView p = history(a);
        ListView history = p.findViewById(R.id.parameterslist);
        for (Chart<?> chart : charts(p, history.getAdapter().getView(0, null, history))) {
            // The data set is labelled with the parameter name, and its first point is 13.9.
            assertEquals("Haemoglobin", chart.getData().getDataSetByIndex(0).getLabel());
            assertEquals(13.9f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001);
        }
    }

    @Test
    public void aFailedHistoryStopsItsProgressAndSaysSo() {
        LabReportsActivity a = Robolectric.buildActivity(LabReportsActivity.class).setup().get();
        row(openList(a, 3), "Blood Sugar").performClick();
        String url = ServiceUrl.getTestReoprtTableListurl;
        // The history request goes to an unreachable loopback port while the screen is built.
        ServiceUrl.getTestReoprtTableListurl = "http://127.0.0.1:1/?crNo=";
        try {
            // Built inside try, so the history request is sent while the swapped URL is in place.
            ParameterView p = Robolectric.buildActivity(ParameterView.class, shadowOf(a).getNextStartedActivity()).setup().get();
            View progress = p.findViewById(R.id.pb);
            StubServer.waitUntil(() -> progress.getVisibility() == View.GONE);
        } finally {
            ServiceUrl.getTestReoprtTableListurl = url;
        }
        // Only checks that some toast was shown, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    /** Opens the row's bar chart, then its line chart, and gives both once their data came. */
    private List<Chart<?>> charts(ParameterView p, View historyRow) {
        // Positive opens the bar chart and negative the line chart, as the branches below show.
        List<Chart<?>> charts = new ArrayList<>();
        for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            // The graph button is tapped on each pass, so the dialog whose button is pressed is
            // always the latest one.
            historyRow.findViewById(R.id.graph).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            // Runs the work posted on the main looper, so the chart activity is started before its
            // intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(p).getNextStartedActivity();
            Chart<?> chart;
            if (button == DialogInterface.BUTTON_POSITIVE) {
                chart = Robolectric.buildActivity(BarChartActivity.class, started).setup().get().findViewById(R.id.chart);
            } else {
                // Only the line branch checks the started class by name.
                assertEquals(LineChartActivity.class.getName(), started.getComponent().getClassName());
                chart = Robolectric.buildActivity(LineChartActivity.class, started).setup().get().findViewById(R.id.chart);
            }
            // The chart's data arrives after setup, so this waits until getData() is not null.
            StubServer.waitUntil(() -> chart.getData() != null);
            charts.add(chart);
        }
        return charts;
    }
}
