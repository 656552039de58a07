package com.lanrano.himachalpradeshhmis.util.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for the PDF view of the ABHA screens.
 */
public class PDFView extends com.norrodor.sovary.qrscanner.util.pdfviewer.PDFView {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
