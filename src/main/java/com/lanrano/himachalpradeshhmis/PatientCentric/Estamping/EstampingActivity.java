/*
 * Scans a QR code with the camera, reads a hospital code and a unit code from its JSON, and posts
 * them to a token service along with the appointment passed in the intent. The response is shown
 * in a dialog, and closing that dialog ends the activity. onCreate reads the intent extra and the
 * stored hospital name before continuous decoding starts. The barcode callback filters and parses
 * each result, stores the codes in hospCode1 and unitCode1, and reaches markEstamping through
 * callStampingService. Volley later reads those fields in getParams. lastText holds the last
 * accepted text, so the same code is not submitted twice in a row.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.Estamping;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Appointments;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.databinding.AppointmentStatusBinding;
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.MySingleton;
import com.lanrano.himachalpradeshhmis.util.ObjectHelper;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EstampingActivity extends AppCompatActivity {

    /**
     * Read from the "AppointmentDetail" extra in getBundleData. markEstamping and getParams
     * dereference it, so the activity depends on the extra being present.
     */
    Appointments appointmentData;
    private DecoratedBarcodeView barcodeView;
    private BeepManager beepManager;
    /**
     * Set when a result is accepted and cleared to "" by markEstamping, so after a request is sent
     * the same code can be accepted again.
     */
    private String lastText;
    ImageButton btnFlash;
    /**
     * Takes 0 for torch off and 1 for torch on; the flash button switches between the two.
     */
    int isFlashOn = 0;

    private ManagingSharedData msd = null;
    private String hospName = null, hospCode = null;
    /**
     * Written by the barcode callback and read when Volley builds the request form, so a request
     * always carries the values of the latest accepted scan.
     */
    private String hospCode1 = null, unitCode1 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window colours and light-icon flags are set on the window before super.onCreate and
        // setContentView run.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));

        WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(window, window.getDecorView());
        windowInsetsControllerCompat.setAppearanceLightStatusBars(true); // Set dark icons
        windowInsetsControllerCompat.setAppearanceLightNavigationBars(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estamping);
        // These reads come before the scanner starts, because a decode can lead to markEstamping,
        // which needs appointmentData and hospName.
        getBundleData();
        getSharedPreferencesData();

        barcodeView = findViewById(R.id.barcode_scanner);
        // decodeContinuous passes every decode to the callback. The callback itself pauses the
        // scanner once it accepts a result.
        barcodeView.decodeContinuous(callback);
        barcodeView.setStatusText("");
        barcodeView.setCameraDistance(500f);
        beepManager = new BeepManager(this);

        btnFlash = findViewById(R.id.btn_flash);

        // Each tap flips isFlashOn and turns the torch on or off to match it.
        btnFlash.setOnClickListener(view -> {
            if (isFlashOn == 0) {
                isFlashOn = 1;
                barcodeView.setTorchOn();
            } else if (isFlashOn == 1) {
                isFlashOn = 0;
                barcodeView.setTorchOff();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // The camera is paused whenever the activity leaves the foreground and resumed in
        // onResume.
        barcodeView.pause();
        pause(barcodeView);
    }

    @Override
    public void onResume() {
        super.onResume();

        barcodeView.resume();
        resume(barcodeView);
    }

    public void pause(View view) {
        barcodeView.pause();
    }

    public void resume(View view) {
        barcodeView.resume();
    }

    /**
     * decodeSingle delivers one result to the same callback and then stops decoding.
     */
    public void triggerScan() {
        barcodeView.decodeSingle(callback);
    }

    private final BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Rejects null text, text equal to the last accepted scan, and text shorter than 20
            // characters. For example, "12345" has length 5 and is skipped. The scanner is not
            // paused here, so decoding goes on.
            if (result.getText() == null || result.getText().equals(lastText) || result.getText().length() < 20) {
                Log.i("lastText", "barcodeResult: " + lastText);
                return;
            }

            lastText = result.getText();
            Log.i("TAG", "barcodeResult:6 " + lastText);
            // Pausing before any parsing or network work stops further decodes while this one is
            // being handled.
            barcodeView.pause();
            beepManager.playBeepSoundAndVibrate();

            try {
                JSONObject resultJson = new JSONObject(lastText);

                // Two JSON shapes are accepted: {"hospcode":"A","unitcode":"B"} and {"key":"A$B"}.
                // Both set hospCode1 to "A" and unitCode1 to "B".
                if (resultJson.has("hospcode")) {
                    Log.i("lastText", "barcodeResult5: " + lastText);
                    // getString throws JSONException if "unitcode" is absent, which lands in the
                    // first catch, where scanning goes on.
                    hospCode1 = resultJson.getString("hospcode");
                    unitCode1 = resultJson.getString("unitcode");
                    Log.i("lastText", "barcodeResult50: " + hospCode1);
                    Log.i("lastText", "barcodeResult59: " + unitCode1);
                } else if (resultJson.has("key")) {
                    Log.i("lastText", "barcodeResult4: " + lastText);
                    // Key holds "<hospital code>$<unit code>"
                    String key = resultJson.optString("key");
                    // The $ is escaped because split takes a regex, in which an unescaped $ is an
                    // anchor. "A$B$C" still gives unit "B", and the rest is ignored. A key with no
                    // $ gives one part, so parts[1] throws ArrayIndexOutOfBoundsException, which
                    // the general catch below turns into the invalid-code toast.
                    String[] parts = key.split("\\$");
                    hospCode1 = parts[0];
                    unitCode1 = parts[1];
                } else {
                    Log.i("lastText", "barcodeResult3: " + lastText);
                    Toast.makeText(EstampingActivity.this, "Invalid QR Code", Toast.LENGTH_LONG).show();
                    // Scanning goes on; lastText keeps this text, so rescanning the same code is
                    // ignored.
                    barcodeView.resume();
                    return;
                }

                JSONObject requestBody = new JSONObject();
                requestBody.put("deptunitcode", unitCode1);
                requestBody.put("hospitalcode", hospCode1);

                callStampingService(requestBody);

            } catch (JSONException e) {
                Log.i("lastText", "barcodeResult2: " + lastText);
                e.printStackTrace();
                Toast.makeText(EstampingActivity.this, "Invalid QR Code", Toast.LENGTH_LONG).show();
                barcodeView.resume();
            } catch (Exception e) {
                Log.i("lastText", "barcodeResult1: " + lastText);
                e.printStackTrace();
                Toast.makeText(EstampingActivity.this, "Invalid QR Code", Toast.LENGTH_LONG).show();
                barcodeView.resume();
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish(); // Standard back button
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void callStampingService(JSONObject stampingJson) {
        markEstamping();
    }

    private void showBottomSheetDialog(String message) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.e_stamping_dialog, null);
        bottomSheetDialog.setContentView(sheetView);

        bottomSheetDialog.setCancelable(false);

        TextView tvDetails = bottomSheetDialog.findViewById(R.id.tv_message);
        Button btnOk = bottomSheetDialog.findViewById(R.id.btn_ok);
        tvDetails.setText(message);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastText = "";
                markEstamping();
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Clears lastText and hides the scanner, then POSTs form fields to ServiceUrl.gettoken. A
     * response that parses as JSON goes to appoinmentBook. A parse failure or a network error
     * shows the scanner again and resumes it.
     */
    private void markEstamping() {
        lastText = "";
        barcodeView.setVisibility(View.GONE);
        Log.d("dattaaa11111111111111111111122", appointmentData.getAPPOINTMENTNO());
        Log.i("lastText1132", "barcodeResult1333: " + unitCode1);
        Log.i("lastText11324", "barcodeResult1333: " + hospCode1);
        StringRequest stringRequest1 = new StringRequest(Request.Method.POST, ServiceUrl.gettoken, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Log.d("tesst", response);
                    JSONObject jsonObject = new JSONObject(response);
                    appoinmentBook(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                    // As for a failed call: tell it and show the scanner again.
                    Toast.makeText(EstampingActivity.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                    barcodeView.setVisibility(View.VISIBLE);
                    barcodeView.resume();
                }
            }
        }, error -> {
            AppUtilityFunctions.handleExceptions(error, EstampingActivity.this);
            // A failed call shows the scanner again so the code can be rescanned.
            barcodeView.setVisibility(View.VISIBLE);
            barcodeView.resume();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Log.i("lastText", "barcodeResult1333: " + unitCode1);
                Map<String, String> params = new HashMap<>();
                params.put("deptunitCode", unitCode1);
                params.put("hospCode", hospCode1);
                params.put("appt_no", appointmentData.getAPPOINTMENTNO());
                params.put("cr_no", appointmentData.getPATCRNO());
                params.put("appt_date", appointmentData.getAPPOINTMENTDATE());
                params.put("appt_status", "1");
                params.put("mob_no", appointmentData.getMOBILENO());
                params.put("hospital_name", hospName);
                Log.d("jjkhskjfd", params.toString());
                Log.i("lastText", "barcodeResult1333: " + unitCode1);
                return params;
            }
        };
        // Uses a 50000 ms timeout, one retry and a backoff multiplier of 1. Volley adds timeout
        // times multiplier before each retry, so the retry waits 100000 ms.
        stringRequest1.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1));
        // The request goes on the shared queue from MySingleton, and Volley delivers the listener
        // and error callbacks on the main thread.
        MySingleton.getInstance(this).addToRequestQueue(stringRequest1);
    }

    /**
     * When the stored hospital name is null or empty, a fixed default name is used for the
     * hospital_name form field.
     */
    private void getSharedPreferencesData() {
        msd = new ManagingSharedData(this);
        if (msd.getHospName() != null && !msd.getHospName().isEmpty()) {
            hospName = msd.getHospName();
        } else {
            hospName = "Indira Gandhi Medical College";
        }
    }

    private void getBundleData() {
        Intent intent = getIntent();
        // getParcelableExtra returns null when the extra is missing, and the toString call on the
        // next line then throws.
        appointmentData = intent.getParcelableExtra("AppointmentDetail");
        Log.d("hosp123456892", appointmentData.toString());
        Log.d("dattaaa111111111111111111111", appointmentData.getAPPOINTMENTNO());
    }

    /**
     * Status is compared with "Success" without regard to case; a missing Status becomes "N/A" and
     * takes the failure branch. On success, que_no and room_no are shown, each defaulting to
     * "N/A". For example, {"Status":"success","que_no":"12","room_no":"4"} shows "Token Number
     * :12" and "Room no is :4".
     */
    private void appoinmentBook(JSONObject jsonObject) {
        Dialog dialog = new Dialog(EstampingActivity.this);
        AppointmentStatusBinding binding = AppointmentStatusBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);

        String status = jsonObject.optString("Status", "N/A");
        boolean issuccess = status.equalsIgnoreCase("Success");
        Log.d("success", String.valueOf(issuccess));

        if (issuccess) {
            String queue = jsonObject.optString("que_no", "N/A");
            String room = jsonObject.optString("room_no", "N/A");

            binding.text1.setVisibility(View.VISIBLE);
            binding.text2.setVisibility(View.VISIBLE);

            binding.text.setText("Self Stamping  Successfully");
            binding.text1.setText("Token Number :" + queue);
            binding.text2.setText("Room no is :" + room);

            // On success the dialog cannot be cancelled, so only the close icon dismisses it.
            // Either way, the dismiss listener finishes the activity.
            dialog.setCancelable(false);
        } else {
            binding.text.setText("No visit available");
        }

        binding.closeIcon.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> finish());
        dialog.show();

        // The attributes are set after show() and make the dialog fill the screen width while its
        // height wraps the content.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        ManagingSharedData msd=new ManagingSharedData(newBase);
        String languageCode = msd.getAppLanguage();
        if (languageCode == null){
            languageCode  = "en";
        }

        Context context = ObjectHelper.setLocale(newBase, languageCode);
        super.attachBaseContext(context);
    }

}
