/*
 * Launches MainActivity under Robolectric and checks what the user can reach from it: the title
 * and class grid, the theme picker and its stored choice, each drawer item's outgoing intent, the
 * shared screenshot, opening a class, and the banner. The static row and texts helpers lay a
 * RecyclerView out at a fixed size before reading its holders, and the other test classes reuse
 * them. Drawer actions run on a delay, so pickDrawerItem advances the main looper's clock before
 * any intent is read.
 */
package com.branorex.ncertnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.strings.StringDecoder;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Home screen jobs: start, theme picker, drawer items, class tiles and the banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void installPicassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Idles the main looper after setup so that work the activity posted while starting has run
     * before the test inspects it.
     */
    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the holder bound at position, or null if that row is not laid out. A 1080 by 20000
     * pixel layout keeps the rows the tests read inside the list's bounds, since RecyclerView
     * creates holders only for visible rows.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Lists with a fixed size apply adapter changes in a posted runnable.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Reads the text view with textId at every adapter position, in order, so index 0 of the
     * result is position 0.
     */
    static List<String> texts(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).itemView.findViewById(textId)).getText().toString());
        }
        return out;
    }

    private void pickDrawerItem(MainActivity activity, int itemId) {
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        navigation.getMenu().performIdentifierAction(itemId, 0);
        // The drawer closes first; the item's action runs 500 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void startShowsTitleAndClassTilesTwelveDownToSix() {
        MainActivity activity = launch();
        assertEquals(StringDecoder.decode(-1575702157491117122L), activity.toolbar_title.getText().toString());
        RecyclerView grid = activity.findViewById(R.id.recycler_view_main);
        List<String> tiles = texts(grid, R.id.main_text);
        // Seven tiles, one per class from 12 down to 6. Tile i must start with the class word, 12
        // - i and a space, e.g. tile 0 with 12 and tile 6 with 6; the trailing space stops a short
        // number from matching the front of a longer one.
        assertEquals(7, tiles.size());
        for (int i = 0; i < 7; i++) {
            assertTrue(tiles.get(i), tiles.get(i).startsWith("कक्षा " + (12 - i) + " "));
        }
    }

    @Test
    public void themeDialogShowsOnFirstLaunchOnlyAndAPickIsStoredAndApplied() {
        launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        ViewGroup swatches = (ViewGroup) shadowOf(dialog).getView();
        // Fourteen swatches, one per theme index 0 to 13; RulesTest treats 13 as the last valid
        // index.
        assertEquals(14, swatches.getChildCount());

        // Clears the recorded dialogs so the null check below covers only the second launch.
        ShadowDialog.reset();
        MainActivity second = launch();
        assertNull(ShadowDialog.getLatestDialog());

        // The drawer's item opens the same picker; a pick stores the index and restarts.
        pickDrawerItem(second, R.id.change_color);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        swatches = (ViewGroup) shadowOf(dialog).getView();
        // Swatch 1 must store index 1 and give a pink primary colour after the restart.
        swatches.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, app.getSharedPreferences(AppConstants.INSTANCE.getPrefsName(), 0)
                .getInt(AppConstants.INSTANCE.getThemeKey(), -1));
        // The pick finishes this activity and starts a new MainActivity; the relaunch below picks
        // up the stored index as its theme.
        assertTrue(second.isFinishing());
        Intent restart = shadowOf(second).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        MainActivity restarted = launch();
        TypedValue primary = new TypedValue();
        // With resolveRefs true, resolveAttribute follows references, so primary.data holds the
        // final colour value to compare with R.color.pink.
        restarted.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(app.getColor(R.color.pink), primary.data);
    }

    @Test
    public void drawerOpensRatingMoreAppsAndPrivacyPages() {
        MainActivity activity = launch();
        pickDrawerItem(activity, R.id.rate_us);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(StringDecoder.decode(-1575706920609848386L), rate.getAction());
        assertEquals(StringDecoder.decode(-1575706830415535170L) + app.getPackageName(), rate.getDataString());

        pickDrawerItem(activity, R.id.moreapps);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(StringDecoder.decode(-1575704794601036866L), more.getAction());
        assertEquals(StringDecoder.decode(-1575704910565153858L), more.getDataString());

        pickDrawerItem(activity, R.id.myprivacy);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(StringDecoder.decode(-1575705434551163970L), privacy.getAction());
        assertEquals(StringDecoder.decode(-1575705550515280962L), privacy.getDataString());
    }

    @Test
    public void rateUsFallsBackToSecondPageWhenNothingHandlesTheFirst() {
        MainActivity activity = launch();
        // Builds the intent the screen uses as its second choice and registers a handler for that
        // intent only. With checkActivities on, starting an intent that nothing resolves throws,
        // so the first attempt fails and the screen must fall back.
        Intent fallback = new Intent(StringDecoder.decode(-1575707036573965378L),
                Uri.parse(StringDecoder.decode(-1575707152538082370L) + app.getPackageName()));
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "store.test";
        handler.activityInfo.name = "store.test.Page";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(fallback, handler);
        shadowOf(activity.getApplication()).checkActivities(true);

        pickDrawerItem(activity, R.id.rate_us);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Action and data are compared separately because Intent does not define value equality.
        assertEquals(fallback.getAction(), started.getAction());
        assertEquals(fallback.getData(), started.getData());
    }

    @Test
    public void shareAppWritesScreenshotAndOffersChooser() throws Exception {
        MainActivity activity = launch();
        pickDrawerItem(activity, R.id.share_app);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(StringDecoder.decode(-1575705838278089794L), share.getAction());
        // A content address that the receiving app is allowed to read, not a raw file path.
        Uri image = share.getParcelableExtra(StringDecoder.decode(-1575706516882922562L));
        assertEquals(ContentResolver.SCHEME_CONTENT, image.getScheme());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The screenshot file itself must exist under the app's external files directory.
        assertTrue(new File(activity.getExternalFilesDir(null).getAbsolutePath()
                + StringDecoder.decode(-1575707350106577986L)).isFile());
        // Starts FileProvider with the manifest entry for the URI's authority, so the content
        // resolver can serve the file inside the test.
        ProviderInfo provider = app.getPackageManager().resolveContentProvider(image.getAuthority(), PackageManager.GET_META_DATA);
        Robolectric.buildContentProvider(FileProvider.class).create(provider);
        try (InputStream in = app.getContentResolver().openInputStream(image)) {
            // 0xFF then 0xD8 is the start-of-image marker that every JPEG begins with, so the
            // screenshot was saved as JPEG.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    @Test
    public void classTileOpensThatClassesSubjects() {
        MainActivity activity = launch();
        RecyclerView grid = activity.findViewById(R.id.recycler_view_main);
        // Tile 5 is class 7. The class goes as an int extra under the getDownloadDir key, and the
        // subject screen takes its title from the string extra under getDataDir.
        row(grid, 5).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(InsideNotes_Activity.class.getName(), open.getComponent().getClassName());
        assertEquals(5, open.getIntExtra(AppConstants.INSTANCE.getDownloadDir(), -1));

        InsideNotes_Activity subjects = Robolectric.buildActivity(InsideNotes_Activity.class, open).setup().get();
        assertEquals(open.getStringExtra(AppConstants.INSTANCE.getDataDir()), subjects.toolbar_title.getText().toString());
        RecyclerView list = subjects.findViewById(R.id.recycler_view_main);
        List<String> names = texts(list, R.id.main_text);
        List<String> expected = new ArrayList<>();
        // Class 7 must list exactly these two subjects, in this order.
        expected.add(app.getString(R.string.hamara_paryavaran_7));
        expected.add(app.getString(R.string.hamara_atit_7));
        assertEquals(expected, names);
    }

    @Test
    public void bannerIsLoadedOnlineAndRemovedOffline() {
        AdView online = launch().findViewById(R.id.adView);
        assertEquals(View.VISIBLE, online.getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a fresh launch must set the banner to GONE instead of loading
        // it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AdView offline = launch().findViewById(R.id.adView);
        assertEquals(View.GONE, offline.getVisibility());
    }
}
