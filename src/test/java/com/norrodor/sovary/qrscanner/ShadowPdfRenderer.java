/*
 * Lets PdfRenderer run under Robolectric by reading just enough of the PDF text. The constructor
 * counts page objects and takes the size from the first MediaBox. openPage builds real Page
 * objects whose shadows report that size. Rendering and closing do nothing, so pages stay blank.
 * The renderer shadow's fields are filled once per renderer and copied into each page shadow.
 */
package com.norrodor.sovary.qrscanner;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** PdfRenderer's native side (pdfium) is not in Robolectric: pages and their size are read from the PDF text, drawing is blank. */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /**
     * The PdfRenderer this shadow belongs to, passed to each Page it creates.
     */
    @RealObject
    private PdfRenderer real;
    private int pages;
    private int width;
    private int height;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // ISO-8859-1 maps each byte to one char, so binary streams pass through the regexes
        // unchanged.
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        // Anything that is not a PDF is refused with an IOException, as an unreadable file would
        // be.
        if (!pdf.startsWith("%PDF")) throw new IOException("not a PDF");
        // Counts /Type /Page objects; the word boundary leaves out /Pages and longer names. split
        // with -1 keeps trailing pieces, so n matches give n + 1 pieces, and two pages give 2.
        pages = pdf.split("/Type /Page\\b(?!s)", -1).length - 1;
        // Only whole-number boxes starting at 0 0 match. The first one found sizes every page, and
        // without a match the size stays 0.
        Matcher box = Pattern.compile("/MediaBox \\[0 0 (\\d+) (\\d+)\\]").matcher(pdf);
        if (box.find()) {
            width = Integer.parseInt(box.group(1));
            height = Integer.parseInt(box.group(2));
        }
    }

    @Implementation
    protected int getPageCount() {
        return pages;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Reflection creates a real Page, whose shadow constructor does nothing.
        PdfRenderer.Page page = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
        ShadowPage shadow = org.robolectric.shadow.api.Shadow.extract(page);
        // Every page gets the same size, taken from the renderer.
        shadow.width = width;
        shadow.height = height;
        return page;
    }

    @Implementation
    protected void close() {
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        int width;
        int height;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            return width;
        }

        @Implementation
        protected int getHeight() {
            return height;
        }

        /**
         * Leaves the destination bitmap untouched.
         */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
