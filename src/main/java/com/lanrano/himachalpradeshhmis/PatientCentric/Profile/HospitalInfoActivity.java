/*
 * Shows the details of the hospital whose code is stored in ManagingSharedData. onCreate inflates
 * the view binding and at once posts a Volley request through the MySingleton queue. The success
 * callback fills four text views from the first JSON object in the returned array and writes that
 * hospital's lat/long back into shared data. attachBaseContext wraps the context in the stored app
 * language before any view is inflated, so the screen's strings follow that locale.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.Profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.himachalpradeshhmis.databinding.ActivityHospitalinfoBinding;
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.MySingleton;
import com.lanrano.himachalpradeshhmis.util.ObjectHelper;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Name, address, phone and e-mail of the stored hospital (genericService/hospitalinfo). */
public class HospitalInfoActivity extends AppCompatActivity {
    private ActivityHospitalinfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getHospitalInfo runs, because both Volley callbacks write
        // into its views.
        binding = ActivityHospitalinfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getHospitalInfo();
    }

    private void getHospitalInfo() {
        // This one instance is captured by the response lambda and by getParams.
        ManagingSharedData msd = new ManagingSharedData(this);
        // Shown before the request is queued and hidden again by whichever callback runs.
        binding.progressView.setVisibility(View.VISIBLE);
        StringRequest request = new StringRequest(Request.Method.POST, ServiceUrl.getHospitalInfo, response -> {
            binding.progressView.setVisibility(View.GONE);
            try {
                JSONArray jsonArray = new JSONArray(response);
                // An empty array leaves the views at their layout defaults, and only element 0 is
                // read if the server returns several.
                if (jsonArray.length() > 0) {
                    JSONObject hosp = jsonArray.getJSONObject(0);
                    // A missing key shows "NA" instead of an empty field, and the same "NA" is
                    // stored as the lat/long when hospLatLong is absent.
                    binding.hospname.setText(hosp.optString("hospName", "NA"));
                    binding.hospadd.setText(hosp.optString("hospAddr", "NA"));
                    binding.hospphone.setText(hosp.optString("hospPhone", "NA"));
                    binding.hospemail.setText(hosp.optString("hospEmail", "NA"));
                    msd.setLatLong(hosp.optString("hospLatLong", "NA"));
                }
            } catch (JSONException e) {
                // A malformed body is only logged; the progress view is already hidden, so the
                // screen stays unfilled.
                e.printStackTrace();
            }
        }, error -> {
            binding.progressView.setVisibility(View.GONE);
            AppUtilityFunctions.handleExceptions(error, HospitalInfoActivity.this);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Volley calls getParams while it builds the POST body, so the hospital code is
                // read when the request is sent, not when it is created.
                params.put("hospcode", msd.getHospCode());
                return params;
            }
        };
        MySingleton.getInstance(this).addToRequestQueue(request);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ObjectHelper.setLocale(newBase, new ManagingSharedData(newBase).getAppLanguage()));
    }
}
