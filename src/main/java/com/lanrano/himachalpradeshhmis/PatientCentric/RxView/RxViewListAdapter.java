/*
 * Backs the visit list with one row per RxViewListDetails and, when a row is tapped, fetches that
 * visit's prescription and opens it as a PDF. A tap calls getRxViewPDF, which GETs a Base64 body,
 * rejects empty or error-looking replies and passes the rest to convertPdf. convertPdf decodes the
 * body and writes it under the app's files directory, then openPdf hands the file to a PDF viewer
 * through a FileProvider URI. The row's progress bar is shown at the tap and hidden on each
 * outcome of the request.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.RxView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions;
import com.lanrano.himachalpradeshhmis.util.MySingleton;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class RxViewListAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    ArrayList<RxViewListDetails> rxViewListDetails;

    public RxViewListAdapter(Context ctx, ArrayList<RxViewListDetails> rxViewListDetails) {
        context = ctx;
        this.rxViewListDetails = rxViewListDetails;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return rxViewListDetails.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the RxViewListDetails; rows read the list directly.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;

        View myView = view;

        // Rows are inflated once and then reused. The ViewHolder stored as the tag spares repeated
        // findViewById calls on rebinding.
        if (myView == null) {
            holder = new ViewHolder();
            myView = inflater.inflate(R.layout.rx_listview, null);
            holder.llContainer = myView.findViewById(R.id.llContainer);
            holder.progressBar = myView.findViewById(R.id.progressbar);
            holder.nameTxt = myView.findViewById(R.id.nameTxt);
            holder.dateTxt = myView.findViewById(R.id.propellantTxt);
            holder.tvVisitNo = myView.findViewById(R.id.tv_visit_no);
            holder.hospitalName = myView.findViewById(R.id.hospitalName);
            holder.imgIsUploaded = myView.findViewById(R.id.img_is_uploaded);
            myView.setTag(holder);

        } else
            holder = (ViewHolder) myView.getTag();

        // Takes the first ten characters of the visit date as YYYY-MM-DD and reverses the parts,
        // so the label reads DD-MM-YYYY. A date shorter than ten characters, or one with fewer
        // than three dash-separated parts, throws here.
        String[] episodeDate = rxViewListDetails.get(position).getEpisodeDate().substring(0, 10).split("-");
        String date =episodeDate[2]+"-"+episodeDate[1]+"-"+episodeDate[0];
        holder.nameTxt.setText(rxViewListDetails.get(position).getDeptName() + " ( " + rxViewListDetails.get(position).getUnitName() +" )");
        holder.dateTxt.setText(date);
        holder.tvVisitNo.setText(rxViewListDetails.get(position).getVisitNo());
        holder.hospitalName.setText(rxViewListDetails.get(position).getHospitalName());

        // The listener is set again on every bind, so a reused row fetches the item at its current
        // position.
        myView.setOnClickListener( v-> {
            holder.progressBar.setVisibility(View.VISIBLE);
            getRxViewPDF(rxViewListDetails.get(position), holder.progressBar);


        });

        return myView;
    }

    private void getRxViewPDF(RxViewListDetails rxViewListDetails, ProgressBar progressBar) {
        // The URL is built by plain concatenation with no encoding. The hospital code follows
        // ServiceUrl.getRxViewPDF directly, then fixed Modval and seatId values, the patient,
        // episode and visit numbers, and an Entrydate of two URL-encoded double quotes.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, ServiceUrl.getRxViewPDF+
                rxViewListDetails.getHospitalCode()+"&Modval=5&CrNo="+rxViewListDetails.getCrNo()+"&episodeCode="
                        +rxViewListDetails.getEpisodeCode()+"&visitNo="+rxViewListDetails.getVisitNo()+"&seatId=0&Entrydate=%22%22",
                response -> {

                    Log.i("getRxViewPDF", "onResponse: "+response);
                    try {

                        // Replies that are null, shorter than 30 characters after trimming, or
                        // that contain No Prescription or an html tag are treated as a missing
                        // prescription, not as Base64.
                        if (response == null || response.trim().length() < 30 || response.contains("No Prescription") || response.contains("<html")) {
                            Toast.makeText(context, "Prescription not found, please try after sometime.", Toast.LENGTH_SHORT).show();
                            progressBar.setVisibility(View.GONE);
                            return;
                        }
                        convertPdf(response, rxViewListDetails.getEpisodeDate());
                        progressBar.setVisibility(View.GONE);

                    } catch (Exception e) {
                        Log.i("jsonexception", "onResponse: "+e);
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                },
                error -> {
                    Log.i("error", "onErrorResponse: "+error);
                    // Any network error shows a toast and hides the bar before the shared handler
                    // runs.
                    Toast.makeText(context, "FTP server is down , please try after sometime.", Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                    AppUtilityFunctions.handleExceptions(error, context);
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        MySingleton.getInstance(context).addToRequestQueue(stringRequest);

    }

    public void convertPdf(String base64, String episodeDate) {
        File file = new File(context.getFilesDir(), "prescription");
        // The directory File and filepath point at the same prescription folder, and the episode
        // date string is used as the file name as it stands.
        String filepath = context.getFilesDir() + "/prescription/" + episodeDate + ".pdf";
        if (base64 == null || base64.trim().isEmpty()) {
            Toast.makeText(context, "No data to decode.", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // Decode Base64
            byte[] pdfData = Base64.decode(base64.replaceAll("\\s+", ""), Base64.NO_WRAP);

            // Create directory if needed
            if (!file.exists() && !file.mkdirs()) {
                // A failed mkdirs is only logged. The write below then fails and ends in the
                // general catch.
                Log.d("App", "failed to create directory");
            }

            // Save file (overwrite if exists due to same date)
            try (FileOutputStream fos = new FileOutputStream(filepath, false)) {
                fos.write(pdfData);
                fos.flush();
            }
            // The file is opened only after try-with-resources has closed the stream.
            openPdf(filepath);
            Toast.makeText(context, "Report saved to " + filepath, Toast.LENGTH_SHORT).show();
        } catch (IllegalArgumentException e) {
            // Base64.decode reports bad input with IllegalArgumentException, which is caught ahead
            // of the general handler.
            Log.e("convertPdf", "Invalid Base64 data: " + e.getMessage());
            Toast.makeText(context, "Failed to decode PDF: invalid content.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("convertPdf", "File write error: " + e.getMessage());
            Toast.makeText(context, "Error saving PDF file.", Toast.LENGTH_SHORT).show();
        }
    }

    public void openPdf(String filepath) {
        File pdfFile = new File(filepath);
        if (!pdfFile.exists()) {
            Toast.makeText(context, "File not found.", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // getUriForFile needs a provider declared with authority package name plus .provider whose
        // paths cover the prescription folder. Otherwise it throws, outside the try below.
        Uri uri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".provider",
                pdfFile
        );
        intent.setDataAndType(uri, "application/pdf");
        // The viewer gets temporary read access to this one URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "No PDF viewer available.", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Caches one row's views and is stored as that row's tag.
     */
    private static class ViewHolder {
        TextView nameTxt;
        TextView dateTxt;
        TextView tvVisitNo;
        TextView hospitalName;
        RelativeLayout llContainer;
        ImageView imgIsUploaded;
        ProgressBar progressBar;
    }
}
