package com.norrodor.sovary.qrscanner.profile;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the scanner screens.
 */
public class BaseScannerActivity extends AppCompatActivity {
}
