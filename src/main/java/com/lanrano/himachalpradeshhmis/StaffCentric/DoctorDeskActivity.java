/*
 * Loads the doctor desk page in a WebView, at ServiceUrl.DoctorDeskUrl followed directly by the
 * seat id read from ManagingSharedData, with no separator added.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;

/**
 * OPD Lite: the hospital's doctor desk web page for the signed-in staff user's seat.
 */
public class DoctorDeskActivity extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_desk);
        webView = findViewById(R.id.webview);
        // A WebView has JavaScript and DOM storage off by default, so these two settings turn them
        // on for the page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient makes link clicks load inside this WebView instead of leaving it
        // for a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(ServiceUrl.DoctorDeskUrl + new ManagingSharedData(this).getSeatId());
    }
}
