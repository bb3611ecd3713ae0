/*
 * Checks the smaller rules the screens depend on, each test building only what it needs: the
 * adapter's size formatter, a chapter row as its NoteItem's flags change, grid tile rebinding,
 * theme index lookup, the numbering and file names of several chapter lists, and the animator that
 * k creates from captured view values. The row tests change model objects directly, call
 * notifyItemChanged, and then use HomeScreenTest.row to force a layout before reading views.
 */
package com.branorex.ncertnotes;

import static com.branorex.ncertnotes.HomeScreenTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionValues;

import app.strings.StringDecoder;

import com.branorex.ncertnotes.Notes12.Class12ChapterLists;
import com.branorex.ncertnotes.Notes6.ChapterLists;
import com.branorex.ncertnotes.Notes7.Notes7Activity;
import com.branorex.ncertnotes.Notes8.Class8ChapterLists;
import com.branorex.ncertnotes.adapters.ChapterNotes_adapter;
import com.branorex.ncertnotes.model.MainModel;
import com.branorex.ncertnotes.model.NoteItem;
import com.google.android.material.internal.k;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the jobs rest on: sizes, row states, themes, chapter numbering and the text-scale transition. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void sizesBelowOneUnitAreRawAndUnitsStepBy1000OrBy1024() {
        // The boolean picks the step: true steps at 1000, false at 1024. Values below the step
        // keep the raw suffix, e.g. 999 with true or 1023 with false. Reaching the step, e.g. 1000
        // or 1024, switches to the scaled form, and so does Long.MAX_VALUE.
        ChapterNotes_adapter.SizeFormatter sizes = ChapterNotes_adapter.FORMATTER;
        String raw = StringDecoder.decode(-1575722189218585666L);
        String scaled = StringDecoder.decode(-1575722275117931586L);
        assertEquals("999" + raw, sizes.formatSize(999, true));
        assertEquals(scaled, sizes.formatSize(1000, true));
        assertEquals("1023" + raw, sizes.formatSize(1023, false));
        assertEquals(scaled, sizes.formatSize(1024, false));
        assertEquals(scaled, sizes.formatSize(Long.MAX_VALUE, false));
    }

    @Test
    public void rowShowsDownloadedOverDownloadingAndProgressOnlyOnceReported() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent open = NotesScreensTest.firstSubjectOf(5);
        Notes7Activity notes = Robolectric.buildActivity(Notes7Activity.class, open).setup().get();
        RecyclerView list = NotesScreensTest.chapters(notes);
        // Without change animations the row keeps one holder, so its views can be read after each change.
        list.setItemAnimator(null);
        ChapterNotes_adapter adapter = notes.getAdapter2();
        // Row 1 of the class 7 screen's first subject. Its NoteItem is the object the adapter
        // binds, so setting its fields and notifying mirrors what the download flow does.
        NoteItem chapter = notes.getNotes2().get(1);

        chapter.setDownloading(true);
        adapter.notifyItemChanged(1);
        View item = row(list, 1).itemView;
        ProgressBar bar = item.findViewById(R.id.google_now);
        TextView state = item.findViewById(R.id.text_downloaded);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // While downloading but before any progress is reported, the bar is indeterminate and the
        // download button is hidden.
        assertTrue(bar.isIndeterminate());
        assertEquals(StringDecoder.decode(-1575727021056793666L), state.getText().toString());
        assertEquals(View.GONE, item.findViewById(R.id.button_text).getVisibility());

        chapter.setProgress(40);
        chapter.setDownloadedBytes(400);
        chapter.setTotalSize(1000);
        // The progress payload rebinds only the progress views, so the bar and text fetched
        // earlier are still the live ones. For 400 of 1000 bytes at 40%, the state text is 400
        // with the raw suffix, a fixed middle text, then the total in scaled form.
        adapter.notifyItemChanged(1, adapter.getProgressPayload());
        row(list, 1);
        assertFalse(bar.isIndeterminate());
        assertEquals(40, bar.getProgress());
        assertEquals("400" + StringDecoder.decode(-1575722189218585666L) + StringDecoder.decode(-1575727012466859074L)
                + StringDecoder.decode(-1575722275117931586L), state.getText().toString());

        // Downloaded takes precedence over downloading, which is still true here: the bar hides,
        // delete shows, and the bind resets progress to 0.
        chapter.setDownloaded(true);
        adapter.notifyItemChanged(1);
        row(list, 1);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.VISIBLE, item.findViewById(R.id.deletebtn).getVisibility());
        assertEquals(0, chapter.getProgress());

        // A chapter without a name shows its unit label, as the completion toast does.
        NoteItem unnamed = new NoteItem(null);
        unnamed.setTitle("यूनिट 3");
        notes.getNotes2().set(2, unnamed);
        adapter.notifyItemChanged(2);
        assertEquals("यूनिट 3", ((TextView) row(list, 2).itemView.findViewById(R.id.chapter_name)).getText().toString());
    }

    @Test
    public void gridTileWithoutAnImageDropsTheImageOfTheTileItsViewHeldBefore() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view_main);
        // The animator is off so the rebind reuses the same holder and ImageView.
        grid.setItemAnimator(null);
        ImageView image = row(grid, 0).itemView.findViewById(R.id.main_image);
        // Picasso loads the tile image asynchronously, so the loop advances the main looper in 100
        // ms steps, for at most 5 s, until a drawable appears.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull(image.getDrawable());

        MainFragment home = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_Frame);
        // The folder-name constructor leaves image at 0. Rebinding tile 0 must clear the old
        // drawable rather than keep the picture the view held before.
        home.getItems().set(0, new MainModel("कक्षा 12", "class12"));
        grid.getAdapter().notifyItemChanged(0);
        // assertSame shows the view was reused, so a null drawable means the bind cleared it.
        assertSame(image, row(grid, 0).itemView.findViewById(R.id.main_image));
        assertNull(image.getDrawable());
    }

    /**
     * Writes the index under the theme key, then starts a screen and resolves the primary colour
     * of the theme it applied.
     */
    private int primaryColorOfScreenWithTheme(int theme) {
        app.getSharedPreferences(AppConstants.prefsName, 0).edit().putInt(AppConstants.themeKey, theme).commit();
        InsideNotes_Activity screen = Robolectric.buildActivity(InsideNotes_Activity.class).setup().get();
        TypedValue primary = new TypedValue();
        screen.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        return primary.data;
    }

    @Test
    public void storedThemeIndexPicksItsThemeAndUnknownOnesFallBackToIndigo() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Index 13 is the last theme, dark grey. 14 and -1 are out of range and fall back to
        // indigo.
        assertEquals(app.getColor(R.color.dark_grey), primaryColorOfScreenWithTheme(13));
        assertEquals(app.getColor(R.color.indigo), primaryColorOfScreenWithTheme(14));
        assertEquals(app.getColor(R.color.indigo), primaryColorOfScreenWithTheme(-1));
    }

    /**
     * Renders each item as title:fileName, e.g. यूनिट 4:ch16.pdf, so lists compare as strings.
     */
    private static List<String> files(ArrayList<NoteItem> list) {
        List<String> names = new ArrayList<>();
        for (NoteItem item : list) names.add(item.getTitle() + ":" + item.getFileName());
        return names;
    }

    @Test
    public void chapterListsNumberFromOneWithTheirSpecialFileNames() {
        ArrayList<NoteItem> science6 = new ArrayList<>();
        ChapterLists.instance.loadScienceChapters(science6);
        // Unit numbers follow list order, but file names need not: science 6 unit 4 is ch16.pdf.
        // Its folder ends in a slash, as getLocalPath needs.
        assertEquals(Arrays.asList("यूनिट 1:ch1.pdf", "यूनिट 2:ch2.pdf", "यूनिट 3:ch3.pdf", "यूनिट 4:ch16.pdf"), files(science6));
        assertEquals("class_6_notes/science_hindi/", science6.get(0).getFolder());

        ArrayList<NoteItem> science8 = new ArrayList<>();
        Class8ChapterLists.INSTANCE.addScienceHindiChapters(science8);
        assertEquals("यूनिट 11:ch11.pdf", files(science8).get(10));
        assertEquals("यूनिट 12:ch18.pdf", files(science8).get(11));

        ArrayList<NoteItem> science9 = new ArrayList<>();
        com.branorex.ncertnotes.Notes9.ChapterLists.instance.addScience(science9);
        // Class 9 science has 13 chapters and skips units: index 7 is unit 8, index 8 is unit 10
        // and index 9 is unit 12.
        assertEquals(13, science9.size());
        assertEquals("यूनिट 8:ch8.pdf", files(science9).get(7));
        assertEquals("यूनिट 10:ch10.pdf", files(science9).get(8));
        assertEquals("यूनिट 12:ch12.pdf", files(science9).get(9));

        ArrayList<NoteItem> bhugol = new ArrayList<>();
        Class12ChapterLists.INSTANCE.addBhugol1Chapters(bhugol);
        // Nine chapters, with index 4 being unit 6, so units skip here too.
        assertEquals(9, bhugol.size());
        assertEquals("यूनिट 6:ch6.pdf", files(bhugol).get(4));

        ArrayList<NoteItem> itihas2 = new ArrayList<>();
        Class12ChapterLists.INSTANCE.addItihas2Chapters(itihas2);
        // Later itihas parts restart their units at 1 but carry on the file numbers: part 2 starts
        // at ch5, and part 3 starts at ch10 with its unit 6 at ch15.
        assertEquals("यूनिट 1:ch5.pdf", files(itihas2).get(0));
        ArrayList<NoteItem> itihas3 = new ArrayList<>();
        Class12ChapterLists.INSTANCE.addItihas3Chapters(itihas3);
        assertEquals(Arrays.asList("यूनिट 1:ch10.pdf", "यूनिट 6:ch15.pdf"), Arrays.asList(files(itihas3).get(0), files(itihas3).get(5)));
    }

    /**
     * Fills a fresh TransitionValues for view through either the start capture or the end capture.
     */
    private static TransitionValues captured(View view, boolean start, k transition) {
        TransitionValues values = new TransitionValues();
        values.view = view;
        if (start) transition.captureStartValues(values); else transition.captureEndValues(values);
        return values;
    }

    @Test
    public void textScaleAnimatesBothAxesOnlyBetweenDifferentTextScales() {
        k transition = new k();
        FrameLayout root = new FrameLayout(app);
        TextView text = new TextView(app);
        TransitionValues small = captured(text, true, transition);
        // Start values are taken at scale 1 and end values at scaleX 2; scaleX is then set back to
        // 1 so the animator can be seen to set it.
        text.setScaleX(2f);
        TransitionValues large = captured(text, false, transition);
        text.setScaleX(1f);

        ValueAnimator animator = (ValueAnimator) transition.createAnimator(root, small, large);
        // At the end fraction both scaleX and scaleY are 2, although only scaleX differed when the
        // values were captured.
        animator.setCurrentFraction(1f);
        assertEquals(2f, text.getScaleX(), 0f);
        assertEquals(2f, text.getScaleY(), 0f);

        text.setScaleX(1f);
        // No animator is made when start and end scales match, nor when the start view is a plain
        // View.
        assertNull(transition.createAnimator(root, small, captured(text, false, transition)));
        View plain = new View(app);
        assertNull(transition.createAnimator(root, captured(plain, true, transition), large));
    }
}
