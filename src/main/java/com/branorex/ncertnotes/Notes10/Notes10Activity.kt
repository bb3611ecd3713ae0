/*
 * Shows one subject's chapter notes as a list, filled from ChapterLists according to the subject
 * index in the intent. Items whose files already exist in the chapter folder under filesDir are
 * marked as downloaded. Adapter callbacks open a local PDF, open an online link or delete the
 * local file, and the two open actions are deferred behind an interstitial ad when one is loaded.
 * noteItems and downloadIds are parallel lists, and both the DownloadManager receiver and onPause
 * index them by position. Ids of pending downloads are copied into the shared AppConstants recent
 * lists.
 */
package com.branorex.ncertnotes.Notes10

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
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

class Notes10Activity : AppCompatActivity() {

    @BindView(R.id.list) lateinit var recyclerView: RecyclerView
    @BindView(R.id.coordinator_layout) lateinit var coordinatorLayout: CoordinatorLayout
    @BindView(R.id.tbar) lateinit var toolbar: Toolbar
    @BindView(R.id.Appbar_title) lateinit var toolbar_title: TextView
    @BindView(R.id.appBarLayout) lateinit var appBarLayout: AppBarLayout
    /**
     * Stays null until setupRecyclerView builds it, which is why every use goes through a safe
     * call.
     */
    var adapter: ChapterNotes_adapter? = null
    /**
     * Selects which ChapterLists method fills the list. Values 0 to 9 are handled, and any other
     * value leaves the list empty.
     */
    private var subjectIndex: Int = 0
    lateinit var interstitialAd: InterstitialAd
    var noteItems: ArrayList<NoteItem> = ArrayList()
    /**
     * downloadIds[i] holds the DownloadManager id for noteItems[i]. It is padded with 0 in
     * onCreate once the list has been filled.
     */
    var downloadIds: ArrayList<Long> = ArrayList()
    /**
     * When false, the next online click skips the ad and then sets this back to true.
     */
    var showAd: Boolean = true
    var chapterFolder: String? = null
    /**
     * The list is filled from ChapterLists only while this is 0.
     */
    private var sourceFlag = 0

    /**
     * On the first visit the chapter folder is created, and the method returns early because it
     * cannot contain notes yet. Otherwise each file name is compared with every item's fileName,
     * and a match sets isDownloaded. Items whose files are missing keep whatever flag they already
     * had.
     */
    private fun markDownloadedNotes() {
        val file = File(filesDir.path, AppConstants.pathSeparator + chapterFolder)
        if (!file.exists()) {
            file.mkdirs()
            return
        }
        for (f in file.listFiles()) {
            for (i in 0 until noteItems.size) {
                if (f.name == noteItems[i].fileName) {
                    noteItems[i].isDownloaded = true
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Matches the completed download's id against downloadIds. The -1 default can never equal a
     * real id or a 0 placeholder. An item still flagged isDownloading only has that flag cleared,
     * and any other match counts as finished. Any exception during the scan is shown as a toast.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val downloadedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            try {
                for (i in 0 until noteItems.size) {
                    if (downloadIds[i] != null && downloadedId == downloadIds[i]) {
                        if (noteItems[i].isDownloading) {
                            noteItems[i].isDownloading = false
                        } else {
                            noteItems[i].isDownloaded = true
                            // Takes the entry out of the shared recent lists that onPause fills,
                            // so it is no longer tracked as pending.
                            if (AppConstants.recentIds.contains(downloadIds[i])) {
                                AppConstants.recentIds.remove(downloadedId)
                                AppConstants.recentNames.remove(noteItems[i].fileName)
                            }
                            noteItems[i].isPending = false
                            adapter?.notifyItemChanged(i)
                            TastyToast.makeText(this@Notes10Activity.applicationContext, getString(R.string.download_completed) + " "
                                    + noteItems[i].title, TastyToast.LENGTH_LONG, TastyToast.SUCCESS)
                        }
                    }
                }

            } catch (e: Exception) {
                showError(e)
            }

        }
    }

    /**
     * Hands the file name, chapter folder and title to PdfNotesActivity, which opens the local
     * copy.
     */
    private fun openPdf(view: View, position: Int) {
        val intent = Intent(this, PdfNotesActivity::class.java)
        intent.putExtra(AppConstants.shareText, noteItems[position].fileName)
        intent.putExtra(AppConstants.dataDir, chapterFolder)
        intent.putExtra(AppConstants.titleExtra, noteItems[position].title)
        intent.putExtra(AppConstants.titleExtra, noteItems[position].title)
        startActivity(intent)
    }

    /**
     * The confirm button deletes filesDir/<pathSeparator><chapterFolder>/<fileName>. Flags are
     * reset and the row is redrawn only if the delete succeeds. A failed delete leaves the state
     * unchanged and shows nothing.
     */
    private fun showDeleteDialog(position: Int) {
        val dialogBuilder = MaterialDialog.Builder(
                this).content(getString(R.string.delete) + " " +
                noteItems[position].title!!.toLowerCase()).negativeText(getString(R.string.cancel)).positiveText(getString(R.string.yes)).positiveColor(
                ContextCompat.getColor(this, R.color.red500)).negativeColor(ContextCompat.getColor(this, R.color.grey500)).onPositive(
                object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        try {
                            val path = AppConstants.pathSeparator + chapterFolder +
                                    "/" + noteItems[position].fileName
                            if (File(filesDir.path, path).delete()) {
                                TastyToast.makeText(
                                        applicationContext, noteItems[position].title + " " + getString(
                                        R.string.deleted), TastyToast.LENGTH_LONG, TastyToast.ERROR)
                                noteItems[position].isDownloaded = false
                                noteItems[position].isPending = false
                                adapter?.notifyItemChanged(position)
                            }
                            val directory = File(filesDir.path,
                                    AppConstants.pathSeparator + chapterFolder)
                            val filesCount = directory.listFiles().size
                        } catch (e: Exception) {
                            showError(e)
                        }

                    }
                })
        dialogBuilder.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is read from prefs (default 0) and applied before super.onCreate and
        // setContentView so that the inflated layout uses it.
        val sharedPreferences = getSharedPreferences(AppConstants.prefsName, MODE_PRIVATE)
        val themeId = sharedPreferences.getInt(AppConstants.themeKey, 0)
        AppUtils.applyTheme(this, themeId)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.barbarian_fragwithoutpager)
        ButterKnife.bind(this)
        // The same extra names the storage subfolder here and becomes the toolbar title in
        // setupToolbar.
        chapterFolder = intent.getStringExtra(AppConstants.dataDir)
        sourceFlag = intent.getIntExtra(AppConstants.fileSuffix, 0)
        subjectIndex = intent.getIntExtra(AppConstants.downloadDir, 0)
        setupToolbar()
        setupRecyclerView()
        // This must come after setupRecyclerView has filled noteItems, because otherwise there is
        // nothing to match against the files on disk.
        markDownloadedNotes()
        // The padding happens only after the list is filled, so there is one id slot per item and
        // position lookups in the receiver and in onPause line up.
        for (i in 0 until noteItems.size) {
            downloadIds.add(0.toLong())
        }
        loadInterstitialAd()
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        val actionBar1 = supportActionBar
        actionBar1?.setDisplayHomeAsUpEnabled(true)
        val actionBar2 = supportActionBar
        actionBar2?.setDisplayShowHomeEnabled(true)
        toolbar_title.text = intent.getStringExtra(AppConstants.dataDir)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupRecyclerView() {
        // The adapter holds the same noteItems instance, so items added below appear once
        // notifyDataSetChanged runs.
        adapter = ChapterNotes_adapter(noteItems, chapterFolder, "class10n/",
                                       this@Notes10Activity,
                                       object : ChapterNotes_adapter.ItemActionListener {
                // Only downloaded items respond. If an ad is ready, opening waits for onAdClosed.
                // Otherwise the PDF opens at once. Either way a new ad load is requested
                // afterwards.
                override fun onItemClick(view: View, position: Int) {
                    try {
                        if (noteItems[position].isDownloaded!!) {
                            if (::interstitialAd.isInitialized && interstitialAd.isLoaded) {
                                interstitialAd.show()
                                interstitialAd.setAdListener(object : AdListener() {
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
                        showError(e)
                    }
                }

                override fun onOnlineClick(view: View, position: Int) {
                    // Folder and file name are joined with no separator, so folder must end with
                    // one. For example, "maths/" plus "ch1.pdf" gives baseUrl + "maths/ch1.pdf".
                    val fileLink = AppConstants.baseUrl + noteItems[position].folder +
                            noteItems[position].fileName
                    if (showAd) {
                        if (::interstitialAd.isInitialized && interstitialAd.isLoaded) {
                            interstitialAd.show()
                            interstitialAd.setAdListener(object : AdListener() {
                                override fun onAdClosed() {
                                    AppUtils.openPdf(view, position, fileLink, noteItems)
                                    loadInterstitialAd()
                                }
                            })
                        } else {
                            AppUtils.openPdf(view, position, fileLink, noteItems)
                            loadInterstitialAd()
                        }
                    } else {
                        AppUtils.openPdf(view, position, fileLink, noteItems)
                        showAd = true
                    }

                }

                override fun onDeleteClick(view: View, position: Int) {
                    try {
                        showDeleteDialog(position)

                    } catch (e: Exception) {
                        showError(e)
                    }

                }
            })
        val layoutManager = LinearLayoutManager(this)
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.setLayoutManager(layoutManager)
        recyclerView!!.setNestedScrollingEnabled(true)
        recyclerView!!.setAdapter(adapter)
        // The adapter is attached before this fill, which is why notifyDataSetChanged follows it.
        if (noteItems.isEmpty() && sourceFlag == 0) {
            when (subjectIndex) {
                0 -> ChapterLists.addMathematicsChapters(
                        noteItems)
                1 -> {
                    ChapterLists.addScienceChapters(noteItems)
                }
                2 -> ChapterLists.addContemporaryIndiaChapters(noteItems)
                3 -> {
                    ChapterLists.addEconomicsChapters(noteItems)
                }
                4 -> {
                    ChapterLists.addHistoryChapters(noteItems)
                }
                5 -> {
                    ChapterLists.addDemocraticPoliticsChapters(noteItems)
                }
                6 -> {
                    ChapterLists.addKshitijChapters(noteItems)
                }
                7 -> {
                    ChapterLists.addSparshChapters(noteItems)
                }
                8 -> {
                    ChapterLists.addKritikaChapters(noteItems)
                }
                9 -> {
                    ChapterLists.addSanchayanChapters(noteItems)
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Records every pending item's id and file name in the shared AppConstants lists. The contains
     * check stops repeated pauses from adding duplicates. An item with a null fileName adds its id
     * but no name.
     */
    override fun onPause() {
        super.onPause()
        try {
            for (i in 0 until noteItems.size) {
                if (noteItems[i].isPending && !AppConstants.recentIds.contains(downloadIds[i])) {
                    AppConstants.recentIds.add(downloadIds[i])
                    val fileName = noteItems[i].fileName
                    if (fileName != null)
                        AppConstants.recentNames.add(fileName)
                }
            }
        } catch (e: Exception) {
            showError(e)
        }

    }

    /**
     * An IllegalArgumentException from the adapter's unregister is swallowed so that onStop does
     * not crash on it.
     */
    override fun onStop() {
        super.onStop()
        try {
            adapter?.unregisterDownloadReceiver()
        } catch (e: IllegalArgumentException) {
            // ignored
        }

    }

    /**
     * A new InterstitialAd is created and loaded only when AppConstants.firstRun is set. Otherwise
     * interstitialAd can stay uninitialized, which is why callers check
     * ::interstitialAd.isInitialized before using it.
     */
    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().addTestDevice(AppConstants.folderExtra).build()
        if (AppConstants.firstRun) {
            interstitialAd = InterstitialAd(applicationContext)
            interstitialAd.setAdUnitId(AppConstants.fileExtra)
            interstitialAd.loadAd(adRequest)
        }
    }

    /**
     * Shows the exception's toString in a short toast instead of letting the error propagate.
     */
    private fun showError(e: Exception) {
        Toast.makeText(applicationContext, e.toString(), Toast.LENGTH_SHORT).show()
    }


}
