/*
 * Lists lab reports, one row per ReportListDetails, with test name, fasting note, hospital, a
 * short status, the date, and a nested list of the parameters that have a result. Tapping a row
 * opens ParameterView with the report and the hospital code. The download button posts the patient
 * number, request number and hospital code to the report PDF service; each returned entry is
 * Base64-decoded into the app's files directory and handed to a PDF viewer through FileProvider.
 * The shared progress view is shown while a download is pending and hidden on response or error.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.LabReports;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.MySingleton;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportListAdapter extends BaseAdapter {
    Context c;
    /**
     * Progress indicator owned by the screen; this adapter only toggles it around PDF downloads.
     */
    GeometricProgressView progressView;
    String hosCode;
    ArrayList<ReportListDetails> reportListDetails;
    FullLengthListView lv;
    CardView cardView;
    ReportListParamsAdapter adapter;
    ManagingSharedData msd;


    public ReportListAdapter(Context c, ArrayList<ReportListDetails> reportListDetails, GeometricProgressView progressView, String hosCode) {
        this.c = c;
        this.reportListDetails = reportListDetails;
        this.progressView = progressView;
        this.hosCode = hosCode;
    }

    @Override
    public int getCount() {
        return reportListDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return reportListDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, but their child views are looked up again on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(c).inflate(R.layout.labreports_listview, parent, false);
        }
        ReportListDetails reportDetails = (ReportListDetails) getItem(position);
        TextView name = convertView.findViewById(R.id.tv_test_name);
        TextView date = convertView.findViewById(R.id.tv_date);
        TextView fasting = convertView.findViewById(R.id.tv_fasting);
        TextView status = convertView.findViewById(R.id.tv_status);
        TextView tvHosName = convertView.findViewById(R.id.hospitalName);
        ImageButton download = convertView.findViewById(R.id.tv_pdf);


        name.setText(reportDetails.getName());
        fasting.setText(" " + reportDetails.getFasting());
        fasting.setTextColor(c.getColor(android.R.color.holo_orange_light));

        tvHosName.setText(reportDetails.getHosName());

        lv = convertView.findViewById(R.id.lv_report_list);
        cardView = convertView.findViewById(R.id.cardView);
        // Statuses are matched ignoring case: "result printed" shows "Printed", "report generated"
        // shows "Generated", and any other text is shown as received.
        if (reportDetails.getStatus().equalsIgnoreCase("result printed")) {
            status.setText("Printed");
            status.setTextColor(c.getColor(R.color.white));
        } else if (reportDetails.getStatus().equalsIgnoreCase("report generated")) {
            status.setText("Generated");
            status.setTextColor(c.getColor(R.color.white));
        } else {
            status.setText(reportDetails.getStatus());
            status.setTextColor(c.getColor(R.color.white));
        }
        date.setText(reportDetails.getDate());
        date.setTextColor(c.getColor(R.color.colorPrimaryDark));

        // The report goes as a Serializable extra, so its parameter list travels with it to
        // ParameterView.
        convertView.setOnClickListener(v -> {
            Intent in = new Intent(c, ParameterView.class);
            in.putExtra("reportListDetails", reportDetails);
            in.putExtra("hosCode", hosCode);

            c.startActivity(in);
        });
        // Only the first request number of a comma-separated list is downloaded, e.g. "101,102"
        // fetches only "101".
        download.setOnClickListener(v -> {
            String reqNo = reportDetails.getReqNo();
            if (reqNo.contains(",")) {
                String[] req = reqNo.split(",");
                downloadPdf(req[0]);
            } else {
                downloadPdf(reqNo);
            }
            // The spinner is shown after the request is queued; it is hidden in the response or
            // error callback.
            progressView.setVisibility(View.VISIBLE);
        });
        // The nested list holds only parameters with a non-empty result, e.g. five parameters with
        // two blank results give three rows; getParameters must not return null here.
        ArrayList<ReportListParamsDetails> list = new ArrayList<>();
        for (ReportListParamsDetails temp : reportDetails.getParameters()) {
            if (!temp.getResult().isEmpty()) {
                list.add(temp);
            }
        }
        adapter = new ReportListParamsAdapter(c, list);
        lv.setAdapter(adapter);
        return convertView;
    }

    /**
     * Queues a POST for one request number; the results are handled asynchronously in the
     * listeners below, which call convertPdf for each returned entry.
     */
    public void downloadPdf(String reqDno) {
        msd = new ManagingSharedData(c);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServiceUrl.getLabReportPDF, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.i("downloadPdf", "onResponse");
                progressView.setVisibility(View.GONE);
                try {
                    // The body must be a JSON array of objects with a "PDFDATA" field; an empty
                    // array only hides the spinner, and malformed JSON shows the retry toast.
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String pdf = (object.getString("PDFDATA"));
                        // Every entry is saved under the same request number, so with several
                        // entries the file ends up holding the last one.
                        convertPdf(pdf, reqDno);
                    }
                } catch (JSONException e) {
                    Toast.makeText(c, "Could not fetch report.Try again later.", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressView.setVisibility(View.GONE);
                Toast.makeText(c, "Unable to connect", Toast.LENGTH_SHORT).show();
                Log.i("error", "onErrorResponse: " + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley sends this map as form fields of the POST body.
                Map<String, String> map = new HashMap<>();
                // The hospital code is the one the list was loaded with.
                map.put("crNo", msd.getCrNo());
                map.put("reqDNo", reqDno);
                map.put("hosCode", hosCode);
                return map;
            }
        };
        // Timeout is 50,000 ms with one retry; with a multiplier of 1.0 Volley lengthens the
        // retry's timeout to 50,000 + 50,000 × 1.0 = 100,000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                1,
                1.0f));
        MySingleton.getInstance(c).addToRequestQueue(stringRequest);
    }

    /**
     * Decodes the Base64 text and writes it to files/myReports/<reqDNo>.pdf inside the app's
     * private storage, e.g. "101" becomes .../files/myReports/101.pdf, replacing any earlier copy
     * since append is false, then opens it and reports the path.
     */
    public void convertPdf(String pdf, String reqDNo) {

        File file;
        String filePath;
        file = new File(c.getFilesDir(), "myReports");

        filePath = c.getFilesDir() + "/myReports/" + reqDNo + ".pdf";

        byte[] byteArray = Base64.decode(pdf, Base64.DEFAULT);
        try {
            // The directory is created on first use; a failed mkdirs is only logged, and the write
            // that follows then throws into the catch below.
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    Log.d("App", "failed to create directory");
                }
            }

            try (FileOutputStream fileOutputStream = new FileOutputStream(filePath, false)) {
                fileOutputStream.write(byteArray);
                fileOutputStream.flush();
            }
            openPdf(filePath);

            Toast.makeText(c, "Report saved to " + filePath, Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            Toast.makeText(c, "Please grant storage permission.", Toast.LENGTH_SHORT).show();
            Log.d("Reporterror", e.toString());
            e.printStackTrace();
        }

    }

    /**
     * Opens a saved PDF in an external viewer if the file exists, otherwise shows "File not
     * found.".
     */
    public void openPdf(String filePath) {
        File report = new File(filePath);
        if (report.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority must match a FileProvider declared as <package>.provider whose paths
            // include the myReports folder, or getUriForFile throws.
            Uri photoURI = FileProvider.getUriForFile(c, c.getPackageName() + ".provider", report);
            intent.setDataAndType(photoURI, "application/pdf");
            // The viewer gets temporary read access to the content URI, since the file sits in
            // app-private storage.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                // Starting the intent throws when no app handles PDFs, which shows the toast
                // instead of crashing.
                c.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(c, "No PDF viewer available.", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(c, "File not found.", Toast.LENGTH_SHORT).show();
        }

    }
}
