/*
 * A camera screen that decodes QR codes with a ZXing view and turns a suitable one into a jump to
 * ResultActivity. The camera starts in onResume and stops in onPause, and after each decoded code
 * the preview is re-armed two seconds later. A code passes when its text contains both "hip-id="
 * and "counter-id="; its URI query is then split into parameters. When both IDs are found, the
 * profile, address and "jass" token received by this screen are forwarded together with the IDs,
 * and this screen finishes.
 */
package com.norrodor.sovary.qrscanner.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.Toast;

import com.norrodor.sovary.qrscanner.R;
import com.norrodor.sovary.qrscanner.model.ABHAProfile;
import com.norrodor.sovary.qrscanner.model.Address;
import com.norrodor.sovary.qrscanner.share.ResultActivity;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * This class will allow us to interact with the camera, get
 * it to detect QR codes and generate the text from the code.
 */

public class SimpleScannerActivity extends BaseScannerActivity implements ZXingScannerView.ResultHandler {
    /**
     * Created in onCreate, so onResume and onPause can rely on it being set.
     */
    private ZXingScannerView mScannerView;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_simple_scanner);
        ViewGroup contentFrame = findViewById(R.id.content_frame);
        mScannerView = new ZXingScannerView(this);
        contentFrame.addView(mScannerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Register ourselves as a handler for scan results and start the camera.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera while the screen is hidden; onResume starts it again.
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        // ZXing's Result.toString yields the decoded text.
        openResultActivity(rawResult.toString());
        // The handler posts to the calling thread's looper; the delay keeps the same code from
        // being handled again at once.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mScannerView.resumeCameraPreview(SimpleScannerActivity.this);
            }
        }, 2000L);
    }

    private void openResultActivity(String s) {
        if (isValidQrCode(s)) {
            getParamterForQrUrl(s);
        } else {
            Toast.makeText(this, "Invalid QR code", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isValidQrCode(String s) {
        // Only a quick substring test; the text may still fail the URI parsing below, which
        // reports it separately.
        return s.contains("hip-id=") && s.contains("counter-id=");

    }

    private void getParamterForQrUrl(String qrUrl) {
        try {
            URI url = new URI(qrUrl);
            // Returns null for a URI with no query, which then gives no parameters.
            String query = url.getQuery();
            String[] params = query == null ? new String[0] : query.split("&");
            String hipId = null;
            String counterId = null;
            for (String param : params) {
                // Only exact name=value pairs count: "hip-id=H1" gives two parts, while "hip-id="
                // (one part) or "a=b=c" (three parts) is skipped. If a name repeats, the last one
                // wins, so "?hip-id=H1&counter-id=7" yields H1 and 7.
                String[] parts = param.split("=");
                if (parts.length == 2) {
                    String name = parts[0];
                    String value = parts[1];
                    if (name.equals("hip-id")) {
                        hipId = value;
                    } else if (name.equals("counter-id")) {
                        counterId = value;
                    }
                }
            }
            if (hipId != null && counterId != null) {
//              Pass the profile, address, token and the scanned ids on to ResultActivity
                Intent intent = new Intent(SimpleScannerActivity.this, ResultActivity.class);
                // These extras are forwarded as received and stay null if the launching screen did
                // not supply them.
                ABHAProfile abhaProfile = (ABHAProfile) getIntent().getSerializableExtra("ABHA_PROFILE");
                Address address = (Address) getIntent().getSerializableExtra("ADDRESS_DETAILS");
                String jass = getIntent().getStringExtra("jass");
                intent.putExtra("ADDRESS_DETAILS", address);
                intent.putExtra("ABHA_PROFILE", abhaProfile);
                intent.putExtra("jass", jass);
                intent.putExtra("HIP_ID", hipId);
                intent.putExtra("COUNTER_ID", counterId);
                // The scanner is removed from the back stack, so returning from ResultActivity
                // does not show it again.
                finish();
                startActivity(intent);
            } else {
                Toast.makeText(SimpleScannerActivity.this, "Invalid Qr Code", Toast.LENGTH_SHORT).show();

            }

        } catch (URISyntaxException e) {
            e.printStackTrace();
            // Raised for text that is not a valid URI, for example one containing spaces.
            Toast.makeText(SimpleScannerActivity.this, "Invalid Qr Code", Toast.LENGTH_SHORT).show();
        }


    }
}
