/*
 * Lists the patient registrations kept as a JSON string in shared data and offers a card for
 * starting a new registration. onCreate parses that string with Gson into RegisteredPatientDetails
 * objects, gives them to SelectCrAdapter for the ListView, and hides the registration card once
 * ten or more exist. Back navigation finishes this screen and opens MainActivity at the dashboard
 * in a fresh task, and attachBaseContext applies the stored language before the layout loads.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.Login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.MainActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.model.RegisteredPatientDetails;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.ObjectHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SelectCrActivity extends AppCompatActivity {

    ListView lv;
    SelectCrAdapter adapter;
    private CardView cardRegistration;
    ManagingSharedData msd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Keep content laid out inside the system bars
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        // The window colours and bar icon styles are set before super.onCreate, as in the other
        // screens.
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

        setContentView(R.layout.activity_select_cr);

        msd = new ManagingSharedData(SelectCrActivity.this);

        lv = findViewById(R.id.lv);

        cardRegistration = findViewById(R.id.card_registration);
        cardRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card starts RegistrationActivity on top of this screen, so this list stays
                // in the back stack.
                startActivity(new Intent(SelectCrActivity.this, RegistrationActivity.class));
            }
        });

        Gson gson = new Gson();
        // Gson returns null when the stored string is null or empty; the adapter receives that
        // value as it is, and only the card check below guards against null.
        ArrayList<RegisteredPatientDetails> registeredPatientDetails = gson.fromJson(msd.getCrList(), new TypeToken<List<RegisteredPatientDetails>>() {
        }.getType());

        adapter = new SelectCrAdapter(SelectCrActivity.this, registeredPatientDetails);
        lv.setAdapter(adapter);

        if (registeredPatientDetails != null) {
            // Ten records is the cut-off: with 9 the card stays visible, while 10 or more hide it
            // so no further registration can be started here.
            if (registeredPatientDetails.size() >= 10 && cardRegistration != null) {
                cardRegistration.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity; MainActivity is then started with NEW_TASK
        // and CLEAR_TASK, which clears the whole back stack and opens it on the dashboard
        // destination.
        super.onBackPressed();
        Intent intent = new Intent(SelectCrActivity.this, MainActivity.class);
        intent.putExtra("startDestination", "dashboard");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // A null stored language falls back to English; the locale has to be set here so that the
        // layout inflated in onCreate uses it.
        ManagingSharedData managingSharedData = new ManagingSharedData(newBase);
        String language = managingSharedData.getAppLanguage();
        if (language == null) {
            language = "en";
        }
        Context context = ObjectHelper.setLocale(newBase, language);
        super.attachBaseContext(context);
    }
}
