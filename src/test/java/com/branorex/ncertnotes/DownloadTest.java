/*
 * Drives a chapter download end to end under Robolectric. setUp serves a fixed 5000-byte body from
 * a loopback HTTP server and opens the class 7 chapter screen. requestDownload taps a row and
 * captures the service intent, and runService swaps that intent's url and file extras before
 * running DownloadService in process. The tests check the request's contents, the bytes written to
 * disk, and that each failure kind ends in its own toast with the row reset.
 */
package com.branorex.ncertnotes;

import static com.branorex.ncertnotes.NotesScreensTest.buttonText;
import static com.branorex.ncertnotes.NotesScreensTest.chapterFile;
import static com.branorex.ncertnotes.NotesScreensTest.chapters;
import static com.branorex.ncertnotes.NotesScreensTest.firstSubjectOf;
import static com.branorex.ncertnotes.HomeScreenTest.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.branorex.ncertnotes.Notes7.Notes7Activity;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Downloading a chapter: the row's request, DownloadService against a local server, and its errors. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Filled in setUp with (byte) i, a pattern that repeats every 256 bytes, so a shifted or
     * truncated copy fails assertArrayEquals.
     */
    private final byte[] pdf = new byte[5000];
    private HttpServer server;
    private Intent open;
    private Notes7Activity notes;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        for (int i = 0; i < pdf.length; i++) pdf[i] = (byte) i;
        // Port 0 lets the system choose a free port; address() reads back the one actually bound.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Only /ch2.pdf is found. Any other path gets 404 with length -1, which sends no body.
            boolean found = exchange.getRequestURI().getPath().equals("/ch2.pdf");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? pdf.length : -1);
            try (OutputStream body = exchange.getResponseBody()) {
                if (found) body.write(pdf);
            }
        });
        server.start();
        // Home position 5 is class 7 (tiles run from 12 down to 6), so this opens the first
        // subject of Notes7Activity.
        open = firstSubjectOf(5);
        notes = Robolectric.buildActivity(Notes7Activity.class, open).setup().get();
        list = chapters(notes);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String address(String path) {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + path;
    }

    /** Taps the second row's download button and returns the service request it made. */
    private Intent requestDownload() {
        // Row 1 is the second chapter, ch2.pdf, the only file the server serves.
        row(list, 1).itemView.findViewById(R.id.button_text).performClick();
        return shadowOf(notes).getNextStartedService();
    }

    private void runService(Intent request, String url, String file) {
        // Overwrites the extras the row set, so the service fetches from the loopback server and
        // writes to a path the test chooses.
        request.putExtra(AppConstants.ratingKey, url);
        request.putExtra(StringDecoder.decode(-1575724229328051266L), file);
        Robolectric.buildIntentService(DownloadService.class, request).create().handleIntent();
        // Idles the main looper so the results the service reports reach the screen before the
        // toast and row are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offlineTapShowsToastAndStartsNothingAndFreesTheRow() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(requestDownload());
        assertEquals(StringDecoder.decode(-1575723881435700290L), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row(list, 1).itemView.findViewById(R.id.button_text).getVisibility());
    }

    @Test
    public void onlineTapStartsTheServiceWhichDownloadsAndMarksTheRow() throws Exception {
        Intent request = requestDownload();
        assertEquals(DownloadService.class.getName(), request.getComponent().getClassName());
        assertEquals(AppConstants.baseUrl + "class_7_notes/georaphy_hindi/ch2.pdf", request.getStringExtra(AppConstants.ratingKey));
        assertEquals(AppConstants.pathSeparator + open.getStringExtra(AppConstants.dataDir)
                        + StringDecoder.decode(-1575724250802887746L) + "ch2.pdf",
                request.getStringExtra(StringDecoder.decode(-1575724229328051266L)));
        assertEquals(1, request.getIntExtra(AppConstants.positionKey, -1));
        assertTrue(request.getParcelableExtra(StringDecoder.decode(-1575724289457593410L)) instanceof ResultReceiver);
        // The button is disabled as soon as the request is made, before the service has run.
        assertFalse(row(list, 1).itemView.findViewById(R.id.button_text).isEnabled());

        File target = chapterFile(open, "ch2.pdf");
        // The service writes to the files directory joined with this path, which is the same place
        // chapterFile points, so the bytes can be read back from target.
        runService(request, address("/ch2.pdf"),
                "/" + AppConstants.pathSeparator + open.getStringExtra(AppConstants.dataDir) + "/ch2.pdf");
        assertArrayEquals(pdf, Files.readAllBytes(target.toPath()));
        assertEquals(StringDecoder.decode(-1575726956632284226L), buttonText(list, 1));
    }

    @Test
    public void eachFailureComesBackAsItsOwnErrorAndFreesTheRow() {
        // Each case is url, file path and expected toast: a 404; a host in the reserved .invalid
        // domain, which never resolves; a path climbing out with ..; and one with no leading
        // slash, which joins onto the directory name itself, e.g. files + "2/ch9.pdf" gives a
        // missing files2 folder.
        String[][] cases = {
                {address("/missing.pdf"), "/ch9.pdf", "Downloading Failed File Not Found !! , Please tell us about this file will fix it"},
                {"http://no-such-host.invalid/ch2.pdf", "/ch9.pdf", "Please Check Internet Connection"},
                {address("/ch2.pdf"), "/../ch9.pdf", "IO Exception"},
                {address("/ch2.pdf"), "2/ch9.pdf", "IO Exception"},
        };
        for (String[] failure : cases) {
            runService(requestDownload(), failure[0], failure[1]);
            assertEquals(failure[2], ShadowToast.getTextOfLatestToast());
            // After every failure the button shows the download label again, so the next pass of
            // the loop can tap the same row.
            assertEquals(app.getString(R.string.download), buttonText(list, 1));
        }
        // The .. case must not have left ch9.pdf in the parent of the files directory.
        assertFalse(new File(app.getFilesDir().getParentFile(), "ch9.pdf").exists());
    }
}
