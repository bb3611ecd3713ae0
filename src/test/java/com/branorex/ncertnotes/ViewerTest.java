/*
 * Drives both reader activities under Robolectric with intents built as the app builds them. The
 * PDF tests write a file at the path the viewer reads, and optionally a saved page in shared
 * preferences. They wait for the viewer's background load with idleUntil, then check the page
 * count, the current page, the toasts and the intents the viewer starts on errors. The online
 * tests read the URL the WebView was given and call its WebViewClient callbacks by hand, because
 * Robolectric's WebView loads nothing.
 */
package com.branorex.ncertnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;

import app.strings.StringDecoder;

import com.branorex.ncertnotes.Notes7.Notes7Activity;
import com.github.barteksc.pdfviewer.PDFView;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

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
    /**
     * The Robolectric application, so getFilesDir and shared preferences are the same ones the
     * activities under test use.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Intent for chapter file ch4.pdf in folder "Vigya 9" with title "hISTORY"; the first error
     * test expects the toolbar to show that title as "History".
     */
    private Intent pdfIntent() {
        Intent intent = new Intent(app, PdfNotesActivity.class);
        intent.putExtra(AppConstants.shareText, "ch4.pdf");
        intent.putExtra(AppConstants.dataDir, "Vigya 9");
        intent.putExtra(AppConstants.titleExtra, "hISTORY");
        return intent;
    }

    /** The file at the path the viewer computes from its intent's folder and file name. */
    private File viewerFile(Intent pdf) {
        // Builds the viewer's path from the files dir, the separator, the folder extra, a decoded
        // middle part and the file-name extra. The tests write their PDF here and key the saved
        // page by this path's string, so if the viewer's rule changes, this must change with it.
        return new File(app.getFilesDir().getPath() + AppConstants.pathSeparator + pdf.getStringExtra(AppConstants.dataDir)
                + StringDecoder.decode(-1575713960061246530L) + pdf.getStringExtra(AppConstants.shareText));
    }

    /** The viewer decodes on a background task; its result comes back on the main looper. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 rounds. Each round sleeps 20 ms of real time for the background task,
        // then advances the paused main looper 50 ms so posted results run. That gives about 4 s
        // before the assert below fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void downloadedRowOpensItsPdfOnTheSavedPageAndThePageShownIsSavedOnPause() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent open = NotesScreensTest.firstSubjectOf(5);
        NotesScreensTest.download(open, "ch1.pdf");
        Notes7Activity notes = Robolectric.buildActivity(Notes7Activity.class, open).setup().get();
        // Clicking the first row's button starts the viewer; getNextStartedActivity captures that
        // intent without launching it, and the test reuses it below.
        HomeScreenTest.row(NotesScreensTest.chapters(notes), 0).itemView.findViewById(R.id.button_text).performClick();
        Intent pdf = shadowOf(notes).getNextStartedActivity();

        // The smallest file the viewer opens: it starts with %PDF-, has one page-tree object and
        // five page objects numbered 2 to 6, so the page count is 5.
        StringBuilder pages = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Pages /Count 5 >> endobj\n");
        for (int page = 0; page < 5; page++) {
            pages.append(page + 2).append(" 0 obj << /Type /Page /Parent 1 0 R >> endobj\n");
        }
        File file = viewerFile(pdf);
        Files.write(file.toPath(), pages.toString().getBytes(StandardCharsets.US_ASCII));
        // Page index 2 is stored under the file's path before the viewer starts. commit writes
        // synchronously, so the viewer reads it on create.
        SharedPreferences saved = app.getSharedPreferences(StringDecoder.decode(-1575714007305886786L), 0);
        saved.edit().putInt(file.toString(), 2).commit();

        ActivityController<PdfNotesActivity> controller = Robolectric.buildActivity(PdfNotesActivity.class, pdf).setup();
        PDFView view = controller.get().pdfView;
        // The page count stays 0 until the background load hands the document back on the main
        // looper.
        idleUntil(() -> view.getPageCount() > 0);
        assertEquals(5, view.getPageCount());
        // The saved index 2 is restored, not page 0.
        assertEquals(2, view.getCurrentPage());
        assertTrue(ShadowToast.showedToast(StringDecoder.decode(-1575714045960592450L)));

        // Index 4 is the last of pages 0 to 4; pausing must overwrite the saved 2 with 4 under the
        // same key, and -1 would mean no entry.
        view.jumpTo(4);
        controller.pause();
        assertEquals(4, saved.getInt(file.toString(), -1));
    }

    @Test
    public void pdfErrorsCloseOnUnreadableFileOfferTheAppSettingsOrAReport() throws Exception {
        // A file that is not a PDF cannot be read: the viewer closes.
        File file = viewerFile(pdfIntent());
        // "notes" has no PDF header, so the load fails and the viewer finishes itself with a
        // toast.
        Files.write(file.toPath(), "notes".getBytes(StandardCharsets.US_ASCII));
        PdfNotesActivity closing = Robolectric.buildActivity(PdfNotesActivity.class, pdfIntent()).setup().get();
        assertEquals("History", closing.toolbar_tilte.getText().toString());
        idleUntil(closing::isFinishing);
        assertEquals(StringDecoder.decode(-1575718967993113666L), ShadowToast.getTextOfLatestToast());

        // A second viewer on the same unreadable file is not waited on; onError is called on it
        // directly. An UnsatisfiedLinkError must toast and start an intent whose data is a decoded
        // prefix followed by this app's package name.
        PdfNotesActivity viewer = Robolectric.buildActivity(PdfNotesActivity.class, pdfIntent()).setup().get();
        viewer.onError(new UnsatisfiedLinkError("no renderer"));
        assertEquals(StringDecoder.decode(-1575718392467496002L), ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(viewer).getNextStartedActivity();
        assertEquals(StringDecoder.decode(-1575718852028996674L), settings.getAction());
        assertEquals(StringDecoder.decode(-1575718761834683458L) + app.getPackageName(), settings.getDataString());

        // Any other error must toast and start a chooser wrapping a report intent. Its extras
        // carry the app name, and then failure.toString() with the file path appended directly,
        // e.g. "java.lang.RuntimeException: bad page" followed at once by the path.
        RuntimeException failure = new RuntimeException("bad page");
        viewer.onError(failure);
        assertEquals(StringDecoder.decode(-1575719307295530050L), ShadowToast.getTextOfLatestToast());
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent report = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(StringDecoder.decode(-1575719650892913730L), report.getAction());
        assertEquals(app.getString(R.string.app_name), report.getStringExtra(StringDecoder.decode(-1575719891411082306L)));
        assertEquals(failure.toString() + file, report.getStringExtra(StringDecoder.decode(-1575720015965133890L)));
    }

    /**
     * Opens the online reader on a fixed PDF address, with the given notesPath extra and the title
     * "gANIT", which is shown as "Ganit".
     */
    private OnlinePdfActivity openOnline(String notesPath) {
        Intent intent = new Intent(app, OnlinePdfActivity.class);
        intent.putExtra(AppConstants.ratingKey, "https://notes.test/class_9_notes/ganit/ch2.pdf");
        intent.putExtra(AppConstants.notesPath, notesPath);
        intent.putExtra(AppConstants.titleExtra, "gANIT");
        return Robolectric.buildActivity(OnlinePdfActivity.class, intent).setup().get();
    }

    @Test
    public void onlineReaderLoadsTheAddressAndShowsThePageWhenDone() {
        // The URL given to the WebView is a decoded prefix plus the address, and the prefix
        // depends on notesPath: this value and "pass" below expect different prefixes.
        OnlinePdfActivity other = openOnline(StringDecoder.decode(-1575730783448144962L));
        assertEquals(StringDecoder.decode(-1575730839282719810L) + "https://notes.test/class_9_notes/ganit/ch2.pdf",
                shadowOf(other.webView).getLastLoadedUrl());

        OnlinePdfActivity reader = openOnline("pass");
        assertEquals("Ganit", reader.toolbar_title.getText().toString());
        ShadowWebView web = shadowOf(reader.webView);
        assertEquals(StringDecoder.decode(-1575731337498926146L) + "https://notes.test/class_9_notes/ganit/ch2.pdf", web.getLastLoadedUrl());
        WebViewClient client = web.getWebViewClient();
        // start must show the progress bar; finish must hide it and show the WebView.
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
        // A new decoded URL is loaded while the bar is showing. Finishing on that page must reload
        // once and keep the bar visible, not reveal the content.
        reader.webView.loadUrl(StringDecoder.decode(-1575727441963588674L));
        client.onPageFinished(reader.webView, web.getLastLoadedUrl());
        assertEquals(1, web.getReloadInvocations());
        assertEquals(View.VISIBLE, reader.progressBar.getVisibility());

        // -2 is WebViewClient.ERROR_HOST_LOOKUP; the reader must load the decoded page checked
        // here and toast a decoded message.
        client.onReceivedError(reader.webView, -2, "host lookup", web.getLastLoadedUrl());
        assertEquals(StringDecoder.decode(-1575727446258555970L), web.getLastLoadedUrl());
        assertEquals(StringDecoder.decode(-1575727497798163522L), ShadowToast.getTextOfLatestToast());
    }
}
