/*
 * Shows the result of a patient registration and lets the user save it as an image. onCreate reads
 * name, crno, gender and age from the launching intent, shows a summary and the UHID, and renders
 * these details plus the hospital id as a QR code bitmap. The crno field is shared with
 * takeScreenshot, which names the saved JPEG after it. The public View-taking methods either
 * return to MainActivity, move on to ABHA address login with the stored mobile number and crno, or
 * save the screen. attachBaseContext wraps the context in the stored app language before any
 * resources load.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.Login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.norrodor.sovary.qrscanner.login.LoginWithABHAAddress;
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.MainActivity;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.ObjectHelper;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;
import java.util.Map;

public class RegistrationSummaryActivity extends AppCompatActivity {
    private Button btnCreate, btnDone;
    private TextView btnSavereceipt, tvRegistrationDetails, tvCrno;
    private ImageView imgQRCode;
    private String crno = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keep content laid out inside the system bars
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        // The window colours and bar icon styles are set before super.onCreate and before
        // setContentView.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        WindowInsetsControllerCompat windowController;
        // Set navigation bar color
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));

        // Set dark icons for status and navigation bars
        windowController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());

        // Status bar icons
        windowController.setAppearanceLightStatusBars(true);

        // Navigation bar icons
        windowController.setAppearanceLightNavigationBars(true);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_registration_summary);

        initializeViews();
        // The request is asynchronous with request code 1, so onCreate continues at once; a save
        // attempted before storage access is granted ends in takeScreenshot's catch.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA}, 1);

        Intent receiptIntent = getIntent();
        String name, gender, age;
        // These blanks are overwritten by getStringExtra, which returns null for an absent extra,
        // and string concatenation then prints "null".
        name = gender = age = "";

        if (receiptIntent != null) {

            name = receiptIntent.getStringExtra("name");
            crno = receiptIntent.getStringExtra("crno");
            gender = receiptIntent.getStringExtra("gender");
            age = receiptIntent.getStringExtra("age");
        }

        // The QR payload is JSON-shaped text built by concatenation; each value is inserted
        // between quotes exactly as received, for example crno 123 becomes the line "crno": "123".
        String qrCodeMsg = "{\n" +
                "\t\"name\": " + "\"" + name + "\"," +
                "\n\t\"age\": " + "\"" + age + "\"," +
                "\n\t\"Gender\": " + "\"" + gender + "\"," +
                "\n\t\"crno\": " + "\"" + crno + "\"," +
                "\n\t\"hospCode\": " + "\"" + ServiceUrl.hospId + "\"" +
                "\n}";

        // The text ends with "is " because the UHID itself is shown separately in tvCrno.
        String registrationMsg = name + " (" + age + "/" + gender + ") health Profile  is generated successfully. Your Himachal UHID is ";

        tvRegistrationDetails.setText(registrationMsg);
        tvCrno.setText("UHID: " + crno);

        generateQrCode(qrCodeMsg);
    }

    private void initializeViews() {
        tvRegistrationDetails = findViewById(R.id.tv_registration_details);
        imgQRCode = findViewById(R.id.img_qr_code);
        tvCrno = findViewById(R.id.tv_crno); //crno
        btnSavereceipt = findViewById(R.id.btn_save_receipt);
        btnDone = findViewById(R.id.btn_done);

        btnCreate = findViewById(R.id.btn_create);
    }

    private void generateQrCode(String msg) {
        QRCodeWriter writer = new QRCodeWriter();
        try {
            Map<EncodeHintType, ErrorCorrectionLevel> hintMap = new Hashtable<EncodeHintType, ErrorCorrectionLevel>();
            // Level H is the highest QR error-correction level, recovering roughly 30 percent
            // damaged modules at the cost of a denser code.
            hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            int width = 512;
            int height = 512;
            BitMatrix bitMatrix = writer.encode(msg, BarcodeFormat.QR_CODE, width, height, hintMap);

            // The width and height are read back from the matrix so that the bitmap matches the
            // size the encoder actually produced.
            width = bitMatrix.getWidth();
            height = bitMatrix.getHeight();
            // RGB_565 has no alpha channel, which is enough for a pure black-and-white image and
            // uses half the memory of ARGB_8888.
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // Each module becomes one pixel set on its own; a 512 by 512 matrix means
                    // 262,144 setPixel calls on the main thread.
                    bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            imgQRCode.setImageBitmap(bmp);

        } catch (WriterException e) {
            // When encoding fails, the ImageView keeps whatever image it had before.
            e.printStackTrace();
        }
    }

    public void btnDone(View view) {
        ManagingSharedData msd = new ManagingSharedData(RegistrationSummaryActivity.this);
        if (msd.getWhichModuleToLogin().equalsIgnoreCase("healthworkerlogin")) {
            Intent i = new Intent(RegistrationSummaryActivity.this, MainActivity.class);
            // CLEAR_TOP with NEW_TASK removes activities above an existing MainActivity instance,
            // so going back does not return to this summary.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        } else {
            Intent i = new Intent(RegistrationSummaryActivity.this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        }
    }

    /**
     * Passes the mobile number and crno held in shared data, not the crno received in this
     * activity's intent.
     */
    public void btnCreate(View view) {
        ManagingSharedData msd = new ManagingSharedData(RegistrationSummaryActivity.this);
        Intent i = new Intent(RegistrationSummaryActivity.this, LoginWithABHAAddress.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("mobileno", msd.getMobileNo());
        i.putExtra("crno", msd.getCrNo());
        i.putExtra("abdmlinkConfirm", ServiceUrl.abdmlinkConfirm);
        startActivity(i);
        finish();
    }

    public void btnSavereceipt(View view) {
        takeScreenshot();
    }

    private void takeScreenshot() {

        try {
            // Hide buttons before taking the screenshot
            btnSavereceipt.setVisibility(View.GONE);
            btnDone.setVisibility(View.GONE);

            // The file goes to the public Pictures directory as <crno>.jpg, so saving again for
            // the same crno overwrites the earlier image.
            String mPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + crno + ".jpg";
            View v1 = getWindow().getDecorView().getRootView();
            v1.setDrawingCacheEnabled(true);
            // The cache bitmap is copied before the drawing cache is disabled, because disabling
            // it can release the cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);
            File imageFile = new File(mPath);
            FileOutputStream outputStream = null;
            outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            // The media scan registers the new file so gallery apps can list it without waiting
            // for a full rescan.
            MediaScannerConnection.scanFile(RegistrationSummaryActivity.this,
                    new String[]{imageFile.getPath()},
                    new String[]{"image/jpeg"}, null);
            Toast.makeText(this, "QR Code saved to gallery.", Toast.LENGTH_SHORT).show();
        } catch (Throwable e) {
            Toast.makeText(RegistrationSummaryActivity.this, "Error while downloading receipt.", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // Show the buttons again after taking the screenshot
        btnSavereceipt.setVisibility(View.VISIBLE);
        btnDone.setVisibility(View.VISIBLE);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // A null stored language falls back to English; the locale must be applied here, before
        // the activity loads any strings.
        ManagingSharedData managingSharedData = new ManagingSharedData(newBase);
        String language = managingSharedData.getAppLanguage();
        if (language == null) {
            language = "en";
        }
        Context context = ObjectHelper.setLocale(newBase, language);
        super.attachBaseContext(context);
    }
}
