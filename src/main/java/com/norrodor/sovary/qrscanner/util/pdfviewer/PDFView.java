/*
 * Renders a PDF held in memory as a vertical stack of page bitmaps inside a scroll view. fromBytes
 * returns a Configurator that records a start page and a load listener. Its load method writes the
 * bytes to a cache file and has PdfRenderer draw each page into an ImageView in the shared pages
 * layout. It then deletes the file, reports the page count and posts a scroll to the start page.
 * documentFitsView and fitToWidth read that same layout, so they give real answers only after load
 * and a layout pass.
 */
package com.norrodor.sovary.qrscanner.util.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.norrodor.sovary.qrscanner.util.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A small PDF view: the pages of a document, drawn with the framework's PdfRenderer as wide as the
 * view, one under the other, scrolling vertically.
 */
public class PDFView extends ScrollView {
    /**
     * Sole child of the scroll view, since a ScrollView takes one direct child; load fills it with
     * one ImageView per page and the scroll methods read its children.
     */
    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    /** True when all pages together are no taller than the view. */
    public boolean documentFitsView() {
        // Before the first layout pass both heights are 0, so this returns true even for a long
        // document.
        return pages.getHeight() <= getHeight();
    }

    /** Pages are always as wide as the view; this brings the page to the top. */
    public void fitToWidth(int page) {
        // An index at or above the page count is ignored; until layout has run every child's top
        // is 0, so the scroll would go to the top.
        if (page < pages.getChildCount()) {
            scrollTo(0, pages.getChildAt(page).getTop());
        }
    }

    public class Configurator {
        private final byte[] bytes;
        /**
         * Stays 0 unless set, so by default load scrolls to the first page.
         */
        private int defaultPage;
        private OnLoadCompleteListener onLoad;

        Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        /** Pages scroll vertically; swiping and double tap are not offered. */
        public Configurator enableSwipe(boolean enable) {
            // The flag is ignored and the same builder is returned so calls can still be chained.
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        /** Draws the pages; a document PdfRenderer cannot read throws IllegalArgumentException. */
        public void load() {
            // Clears the pages of an earlier load, so calling load twice does not stack two
            // documents.
            pages.removeAllViews();
            // The width comes from the display metrics, not from this view's measured width, which
            // is still 0 before layout.
            int width = getResources().getDisplayMetrics().widthPixels;
            try {
                // PdfRenderer reads from a file descriptor, so the bytes are first written to a
                // uniquely named file in the app cache.
                File file = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
                PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    PdfRenderer.Page page = renderer.openPage(i);
                    // The height keeps the page's aspect ratio with integer division: a 612 by 792
                    // page at width 1080 gives 1080*792/612 = 1397 px.
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // Filled white first, because rendering draws only the page content and would
                    // otherwise leave the background transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    // Closed before the next openPage, as PdfRenderer allows only one page open at
                    // a time.
                    page.close();
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
                renderer.close();
                file.delete();
            } catch (IOException e) {
                // An unreadable document or a file error surfaces as an unchecked exception; the
                // listener is then not called.
                throw new IllegalArgumentException(e);
            }
            // Posted so the scroll runs on a later main-thread message, after the new image views
            // are laid out and have real tops.
            post(() -> fitToWidth(defaultPage));
            if (onLoad != null) {
                // Called synchronously, before the posted scroll runs, with the number of image
                // views added.
                onLoad.loadComplete(pages.getChildCount());
            }
        }
    }
}
