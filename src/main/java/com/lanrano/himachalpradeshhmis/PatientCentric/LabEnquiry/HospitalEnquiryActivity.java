/*
 * Lists server rows for one hospital and filters them on the device, for the lab and OPD enquiry
 * screens that extend it. A subclass calls super.onCreate, which settles hospCode and hospName
 * from shared data. It then sets its layout and calls setUp before anything calls request or
 * search, because both use the views stored there. Its load sends request with showRows as the
 * listener, and showRows keeps the rows and lets search rebuild the list from them. The hospital
 * button opens a dialog whose OK replaces hospCode and calls load again.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.LabEnquiry;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.himachalpradeshhmis.PatientCentric.Login.DistrictDetails;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.StaffCentric.model.HospitalDetails;
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.MySingleton;
import com.lanrano.himachalpradeshhmis.util.ObjectHelper;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the lab, OPD and tariff enquiry screens: the stored hospital, the district and hospital
 * picker on select_hospital, the progress view, and the loaded rows searched locally by etSearch.
 */
public abstract class HospitalEnquiryActivity extends AppCompatActivity {
    /**
     * Created in onCreate and also read by subclasses; the hospital dialog writes the chosen
     * hospital back through it.
     */
    protected ManagingSharedData msd;
    /**
     * The current hospital that subclasses' load reads; the dialog's OK replaces both values.
     */
    protected String hospCode, hospName;
    private GeometricProgressView progressView;
    private Button selectHospital;
    private EditText etSearch;
    private ListView listView;
    private TextView noEnquiryFound;
    private Spinner districtSpinner, hospSpinner;
    /**
     * The hospital last chosen in the dialog's second spinner. It stays null until that spinner
     * makes a selection, and then OK only closes the dialog.
     */
    private HospitalDetails picked;
    /**
     * The full, unfiltered result of the latest showRows. search always filters from this list, so
     * clearing the search text brings every row back.
     */
    private final List<JSONObject> rows = new ArrayList<>();

    /** Loads the screen's rows for hospCode. */
    protected abstract void load();

    /** The text of a row that etSearch is matched against. */
    protected abstract String searchText(JSONObject row);

    /** The list row showing the item, reusing convertView. */
    protected abstract View rowView(JSONObject row, View convertView, ViewGroup parent);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window styling comes before super.onCreate: white status and navigation bars with dark
        // icons.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(true);
        controller.setAppearanceLightNavigationBars(true);
        super.onCreate(savedInstanceState);
        // msd must exist before the hospital lookup below uses it.
        msd = new ManagingSharedData(this);
        // Like the lab report and prescription lists, a missing stored hospital falls back to 92102.
        hospCode = msd.getHospCode() != null && !msd.getHospCode().isEmpty() ? msd.getHospCode() : ServiceUrl.hospId;
        // hospName has no fallback of its own; it is whatever is stored.
        hospName = msd.getHospName();
    }

    /** Wires the views every enquiry layout has; called once the layout is set. */
    protected void setUp(GeometricProgressView progress, Button select, EditText search, ListView list, TextView empty) {
        // These fields stay null until this runs, so request and search depend on setUp being
        // called first.
        progressView = progress;
        selectHospital = select;
        etSearch = search;
        listView = list;
        noEnquiryFound = empty;
        progressView.setType(TYPE.KITE);
        progressView.setNumberOfAngles(10);
        progressView.setColor(Color.parseColor("#FF9F00"));
        // The button shows the current hospital name and is updated again when the dialog's OK is
        // pressed.
        selectHospital.setText(hospName);
        selectHospital.setOnClickListener(v -> selectHospital());
        // Only afterTextChanged acts. Each edit filters the rows already loaded and sends no
        // request.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search();
            }
        });
    }

    /** Sends the request with the progress view shown; a reply that is no JSON array counts as empty. */
    protected void request(int method, String url, Map<String, String> params, Response.Listener<JSONArray> listener) {
        // Shown before the request is queued and hidden in both the success and the error
        // callbacks.
        progressView.setVisibility(View.VISIBLE);
        StringRequest req = new StringRequest(method, url, response -> {
            progressView.setVisibility(View.GONE);
            JSONArray array;
            // A reply that does not parse as an array becomes an empty array, so the listener
            // always receives an array; through showRows that shows the empty view.
            try {
                array = new JSONArray(response);
            } catch (JSONException e) {
                array = new JSONArray();
            }
            listener.onResponse(array);
        }, error -> {
            progressView.setVisibility(View.GONE);
            // The listener is not called on error, so the previously loaded rows stay on screen.
            AppUtilityFunctions.handleExceptions(error, this);
        }) {
            // Volley encodes this map as the form body of POST requests. GET callers pass null,
            // which gives no body.
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        // Each attempt may take up to 50000 ms before Volley's default retries and backoff apply.
        req.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(req);
    }

    /** Replaces the loaded rows and shows those matching the search text. */
    protected void showRows(JSONArray array) {
        // The rows are replaced rather than appended, so a reload after a hospital change does not
        // mix two hospitals.
        rows.clear();
        for (int i = 0; i < array.length(); i++) rows.add(array.optJSONObject(i));
        // Re-applying the current search text keeps the user's filter across a reload.
        search();
    }

    private void search() {
        // Both sides are lowercased for the match. For example "hb" matches a row text of "HbA1c".
        // An empty text matches every row, because contains("") is true.
        String text = etSearch.getText().toString().trim().toLowerCase();
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject row : rows) if (searchText(row).toLowerCase().contains(text)) shown.add(row);
        // A new adapter is built on each search and holds its own filtered list.
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public Object getItem(int i) {
                return shown.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View convertView, ViewGroup parent) {
                return rowView(shown.get(i), convertView, parent);
            }
        });
        // Exactly one of the empty message and the list is visible.
        noEnquiryFound.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The district and hospital dialog of the lab report list; OK stores a chosen hospital and reloads. */
    private void selectHospital() {
        // A new dialog is built on each tap, and the spinner fields are pointed at its views.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.row_spinner);
        districtSpinner = dialog.findViewById(R.id.spinner1);
        hospSpinner = dialog.findViewById(R.id.spinner2);
        // The district list starts with "ALL" under an empty id, and the server's "Select
        // District" entry is dropped. The response arrives after this method returns, so the
        // listeners set below are already attached by then.
        request(Request.Method.GET, ServiceUrl.getPatDistrictList + ServiceUrl.stateCode, null, array -> {
            ArrayList<DistrictDetails> districts = new ArrayList<>();
            districts.add(new DistrictDetails("", "ALL"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (!o.optString("NAME").equals("Select District"))
                    districts.add(new DistrictDetails(o.optString("ID"), o.optString("NAME")));
            }
            districtSpinner.setAdapter(new ArrayAdapter<>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, districts));
        });
        districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // An empty id means "ALL". The hospital spinner then gets only an "ALL" entry with
                // an empty code, and nothing is requested.
                String districtId = ((DistrictDetails) districtSpinner.getSelectedItem()).getId();
                ArrayList<HospitalDetails> hospitals = new ArrayList<>();
                if (districtId.isEmpty()) {
                    hospitals.add(new HospitalDetails("", "ALL"));
                    hospSpinner.setAdapter(new ArrayAdapter<>(HospitalEnquiryActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, hospitals));
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("distcode", districtId);
                params.put("hosptype", "");
                request(Request.Method.POST, ServiceUrl.getHospitalList, params, array -> {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject o = array.optJSONObject(i);
                        hospitals.add(new HospitalDetails(o.optString("hospCode"), o.optString("hospName")));
                    }
                    hospSpinner.setAdapter(new ArrayAdapter<>(HospitalEnquiryActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, hospitals));
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        hospSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This also runs for the automatic first selection made when an adapter is set, so
                // picked follows the first listed hospital until the user picks another.
                picked = (HospitalDetails) hospSpinner.getSelectedItem();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        dialog.findViewById(R.id.button1).setOnClickListener(v -> {
            dialog.dismiss();
            // picked is null if no hospital selection has happened yet, for example when OK is
            // pressed before the lists load.
            if (picked == null) return;
            // For "ALL", hospCode becomes empty, and load is then called with that empty code.
            hospCode = picked.getHospCode();
            hospName = picked.getHospName();
            // As in the lab report list, "ALL" (an empty code) is shown but not stored.
            if (!hospCode.isEmpty()) {
                msd.setHospName(hospName);
                msd.setHospCode(hospCode);
                msd.setHospitalType("");
            }
            selectHospital.setText(hospName);
            // The list reloads for the new hospital, and showRows replaces the old rows.
            load();
        });
        // Cancel leaves the hospital unchanged.
        dialog.findViewById(R.id.button2).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The stored language, or "en" when none is stored, sets the locale before onCreate, so
        // resources load in that language.
        String lang = new ManagingSharedData(newBase).getAppLanguage();
        super.attachBaseContext(ObjectHelper.setLocale(newBase, lang == null ? "en" : lang));
    }
}
