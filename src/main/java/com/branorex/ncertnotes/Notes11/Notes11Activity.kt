/*
 * Shows the chapter notes of one subject folder in a list and lets the user open, delete or view
 * online each note. The launching intent supplies the folder name, a section type and a chapter
 * index; the index picks which NotesCatalog method fills notesList. Files already in the
 * app-private folder mark their notes as downloaded. notesList and downloadIds are parallel lists
 * read by list position, and the download receiver updates both note flags and the matching row.
 * When an interstitial ad is loaded, it is shown before a PDF opens, and the open waits for
 * onAdClosed.
 */
package com.branorex.ncertnotes.Notes11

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
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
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

import java.io.File
import java.util.Locale

class Notes11Activity : AppCompatActivity() {

    @BindView(R.id.appBarLayout)
    lateinit var appBarLayout: AppBarLayout

    @BindView(R.id.coordinatorLayout)
    lateinit var coordinatorLayout: CoordinatorLayout

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    /**
     * Set from the intent in onCreate; it names the sub-folder under filesDir that holds this
     * subject's PDFs.
     */
    var folderName: String? = null
        private set
    /**
     * Only 0 makes setupRecyclerView fill the list from the catalog; any other value leaves it
     * empty.
     */
    private var sectionType = 0

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.toolbar_title)
    lateinit var toolbar_title: TextView

    /**
     * Chooses the catalog method in setupRecyclerView; values outside 0 to 8 add no notes.
     */
    private var chapterIndex = 0
    /**
     * Null until setupRecyclerView runs, which is why every notify call checks it first.
     */
    var adapter: ChapterNotes_adapter? = null
        private set

    /**
     * Assigned only inside loadInterstitialAd when AppConstants.firstRun is true, so callers check
     * isInitialized before touching it.
     */
    lateinit var myInterstialad: InterstitialAd
    /**
     * The adapter is given this same list, so catalog entries added later show up after
     * notifyDataSetChanged.
     */
    val notesList = ArrayList<NoteItem>()
    /**
     * Holds one id per note, at the same index as notesList; onCreate adds one zero per note once
     * the list is filled.
     */
    val downloadIds = ArrayList<Long>()
    /**
     * When false, the next online open skips the ad and sets this back to true, so only one open
     * goes without an ad.
     */
    var adEnabled = true

    private val downloadCompleteReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // -1 is used when the broadcast has no id extra.
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                try {
                    // Each note whose stored id equals the broadcast id is updated, and its row is
                    // refreshed by index.
                    for (i in notesList.indices) {
                        if (downloadIds[i] != null && id == downloadIds[i]) {
                            // A note still flagged as downloading only has that flag cleared here;
                            // the completed state is set on a later match.
                            if (notesList[i].isDownloading) {
                                notesList[i].isDownloading = false
                            } else {
                                notesList[i].isDownloaded = true
                                // A finished note leaves the recent lists, so onPause can record
                                // it again under its file name.
                                if (AppConstants.recentIds.contains(downloadIds[i])) {
                                    AppConstants.recentIds.remove(id)
                                    AppConstants.recentNames.remove(notesList[i].fileName)
                                }
                                notesList[i].isPending = false
                                if (adapter != null) {
                                    adapter!!.notifyItemChanged(i)
                                }
                                TastyToast.makeText(
                                    applicationContext, getString(R.string.download_completed) +
                                            " " + notesList[i].title, TastyToast.LENGTH_LONG, TastyToast.SUCCESS
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception in the loop, such as an index past the end of downloadIds,
                    // ends up as a short toast.
                    showErrorToast(e)
                }
            }
        }

    private fun loadDownloadedFiles() {
        // Same folder path that the delete dialog and openPdf's extras rely on: filesDir, then
        // pathSeparator plus folderName.
        val folder = File(filesDir.path, AppConstants.pathSeparator + folderName)
        if (!folder.exists()) {
            // A new folder has no files yet, so no note is marked and the list is not refreshed.
            folder.mkdirs()
        } else {
            val files = folder.listFiles()
            // Each file name is checked against every note, so a note is marked when any file has
            // exactly its fileName.
            for (file in files) {
                for (i in notesList.indices) {
                    if (file.name == notesList[i].fileName) {
                        notesList[i].isDownloaded = true
                    }
                }
            }
            if (adapter != null) adapter!!.notifyDataSetChanged()
        }
    }

    private fun openPdf(view: View, position: Int) {
        val intent = Intent(this, PdfNotesActivity::class.java)
        // PdfNotesActivity gets the file name, folder and title; together they locate the local
        // file.
        intent.putExtra(AppConstants.shareText, notesList[position].fileName)
        intent.putExtra(AppConstants.dataDir, folderName)
        intent.putExtra(AppConstants.titleExtra, notesList[position].title)
        intent.putExtra(AppConstants.titleExtra, notesList[position].title)
        startActivity(intent)
    }

    private fun showDeleteDialog(position: Int) {
        // The message joins the delete string with the note title in lower case for the default
        // locale.
        MaterialDialog
            .Builder(this)
            .content(getString(R.string.delete) + " " + notesList[position].title!!.lowercase(Locale.getDefault()))
            .negativeText(getString(R.string.cancel))
            .positiveText(getString(R.string.yes))
            .positiveColor(ContextCompat.getColor(this, R.color.red500))
            .negativeColor(ContextCompat.getColor(this, R.color.grey500))
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    try {
                        val dataDir = File(
                            filesDir.path, AppConstants.pathSeparator + folderName
                                    + "/" + notesList[position].fileName
                        )
                        // File state changes only after a successful delete; if it fails, the note
                        // keeps its flags and no toast shows.
                        if (dataDir.delete()) {
                            TastyToast.makeText(
                                applicationContext, notesList[position].title +
                                        " " + (getString(R.string.deleted)), TastyToast.LENGTH_LONG, TastyToast.ERROR
                            )
                            // Clearing both flags brings the row back to its not-downloaded look
                            // once it is notified.
                            notesList[position].isDownloaded = false
                            notesList[position].isPending = false
                            if (adapter != null) {
                                adapter!!.notifyItemChanged(position)
                            }
                        }
                        val length = File(
                            filesDir.path,
                            AppConstants.pathSeparator + folderName
                        ).listFiles().size
                    } catch (e: Exception) {
                        showErrorToast(e)
                    }
                }
            }).show()
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        // The built-in title is hidden because toolbar_title shows the text instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The title is the same dataDir extra that onCreate stores as folderName.
        toolbar_title.text = intent.getStringExtra(AppConstants.dataDir)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupRecyclerView() {
        // The adapter receives the notes, folder, a path prefix and this activity, and reports
        // taps through the listener below.
        adapter = ChapterNotes_adapter(
            notesList, folderName, "class11n/", this,
            object : ChapterNotes_adapter.ItemActionListener {
                override fun onItemClick(view: View, position: Int) {
                    try {
                        // Taps on notes not yet downloaded do nothing here.
                        if (notesList[position].isDownloaded!!) {
                            // With a loaded ad, the PDF opens only after the ad closes; with none,
                            // it opens at once and a new ad is requested.
                            if (::myInterstialad.isInitialized && myInterstialad.isLoaded) {
                                myInterstialad.show()
                                myInterstialad
                                    .setAdListener(object : AdListener() {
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

                override fun onOnlineClick(view: View, position: Int) {
                    // Online URL example: baseUrl plus the note's folder plus fileName, joined
                    // with no separator added.
                    val fileUrl = AppConstants.baseUrl + notesList[position].folder +
                            notesList[position].fileName
                    if (adEnabled) {
                        if (::myInterstialad.isInitialized && myInterstialad.isLoaded) {
                            myInterstialad.show()
                            myInterstialad
                                .setAdListener(object : AdListener() {
                                    override fun onAdClosed() {
                                        AppUtils.openPdf(
                                            view, position, fileUrl,
                                            notesList
                                        )
                                        loadInterstitialAd()
                                    }
                                })
                        } else {
                            AppUtils.openPdf(view, position, fileUrl, notesList)
                            loadInterstitialAd()
                        }
                    } else {
                        AppUtils.openPdf(view, position, fileUrl, notesList)
                        adEnabled = true
                    }
                }

                override fun onDeleteClick(view: View, position: Int) {
                    try {
                        showDeleteDialog(position)
                    } catch (e: Exception) {
                        showErrorToast(e)
                    }
                }
            }
        )

        val layoutManager = LinearLayoutManager(this)
        // Fixed size tells RecyclerView that item changes never resize the list view itself.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        recyclerView.setNestedScrollingEnabled(true)
        recyclerView.adapter = adapter

        // Fills the list only when it is empty, so calling this again cannot add the catalog
        // entries twice.
        if (notesList.isEmpty()) {
            if (sectionType == 0) {
                // Each index from 0 to 8 calls one catalog method; for example, 4 adds the
                // Bhartiya Arthvyavastha chapters.
                when (chapterIndex) {
                    0 -> {
                        NotesCatalog.INSTANCE.addAntraChapters(notesList)
                    }

                    1 -> {
                        NotesCatalog.INSTANCE.addAntralChapters(notesList)
                    }

                    2 -> {
                        NotesCatalog.INSTANCE.addAbhivyaktiChapters(notesList)
                    }

                    3 -> {
                        NotesCatalog.INSTANCE.addVyavasayAdhyayanChapters(notesList)
                    }

                    4 -> {
                        NotesCatalog.INSTANCE.addBhartiyaArthvyavasthaChapters(notesList)
                    }

                    5 -> {
                        NotesCatalog.INSTANCE.addEconomicsHindiChapters(notesList)
                    }

                    6 -> {
                        NotesCatalog.INSTANCE.addItihaasChapters(notesList)
                    }

                    7 -> {
                        NotesCatalog.INSTANCE.addRajnitiSidhantChapters(notesList)
                    }

                    8 -> {
                        NotesCatalog.INSTANCE.addBharatKaSamvidhanChapters(notesList)
                    }
                }
            }
            // One full refresh after the bulk add, since the adapter was attached before the list
            // had items.
            if (adapter != null) adapter!!.notifyDataSetChanged()
        }
    }

    private fun loadInterstitialAd() {
        val request = AdRequest.Builder()
            .addTestDevice(AppConstants.folderExtra)
            .build()
        // When firstRun is false, no ad object is created or reloaded, so the previous instance
        // stays in use.
        if (AppConstants.firstRun) {
            myInterstialad = InterstitialAd(applicationContext)
            myInterstialad.setAdUnitId(AppConstants.fileExtra)
            myInterstialad.loadAd(request)
        }
    }

    private fun showErrorToast(exception: Exception) {
        // Shows the exception's toString so a failed action gets a brief message instead of ending
        // the screen.
        Toast.makeText(applicationContext, exception.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val prefs: SharedPreferences =
            getSharedPreferences(AppConstants.prefsName, Context.MODE_PRIVATE)

        // A theme index saved in preferences, 0 when none is stored, is applied before
        // super.onCreate so the views are inflated with it.
        val currentTheme = prefs.getInt(AppConstants.themeKey, 0)
        AppUtils.applyTheme(this, currentTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.barbarian_fragwithoutpager)
        // Binding must follow setContentView so the annotated views exist to be found.
        ButterKnife.bind(this)

        folderName = intent.getStringExtra(AppConstants.dataDir)
        sectionType = intent.getIntExtra(AppConstants.fileSuffix, 0)
        chapterIndex = intent.getIntExtra(AppConstants.downloadDir, 0)
        setupToolbar()
        // The list must be filled before loadDownloadedFiles so there are notes to match against
        // files.
        setupRecyclerView()
        loadDownloadedFiles()

        // Runs after the list is filled so downloadIds gets exactly one entry per note.
        for (i in notesList.indices) {
            downloadIds.add(0.toLong())
        }
        loadInterstitialAd()
    }

    /**
     * Records every downloaded note's id and file name in the recent lists. A file name already
     * present is skipped, so a later pause adds no note twice.
     */
    override fun onPause() {
        super.onPause()
        try {
            for (i in notesList.indices) {
                // Only downloaded notes are added, and each adds its entry from downloadIds at the
                // same index.
                if (notesList[i].isDownloaded) {
                    if (!AppConstants.recentNames.contains(notesList[i].fileName)) {
                        AppConstants.recentIds.add(downloadIds[i])
                        val fileName = notesList[i].fileName
                        if (fileName != null) {
                            AppConstants.recentNames.add(fileName)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            showErrorToast(e)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Asks the adapter to drop its download receiver whenever the screen stops.
            if (adapter != null) adapter!!.unregisterDownloadReceiver()
        } catch (ignored: IllegalArgumentException) {
        }
    }
}
