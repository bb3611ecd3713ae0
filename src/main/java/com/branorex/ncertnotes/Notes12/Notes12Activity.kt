/*
 * Lists the chapter notes of one class 12 book in a RecyclerView, marks which PDFs already sit in
 * app storage, and lets the user open a local copy, open the online copy by URL, or delete the
 * local copy. onCreate reads the folder name, start mode and chapter index from the launching
 * Intent, then sets up the toolbar, fills the notes list, flags downloaded entries and sizes
 * downloadIds to match. The notes list and downloadIds are parallel by index, so a note's download
 * id sits at the same position as its NoteItem. When an interstitial ad is loaded it is shown
 * first, and the PDF opens only once the ad closes.
 */
package com.branorex.ncertnotes.Notes12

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

class Notes12Activity: AppCompatActivity() {
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.toolbar_title)
    lateinit var toolbar_title: TextView

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @kotlin.jvm.JvmField
    @BindView(R.id.appBarLayout)
    var appBarLayout: AppBarLayout? = null

    @kotlin.jvm.JvmField
    @BindView(R.id.coordinatorLayout)
    var coordinatorLayout: CoordinatorLayout? = null

    /**
     * Comes from the dataDir extra and names the subfolder under filesDir that holds this book's
     * files; the toolbar shows the same extra.
     */
    var folderName: String? = null
        private set
    /**
     * Read from the fileSuffix extra; chapters are added to notes only when this is 0.
     */
    private var startMode = 0

    /**
     * Read from the downloadDir extra; picks which chapter list fills notes, 0 to 13, and any
     * other value leaves notes empty.
     */
    private var chapterIndex:Int = 0

    var adapter: ChapterNotes_adapter? = null
    /**
     * Created only in loadInterstitialAd when AppConstants.firstRun is true, so every use first
     * checks isInitialized.
     */
    lateinit var myInterstialad: InterstitialAd

    /**
     * Compares every file name in the folder with every note's fileName and sets isDownloaded on
     * matches; flags are set, never cleared. Example: files a.pdf and b.pdf with three notes where
     * only the second is b.pdf marks just that note. A missing folder is created instead, leaving
     * every flag as it was.
     */
    private fun markDownloadedNotes() {
        //Loop through & check
        val file = File(filesDir.path, AppConstants.pathSeparator + folderName)
        if (!file.exists()) {
            file.mkdirs()
        } else {
            val fList = file.listFiles()
            for (f in fList) {
                for (it in notes.indices) {
                    if (f.name == notes[it].fileName) {
                        notes[it].isDownloaded = true
                    }
                }
            }
            // Refreshes only in this branch, since a newly created folder holds no files to mark.
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Passes the note's file name, folder and display name as extras so PdfNotesActivity can find
     * the local file under folderName.
     */
    private fun openPdf(view: View, position: Int) {
        val intent = Intent(this, PdfNotesActivity::class.java)
        intent.putExtra(AppConstants.shareText, notes[position].fileName)
        intent.putExtra(AppConstants.dataDir, folderName)
        intent.putExtra(AppConstants.titleExtra, notes[position].name)
        intent.putExtra(AppConstants.titleExtra, notes[position].name)
        startActivity(intent)
    }

    /**
     * The title goes through !!, so a null title throws before the dialog shows; onDeleteClick
     * catches that. On confirm the file at filesDir/folderName/fileName is removed.
     */
    private fun showDeleteDialog(mPosition: Int) {
        MaterialDialog.Builder(this)
                .content(getString(R.string.delete) + " " + notes[mPosition].title!!.toLowerCase())
                .negativeText(getString(R.string.cancel))
                .positiveText(getString(R.string.yes))
                .positiveColor(ContextCompat.getColor(this, R.color.red500))
                .negativeColor(ContextCompat.getColor(this, R.color.grey500))
                .onPositive { _, _ ->
                    try {
                        val fileToDelete = File(filesDir.path, AppConstants.pathSeparator + folderName + "/" + notes[mPosition].fileName)
                        // delete returns false when the file is absent, in which case the flags
                        // stay as they were and no toast appears.
                        if (fileToDelete.delete()) {
                            TastyToast.makeText(applicationContext, notes[mPosition].title + " " + getString(R.string.deleted), TastyToast.LENGTH_LONG, TastyToast.ERROR)
                            // Both flags are cleared so the row no longer shows as downloaded or
                            // waiting.
                            notes[mPosition].isDownloaded = false
                            notes[mPosition].isPending = false
                            adapter?.notifyItemChanged(mPosition)
                        }
                        val files = File(filesDir.path, AppConstants.pathSeparator + folderName).listFiles()
                        val filesLength = files.size
                    } catch (e: Exception) {
                        showErrorToast(e)
                    }
                }.show()
    }

    /**
     * The adapter keeps this same list, so in-place changes followed by notify calls update rows
     * without handing it a new list.
     */
    val notes = ArrayList<NoteItem>()
    /**
     * onCreate fills this with one 0L per note.
     */
    val downloadIds = ArrayList<Long>()
    /**
     * When false, the next online open skips the ad once and sets this back to true.
     */
    var showAd = true

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The title TextView shows the dataDir extra because the action bar's own title is hidden
        // just above.
        toolbar_title.text = intent.getStringExtra(AppConstants.dataDir)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupRecyclerView() {
        adapter = ChapterNotes_adapter(notes, folderName, "class12n/", this, object : ChapterNotes_adapter.ItemActionListener {
            override fun onItemClick(view: View, position: Int) {
                try {

                    // isDownloaded!! throws on null, which the catch below turns into an error
                    // toast; rows not yet downloaded ignore the click.
                    val isAvailable = notes[position].isDownloaded!!
                    if (isAvailable) {
                        // The listener is set right after show, so the PDF opens in onAdClosed; a
                        // new ad is then requested because an interstitial is shown once.
                        if (::myInterstialad.isInitialized && myInterstialad.isLoaded) {
                            myInterstialad.show()
                            myInterstialad.adListener = object : AdListener() {
                                override fun onAdClosed() {
                                    openPdf(view, position)
                                    loadInterstitialAd()
                                }
                            }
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
                // The parts are joined with no separator added, so for folder "f/" and fileName
                // "c1.pdf" the URL ends in "f/c1.pdf"; folder must end with a separator.
                val url = AppConstants.baseUrl + notes[position].folder + notes[position].fileName
                if (showAd) {
                    if (::myInterstialad.isInitialized && myInterstialad.isLoaded) {
                        myInterstialad.show()
                        myInterstialad.adListener = object : AdListener() {
                            override fun onAdClosed() {
                                AppUtils.openPdf(view, position, url, notes)
                                loadInterstitialAd()
                            }
                        }
                    } else {
                        AppUtils.openPdf(view, position, url, notes)
                        loadInterstitialAd()
                    }
                } else {
                    // This branch skips the ad check entirely and re-enables ads for the next
                    // click.
                    AppUtils.openPdf(view, position, url, notes)
                    showAd = true
                }
            }

            override fun onDeleteClick(view: View, mPosition: Int) {
                try {
                    showDeleteDialog(mPosition)
                } catch (e: Exception) {
                    showErrorToast(e)
                }
            }
        })
        val mLayoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.adapter = adapter


        // Fills only an empty list when startMode is 0, so calling this again does not add
        // chapters twice.
        if (notes.isEmpty() && startMode == 0) {
            when (chapterIndex) {
                0 -> Class12ChapterLists.INSTANCE.addArohChapters(notes)
                1 -> Class12ChapterLists.INSTANCE.addAntraChapters(notes)
                2 -> Class12ChapterLists.INSTANCE.addVitanChapters(notes)
                3 -> Class12ChapterLists.INSTANCE.addBhugol1Chapters(notes)
                4 -> Class12ChapterLists.INSTANCE.addBhugol2Chapters(notes)
                5 -> Class12ChapterLists.INSTANCE.addItihasChapters(notes)
                6 -> Class12ChapterLists.INSTANCE.addItihas2Chapters(notes)
                7 -> Class12ChapterLists.INSTANCE.addItihas3Chapters(notes)
                8 -> Class12ChapterLists.INSTANCE.addArthsahstraChapters(notes)
                9 -> Class12ChapterLists.INSTANCE.addSamashteChapters(notes)
                10 -> Class12ChapterLists.INSTANCE.addRajnitiVigyan1Chapters(notes)
                11 -> Class12ChapterLists.INSTANCE.addRajnitiVigyan2Chapters(notes)
                12 -> Class12ChapterLists.INSTANCE.addSamajShastra1Chapters(notes)
                13 -> Class12ChapterLists.INSTANCE.addSamajShastra2Chapters(notes)
                else -> {}
            }
        }
        // Needed because the chapters were added after the adapter was attached.
        adapter?.notifyDataSetChanged()
    }

    /**
     * The request is built on every call, but a new ad is created and loaded only when
     * AppConstants.firstRun is true; otherwise the previous instance, or none, remains. Each new
     * instance drops the listener set on the old one.
     */
    private fun loadInterstitialAd() {
        val adBuilder = AdRequest.Builder()
        adBuilder.addTestDevice(AppConstants.folderExtra)
        val adRequest = adBuilder.build()
        if (AppConstants.firstRun) {
            myInterstialad = InterstitialAd(applicationContext)
            myInterstialad.adUnitId = AppConstants.fileExtra
            myInterstialad.loadAd(adRequest)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so it is in place before the layout inflates.
        val prefs: SharedPreferences = getSharedPreferences(AppConstants.prefsName, MODE_PRIVATE)
        AppUtils.applyTheme(this, prefs.getInt(AppConstants.themeKey, 0))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.barbarian_fragwithoutpager)
        // Binding must follow setContentView so the @BindView fields find their views; the
        // lateinit ones throw if read earlier.
        ButterKnife.bind(this)

        // get data via the key
        folderName = intent.getStringExtra(AppConstants.dataDir)
        startMode = intent.getIntExtra(AppConstants.fileSuffix, 0)
        chapterIndex = intent.getIntExtra(AppConstants.downloadDir,0)
        setupToolbar()
        setupRecyclerView()
        // Runs after setupRecyclerView because it needs notes filled and the adapter created to
        // refresh.
        markDownloadedNotes()
        // (0..lastIndex).count() equals notes.size, so 5 notes give 0..4 and five zeros; an empty
        // list gives 0..-1 and none.
        repeat ((0..notes.lastIndex).count()) {
            downloadIds.add(0L)
        }
        //Load Ad
        loadInterstitialAd()
    }

    /**
     * Matches the broadcast's download id, or -1 when absent, against downloadIds. A note flagged
     * isDownloading only has that flag cleared; otherwise it is marked downloaded and not pending,
     * removed from the recent lists, its row refreshed and a success toast shown.
     */
    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            try {
                for (i in notes.indices) {
                    if (referenceId == downloadIds[i]) {
                        if (notes[i].isDownloading) {
                            notes.get(i).isDownloading = false
                        } else {
                            notes[i].isDownloaded = true
                            // Removal happens only for ids that onPause placed in the recent
                            // lists.
                            if (AppConstants.recentIds.contains(downloadIds[i])) {
                                AppConstants.recentIds.remove(referenceId)
                                AppConstants.recentNames.remove(notes[i].fileName)
                            }
                            notes[i].isPending = false
                            adapter?.notifyItemChanged(i)
                        TastyToast.makeText(applicationContext, getString(R.string.download_completed) + " " + notes[i].title, TastyToast.LENGTH_LONG, TastyToast.SUCCESS)
                        }
                    }
                }
            } catch (e: Exception) {
                showErrorToast(e)
            }
        }
    }

    /**
     * Records each pending note's id and file name in the shared AppConstants lists; the contains
     * check keeps repeated pauses from adding duplicates.
     */
    override fun onPause() {
        super.onPause()
        try {
            // add chapters to recently opened
            for (i in notes.indices) {
                if (notes[i].isPending && !AppConstants.recentIds.contains(downloadIds[i])) {
                    AppConstants.recentIds.add(downloadIds[i])
                    notes[i].fileName?.let { AppConstants.recentNames.add(it) }
                }
            }
        } catch (e: java.lang.Exception) {
            showErrorToast(e)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is ignored here.
            adapter?.unregisterDownloadReceiver()
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * Shows the exception's toString as a short toast.
     */
    private fun showErrorToast(e: java.lang.Exception) {
        Toast.makeText(applicationContext, e.toString(), Toast.LENGTH_SHORT).show()
    }
}
