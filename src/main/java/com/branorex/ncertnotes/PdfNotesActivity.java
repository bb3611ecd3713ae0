/*
 * Shows a PDF stored under the app's files directory and reopens it at the page last viewed.
 * onCreate applies the saved theme, binds the views, sets up the toolbar, builds the file path
 * from two intent extras, reads the remembered page for that path, and hands the file, the page
 * and both listeners to PDFView. onPageChanged keeps the current page in savedPage, and onPause
 * writes it back under the same path, so the path also serves as the preference key. Load failures
 * reach onError, which handles native-library, I/O and all other errors differently.
 */
package com.branorex.ncertnotes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdView;
import com.branorex.ncertnotes.model.AppUtils;
import app.strings.StringDecoder;

import java.io.File;
import java.io.IOException;

public final class PdfNotesActivity
        extends AppCompatActivity
        implements OnPageChangeListener, OnErrorListener {
    /**
     * The constructor sets a decoded default, and onCreate replaces it with the PDF's path, which
     * is the key onPause writes the page under.
     */
    private String prefKey;
    private int savedPage;

    @BindView(R.id.adView)
    public AdView adView;

    private File currentFile;

    private String fileName;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.pdfView)
    public PDFView pdfView;

    @BindView(R.id.toolbar_title)
    public TextView toolbar_tilte;

    public PdfNotesActivity() {
        StringDecoder.decode(-1575720243598400578L);
        this.prefKey = StringDecoder.decode(-1575720295138008130L);
    }

    /**
     * Needs the ButterKnife bindings because it writes to toolbar_tilte; the action bar is
     * non-null here because setSupportActionBar runs first. The action bar's own title is switched
     * off, so the visible title is the bound TextView.
     */
    private final void setupToolbar(Bundle savedInstanceState) {
        View view = this.findViewById(R.id.toolbar);
        Toolbar toolbar = (Toolbar) view;
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                PdfNotesActivity.this.onBackPressed();
            }
        });
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar = this.getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar = this.getSupportActionBar();
        actionBar.setTitle(StringDecoder.decode(-1575714625781177410L));
        actionBar = this.getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar = this.getSupportActionBar();
        actionBar.setTitle(StringDecoder.decode(-1575714711680523330L));
        if (this.getIntent()
                .getStringExtra(AppConstants.INSTANCE.getTitleExtra()) != null) {
            // Title shown with the first letter upper case and the rest lower case
            TextView textView = this.toolbar_tilte;
            StringBuilder append = new StringBuilder();
            String stringExtra = this.getIntent()
                    .getStringExtra(AppConstants.INSTANCE.getTitleExtra());
            String it = stringExtra.substring(0, 1);
            String upperCase = it.toUpperCase();
            append = append.append(upperCase);
            stringExtra = this.getIntent()
                    .getStringExtra(AppConstants.INSTANCE.getTitleExtra());
            // For an extra of "hELLO wORLD" this gives "H" plus "ello world", which is "Hello
            // world"; the extra must hold at least one character for substring(0, 1) to succeed.
            upperCase = stringExtra.substring(1);
            String it2 = upperCase.toLowerCase();
            textView.setText(append.append(it2)
                    .toString());
        }
    }

    // Remembers the current page; it is stored in onPause
    @Override
    public void onPageChanged(int page, int pageCount) {
        this.savedPage = page;
    }

    @Override
    public void onError(Throwable t) {
        // On a native-library failure the user gets a long toast, and an intent is started whose
        // URI is a decoded prefix followed by this package name; if starting it throws, the
        // exception is ignored and the activity stays open.
        if (t instanceof UnsatisfiedLinkError) {
            Toast.makeText(this, StringDecoder.decode(-1575718392467496002L), Toast.LENGTH_LONG).show();
            Uri packageURI = Uri.parse(StringDecoder.decode(-1575718761834683458L) + this.getPackageName());
            Intent intent = new Intent(StringDecoder.decode(-1575718852028996674L), packageURI);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                this.startActivity(intent);
            } catch (Exception e) {
            }
            return;
        }
        // After an I/O failure the toast is shown and the viewer closes by going back.
        if (t instanceof IOException) {
            Toast.makeText(this, StringDecoder.decode(-1575718967993113666L), Toast.LENGTH_LONG).show();
            this.onBackPressed();
            return;
        }
        Toast.makeText(this, StringDecoder.decode(-1575719307295530050L), Toast.LENGTH_LONG).show();
        String str = StringDecoder.decode(-1575719775446965314L);
        String ssp = StringDecoder.decode(-1575719805511736386L);

        String lessonName = this.getResources()
                .getString(R.string.app_name);
        // Any other error opens a chooser for an intent whose extras carry the app name and the
        // Throwable's toString joined directly to currentFile's path, with no separator between
        // them.
        Intent intent = new Intent(StringDecoder.decode(-1575719650892913730L), Uri.fromParts(str, ssp, null));
        intent.putExtra(StringDecoder.decode(-1575719891411082306L), lessonName);
        intent.putExtra(StringDecoder.decode(-1575720015965133890L), t.toString() + this.currentFile);
        this.startActivity(Intent.createChooser(intent, StringDecoder.decode(-1575720127634283586L)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView, so it is in place when
        // the layout is inflated; if no preference is stored, theme 0 is used.
        SharedPreferences prefs = getSharedPreferences(AppConstants.INSTANCE.getPrefsName(), MODE_PRIVATE);
        int themePref = prefs.getInt(AppConstants.INSTANCE.getThemeKey(), 0);

        AppUtils.INSTANCE.applyTheme(this, themePref);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_pdf);
        // Binding must come before setupToolbar and the pdfView use below, since both read the
        // bound fields.
        ButterKnife.bind(this);
        this.setupToolbar(savedInstanceState);
        // Installs a VM policy built with no detections, which replaces any policy set earlier in
        // the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.fileName = this.getIntent().getStringExtra(AppConstants.INSTANCE.getShareText());
        Log.d(StringDecoder.decode(-1575713874161900610L), this.fileName);
        String path = Environment.getExternalStorageDirectory()
                .toString() + StringDecoder.decode(-1575713912816606274L) + this.fileName;
        new File(path);

        File filesDir = this.getFilesDir();
        // The path is the files directory, the separator, the folder named by the dataDir extra, a
        // decoded piece and then the file name; the same string becomes currentFile, the logged
        // text and prefKey.
        String file = filesDir.getPath() + AppConstants.INSTANCE.getPathSeparator() + this.getIntent()
                .getStringExtra(AppConstants.INSTANCE.getDataDir()) + StringDecoder.decode(-1575713960061246530L) + this.fileName;
        file = String.valueOf(this.currentFile = new File(file));
        Log.d(StringDecoder.decode(-1575713968651181122L), file);
        this.prefKey = file;
        // Pages are remembered per file path in a separate preferences file; a file never opened
        // before reads 0 and shows no resume toast.
        this.savedPage = getSharedPreferences(StringDecoder.decode(-1575714007305886786L), MODE_PRIVATE).getInt(file, 0);
        if (this.savedPage != 0)
            Toast.makeText(this, StringDecoder.decode(-1575714045960592450L), Toast.LENGTH_SHORT).show();

        PDFView.Configurator config = this.pdfView.fromFile(this.currentFile);
        config.password(StringDecoder.decode(-1575714191989480514L));
        // Opens at the remembered page, so a value of 12 saved by onPause reopens on that same
        // page.
        config.defaultPage(this.savedPage);
        config.onPageChange(this);
        config.enableAnnotationRendering(true);
        config.scrollHandle(new DefaultScrollHandle(this));
        config.onError(this);
        config.load();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same preferences file that onCreate reads; apply writes in the background, so
        // saving the page does not block the pause.
        SharedPreferences.Editor e = getSharedPreferences(StringDecoder.decode(-1575714007305886786L), MODE_PRIVATE).edit();
        e.putInt(this.prefKey, this.savedPage);
        e.apply();
    }
}
