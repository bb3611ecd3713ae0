/*
 * Reads the whole file into memory and counts every match of the page pattern in its bytes, where
 * pdfium parses the document natively; the five page objects written by ViewerTest give 5.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for pdfium-android's PdfiumCore, the PDF viewer's renderer. The real class draws
 * through a native library that cannot load on a JVM, so under Robolectric it would fail every
 * load. This one keeps only the members the viewer calls and works from the file itself: a file
 * that does not start as a PDF is refused, the page count is the number of page objects in the
 * file, every page is A4 in points, a rendered page is plain white and has no links. The password
 * is not checked. The package's other classes (PdfDocument, util.Size, ...) are the real ones.
 */
public class PdfiumCore {
    /** A4 in points (1/72 inch). */
    private static final Size PAGE_SIZE = new Size(595, 842);
    /** A page object: "/Type /Page", but not "/Type /Pages" (the page tree). */
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private final Map<PdfDocument, Integer> pageCounts = Collections.synchronizedMap(new IdentityHashMap<PdfDocument, Integer>());

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // The descriptor stays open, as with the real renderer, until closeDocument.
        InputStream in = new FileInputStream(fd.getFileDescriptor());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("File is not a PDF");
        }
        int pages = 0;
        for (Matcher m = PAGE_OBJECT.matcher(text); m.find(); ) {
            pages++;
        }
        PdfDocument document = new PdfDocument();
        document.parcelFileDescriptor = fd;
        pageCounts.put(document, pages);
        return document;
    }

    public int getPageCount(PdfDocument doc) {
        return pageCounts.get(doc);
    }

    public Size getPageSize(PdfDocument doc, int index) {
        return PAGE_SIZE;
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        // Uses the page index as the page handle, where pdfium returns a native page pointer.
        doc.mNativePagesPtr.put(pageIndex, (long) pageIndex);
        return pageIndex;
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return Collections.emptyList();
    }

    public void closeDocument(PdfDocument doc) {
        pageCounts.remove(doc);
        doc.mNativePagesPtr.clear();
        if (doc.parcelFileDescriptor != null) {
            try {
                doc.parcelFileDescriptor.close();
            } catch (IOException e) {
                // nothing is left to release
            }
            doc.parcelFileDescriptor = null;
        }
    }
}
