/*
 * Shows a list of chapter notes for one subject, picked by an index in the launching intent, and
 * lets the user open a stored PDF, view one online or delete it. onCreate applies the saved theme
 * and binds the views. It then fills notesList and flags the entries whose files already sit in a
 * private folder named by another intent extra. Row clicks come back through the adapter's
 * listener. Opening a PDF waits for an interstitial ad to close when one is loaded. notesList and
 * downloadIds are matched by index, and onPause copies pending entries into shared lists in
 * AppConstants.
 */
package com.branorex.ncertnotes.Notes8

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

import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

import java.io.File
import java.util.ArrayList
import java.util.Locale

class Notes8Activity : AppCompatActivity() {

    @BindView(R.id.coordinatorLayout) lateinit var coordinatorLayout: CoordinatorLayout
    @BindView(R.id.recyclerView) lateinit var recyclerView: RecyclerView
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.toolbar_title) lateinit var toolbar_title: TextView
    @BindView(R.id.appBarLayout) lateinit var appBarLayout: AppBarLayout

    /**
     * Folder name read from the launching intent. It names the subfolder of the app's private
     * files directory that holds this list's PDFs, and it is passed on to the PDF viewer.
     */
    var fileName: String? = null
        private set
    var notesAdapter: ChapterNotes_adapter? = null
        private set

    /**
     * Created only by loadInterstitialAd while AppConstants.firstRun is true, so every use first
     * checks isInitialized; reading it uninitialized would throw.
     */
    lateinit var interstitialAd: InterstitialAd

    /**
     * Chapter entries shown by the adapter. It is filled once in setupRecyclerView and its items
     * are changed in place, so adapter positions index straight into it.
     */
    val notesList: ArrayList<NoteItem> = ArrayList()
    /**
     * Holds one download id per note, at the same index as notesList. onPause reads it by note
     * index, so both lists must keep the same length or the lookup throws and only an error toast
     * appears.
     */
    val downloadIds = ArrayList<Long?>()
    private var isRecentCalled: Int = 0
    private val recentDownloadIdsList: ArrayList<Long> = ArrayList()

    // whether opening an online pdf should be preceded by an interstitial ad
    var shouldShowAd: Boolean = true

    /**
     * Chooses which chapter list setupRecyclerView loads into notesList.
     */
    private var subjectIndex = 0
    private val prether: ArrayList<String> = ArrayList()

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val downloadCompleteId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)

            try {
                // find the notes whose download id matches the finished download
                for (i in 0..<notesList.size) {
                    if (downloadIds.get(i) != null && downloadCompleteId == downloadIds.get(
                            i
                        )
                    ) {
                        // a download that was still marked as downloading only gets that flag cleared
                        if (notesList.get(i).isDownloading()) {
                            notesList.get(i).setDownloading(false)
                        } else {
                            notesList.get(i).setDownloaded(true)
                            if (AppConstants.recentIds.contains(downloadIds.get(i))) {
                                AppConstants.recentIds
                                    .remove(downloadCompleteId)
                                AppConstants.recentNames
                                    .remove(notesList.get(i).getFileName())
                            }

                            notesList.get(i).setPending(false)

                            notesAdapter?.notifyItemChanged(i)
                            TastyToast.makeText(
                                applicationContext,
                                (getString(R.string.download_completed) + " " + notesList.get(
                                    i
                                ).getName()),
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

    override fun onCreate(savedInstanceState: Bundle?) {

        // setting theme initially
        val settings: SharedPreferences =
            getSharedPreferences(AppConstants.prefsName, MODE_PRIVATE)
        // The theme index defaults to 0 when no choice has been saved.
        val index: Int = settings.getInt(AppConstants.themeKey, 0)

        // The theme is applied before super.onCreate and setContentView so the inflated layout
        // picks it up.
        AppUtils.applyTheme(this, index)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.barbarian_fragwithoutpager)
        // Views must be bound here, before setupToolbar and setupRecyclerView touch the toolbar,
        // title and recycler view.
        ButterKnife.bind(this)

        // get intents from the previous activity
        fileName = intent.getStringExtra(AppConstants.dataDir)
        // Any nonzero value stops setupRecyclerView from loading the chapter list.
        isRecentCalled = intent.getIntExtra(AppConstants.fileSuffix, 0)
        subjectIndex = intent.getIntExtra(AppConstants.downloadDir, 0)
        setupToolbar()
        // if isRecentCalled is 0 the chapter list is loaded
        setupRecyclerView()
        // Runs after setupRecyclerView because it matches stored file names against the entries
        // that call has just added.
        markDownloadedNotes()

        // one download id slot per note
        for (i in 0..<notesList.size) {
            // Slots are added only after notesList is filled, so five chapters give five zero
            // entries and each index lines up with its note.
            downloadIds.add(0L)
        }


        loadInterstitialAd()
    }

    // Update notesList with those items that are already downloaded. i.e. their fields are updated
    private fun markDownloadedNotes() {
        // The folder is filesDir plus AppConstants.pathSeparator plus fileName. A missing folder
        // is created, and then nothing is marked because it holds no files yet.
        val path: File = File(filesDir.path, AppConstants.pathSeparator + fileName)
        if (!path.exists()) {
            path.mkdirs()
        } else {
            val listFile = path.listFiles()
            // Every stored file is compared with every entry by exact file name. A file whose name
            // equals a note's getFileName() sets only that note's downloaded flag, and files
            // matching no note are ignored.
            for (file in listFile) {
                for (i in notesList.indices) {
                    if (file.name == notesList.get(i).getFileName()) {
                        notesList.get(i).setDownloaded(true)
                    }
                }
            }

            // update the recyclerView to display if some files are already downloaded
            notesAdapter?.notifyDataSetChanged()
        }
    }


    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The title is the same intent extra that was stored as fileName.
        toolbar_title.setText(intent.getStringExtra(AppConstants.dataDir))
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The navigation arrow behaves like the system back button.
                onBackPressed()
            }
        })
    }

    private fun setupRecyclerView() {
        // The listener below handles the adapter's three row actions: opening a stored PDF,
        // viewing one online and deleting one.
        notesAdapter =
            ChapterNotes_adapter(
                notesList,
                fileName,
                "class8n/",
                this,
                object : ChapterNotes_adapter.ItemActionListener {
                    override fun onItemClick(v: View, pos: Int) {
                        try {
                            // Only downloaded entries open. The !! throws when the flag is null,
                            // and the catch turns that into an error toast.
                            if (notesList.get(pos).isDownloaded()!!) {
                                // When an ad is ready, the PDF opens only once the ad is closed;
                                // otherwise it opens at once. In both cases a new ad is requested
                                // for the next click.
                                if (::interstitialAd.isInitialized && interstitialAd.isLoaded) {
                                    interstitialAd.show()
                                    interstitialAd.setAdListener(object : AdListener() {
                                        override fun onAdClosed() {
                                            openPdf(
                                                v,
                                                pos
                                            )
                                            loadInterstitialAd()
                                        }
                                    })
                                } else {
                                    openPdf(v, pos)
                                    loadInterstitialAd()
                                }
                            }
                        } catch (e: Exception) {
                            showErrorToast(e)
                        }
                    }

                    override fun onOnlineClick(v: View, pos: Int) {
                        // The address is AppConstants.baseUrl followed by the note's folder and
                        // file name, so a folder "x/" and file "y.pdf" give baseUrl + "x/y.pdf".
                        val onlineUrl: String =
                            AppConstants.baseUrl + notesList.get(pos).getFolder() + notesList.get(
                                pos
                            ).getFileName()
                        // When the flag is false the ad is skipped for this one click and the flag
                        // is set back to true, so the next online open goes through the ad path
                        // again.
                        if (shouldShowAd) {
                            if (::interstitialAd.isInitialized && interstitialAd.isLoaded) {
                                interstitialAd.show()
                                interstitialAd.setAdListener(object : AdListener() {
                                    override fun onAdClosed() {
                                        AppUtils.openPdf(
                                            v,
                                            pos,
                                            onlineUrl,
                                            notesList
                                        )
                                        loadInterstitialAd()
                                    }
                                })
                            } else {
                                AppUtils.openPdf(v, pos, onlineUrl, notesList)
                                loadInterstitialAd()
                            }
                        } else {
                            AppUtils.openPdf(v, pos, onlineUrl, notesList)
                            shouldShowAd = true
                        }
                    }

                    override fun onDeleteClick(v: View, pos: Int) {
                        try {
                            // Deletion is confirmed in a dialog; the file is removed only in its
                            // positive callback.
                            confirmDelete(pos)
                        } catch (e: Exception) {
                            showErrorToast(e)
                        }
                    }
                }
            )

        val layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setNestedScrollingEnabled(true)
        recyclerView.setAdapter(notesAdapter)

        // if the file has textbooks
        if (notesList.isEmpty() && isRecentCalled == 0) {
            when (subjectIndex) {
                0 -> Class8ChapterLists.INSTANCE.addVasantChapters(notesList)
                1 -> Class8ChapterLists.INSTANCE.addBalramkathaChapters(notesList)
                2 -> Class8ChapterLists.INSTANCE.addHistoryHindi1Chapters(notesList)
                3 -> Class8ChapterLists.INSTANCE.addHistoryHindi2Chapters(notesList)
                4 -> Class8ChapterLists.INSTANCE.addScienceHindiChapters(notesList)
            }
        }
        // Display these notes using recyclerView.
        notesAdapter?.notifyDataSetChanged()
    }

    private fun openPdf(
        v: View,
        pos: Int
    ) {
        // The viewer receives the note's file name, the folder name and the note title as extras.
        val intent: Intent = Intent(
            this, PdfNotesActivity::class.java
        )
        intent.putExtra(AppConstants.shareText, notesList.get(pos).getFileName())
        intent.putExtra(
            AppConstants.dataDir,
            fileName
        )
        intent.putExtra(AppConstants.titleExtra, notesList.get(pos).getTitle())
        intent.putExtra(AppConstants.titleExtra, notesList.get(pos).getTitle())
        startActivity(intent)
    }

    private fun confirmDelete(pos: Int) {
        val builder: MaterialDialog.Builder = MaterialDialog.Builder(this)
        // set content
        builder.content(
            (getString(R.string.delete) + " "
                    + notesList.get(pos).getName()?.lowercase(Locale.getDefault()))
        )
        builder.negativeText(getString(R.string.cancel))
        builder.positiveText(getString(R.string.yes))
        builder.positiveColor(ContextCompat.getColor(this, R.color.red500))
        builder.negativeColor(ContextCompat.getColor(this, R.color.grey500))
        builder.onPositive(object : MaterialDialog.SingleButtonCallback {
            override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                // delete the selected item
                try {
                    val path: File =
                        File(filesDir.path, AppConstants.pathSeparator + fileName + "/" + notesList[pos].getFileName())
                    // If deletion fails, the entry keeps its flags and no toast is shown.
                    if (path.delete()) {
                        TastyToast.makeText(
                            applicationContext,
                            notesList[pos].getName() + " " + getString(R.string.deleted),
                            TastyToast.LENGTH_LONG,
                            TastyToast.ERROR
                        )
                        // reset the state of the deleted item
                        notesList[pos].setDownloaded(false)
                        notesList[pos].setPending(false)
                        notesAdapter?.notifyItemChanged(pos)
                    }
                    // check if no books remaining in the directory
                    val path1: File = File(filesDir.path, AppConstants.pathSeparator + fileName)
                    val count: Int = path1.listFiles().size
                } catch (e: Exception) {
                    showErrorToast(e)
                }
            }
        })

        builder.show()
    }


    override fun onPause() {
        super.onPause()
        try {
            for (i in notesList.indices) {
                // Each pending entry's download id and file name are copied into the shared
                // AppConstants lists. The contains check keeps an id from being added twice, and a
                // null file name adds the id but no name.
                if (notesList.get(i).isPending()) {
                    if (!AppConstants.recentIds.contains(downloadIds.get(i))) {
                        AppConstants.recentIds.add(downloadIds.get(i))
                        val fileName = notesList.get(i).getFileName()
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


    private fun loadInterstitialAd() {
        val builder: AdRequest.Builder =
            AdRequest.Builder()
        builder.addTestDevice(AppConstants.folderExtra)
        val adRequest: AdRequest = builder.build()

        // While AppConstants.firstRun is true, each call replaces the previous ad object with a
        // new one and starts loading it; when it is false, nothing is created or loaded.
        if (AppConstants.firstRun) {
            interstitialAd = InterstitialAd(applicationContext)
            interstitialAd.setAdUnitId(AppConstants.fileExtra)
            interstitialAd.loadAd(adRequest)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // An IllegalArgumentException from unregistering is swallowed so stopping the activity
            // goes on.
            notesAdapter?.unregisterDownloadReceiver()
        } catch (ignored: IllegalArgumentException) {
        }
    }

    private fun showErrorToast(e: Exception) {
        // The message is the exception's toString, which gives its class name and message.
        Toast.makeText(applicationContext, e.toString(), Toast.LENGTH_SHORT).show()
    }
}
