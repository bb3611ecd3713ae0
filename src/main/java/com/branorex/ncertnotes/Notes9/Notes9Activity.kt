/*
 * Lists one subject's chapter notes as PDFs and lets the user open a downloaded note in the app,
 * open a note online, or delete a saved file. onCreate reads the folder, mode and subject index
 * from the intent, builds the toolbar and adapter, fills notes from ChapterLists when mode is 0,
 * then flags notes whose files already exist in the app's private files directory. The notes list
 * and downloadIds are parallel lists, and the download receiver, onPause and the adapter callbacks
 * all find items by that shared position. An interstitial ad, loaded only while
 * AppConstants.firstRun is set, is shown before a note opens if it is ready, and is reloaded
 * afterwards.
 */
package com.branorex.ncertnotes.Notes9

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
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

class Notes9Activity : AppCompatActivity() {
    @BindView(R.id.appBarLayout)
    lateinit var appBarLayout: AppBarLayout

    @BindView(R.id.coordinatorLayout)
    lateinit var coordinatorLayout: CoordinatorLayout

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.toolbar_title)
    lateinit var toolbar_title: TextView

    /**
     * Stays null until setupRecyclerView runs, which is why every call on it uses the safe-call
     * operator.
     */
    var adapter: ChapterNotes_adapter? = null
        private set
    var chapterFolder: String? = null
        private set
    /**
     * Read from the AppConstants.fileSuffix extra; setupRecyclerView fills the list from
     * ChapterLists only when this is 0.
     */
    private var mode = 0
    /**
     * Picks which ChapterLists method fills the notes: 0 to 5 map to a subject, and any other
     * value leaves the list empty.
     */
    private var subjectIndex = 0

    /**
     * Holds one id per note at the same index as notes. Null entries are skipped by the receiver,
     * and onCreate fills it with 0L only after the notes are loaded.
     */
    val downloadIds = ArrayList<Long?>()
    lateinit var interstitialAd: InterstitialAd

    val notes = ArrayList<NoteItem>()

    /**
     * When false, the next online open skips the ad and sets this back to true.
     */
    var showAd = true

    // Marks a note as downloaded once its download id is reported as finished.
    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // If the extra is missing, -1 is compared against the stored ids and matches nothing
            // unless an entry holds -1.
            val extras = intent.getLongExtra("extra_download_id", -1)
            try {
                for (i in notes.indices) {
                    val recievedId = downloadIds[i]
                    if (recievedId == null || extras != recievedId) continue
                    // A matching broadcast for a note flagged isDownloading only clears that flag.
                    // The note is marked downloaded only when a later broadcast with the same id
                    // finds the flag already clear.
                    if (notes[i].isDownloading) {
                        notes[i].isDownloading = false
                    } else {
                        notes[i].isDownloaded = true
                        // Ids that onPause moved into the shared recent lists are removed again,
                        // together with the note's file name, so a finished download is no longer
                        // tracked there.
                        if (AppConstants.recentIds.contains(downloadIds[i])) {
                            AppConstants.recentIds.remove(extras)
                            AppConstants.recentNames.remove(notes[i].fileName)
                        }
                        notes[i].isPending = false
                        adapter?.notifyItemChanged(i)
                        TastyToast.makeText(
                            applicationContext,
                            getString(R.string.download_completed) + " " + notes[i].name,
                            TastyToast.LENGTH_LONG, TastyToast.SUCCESS
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception, such as an index beyond the end of downloadIds, becomes a short
                // toast instead of crashing the receiver.
                showErrorToast(e)
            }
        }
    }

    /**
     * Looks in filesDir plus pathSeparator plus chapterFolder. If the folder is missing it is
     * created and nothing is marked. Otherwise every file name is compared with every note, so a
     * saved "ch1.pdf" marks each note whose fileName is "ch1.pdf". The method only sets flags to
     * true and never clears them.
     */
    private fun markDownloadedNotes() {
        val outputFile = File(filesDir.path, AppConstants.pathSeparator + chapterFolder)
        if (!outputFile.exists()) {
            outputFile.mkdirs()
        } else {
            val listFiles = outputFile.listFiles()
            for (file in listFiles) {
                for (i in notes.indices) {
                    if (file.name == notes[i].fileName) {
                        notes[i].isDownloaded = true
                    }
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Hands the file name, chapter folder and title to PdfNotesActivity, which opens the local
     * copy.
     */
    private fun openNote(view: View, position: Int) {
        val intent = Intent(this, PdfNotesActivity::class.java)
        intent.putExtra(AppConstants.shareText, notes[position].fileName)
        intent.putExtra(AppConstants.dataDir, chapterFolder)
        intent.putExtra(AppConstants.titleExtra, notes[position].title)
        intent.putExtra(AppConstants.titleExtra, notes[position].title)
        startActivity(intent)
    }

    /**
     * Asks before deleting, with a red confirm button. On confirm it deletes
     * filesDir/pathSeparator+chapterFolder/fileName, and only when delete() returns true are the
     * note's flags reset and its row redrawn. A failed delete leaves the state unchanged and shows
     * no message.
     */
    private fun confirmDelete(position: Int) {
        val builder = MaterialDialog.Builder(this)
        builder.content(getString(R.string.delete) + " " + (notes[position].name?.toLowerCase()))
        builder.negativeText(getString(R.string.cancel))
        builder.positiveText(getString(R.string.yes))
        builder.positiveColor(ContextCompat.getColor(this, R.color.red500))
        builder.negativeColor(ContextCompat.getColor(this, R.color.grey500))
        builder.onPositive(object : MaterialDialog.SingleButtonCallback {
            override fun onClick(materialDialog: MaterialDialog, dialogAction: DialogAction) {
                try {
                    val file = File(filesDir.path, AppConstants.pathSeparator + chapterFolder + "/" + notes[position].fileName)
                    if (file.delete()) {
                        TastyToast.makeText(
                            applicationContext,
                            notes[position].name + " " + getString(R.string.deleted),
                            TastyToast.LENGTH_LONG,
                            TastyToast.ERROR
                        )
                        notes[position].isDownloaded = false
                        notes[position].isPending = false
                        adapter?.notifyItemChanged(position)
                    }
                    val listFiles = File(filesDir.path, AppConstants.pathSeparator + chapterFolder).listFiles()
                    listFiles.size
                } catch (e: Exception) {
                    showErrorToast(e)
                }
            }
        })
        builder.show()
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        // The title uses the same dataDir extra that onCreate stores as chapterFolder.
        toolbar_title.setText(intent.getStringExtra(AppConstants.dataDir))
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })
    }

    /**
     * The adapter is attached while the list may still be empty, so the final notifyDataSetChanged
     * shows whatever was just added. The isEmpty check keeps a repeat call from adding duplicates.
     * For example, mode 0 with subjectIndex 2 adds the Democracy chapters.
     */
    private fun setupRecyclerView() {
        val notesFolder = "class8n/"
        adapter = ChapterNotes_adapter(notes, chapterFolder, notesFolder, this, adapterListener)
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(linearLayoutManager)
        recyclerView.setNestedScrollingEnabled(true)
        recyclerView.setAdapter(adapter)
        if (notes.isEmpty() && mode == 0) {
            when (subjectIndex) {
                0 -> ChapterLists.instance.addMathematics(notes)
                1 -> ChapterLists.instance.addScience(notes)
                2 -> ChapterLists.instance.addDemocracy(notes)
                3 -> ChapterLists.instance.addGeography(notes)
                4 -> ChapterLists.instance.addEconomics(notes)
                5 -> ChapterLists.instance.addHistory(notes)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * A new InterstitialAd replaces the old one on each call, but only while AppConstants.firstRun
     * is true. Otherwise the lateinit field can stay unset, which is why callers check
     * isInitialized before using it.
     */
    private fun loadInterstitialAd() {
        val build = AdRequest.Builder()
            .addTestDevice(AppConstants.folderExtra)
            .build()
        if (AppConstants.firstRun) {
            interstitialAd = InterstitialAd(applicationContext)
            interstitialAd.setAdUnitId(AppConstants.fileExtra)
            interstitialAd.loadAd(build)
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        val sharedPreferences = getSharedPreferences(AppConstants.prefsName, MODE_PRIVATE)
        // The theme is applied before the layout is inflated so that the views pick it up.
        AppUtils.applyTheme(this, sharedPreferences.getInt(AppConstants.themeKey, 0))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.barbarian_fragwithoutpager)
        ButterKnife.bind(this)
        // These extras must be read before setupRecyclerView, which depends on all three values.
        chapterFolder = intent.getStringExtra(AppConstants.dataDir)
        mode = intent.getIntExtra(AppConstants.fileSuffix, 0)
        subjectIndex = intent.getIntExtra(AppConstants.downloadDir, 0)
        setupToolbar()
        setupRecyclerView()
        // Runs after the list is filled, because it can only mark notes that already exist.
        markDownloadedNotes()
        for (i in notes.indices) {
            downloadIds.add(0L)
        }
        loadInterstitialAd()
    }

    override fun onPause() {
        super.onPause()
        try {
            for (i in notes.indices) {
                // Pending notes whose id is not yet recorded are added, with their file names, to
                // the shared AppConstants lists, so they stay tracked after this screen is left.
                // The contains check prevents duplicate entries.
                if (notes[i].isPending && !AppConstants.recentIds.contains(downloadIds[i])) {
                    AppConstants.recentIds.add(downloadIds[i])
                    notes[i].fileName?.let { AppConstants.recentNames.add(it) }
                }
            }
        } catch (e: Exception) {
            showErrorToast(e)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, and
            // that exception is ignored here.
            adapter?.unregisterDownloadReceiver()
        } catch (e: IllegalArgumentException) {
        }
    }

    private val adapterListener: ChapterNotes_adapter.ItemActionListener = object : ChapterNotes_adapter.ItemActionListener {
        override fun onItemClick(view: View, adapterPosition: Int) {
            try {
                // Only downloaded notes open. A null isDownloaded throws at !!, and the catch
                // below turns that into a toast. When an ad is ready it is shown first, and the
                // note opens once the ad is closed.
                if (notes[adapterPosition].isDownloaded!!) {
                    if (::interstitialAd.isInitialized && interstitialAd.isLoaded) {
                        interstitialAd.show()
                        interstitialAd.setAdListener(object : AdListener() {
                            override fun onAdClosed() {
                                openNote(view, adapterPosition)
                                loadInterstitialAd()
                            }
                        })
                    } else {
                        openNote(view, adapterPosition)
                        loadInterstitialAd()
                    }
                }
            } catch (e: Exception) {
                showErrorToast(e)
            }
        }

        override fun onOnlineClick(view: View, position: Int) {
            // The URL is built by concatenation, so a folder of "maths/" and a file of "ch1.pdf"
            // give baseUrl + "maths/ch1.pdf".
            val shareUrl = AppConstants.baseUrl + notes[position].folder + notes[position].fileName
            if (showAd) {
                if (::interstitialAd.isInitialized && interstitialAd.isLoaded) {
                    interstitialAd.show()
                    interstitialAd.setAdListener(object : AdListener() {
                        override fun onAdClosed() {
                            AppUtils.openPdf(view, position, shareUrl, notes)
                            loadInterstitialAd()
                        }
                    })
                } else {
                    AppUtils.openPdf(view, position, shareUrl, notes)
                    loadInterstitialAd()
                }
            } else {
                // This path opens the PDF without an ad and turns ads back on for the next click.
                AppUtils.openPdf(view, position, shareUrl, notes)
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

    /**
     * Shows the exception's toString() as a short toast.
     */
    private fun showErrorToast(e: Exception) {
        Toast.makeText(applicationContext, e.toString(), Toast.LENGTH_SHORT).show()
    }
}
