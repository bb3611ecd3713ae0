/*
 * Hosts an InsideNotes_Fragment inside the shared activity_main layout. onCreate applies the
 * stored theme before the super call, binds views with ButterKnife, reads a position from the
 * launching intent, then sets up the toolbar and the fragment in that order. Intent extras flow
 * straight through: one string becomes the toolbar title, while the position and a second int are
 * repacked into the fragment's arguments under the same keys they arrived with.
 */
package com.branorex.ncertnotes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.ncertnotes.model.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InsideNotes_Activity extends AppCompatActivity  {

    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.drawerLayout)
    public DrawerLayout mDrawerLayout;

    /**
     * Int extra read in onCreate, 0 when absent; only used to fill the fragment arguments.
     */
    private int position;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;

    /**
     * Needs ButterKnife.bind to have run first; a null toolbar or title view throws instead of
     * leaving the bar half configured.
     */
    private final void setupToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The platform title is hidden because the custom toolbar_title TextView carries the
            // text set below.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        androidx.appcompat.app.ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayHomeAsUpEnabled(true);
        }
        androidx.appcompat.app.ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setDisplayShowHomeEnabled(true);
        }
        TextView textView = this.toolbar_title;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar_title");
            throw null;
        }
        // If the string extra is missing, getStringExtra returns null and the TextView shows empty
        // text.
        textView.setText(getIntent().getStringExtra(AppConstants.INSTANCE.getDataDir()));
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 != null) {
            // The up arrow behaves like the system back button, so it returns to whatever screen
            // launched this one.
            toolbar2.setNavigationOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    InsideNotes_Activity.this.onBackPressed();
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
    }

    /**
     * Builds a new fragment on each call and passes data only through its arguments Bundle.
     */
    private final void setupFragment() {
        Fragment insideNotes_Fragment = new InsideNotes_Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt(AppConstants.INSTANCE.getFileSuffix(), position);
        // The second int is copied straight from the intent, default 0, without being kept on the
        // activity.
        bundle.putInt(AppConstants.INSTANCE.getDownloadDir(), getIntent().getIntExtra(AppConstants.INSTANCE.getDownloadDir(), 0));
        insideNotes_Fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        // replace removes any fragment already in main_Frame; commit only schedules the
        // transaction, so the fragment's views exist after it runs.
        transaction.replace(R.id.main_Frame, insideNotes_Fragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The theme must be applied before super.onCreate and setContentView so inflated views use
        // it; a stored index that is missing defaults to 0.
        SharedPreferences sharedPreferences = getSharedPreferences(AppConstants.INSTANCE.getPrefsName(), MODE_PRIVATE);
        AppUtils.INSTANCE.applyTheme(this, sharedPreferences.getInt(AppConstants.INSTANCE.getThemeKey(), 0));
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Binding must come before setupToolbar, which reads the bound toolbar fields.
        ButterKnife.bind(this);
        // Read before setupFragment, which copies it into the fragment arguments.
        this.position = getIntent().getIntExtra(AppConstants.INSTANCE.getFileSuffix(), 0);
        setupToolbar();
        setupFragment();
    }
}
