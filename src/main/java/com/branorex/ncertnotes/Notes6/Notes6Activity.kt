/*
 * Lists the chapters of one notes folder in a RecyclerView and marks which PDFs already sit in the
 * app's private storage. It lets the user open a stored copy or an online copy, with an
 * interstitial ad before opening, and delete stored copies. onCreate reads the theme and intent
 * extras, builds the toolbar, then the adapter over the shared notes list, then scans the folder
 * to flag stored files. It then pads downloadIds with one zero per note and loads an ad. A
 * download broadcast is matched to a note by position through downloadIds, and onPause copies
 * stored notes into AppConstants' recent lists.
 */
package com.branorex.ncertnotes.Notes6

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.appbar.AppBarLayout
import com.branorex.ncertnotes.AppConstants
import com.branorex.ncertnotes.PdfNotesActivity
import com.branorex.ncertnotes.R
import com.branorex.ncertnotes.adapters.ChapterNotes_adapter
import com.branorex.ncertnotes.model.AppUtils
import com.branorex.ncertnotes.model.NoteItem
import com.sdsmdg.tastytoast.TastyToast

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

import java.io.File

class Notes6Activity : AppCompatActivity() {
    var notesAdapter: ChapterNotes_adapter? = null
        private set
    /**
     * The adapter holds this same list, so filling or changing it here and then calling notify is
     * what updates the screen; every position used in this class indexes it.
     */
    val notes: ArrayList<NoteItem> = ArrayList()

    var folderName: String? = null
        private set

    lateinit var myInterstialad: InterstitialAd

    /**
     * Runs parallel to notes by position; onCreate adds one 0L per note, and the receiver and
     * onPause index it with note positions, so a shorter list throws and the catch shows a toast.
     */
    val downloadIds = ArrayList<Long>()
    private val downloadManager: ArrayList<DownloadManager> = ArrayList()
    private val downloadRequests: ArrayList<DownloadManager.Request> = ArrayList()
    /**
     * When false, the next online open skips the ad and the flag is set back to true, so a skip
     * lasts for one open only.
     */
    var showAd = true


    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.toolbar_title)
    lateinit var toolbar_title: TextView

    @BindView(R.id.recyclerview)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.appBarlayout)
    lateinit var appBarLayout: AppBarLayout

    @BindView(R.id.coordinatorlayout)
    lateinit var coordinatorLayout: CoordinatorLayout

    /**
     * Looks up the note whose stored download id equals the broadcast's id, which defaults to -1
     * when the extra is absent. A note still flagged as downloading only has that flag cleared.
     * Otherwise the note is marked stored and no longer pending, and it leaves the recent lists.
     * Its row is then redrawn and a success toast is shown.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

            try {

                for (size in notes.indices) {
                    if (referenceId == downloadIds[size]) {
                        // Confirm that the correct one is downloaded
                        if (notes[size].isDownloading) {
                            notes[size].isDownloading = false

                        } else {
                            notes[size].isDownloaded = true
                            // Here downloadIds[size] equals referenceId, so the id removed is the
                            // one just checked.
                            if (AppConstants.recentIds.contains(downloadIds[size])) {
                                AppConstants.recentIds.remove(referenceId)
                                AppConstants.recentNames.remove(notes[size].fileName)
                            }

                            notes[size].isPending = false

                            notesAdapter?.notifyItemChanged(size)

                            TastyToast.makeText(
                                applicationContext,
                                getString(R.string.download_completed) + " " + notes[size].title,
                                TastyToast.LENGTH_LONG,
                                TastyToast.SUCCESS
                            )

                        }
                    }
                }
            } catch (e: Exception) {
                showErrorToast(e)
            }

        }
    }

    /**
     * The file is removed only on the positive button. If delete() returns false, for example
     * because the file is not there, the flags and row stay as they were and no message is shown.
     */
    private fun confirmDelete(position: Int) {

        val dialog = MaterialDialog.Builder(this)
            .content(getString(R.string.delete) + " " + notes[position].title?.toLowerCase())
            .negativeText(getString(R.string.cancel))
            .positiveText(getString(R.string.yes))
            .positiveColor(ContextCompat.getColor(this, R.color.red500))
            .negativeColor(ContextCompat.getColor(this, R.color.grey500))
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    try {

                        // The path is filesDir, then pathSeparator plus folderName, then the
                        // note's fileName, which is the same layout loadDownloadedFiles scans.
                        val mDirectory =
                            File(filesDir.path, AppConstants.pathSeparator + folderName + "/" + notes[position].fileName)

                        if (mDirectory.delete()) {
                            TastyToast.makeText(
                                applicationContext,
                                notes[position].title + " " + getString(R.string.deleted),
                                TastyToast.LENGTH_LONG,
                                TastyToast.ERROR
                            )

                            notes[position].isDownloaded = false
                            notes[position].isPending = false
                            notesAdapter?.notifyItemChanged(position)
                        }

                        // Result unused; throws (and is caught) when the folder cannot be listed
                        val downloadedPDFCount =
                            File(filesDir.path, AppConstants.pathSeparator + folderName).listFiles().size

                    } catch (e: Exception) {
                        showErrorToast(e)
                    }
                }
            })

        dialog.show()

    }

    /**
     * If the folder is missing it is created and nothing is marked, since it holds no files.
     * Otherwise every file name is compared with every note's fileName; for example, a file
     * "ch1.pdf" marks the note whose fileName is "ch1.pdf". It relies on setupRecyclerView having
     * filled notes first, or nothing can match.
     */
    private fun loadDownloadedFiles() {
        val mDirectory = File(filesDir.path, AppConstants.pathSeparator + folderName)
        if (!mDirectory.exists()) {
            mDirectory.mkdirs()
        } else {
            val mFiles = mDirectory.listFiles()

            for (f in mFiles) {
                for (i in notes.indices) {
                    if (f.name == notes[i].fileName) {
                        notes[i].isDownloaded = true
                    }
                }
            }

            notesAdapter?.notifyDataSetChanged()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        // The action bar's own title is hidden because toolbar_title shows the text taken from the
        // dataDir extra, the same extra that gives folderName.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar_title.text = intent.getStringExtra(AppConstants.dataDir)

        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * The adapter is created before notes is filled. Because it holds the same list, the
     * notifyDataSetChanged at the end is what shows the loaded chapters.
     */
    private fun setupRecyclerView() {
        notesAdapter =
            ChapterNotes_adapter(
                notes,
                folderName,
                "class8n/",
                this,
                object : ChapterNotes_adapter.ItemActionListener {
                    override fun onItemClick(view: View, position: Int) {
                        try {
                            // Only a stored note opens; for other rows a tap does nothing here.
                            if (notes[position].isDownloaded!!) {
                                // The isInitialized check avoids
                                // UninitializedPropertyAccessException when no ad was ever
                                // created. The listener defers openPdf until the ad is closed, and
                                // a new ad is then loaded for the next open.
                                if (::myInterstialad.isInitialized && myInterstialad.isLoaded) {
                                    myInterstialad.show()

                                    myInterstialad.setAdListener(object : AdListener() {
                                        override fun onAdClosed() {
                                            openPdf(view, position)
                                            loadInterstitialAd()
                                        }
                                    })
                                } else {
                                    openPdf(view, position)
                                    loadInterstitialAd()
                                }
                            }

                        } catch (e: Exception) {
                            showErrorToast(e)
                        }

                    }

                    // The URL is baseUrl followed by the note's folder and fileName; with folder
                    // "sci/" and fileName "ch1.pdf" it ends in "sci/ch1.pdf". Unlike the other
                    // handlers, this one has no try/catch.
                    override fun onOnlineClick(view: View, position: Int) {
                        val downloadPDFFolder = AppConstants.baseUrl + notes[position].folder + notes[position].fileName

                        if (showAd) {

                            if (::myInterstialad.isInitialized && myInterstialad.isLoaded) {
                                myInterstialad.show()

                                myInterstialad.setAdListener(object : AdListener() {
                                    override fun onAdClosed() {
                                        AppUtils.openPdf(view, position, downloadPDFFolder, notes)

                                        loadInterstitialAd()
                                    }
                                })
                            } else {
                                AppUtils.openPdf(view, position, downloadPDFFolder, notes)

                                loadInterstitialAd()
                            }
                        } else {
                            AppUtils.openPdf(view, position, downloadPDFFolder, notes)
                            showAd = true
                        }
                    }

                    override fun onDeleteClick(view: View, position: Int) {
                        try {
                            confirmDelete(position)
                        } catch (e: Exception) {
                            showErrorToast(e)
                        }
                    }
                }
            )

        // Fixed size lets the RecyclerView skip relayout of itself when only item contents change.
        val mLinearLayoutManager: LinearLayoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = mLinearLayoutManager
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.adapter = notesAdapter

        // Chapters load only on first fill from source type 0; listType 0 gives science and 1
        // gives maths, and any other value leaves the list empty.
        if (notes.isEmpty() && sourceType == 0) {
            when (listType) {
                0 -> ChapterLists.instance.loadScienceChapters(notes)
                1 -> ChapterLists.instance.loadMathsChapters(notes)
            }
        }
        notesAdapter?.notifyDataSetChanged()
    }

    /**
     * Both default to 0 and are set from the intent in onCreate before setupRecyclerView reads
     * them.
     */
    private var sourceType: Int = 0
    private var listType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        val prefsName = AppConstants.prefsName
        val preferences: SharedPreferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val theme = preferences.getInt(AppConstants.themeKey, 0)
        // The theme is read and applied before super.onCreate and setContentView, so no view is
        // inflated before it takes effect.
        AppUtils.applyTheme(this, theme)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.barbarian_fragwithoutpager)
        // bind must follow setContentView, since the bound views only exist after inflation.
        ButterKnife.bind(this)

        folderName = intent.getStringExtra(AppConstants.dataDir)
        sourceType = intent.getIntExtra(AppConstants.fileSuffix, 0)
        listType = intent.getIntExtra(AppConstants.downloadDir, 0)

        setupToolbar()
        setupRecyclerView()

        // This has to run after setupRecyclerView, which fills notes; the scan only marks notes
        // already in the list.
        loadDownloadedFiles()

        // downloadIds gets exactly one 0L per chapter, so that later lookups by note position stay
        // in range.
        for (i in notes.indices) {
            downloadIds.add(0L)
        }
        loadInterstitialAd()

    }

    override fun onPause() {
        super.onPause()

        try {

            for (size in notes.indices) {
                // The contains check keeps a file name from being added to the recent lists twice
                // across pauses.
                if (notes[size].isDownloaded && !AppConstants.recentNames.contains(notes[size].fileName)) {

                    // The id and the name are added together so the two recent lists advance in
                    // step for each stored note.
                    AppConstants.recentIds.add(downloadIds[size])
                    notes[size].fileName?.let { AppConstants.recentNames.add(it) }
                }
            }

        } catch (e: Exception) {

            showErrorToast(e)
        }

    }

    override fun onStop() {
        super.onStop()
        try {
            // An IllegalArgumentException from the adapter's unregister is swallowed, so stopping
            // when nothing is registered does not crash.
            notesAdapter?.unregisterDownloadReceiver()

        } catch (ignored: IllegalArgumentException) {

        }

    }

    /**
     * This runs from onCreate and again after each PDF opens, and each run on a first run creates
     * a fresh InterstitialAd that replaces the previous one. The request marks the device from
     * AppConstants.folderExtra as a test device, and the ad unit comes from
     * AppConstants.fileExtra.
     */
    private fun loadInterstitialAd() {
        val request = AdRequest.Builder()
            .addTestDevice(AppConstants.folderExtra)
            .build()

        // myInterstialad is only assigned when AppConstants.firstRun is true; the click handlers
        // read it.
        if (AppConstants.firstRun) {
            myInterstialad = InterstitialAd(applicationContext)
            myInterstialad.adUnitId = AppConstants.fileExtra

            myInterstialad.loadAd(request)
        }
    }

    private fun showErrorToast(e: Exception) {
        // Shows the exception's class and message briefly; every catch in this class ends here, so
        // failures surface only as this toast.
        Toast.makeText(applicationContext, e.toString(), Toast.LENGTH_SHORT).show()
    }

    private fun openPdf(view: View, position: Int) {
        // PdfNotesActivity gets the file name, the folder name and the title as extras under the
        // AppConstants keys.
        val activityIntent = Intent(this, PdfNotesActivity::class.java)
        activityIntent.putExtra(AppConstants.shareText, notes[position].fileName)
        activityIntent.putExtra(AppConstants.dataDir, folderName)
        activityIntent.putExtra(AppConstants.titleExtra, notes[position].title)
        activityIntent.putExtra(AppConstants.titleExtra, notes[position].title)

        startActivity(activityIntent)
    }
}
