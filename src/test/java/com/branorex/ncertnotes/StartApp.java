/*
 * Boots MainActivity under Robolectric, lets posted work run, forces a layout of the home grid,
 * and prints the toolbar title and each laid-out tile's text; it asserts nothing.
 */
package com.branorex.ncertnotes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way its launcher does, with Robolectric as the Android host, and prints what
 * the home screen shows. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // The host's part: Robolectric creates no manifest providers, and Picasso needs its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what setup posted to the main looper before any view is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Toolbar: " + activity.toolbar_title.getText());
        RecyclerView grid = activity.findViewById(R.id.recycler_view_main);
        // Child views exist only after layout; the 1080 by 4000 box holds just the tiles that fit,
        // and getChildCount counts those, not the adapter's items.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView tile = grid.getChildAt(i).findViewById(R.id.main_text);
            System.out.println("Tile " + (i + 1) + ": " + tile.getText());
        }
    }
}
