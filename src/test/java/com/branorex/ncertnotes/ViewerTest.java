package com.branorex.ncertnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;

import app.strings.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The two readers: a downloaded PDF in PdfNotesActivity and an online page in OnlinePdfActivity. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private Intent pdfIntent() {
        Intent intent = new Intent(app, PdfNotesActivity.class);
        intent.putExtra(AppConstants.shareText, "ch4.pdf");
        intent.putExtra(AppConstants.dataDir, "Vigya 9");
        intent.putExtra(AppConstants.titleExtra, "hISTORY");
        return intent;
    }

    private String pdfPath() {
        return new File(app.getFilesDir().getPath() + AppConstants.pathSeparator + "Vigya 9"
                + StringDecoder.decode(-1575713960061246530L) + "ch4.pdf").toString();
    }

    private void writePdf() throws IOException {
        Files.write(Paths.get(pdfPath()), "%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
    }

    @Test
    public void pdfViewerShowsTitleRestoresTheSavedPageAndSavesTheNewOne() {
        app.getSharedPreferences(StringDecoder.decode(-1575714007305886786L), 0).edit().putInt(pdfPath(), 7).commit();
        ActivityController<PdfNotesActivity> controller = Robolectric.buildActivity(PdfNotesActivity.class, pdfIntent()).setup();
        PdfNotesActivity viewer = controller.get();
        assertEquals("History", viewer.toolbar_tilte.getText().toString());
        assertTrue(ShadowToast.showedToast(StringDecoder.decode(-1575714045960592450L)));

        viewer.onPageChanged(3, 10);
        controller.pause();
        assertEquals(3, app.getSharedPreferences(StringDecoder.decode(-1575714007305886786L), 0).getInt(pdfPath(), -1));
    }

    @Test
    public void pdfRendererMissingOffersTheAppSettings() throws Exception {
        writePdf();
        PdfNotesActivity viewer = Robolectric.buildActivity(PdfNotesActivity.class, pdfIntent()).setup().get();
        // The viewer decodes on a background task; its error comes back on the main looper.
        Intent settings = null;
        for (int i = 0; i < 100 && settings == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            settings = shadowOf(viewer).getNextStartedActivity();
        }
        assertTrue(ShadowToast.showedToast(StringDecoder.decode(-1575718392467496002L)));
        assertEquals(StringDecoder.decode(-1575718852028996674L), settings.getAction());
        assertEquals(StringDecoder.decode(-1575718761834683458L) + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void pdfErrorsCloseOnUnreadableFileAndOfferAReportOtherwise() {
        // The file is missing, so the viewer itself fails to read it.
        PdfNotesActivity viewer = Robolectric.buildActivity(PdfNotesActivity.class, pdfIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StringDecoder.decode(-1575718967993113666L), ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());

        viewer = Robolectric.buildActivity(PdfNotesActivity.class, pdfIntent()).setup().get();
        RuntimeException failure = new RuntimeException("bad page");
        viewer.onError(failure);
        assertEquals(StringDecoder.decode(-1575719307295530050L), ShadowToast.getTextOfLatestToast());
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent report = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(StringDecoder.decode(-1575719650892913730L), report.getAction());
        assertEquals(app.getString(R.string.app_name), report.getStringExtra(StringDecoder.decode(-1575719891411082306L)));
        assertEquals(failure.toString() + pdfPath(), report.getStringExtra(StringDecoder.decode(-1575720015965133890L)));
    }

    private OnlinePdfActivity openOnline(String notesPath) {
        Intent intent = new Intent(app, OnlinePdfActivity.class);
        intent.putExtra(AppConstants.ratingKey, "https://notes.test/class_9_notes/ganit/ch2.pdf");
        intent.putExtra(AppConstants.notesPath, notesPath);
        intent.putExtra(AppConstants.titleExtra, "gANIT");
        return Robolectric.buildActivity(OnlinePdfActivity.class, intent).setup().get();
    }

    @Test
    public void onlineReaderLoadsTheAddressAndShowsThePageWhenDone() {
        OnlinePdfActivity other = openOnline(StringDecoder.decode(-1575730783448144962L));
        assertEquals(StringDecoder.decode(-1575730839282719810L) + "https://notes.test/class_9_notes/ganit/ch2.pdf",
                shadowOf(other.webView).getLastLoadedUrl());

        OnlinePdfActivity reader = openOnline("pass");
        assertEquals("Ganit", reader.toolbar_title.getText().toString());
        ShadowWebView web = shadowOf(reader.webView);
        assertEquals(StringDecoder.decode(-1575731337498926146L) + "https://notes.test/class_9_notes/ganit/ch2.pdf", web.getLastLoadedUrl());
        WebViewClient client = web.getWebViewClient();
        client.onPageStarted(reader.webView, web.getLastLoadedUrl(), null);
        assertEquals(View.VISIBLE, reader.progressBar.getVisibility());
        client.onPageFinished(reader.webView, web.getLastLoadedUrl());
        assertEquals(View.GONE, reader.progressBar.getVisibility());
        assertEquals(View.VISIBLE, reader.webView.getVisibility());
    }

    @Test
    public void onlineReaderReloadsTheWaitingPageAndReportsLoadErrors() {
        OnlinePdfActivity reader = openOnline("pass");
        ShadowWebView web = shadowOf(reader.webView);
        WebViewClient client = web.getWebViewClient();
        client.onPageStarted(reader.webView, web.getLastLoadedUrl(), null);
        reader.webView.loadUrl(StringDecoder.decode(-1575727441963588674L));
        client.onPageFinished(reader.webView, web.getLastLoadedUrl());
        assertEquals(1, web.getReloadInvocations());
        assertEquals(View.VISIBLE, reader.progressBar.getVisibility());

        client.onReceivedError(reader.webView, -2, "host lookup", web.getLastLoadedUrl());
        assertEquals(StringDecoder.decode(-1575727446258555970L), web.getLastLoadedUrl());
        assertEquals(StringDecoder.decode(-1575727497798163522L), ShadowToast.getTextOfLatestToast());
    }
}
