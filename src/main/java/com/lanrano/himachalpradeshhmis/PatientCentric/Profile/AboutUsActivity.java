/*
 * Shows the fixed about-us text under a localized title. The progress view is hidden at once
 * because nothing is loaded.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.Profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.databinding.ActivityAboutusBinding;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.ObjectHelper;

public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutusBinding binding = ActivityAboutusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.aboutus);
        binding.aboutus.setText(R.string.aboutus_feature);
        binding.progressView.setVisibility(View.GONE);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The stored language is passed as is, without the "en" default that the enquiry screens
        // use.
        super.attachBaseContext(ObjectHelper.setLocale(newBase, new ManagingSharedData(newBase).getAppLanguage()));
    }
}
