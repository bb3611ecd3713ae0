/*
 * Shows a web page inside a WebView, with a toolbar, a progress bar and back navigation. onCreate
 * applies the stored theme before super.onCreate, binds the views and sets the toolbar title from
 * an intent extra. It then picks one of two URL prefixes by comparing another extra with a fixed
 * string, and appends a third extra. setupWebViewClient keeps link loads inside the WebView and
 * shows the progress bar while a page loads. When a page finishes it hides the bar; on an error it
 * loads a replacement URL and shows a toast.
 */
package com.branorex.ncertnotes;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.strings.StringDecoder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branorex.ncertnotes.model.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OnlinePdfActivity extends AppCompatActivity {

    @BindView(R.id.webview)
    public WebView webView;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;

    private final void setupWebViewClient() {
        WebView webView2 = this.webView;
        webView2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Pages with this title are reloaded instead of being shown.
                if (kotlin.text.StringsKt.equals(view != null ? view.getTitle() : null, StringDecoder.decode(-1575727441963588674L), false)) {
                    if (view != null) {
                        view.reload();
                    }
                    // Returning here leaves the progress bar showing until a reload finishes with
                    // a different title.
                    return;
                }
                // On a normal finish, the progress bar gives way to the loaded page.
                OnlinePdfActivity.this.getProgressBar().setVisibility(View.GONE);
                OnlinePdfActivity.this.getWebView().setVisibility(View.VISIBLE);
                OnlinePdfActivity.this.setErrorShown(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bar appears at every page start, including reloads and the loads triggered
                // below.
                OnlinePdfActivity.this.getProgressBar().setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (view != null) {
                    // The replacement page loads into the same view, so its start and finish
                    // callbacks run again.
                    view.loadUrl(StringDecoder.decode(-1575727446258555970L));
                }
                OnlinePdfActivity.this.setErrorShown(true);
                Toast.makeText(OnlinePdfActivity.this.getApplicationContext(), StringDecoder.decode(-1575727497798163522L), Toast.LENGTH_SHORT)
                        .show();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every URL loads in this same WebView; returning true marks the load as handled,
                // so the system does not pass the link to another app.
                if (view != null) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    public final ProgressBar getProgressBar() {
        ProgressBar progressBar2 = this.progressBar;
        return progressBar2;
    }

    public final WebView getWebView() {
        WebView webView2 = this.webView;
        return webView2;
    }

    public final void setErrorShown(boolean z) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Reads the theme from private preferences, defaulting to 0 when it is unset, and applies
        // it before super.onCreate so the inflated views use it.
        SharedPreferences prefs = getSharedPreferences(AppConstants.INSTANCE.getPrefsName(), MODE_PRIVATE);
        AppUtils.INSTANCE.applyTheme(this, prefs.getInt(AppConstants.INSTANCE.getThemeKey(), 0));
        super.onCreate(bundle);
        setContentView(R.layout.activity_onlinepdf);
        ButterKnife.bind(this);
        Toolbar toolbar2 = this.toolbar;
        setSupportActionBar(toolbar2);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowHomeEnabled(true);
        }
        getIntent().getStringExtra(AppConstants.INSTANCE.getDataDir());
        Toolbar toolbar3 = this.toolbar;
        // The toolbar's up arrow behaves like the back button.
        toolbar3.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OnlinePdfActivity.this.onBackPressed();
            }
        });
        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            // Sets the ActionBar title; the toolbar_title TextView below shows the title extra
            // separately.
            actionBar3.setTitle(StringDecoder.decode(-1575728468460772418L));
        }
        // The extra must be non-empty, because substring(0, 1) throws on an empty string. For
        // example, "hISTORY" becomes "History".
        if (getIntent().getStringExtra(AppConstants.INSTANCE.getTitleExtra()) != null) {
            TextView textView = this.toolbar_title;
            // Title shown with only its first letter in upper case.
            StringBuilder sb = new StringBuilder();
            String stringExtra = getIntent().getStringExtra(AppConstants.INSTANCE.getTitleExtra());
            String substring = stringExtra.substring(0, 1);
            String upperCase = substring.toUpperCase();
            StringBuilder append = sb.append(upperCase);
            String stringExtra2 = getIntent().getStringExtra(AppConstants.INSTANCE.getTitleExtra());
            String substring2 = stringExtra2.substring(1);
            String lowerCase = substring2.toLowerCase();
            textView.setText(append.append(lowerCase).toString());
        }
        WebView webView2 = this.webView;
        WebSettings settings = webView2.getSettings();
        // Enables JavaScript and built-in pinch zoom for the loaded pages.
        settings.setJavaScriptEnabled(true);
        WebView webView3 = this.webView;
        WebSettings settings2 = webView3.getSettings();
        settings2.setBuiltInZoomControls(true);
        // Intrinsics.areEqual is null-safe, so a missing extra takes the else branch. Both
        // branches append the same extra to different prefixes, and a null extra is appended as
        // the text "null".
        if (Intrinsics.areEqual(getIntent().getStringExtra(AppConstants.INSTANCE.getNotesPath()), StringDecoder.decode(-1575730783448144962L))) {
            WebView webView4 = this.webView;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringDecoder.decode(-1575730839282719810L));
            sb2.append(getIntent().getStringExtra(AppConstants.INSTANCE.getRatingKey()));
            webView4.loadUrl(sb2.toString());
        } else {
            WebView webView5 = this.webView;
            StringBuilder sb3 = new StringBuilder();
            sb3.append(StringDecoder.decode(-1575731337498926146L));
            sb3.append(getIntent().getStringExtra(AppConstants.INSTANCE.getRatingKey()));
            webView5.loadUrl(sb3.toString());
        }
        setupWebViewClient();
    }
}
