/*
 * Shows one folder's chapter notes as a list, chosen by the folder name, mode and source passed in
 * the starting intent. Each note can be opened from local storage if downloaded, opened online, or
 * deleted, and opening may first show an interstitial ad. notes2 is the one list shared by the
 * adapter, the download receiver, the delete dialog and onPause. downloadIds runs parallel to it
 * by position. onCreate must read the extras, build the list, mark local files and only then fill
 * downloadIds, because each step reads what the one before produced.
 */
package com.branorex.ncertnotes.Notes7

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

class Notes7Activity : AppCompatActivity() {
    /**
     * Backing list handed to the adapter; every position used by the click handlers, the receiver
     * and onPause indexes into it.
     */
    var notes2:ArrayList<NoteItem> = ArrayList()
    /**
     * Parallel to notes2 by position; onCreate adds one 0 per note, and the receiver and onPause
     * read downloadIds[i] for each note index, so a shorter list throws there.
     */
    var downloadIds:ArrayList<Long> = ArrayList()
    var adapter2:ChapterNotes_adapter?= null
    /**
     * Read from the intent; only mode 0 lets setupRecyclerView load chapters into an empty list.
     */
    private var mode = 0
    /**
     * Selects the chapter set: 0 loads geography, 1 loads history, any other value leaves the list
     * empty.
     */
    private var source = 0
    /**
     * Subfolder of filesDir that holds this screen's files; also passed to PdfNotesActivity and
     * used for deletes.
     */
    var folderName:String ?= null
    /**
     * When false, the next online open skips the ad and the flag is set back to true, so only one
     * open is skipped.
     */
    var adEnabled = true
    @BindView(R.id.appbar)
    lateinit var appBarLayout: AppBarLayout
    @BindView(R.id.recyclerview)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(R.id.toolbar_title)
    lateinit var toolbar_title: TextView
    @BindView(R.id.snackbar)
    lateinit var coordinatorLayout: CoordinatorLayout
    /**
     * Assigned only inside loadInterstitialAd when AppConstants.firstRun is set, so every use is
     * guarded by isInitialized.
     */
    lateinit var myInterstialad: InterstitialAd

    /**
     * Sets isDownloaded on each note whose fileName equals a file name in the folder; flags
     * already true are never cleared here. A missing folder is created instead, since nothing can
     * be stored in it yet.
     */
    private fun markDownloadedFiles(){
        val myPath = File(this.filesDir.path, AppConstants.pathSeparator + folderName)
        if (!myPath.exists()) {
            myPath.mkdirs()
        }
        else{
            val files = myPath.listFiles()
            // Compares every stored file against every note, so a file marks all notes sharing its
            // name.
            for (file in files){
                for (i in notes2.indices) {
                    if (file.name == notes2[i].fileName) {
                        notes2[i].isDownloaded = true
                    }
                }
            }
            // A full refresh, because any number of rows may have changed.
            adapter2?.notifyDataSetChanged()
        }
    }

    private fun openPdf(view: View?, position: Int){
        val intent = Intent(this,PdfNotesActivity::class.java)
        // The viewer gets the file name, folder and title so it can find the local file.
        intent.putExtra(AppConstants.shareText,notes2[position].fileName)
        intent.putExtra(AppConstants.dataDir,folderName)
        intent.putExtra(AppConstants.titleExtra,notes2[position].title)
        intent.putExtra(AppConstants.titleExtra,notes2[position].title)
        startActivity(intent)
    }

    /**
     * Handles DownloadManager completion broadcasts. The download id defaults to -1 when absent,
     * and every position whose stored id equals it is updated. Any exception, such as a
     * downloadIds list shorter than notes2, is caught and shown as a toast.
     */
    private var downloadReceiver:BroadcastReceiver = object:BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,-1)
            try {
                for (i in notes2.indices) {
                    val id = downloadIds[i]
                    if (id!=null) {
                        if (downloadId == id) {
                            // A note still flagged as downloading only has that flag cleared and
                            // is not yet marked downloaded.
                            if (notes2[i].isDownloading){
                                notes2[i].isDownloading = false
                            }
                            else {
                                notes2[i].isDownloaded = true
                                // Undoes what onPause recorded for this download, so the global
                                // recent lists drop finished entries.
                                if (AppConstants.recentIds.contains(downloadIds[i])) {
                                    AppConstants.recentIds.remove(downloadId)
                                    AppConstants.recentNames.remove(notes2[i].fileName)
                                }
                                notes2[i].isPending = false
                                adapter2?.notifyItemChanged(i)
                                TastyToast.makeText(applicationContext,
                                        getString(R.string.download_completed) + " " + notes2[i].title, TastyToast.LENGTH_LONG, TastyToast.SUCCESS)
                            }
                        }
                    }
                }
            }
            catch (e:Exception){
                showError(e)
            }
        }
    }

    /**
     * Asks for confirmation, then deletes filesDir/pathSeparator+folderName/fileName. The row is
     * reset only when delete() returns true; a failed delete leaves the list unchanged.
     */
    private fun confirmDelete(position: Int) {
        val builder = MaterialDialog.Builder(this)
        // The prompt shows the title in lower case after the delete label.
        builder.content(getString(R.string.delete) + " " + notes2[position].title?.toLowerCase())
        builder.negativeText(getString(R.string.cancel))
        builder.positiveText(getString(R.string.yes))
        builder.positiveColor(ContextCompat.getColor(this, R.color.red500))
        builder.negativeColor(ContextCompat.getColor(this, R.color.grey500))
        builder.onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
            try {
                //Deleting the file
                val myPath = File(this.filesDir.path, AppConstants.pathSeparator +
                        folderName+ "/" + notes2[position].fileName)
                val deleted = myPath.delete()

                if (deleted) {
                    TastyToast.makeText(applicationContext,
                            notes2[position].title + " " + getString(R.string.deleted),
                            TastyToast.LENGTH_LONG,TastyToast.ERROR)

                    //Notify the recyclerview
                    notes2[position].isDownloaded = false
                    notes2[position].isPending = false
                    adapter2?.notifyItemChanged(position)
                }

                //Number of files still stored offline
                val myPath2 = File(this.filesDir.path, AppConstants.pathSeparator +
                        folderName)
                val count = myPath2.listFiles().size
            }
            catch (e:Exception){
                showError(e)
            }
        })
        builder.show()
    }

    /**
     * The default title is hidden so the custom toolbar_title shows the folder name from the
     * intent, and the navigation icon acts as back.
     */
    private fun setupToolbar(){
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false)
        }
        val actionBar2 = supportActionBar
        actionBar2?.setDisplayHomeAsUpEnabled(true)

        val actionBar3 = supportActionBar
        actionBar3?.setDisplayShowHomeEnabled(true)

        toolbar_title.text = intent.getStringExtra(AppConstants.dataDir)
        toolbar.setNavigationOnClickListener(object: View.OnClickListener {
            override fun onClick( v: View) {
                onBackPressed()
            }
        })
    }

    /**
     * The adapter receives the same notes2 instance, so chapters appended later appear after
     * notifyDataSetChanged without creating a new adapter.
     */
    private fun setupRecyclerView(){
        adapter2 = ChapterNotes_adapter(notes2,folderName,
                "class8n/",this,object :
                ChapterNotes_adapter.ItemActionListener{

            override fun onItemClick(view: View, position: Int) {
                try {
                    // Only downloaded notes react to a tap. A null flag makes !! throw, and the
                    // catch below shows it as a toast.
                    val isDownloadedCheck = notes2[position].isDownloaded!!
                    if (isDownloadedCheck) {
                        if (::myInterstialad.isInitialized && myInterstialad.isLoaded) {
                            myInterstialad.show()
                            // The listener is replaced on every tap, so after the ad closes only
                            // the latest tapped position is opened, then a new ad is requested.
                            myInterstialad.adListener = object : AdListener() {
                                override fun onAdClosed() {
                                    openPdf(view,position)
                                    loadInterstitialAd()
                                }
                            }
                        }
                        else {
                            openPdf(view,position)
                            loadInterstitialAd()
                        }
                    }
                }
                catch (e:Exception){
                    showError(e)
                }
            }

            override fun onOnlineClick(view:View, position: Int) {
                // For example, folder "geo/" and fileName "ch1.pdf" give baseUrl followed by
                // "geo/ch1.pdf".
                val urlExtra = AppConstants.baseUrl + notes2[position].folder + notes2[position].fileName
                if (adEnabled) {
                    if (::myInterstialad.isInitialized && myInterstialad.isLoaded) {
                        myInterstialad.show()
                        myInterstialad.adListener = object : AdListener() {
                            override fun onAdClosed() {
                                AppUtils.openPdf(view,position,urlExtra, notes2)
                                loadInterstitialAd()
                            }
                        }
                    } else {
                        AppUtils.openPdf(view,position,urlExtra, notes2)
                        loadInterstitialAd()
                    }
                }
                else {
                    AppUtils.openPdf(view,position,urlExtra,notes2)
                    adEnabled = true
                }
            }

            override fun onDeleteClick(view: View, position: Int) {
                try {
                    confirmDelete(position)
                }
                catch (e:Exception){
                    showError(e)
                }
            }
        })

        val mLayoutManager2 = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = mLayoutManager2
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.adapter = adapter2

        // Chapters are loaded only into an empty list in mode 0, so entries are not appended
        // twice.
        if (notes2.isEmpty() && mode == 0){
            when (source) {
                0 -> {
                    ChapterLists.instance.loadGeographyChapters(notes2) }
                1 -> {
                    ChapterLists.instance.loadHistoryChapters(notes2)
                }
            }
        }
        // Refreshes the rows after the chapter lists have been appended to notes2.
        adapter2?.notifyDataSetChanged()
    }

    /**
     * Builds a request with the test device id from AppConstants.folderExtra. Each call while
     * firstRun is set creates a new ad object, replacing the previous one and its listener.
     */
    private fun loadInterstitialAd(){
        val adRequest = AdRequest.Builder()
        adRequest.addTestDevice(AppConstants.folderExtra)
        val mAdRequest = adRequest.build()

        // The interstitial is created and loaded only while AppConstants.firstRun is set.
        if (AppConstants.firstRun) {
            myInterstialad = InterstitialAd(applicationContext)
            myInterstialad.apply {
                adUnitId = AppConstants.fileExtra
                loadAd(mAdRequest)
            }
        }
    }

    /**
     * The single error path for every caught exception: a short toast showing the exception's
     * text.
     */
    private fun showError(e:Exception){
        Toast.makeText(applicationContext, e.toString(),
                Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?){
        // Theme 0 is used when no preference is saved. It is applied before super.onCreate and
        // setContentView so the inflated views use it.
        val sharedPreferences = getSharedPreferences(AppConstants.prefsName, Context.MODE_PRIVATE)
        val theme = sharedPreferences.getInt(AppConstants.themeKey,0)
        AppUtils.applyTheme(this, theme)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.barbarian_fragwithoutpager)
        // Must run before setupToolbar and setupRecyclerView, which use the bound views.
        ButterKnife.bind(this)

        // Missing extras give a null folder and 0 for mode and source.
        folderName = intent.getStringExtra(AppConstants.dataDir)
        mode = intent.getIntExtra(AppConstants.fileSuffix,0)
        source = intent.getIntExtra(AppConstants.downloadDir,0)
        setupToolbar()
        setupRecyclerView()
        // Runs after setupRecyclerView so that notes2 already holds the chapters it matches
        // against.
        markDownloadedFiles()
        // Pads downloadIds to the length of notes2 so that index-based reads in the receiver and
        // onPause stay in range.
        for (i in notes2.indices) {
            downloadIds.add(0)
        }
        loadInterstitialAd()
    }

    /**
     * Copies each pending note's download id and file name into the global AppConstants lists so
     * they outlive this screen. The contains check on the id means only the first pending note
     * with a given id is added.
     */
    override fun onPause() {
        super.onPause()
        try {
            for (i in notes2.indices){
                if (notes2[i].isPending){
                    if (!AppConstants.recentIds.contains(downloadIds[i])){
                        AppConstants.recentIds.add(downloadIds[i])
                        notes2[i].fileName?.let { AppConstants.recentNames.add(it) }
                    }
                }
            }
        }
        catch (e:Exception){
            showError(e)
        }
    }

    /**
     * Asks the adapter to drop its download receiver; an IllegalArgumentException from that call
     * is swallowed so stopping continues.
     */
    override fun onStop() {
        super.onStop()
        try {
            adapter2?.unregisterDownloadReceiver()
        }
        catch (e: IllegalArgumentException) {
            //Ignore
        }
    }
}
