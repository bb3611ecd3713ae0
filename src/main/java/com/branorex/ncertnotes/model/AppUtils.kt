/*
 * Groups stateless helpers for activities: a network check through ConnectivityManager, a theme
 * picker that maps an index to a style, and a launcher that starts OnlinePdfActivity for one note.
 * No state is kept between calls.
 */
package com.branorex.ncertnotes.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.branorex.ncertnotes.AppConstants
import com.branorex.ncertnotes.OnlinePdfActivity
import com.branorex.ncertnotes.R

object AppUtils {


    // Check Internet Connection
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, and that case counts as offline.
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    // Apply Theme Based on Index
    fun applyTheme(activity: Activity, themeIndex: Int) {
        // Indices 0 to 13 each pick a colour style; any other value, negatives included, falls
        // back to Indigo, the same as 0.
        val themeId = when (themeIndex) {
            0 -> R.style.Indigo_theme
            1 -> R.style.Pink_theme
            2 -> R.style.Red_theme
            3 -> R.style.Purple_theme
            4 -> R.style.Deep_Purple_theme
            5 -> R.style.Blue_theme
            6 -> R.style.Teal_theme
            7 -> R.style.Green_theme
            8 -> R.style.Amber_theme
            9 -> R.style.Orange_theme
            10 -> R.style.Deep_Orange_theme
            11 -> R.style.Brown_theme
            12 -> R.style.Grey_theme
            13 -> R.style.Dark_Grey_theme
            else -> R.style.Indigo_theme
        }
        // setTheme affects only views inflated afterwards, so it needs to be called before the
        // activity sets its content view.
        activity.setTheme(themeId)
    }

    // Function: Open PDF in OnlinePdfActivity
    fun openPdf(
        view: View,
        position: Int,
        fileurl: String,
        list: ArrayList<NoteItem>
    ) {
        // The file name comes from list[position], so position must be a valid index; the URL goes
        // under ratingKey and a fixed "pass" under notesPath.
        val intent = Intent(view.context, OnlinePdfActivity::class.java)
        intent.putExtra(AppConstants.dataDir, list[position].fileName)  // file name
        intent.putExtra(AppConstants.ratingKey, fileurl)               // file url
        intent.putExtra(AppConstants.notesPath, "pass")
        view.context.startActivity(intent)
    }
}
