/*
 * Tests the path from a subject tile to its chapter screen and what the chapter rows do. Static
 * helpers build the intent that a class's first subject tile starts, place an empty file where a
 * downloaded chapter is looked for, and read a row's button text; DownloadTest and RulesTest reuse
 * them. The screens array maps home positions to the seven chapter activities and screen() builds
 * one from an intent, so a test can loop over every class with one body.
 */
package com.branorex.ncertnotes;

import static com.branorex.ncertnotes.HomeScreenTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.branorex.ncertnotes.Notes10.Notes10Activity;
import com.branorex.ncertnotes.Notes11.Notes11Activity;
import com.branorex.ncertnotes.Notes12.Notes12Activity;
import com.branorex.ncertnotes.Notes6.Notes6Activity;
import com.branorex.ncertnotes.Notes7.Notes7Activity;
import com.branorex.ncertnotes.Notes8.Notes8Activity;
import com.branorex.ncertnotes.Notes9.Notes9Activity;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Subject tiles and the chapter screens: rows, opening, reading online and deleting. */
@RunWith(RobolectricTestRunner.class)
public class NotesScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void installPicassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** The intent that the first subject tile of a class (home tile position) starts. */
    static Intent firstSubjectOf(int category) {
        // The class position travels as an int extra under the getDownloadDir key. Tapping grid
        // row 0 makes the subject screen start the chapter screen, and that intent is returned
        // without being run.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), InsideNotes_Activity.class);
        home.putExtra(AppConstants.INSTANCE.getDownloadDir(), category);
        InsideNotes_Activity subjects = Robolectric.buildActivity(InsideNotes_Activity.class, home).setup().get();
        RecyclerView grid = subjects.findViewById(R.id.recycler_view_main);
        row(grid, 0).itemView.performClick();
        return shadowOf(subjects).getNextStartedActivity();
    }

    static File chapterFile(Intent notes, String fileName) {
        // The path is the files directory, then pathSeparator joined with the subject's dataDir
        // extra, then the file name; this is also where DownloadTest expects the service to write.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir().getPath(),
                AppConstants.pathSeparator + notes.getStringExtra(AppConstants.dataDir));
        return new File(folder, fileName);
    }

    static File download(Intent notes, String fileName) throws Exception {
        // An empty file is enough, because these screens count a chapter as downloaded when its
        // file exists. createNewFile returns false if the file already exists, so creating the
        // same chapter twice fails the assertion.
        File file = chapterFile(notes, fileName);
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        return file;
    }

    static RecyclerView chapters(Activity activity) {
        return activity.findViewById(R.id.recycler_view_main);
    }

    static String buttonText(RecyclerView list, int position) {
        return ((TextView) row(list, position).itemView.findViewById(R.id.button_text)).getText().toString();
    }

    /** The chapter screen of each home tile position, class 12 down to 6. */
    private static final Class<?>[] screens = {Notes12Activity.class, Notes11Activity.class, Notes10Activity.class,
            Notes9Activity.class, Notes8Activity.class, Notes7Activity.class, Notes6Activity.class};

    /**
     * The unchecked cast only narrows Class<?> to Class<Activity>; every entry is an Activity
     * subclass.
     */
    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> screen(int category, Intent open) {
        return Robolectric.buildActivity((Class<Activity>) screens[category], open).setup();
    }

    // A locale with its own digits (Marathi) must still find ch1.pdf.
    @Test
    @Config(qualifiers = "mr-rIN")
    public void subjectTilesOpenTheirClassScreenWhichListsChaptersAndMarksDownloadedOnes() throws Exception {
        // Expected name of chapter 1 for each category, index 0 being class 12; the trailing
        // spaces and the newline are part of the stored names.
        String[] firstChapters = {"आत्मपरिचय\n एक गीत", "प्रेमचंद : ईदगाह ", "वास्तविक संख्याए", "संख्या पद्धति ",
                "ध्वनि (कविता) : सूर्यकांत त्रिपाठी ‘निराला’ ", "पर्यावरण ", "भोजन: यह कहाँ से आता है? "};
        // Downloading only ch1 lets one pass check both row kinds: row 0 downloaded with its
        // delete button, row 1 still offering a download.
        for (int category = 0; category < 7; category++) {
            Intent open = firstSubjectOf(category);
            assertEquals(screens[category].getName(), open.getComponent().getClassName());
            // The subject tile passes its own position, 0 for the first subject, under the
            // downloadDir key.
            assertEquals(0, open.getIntExtra(AppConstants.downloadDir, -1));
            download(open, "ch1.pdf");

            Activity notes = screen(category, open).get();
            assertEquals(open.getStringExtra(AppConstants.dataDir),
                    ((TextView) notes.findViewById(R.id.toolbar_title)).getText().toString());
            RecyclerView list = chapters(notes);
            View first = row(list, 0).itemView;
            assertEquals("यूनिट 1", ((TextView) first.findViewById(R.id.chapter_number)).getText().toString());
            assertEquals(firstChapters[category], ((TextView) first.findViewById(R.id.chapter_name)).getText().toString());
            assertEquals(StringDecoder.decode(-1575726956632284226L), buttonText(list, 0));
            assertEquals(View.VISIBLE, first.findViewById(R.id.deletebtn).getVisibility());
            assertEquals(app.getString(R.string.download), buttonText(list, 1));
        }
    }

    @Test
    public void downloadedChapterOpensStraightInThePdfViewerAndAnyChapterReadsOnline() throws Exception {
        Intent open = firstSubjectOf(5);
        download(open, "ch1.pdf");
        Notes7Activity notes = Robolectric.buildActivity(Notes7Activity.class, open).setup().get();
        RecyclerView list = chapters(notes);

        // A downloaded row opens the local viewer directly, passing the file name, the subject's
        // dataDir and the unit label, rather than starting a download.
        row(list, 0).itemView.findViewById(R.id.button_text).performClick();
        Intent pdf = shadowOf(notes).getNextStartedActivity();
        assertEquals(PdfNotesActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("ch1.pdf", pdf.getStringExtra(AppConstants.shareText));
        assertEquals(open.getStringExtra(AppConstants.dataDir), pdf.getStringExtra(AppConstants.dataDir));
        assertEquals("यूनिट 1", pdf.getStringExtra(AppConstants.titleExtra));

        // Any row reads online, downloaded or not. Row 2 is ch3.pdf, and its URL is baseUrl plus
        // the subject folder and the file name.
        row(list, 2).itemView.findViewById(R.id.button_text_online).performClick();
        Intent online = shadowOf(notes).getNextStartedActivity();
        assertEquals(OnlinePdfActivity.class.getName(), online.getComponent().getClassName());
        assertEquals("ch3.pdf", online.getStringExtra(AppConstants.dataDir));
        assertEquals(AppConstants.baseUrl + "class_7_notes/georaphy_hindi/ch3.pdf", online.getStringExtra(AppConstants.ratingKey));
        assertEquals("pass", online.getStringExtra(AppConstants.notesPath));
    }

    @Test
    public void withTheFirstRunFlagOffTilesAndRowsOpenWithoutAnAd() throws Exception {
        // firstRun is a static flag shared by every test, so finally restores it to true even when
        // an assertion fails.
        AppConstants.firstRun = false;
        try {
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            row(chapters(home), 0).itemView.performClick();
            assertEquals(InsideNotes_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // With the flag off, each tap's target activity must already be started when the tap
            // returns, without the looper being idled.
            for (int category = 0; category < 7; category++) {
                Intent open = firstSubjectOf(category);
                download(open, "ch1.pdf");
                Activity notes = screen(category, open).get();
                RecyclerView list = chapters(notes);
                row(list, 0).itemView.findViewById(R.id.button_text).performClick();
                assertEquals(PdfNotesActivity.class.getName(), shadowOf(notes).getNextStartedActivity().getComponent().getClassName());
                row(list, 1).itemView.findViewById(R.id.button_text_online).performClick();
                assertEquals(OnlinePdfActivity.class.getName(), shadowOf(notes).getNextStartedActivity().getComponent().getClassName());
            }
        } finally {
            AppConstants.firstRun = true;
        }
    }

    @Test
    public void pausingAddsEveryDownloadedChapterToTheRecentNamesOnce() throws Exception {
        // Categories 1 and 6 are classes 11 and 6. The recent lists are static and outlive
        // screens, so both are cleared before each category.
        for (int category : new int[] {1, 6}) {
            AppConstants.recentIds.clear();
            AppConstants.recentNames.clear();
            Intent open = firstSubjectOf(category);
            download(open, "ch1.pdf");
            download(open, "ch2.pdf");
            // Two pauses with a resume between them must still list each downloaded file once, in
            // chapter order.
            screen(category, open).pause().resume().pause();
            assertEquals(Arrays.asList("ch1.pdf", "ch2.pdf"), AppConstants.recentNames);
        }
    }

    /**
     * Taps the row's delete button and checks that the dialog names unit position + 1 (position 1
     * gives यूनिट 2). It then confirms and idles so the outcome is posted.
     */
    private void confirmDelete(RecyclerView list, int position) {
        row(list, position).itemView.findViewById(R.id.deletebtn).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.delete) + " यूनिट " + (position + 1), dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmedDeleteRemovesTheFileAndResetsTheRowButChangesNothingWhenTheFileIsGone() throws Exception {
        // Category 2 is class 10.
        Intent open = firstSubjectOf(2);
        File first = download(open, "ch1.pdf");
        File second = download(open, "ch2.pdf");
        Notes10Activity notes = Robolectric.buildActivity(Notes10Activity.class, open).setup().get();
        RecyclerView list = chapters(notes);

        // The file is removed before the screen knows. Confirming its delete must then show no
        // toast and leave the row marked as downloaded.
        assertTrue(second.delete());
        confirmDelete(list, 1);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(StringDecoder.decode(-1575726956632284226L), buttonText(list, 1));

        confirmDelete(list, 0);
        // A real delete removes the file, toasts the unit label with the deleted text, and returns
        // the row to its download button with the delete button GONE.
        assertFalse(first.exists());
        assertEquals("यूनिट 1 " + app.getString(R.string.deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.download), buttonText(list, 0));
        assertEquals(View.GONE, row(list, 0).itemView.findViewById(R.id.deletebtn).getVisibility());
    }
}
