/*
 * Shows a profile card as a PDF: onCreate takes the token from the "jass" extra, shows a progress
 * dialog and posts a request carrying the token in an X-Token header through the shared Volley
 * queue. The JSON reply's "base64String" field is decoded to bytes and rendered in the layout's
 * PDFView. Each outcome (success, parse failure, network error) dismisses the dialog, and
 * onDestroy dismisses it as well; failures end in a short toast.
 */
package com.norrodor.sovary.qrscanner.profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.norrodor.sovary.qrscanner.R;
import com.lanrano.himachalpradeshhmis.util.MySingleton;
import com.norrodor.sovary.qrscanner.util.pdfviewer.PDFView;
import com.norrodor.sovary.qrscanner.util.pdfviewer.listener.OnLoadCompleteListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AbhaCardActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abha_card);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The token arrives under the "jass" key, the same key SimpleScannerActivity forwards.
        String token = getIntent().getExtras().getString("jass");

         progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading.....");
        // Shown before the request is queued so it covers the whole wait; the callbacks below are
        // what close it.
        progressDialog.show();
        getProfileCardPdf(token);

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        // A request still pending would otherwise leave the dialog's window behind.
        progressDialog.dismiss();
        super.onDestroy();
    }

    private void getProfileCardPdf(String token) {

        // The base taken from the "hmis.phrip" system property must end with a slash, since the
        // path is appended without one.
        String URL_ = System.getProperty("hmis.phrip", "https://hip.example/") + "hip/phr/profile/phr/getCardPdf";

        // Neither getBody nor getParams is overridden, so the token header is the only data sent.
        final StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A body that is not JSON or lacks this key throws JSONException and ends in
                    // the catch below.
                    String value = jsonObject.getString("base64String");
                    generateBase64AbhaCard(value);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(AbhaCardActivity.this, "Unable to get Abha Card Please try Again later1", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(AbhaCardActivity.this, "Something went wrong Please try Again later", Toast.LENGTH_SHORT).show();
                error.printStackTrace();
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("X-Token", token);
                params.put("Content-Type", "application/json"); // Set the content type if required
                return params;
            }


        };

        // With Volley's defaults of one retry and a backoff multiplier of 1, a first attempt
        // timing out at 10000 ms is retried once with a 20000 ms timeout.
        int socketTimeout = 10000;
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(retryPolicy);
        // Queued on the process-wide queue that MySingleton holds; the response callbacks run on
        // the main thread, so they may touch the dialog and views.
        MySingleton.getInstance(this).addToRequestQueue(stringRequest);

    }

    private void generateBase64AbhaCard(String value) {
        try {
            // Bad input makes decode throw IllegalArgumentException, which the catch below reports.
            byte[] pdfAsBytes = Base64.decode(value, Base64.DEFAULT);
            // Exceptions thrown while rendering also land in the broad catch below.
            displayPDF(pdfAsBytes);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(AbhaCardActivity.this, "Unable to get Abha Card Please try Again later", Toast.LENGTH_SHORT).show();
        }
    }

    private void displayPDF(byte[] pdfAsBytes) {
        PDFView pdfView = findViewById(R.id.pdfView);
        pdfView.documentFitsView();
        // Swipe is off, double-tap zoom is on and the first page is shown first.
        pdfView.fromBytes(pdfAsBytes).enableSwipe(false).swipeHorizontal(false).enableDoubletap(true).defaultPage(0).onLoad(new OnLoadCompleteListener() {
            @Override
            public void loadComplete(int nbPages) {
                pdfView.getTop();

                // Runs only after loading has finished, from the load callback.
                pdfView.fitToWidth(0);
            }
        }).load();
    }
}
