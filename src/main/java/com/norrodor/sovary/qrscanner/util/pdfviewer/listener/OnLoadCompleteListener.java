package com.norrodor.sovary.qrscanner.util.pdfviewer.listener;

/**
 * Called by PDFView once the document's pages are drawn.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
