/*
 * Main screen: a navigation drawer around a MainFragment, with drawer items for theme color,
 * external links, a page built from the package name, and sharing a screenshot. onCreate applies
 * the stored theme, binds views, starts MobileAds, sets the toolbar and adds MainFragment only on
 * a fresh start; onPostCreate then builds the drawer toggle and the navigation listener. Drawer
 * taps are deferred 500 ms and routed through selectMenuItem to handleMenuItem. A theme choice is
 * stored as a palette index, then the activity restarts so onCreate reapplies it; a separate
 * first-run flag shows the color picker once.
 */
package com.branorex.ncertnotes;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringDecoder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.branorex.ncertnotes.model.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import petrov.kristiyan.colorpicker.ColorPicker;

public final class MainActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Holds no state, so one static instance serves every MainActivity.
     */
    public static final ScreenshotHelper screenshotHelper = new ScreenshotHelper(null);

    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;

    /**
     * Replaced by a new picker each time the dialog opens, from the first-run path in onCreate or
     * from the change_color item.
     */
    public ColorPicker colorDialog;

    @BindView(R.id.drawerLayout)
    public DrawerLayout mDrawerLayout;

    /**
     * Set by saveBitmap, then read by the share_app branch to build the content URI.
     */
    private File shareImage;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;
    /**
     * Created in setupDrawer during onPostCreate; until then it is null, which is why
     * onConfigurationChanged and onPostCreate check it.
     */
    private ActionBarDrawerToggle drawerToggle;

    private NavigationView navigationView;

    /**
     * Preferences file used only for the first-run picker flag; the theme index is read and
     * written through AppConstants' name instead.
     */
    private final String prefsName = StringDecoder.decode(-1575708831870295106L);

    /**
     * Tries a URI made from a StringDecoder prefix plus the package name; if no activity handles
     * it, it retries with a second action and URI. The retry is not inside a try, so a second
     * ActivityNotFoundException reaches the caller.
     */
    private final void openRateAppPage() {
        Uri parse = Uri.parse(StringDecoder.decode(-1575706830415535170L) + getPackageName());
        Intent intent = new Intent(StringDecoder.decode(-1575706920609848386L), parse);
        // NO_HISTORY keeps the launched screen out of the back stack; NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(StringDecoder.decode(-1575707036573965378L), Uri.parse(StringDecoder.decode(-1575707152538082370L) + getPackageName())));
        }
    }

    /**
     * Static entry point the delayed runnable in setupNavigation uses to reach the private
     * handler.
     */
    public static final void selectMenuItem(MainActivity mainActivity, int i) {
        mainActivity.handleMenuItem(i);
    }

    /**
     * Dispatches on a drawer item id. Each branch returns right after starting its action, and
     * unknown ids do nothing.
     */
    private final void handleMenuItem(int i) {
        Intent intent;
        switch (i) {
            case R.id.change_color:
                ColorPicker colorDialog2 = new ColorPicker(this);
                this.colorDialog = colorDialog2;
                if (colorDialog2 != null) {
                    // Five columns of round swatches from theme_array_colors with the default
                    // buttons turned off, so tapping a swatch chooses it at once.
                    colorDialog2.setColumns(5);
                    colorDialog2.disableDefaultButtons(true);
                    colorDialog2.setColors(R.array.theme_array_colors);
                    colorDialog2.setRoundColorButton(true);
                    colorDialog2.setTitle(StringDecoder.decode(-1575705314292079682L));
                    colorDialog2.setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void setOnFastChooseColorListener(int position, int color) {
                            // position is the swatch index in theme_array_colors, not the color
                            // value, and that index is what applyTheme receives on the next
                            // onCreate; for example, tapping the third swatch stores 2.
                            SharedPreferences.Editor edit = MainActivity.this.getSharedPreferences(AppConstants.INSTANCE.getPrefsName(), MODE_PRIVATE).edit();
                            edit.putInt(AppConstants.INSTANCE.getThemeKey(), position);
                            // apply writes to disk in the background but updates the in-memory
                            // preferences at once, so the restarted activity reads the new index.
                            edit.apply();
                            MainActivity.this.restartActivity();
                        }
                    });
                    colorDialog2.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-1575705262752472130L));
                throw null;
            case R.id.moreapps:
                // Any failure, including no app to handle the intent, is swallowed and the item
                // does nothing.
                try {
                    intent = new Intent(StringDecoder.decode(-1575704794601036866L)).setData(Uri.parse(StringDecoder.decode(-1575704910565153858L)));
                    Intrinsics.checkNotNullExpressionValue(intent, StringDecoder.decode(-1575705043709140034L));
                    startActivity(intent);
                } catch (Exception e) {
                    return;
                }
                return;
            case R.id.myprivacy:
                // Opens a fixed URI with an action from StringDecoder.
                startActivity(new Intent(StringDecoder.decode(-1575705434551163970L), Uri.parse(StringDecoder.decode(-1575705550515280962L))));
                return;
            case R.id.rate_us:
                openRateAppPage();
                return;
            case R.id.share_app:
                Window window = getWindow();
                Intrinsics.checkNotNullExpressionValue(window, StringDecoder.decode(-1575705769558613058L));
                // captureView takes the root of this content view, so the screenshot covers the
                // whole window, not just the fragment.
                View findViewById = window.getDecorView().findViewById(android.R.id.content);
                ScreenshotHelper screenshotHelper2 = screenshotHelper;
                Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(-1575705799623384130L));
                // saveBitmap writes the JPEG and sets shareImage before the share intent below is
                // built.
                saveBitmap(screenshotHelper2.captureView(findViewById));
                // shareImage is assigned before the write, so it is non-null here even if the
                // write failed. It is shared through the app's FileProvider inside the try below,
                // with read access granted, since other apps cannot open the app's own folder.
                Intent intent2 = new Intent();
                intent2.setAction(StringDecoder.decode(-1575705838278089794L));
                intent2.setType(StringDecoder.decode(-1575705954242206786L));
                try {
                    // The subject is the app name; the text is two StringDecoder pieces followed
                    // by the package name.
                    intent2.putExtra(StringDecoder.decode(-1575705988601945154L), getString(R.string.app_name));
                    String str = StringDecoder.decode(-1575706113155996738L) + StringDecoder.decode(-1575706203350309954L) + getPackageName();
                    intent2.putExtra(StringDecoder.decode(-1575706405213772866L), str);
                    // The authority must be the package name plus .fileprovider and match a
                    // FileProvider declared for the app; otherwise getUriForFile throws
                    // IllegalArgumentException, which the generic catch below logs.
                    intent2.putExtra(StringDecoder.decode(-1575706516882922562L), FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", this.shareImage));
                    intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // createChooser lists every app that accepts the intent's type.
                    startActivity(Intent.createChooser(intent2, StringDecoder.decode(-1575706637142006850L)));
                    return;
                } catch (ActivityNotFoundException e2) {
                    // With no app able to receive the share, a short toast appears; any other
                    // exception is only logged.
                    Toast.makeText(getApplicationContext(), StringDecoder.decode(-1575706714451418178L), Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e3) {
                    Log.d(StringDecoder.decode(-1575706787465862210L), e3.toString());
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Runs after ButterKnife.bind. Unlike InsideNotes_Activity it adds no up button, leaving the
     * navigation slot to the drawer toggle.
     */
    private final void setupToolbar() {
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-1575702063001836610L));
            throw null;
        }
        setSupportActionBar(toolbar2);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        TextView textView = this.toolbar_title;
        if (textView != null) {
            textView.setText(StringDecoder.decode(-1575702157491117122L));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-1575702097361574978L));
            throw null;
        }
    }

    /**
     * Builds the path as the external files directory plus a StringDecoder name and stores it in
     * shareImage before writing. If getExternalFilesDir returns null, StringBuilder appends the
     * text null, so the path begins with the word null.
     */
    private final void saveBitmap(Bitmap bitmap) {
        String str;
        StringBuilder sb = new StringBuilder();
        File externalFilesDir = getExternalFilesDir(null);
        if (externalFilesDir != null) {
            str = externalFilesDir.getAbsolutePath();
        } else {
            str = null;
        }
        sb.append(str);
        sb.append(StringDecoder.decode(-1575707350106577986L));
        this.shareImage = new File(sb.toString());
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(this.shareImage);
            // JPEG at quality 100, the highest setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            Log.e(StringDecoder.decode(-1575707448890825794L), e.getMessage(), e);
        } catch (IOException e2) {
            Log.e(StringDecoder.decode(-1575707470365662274L), e2.getMessage(), e2);
        } catch (Exception e3) {
        }
    }

    /**
     * Looks the drawer up by id again, even though ButterKnife already bound it. It then needs the
     * drawer, the bound toolbar and the new toggle, throwing at the first one that is missing.
     */
    private final void setupDrawer() {
        View findViewById = findViewById(R.id.drawerLayout);
        if (findViewById != null) {
            this.mDrawerLayout = (DrawerLayout) findViewById;
            DrawerLayout drawerLayout = this.mDrawerLayout;
            if (drawerLayout != null) {
                Toolbar toolbar2 = this.toolbar;
                if (toolbar2 != null) {
                    // Both description ids are R.string.close, used for the accessibility text of
                    // the open and close actions.
                    this.drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar2, R.string.close, R.string.close) {
                        @Override
                        public void onDrawerOpened(View view) {
                            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(-1575727807035808834L));
                            super.onDrawerOpened(view);
                        }

                        @Override
                        public void onDrawerClosed(View view) {
                            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(-1575727854280449090L));
                            super.onDrawerClosed(view);
                        }
                    };
                    DrawerLayout drawerLayout2 = this.mDrawerLayout;
                    if (drawerLayout2 != null) {
                        ActionBarDrawerToggle drawer = this.drawerToggle;
                        if (drawer != null) {
                            drawerLayout2.addDrawerListener(drawer);
                            ActionBarDrawerToggle drawerToggle = this.drawerToggle;
                            if (drawerToggle != null) {
                                // syncState matches the hamburger icon to the drawer's current
                                // open state; onPostCreate syncs once more right after this call.
                                drawerToggle.setDrawerIndicatorEnabled(true);
                            }
                            ActionBarDrawerToggle drawerToggle2 = this.drawerToggle;
                            if (drawerToggle2 != null) {
                                drawerToggle2.syncState();
                                return;
                            }
                            return;
                        }
                        throw new NullPointerException(StringDecoder.decode(-1575702720131832898L));
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-1575702660002290754L));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-1575702625642552386L));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-1575702565513010242L));
            throw null;
        }
        throw new NullPointerException(StringDecoder.decode(-1575702226210593858L));
    }

    /**
     * Clearing the tint list lets menu icons keep their own colors; a missing navigation_view
     * throws.
     */
    private final void setupNavigation() {
        View findViewById = findViewById(R.id.navigation_view);
        if (findViewById != null) {
            this.navigationView = (NavigationView) findViewById;
            NavigationView navigationView2 = this.navigationView;
            if (navigationView2 != null) {
                navigationView2.setItemIconTintList(null);
            }
            NavigationView navigationView3 = this.navigationView;
            if (navigationView3 != null) {
                navigationView3.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public final boolean onNavigationItemSelected(final MenuItem menuItem) {
                        Intrinsics.checkNotNullParameter(menuItem, StringDecoder.decode(-1575731766995655746L));
                        // The id is captured now because the runnable runs later.
                        final int itemId = menuItem.getItemId();
                        // Handle the selection after the drawer has started closing.
                        new Handler().postDelayed(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                // Skipped if the activity is finishing by the time the 500 ms
                                // delay ends, for example after the user has left the screen.
                                if (!MainActivity.this.isFinishing()) {
                                    MainActivity.selectMenuItem(MainActivity.this, itemId);
                                }
                            }
                        }, 500);
                        DrawerLayout drawerLayout = MainActivity.this.getDrawerLayout();
                        if (drawerLayout != null) {
                            drawerLayout.closeDrawer(GravityCompat.START);
                            // Returning false leaves the tapped item not shown as selected in the
                            // navigation view.
                            return false;
                        }
                        return false;
                    }
                });
            }
        } else {
            throw new NullPointerException(StringDecoder.decode(-1575703072319151170L));
        }
    }

    /**
     * Throws instead of returning null when the drawer has not been set.
     */
    public final DrawerLayout getDrawerLayout() {
        DrawerLayout drawerLayout = this.mDrawerLayout;
        if (drawerLayout != null) {
            return drawerLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-1575701130993933378L));
        throw null;
    }

    /**
     * Reuses the launching intent so its extras survive. finish with overridePendingTransition(0,
     * 0) and NO_ANIMATION swaps the screen without a visible transition, and onCreate then
     * reapplies the newly stored theme.
     */
    public final void restartActivity() {
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, StringDecoder.decode(-1575703463161175106L));
        super.onConfigurationChanged(configuration);
        // The toggle may still be null if a configuration change arrives before onPostCreate.
        ActionBarDrawerToggle drawerToggle = this.drawerToggle;
        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(configuration);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Same order as InsideNotes_Activity: the theme is applied before super.onCreate so every
        // inflated view uses it.
        SharedPreferences sharedPreferences = getSharedPreferences(AppConstants.INSTANCE.getPrefsName(), MODE_PRIVATE);
        AppUtils.INSTANCE.applyTheme(this, sharedPreferences.getInt(AppConstants.INSTANCE.getThemeKey(), 0));
        super.onCreate(bundle);
        // ExampleApplication already enables this when it loads; this call sets the same flag
        // again.
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Replaces the process VM policy with one that detects nothing, so no VM-policy checks
        // apply afterwards.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Starts the ads SDK with the no-op InitListener; the rest of onCreate does not wait for
        // it.
        MobileAds.initialize(this, InitListener.INSTANCE);
        setupToolbar();
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // MainFragment, and replacing it would discard that restored instance.
        if (bundle == null) {
            MainFragment mainFragment = new MainFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, StringDecoder.decode(-1575701401576873026L));
            transaction.replace(R.id.main_Frame, mainFragment);
            transaction.commit();
        }
        SharedPreferences sharedPreferences2 = getSharedPreferences(this.prefsName, MODE_PRIVATE);
        // First-run flag, default true. It is set to false right after show, so the picker appears
        // only once even if it is dismissed without a choice.
        if (sharedPreferences2.getBoolean(StringDecoder.decode(-1575701581965499458L), true)) {
            ColorPicker colorDialog2 = new ColorPicker(this);
            this.colorDialog = colorDialog2;
            if (colorDialog2 != null) {
                colorDialog2.setColumns(5);
                colorDialog2.disableDefaultButtons(true);
                colorDialog2.setColors(R.array.theme_array_colors);
                colorDialog2.setRoundColorButton(true);
                colorDialog2.setTitle(StringDecoder.decode(-1575701697929616450L));
                colorDialog2.setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void setOnFastChooseColorListener(int position, int color) {
                        // Same handler as the change_color item: stores the swatch index, then
                        // restarts.
                        SharedPreferences.Editor edit = MainActivity.this.getSharedPreferences(AppConstants.INSTANCE.getPrefsName(), MODE_PRIVATE).edit();
                        edit.putInt(AppConstants.INSTANCE.getThemeKey(), position);
                        edit.apply();
                        MainActivity.this.restartActivity();
                    }
                });
                colorDialog2.show();
                sharedPreferences2.edit().putBoolean(StringDecoder.decode(-1575701581965499458L), false).apply();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-1575701646390008898L));
            throw null;
        }
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        setupDrawer();
        setupNavigation();
        ActionBarDrawerToggle drawerToggle = this.drawerToggle;
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }

    /**
     * Static nested helper; the public constructor takes a marker argument only to reach the
     * private one, and MainActivity passes null.
     */
    public static final class ScreenshotHelper {

        private ScreenshotHelper() {
        }

        public ScreenshotHelper(DefaultConstructorMarker aVar) {
            this();
        }

        /**
         * Turns on the root view's drawing cache and copies the cached bitmap with
         * Bitmap.createBitmap, then turns the cache off again, which destroys it; the copy is what
         * keeps the returned image valid.
         */
        public final Bitmap captureView(View view) {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(-1575727708251561026L));
            View rootView = view.getRootView();
            Intrinsics.checkNotNullExpressionValue(rootView, StringDecoder.decode(-1575727729726397506L));
            rootView.setDrawingCacheEnabled(true);
            Bitmap createBitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);
            Intrinsics.checkNotNullExpressionValue(createBitmap, StringDecoder.decode(-1575727776971037762L));
            return createBitmap;
        }
    }
}
