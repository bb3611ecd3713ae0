/*
 * Downloads the URL passed in the intent into a file under the app's private files directory, on
 * the IntentService worker thread. The output path is resolved and confined to that directory
 * before any network work. After every buffer read, a progress bundle goes to the ResultReceiver
 * taken from the intent. On any exception, one bundle with a message chosen by the exception type
 * goes to the same receiver instead. Both kinds of bundle echo the caller's position extra and use
 * the same result code.
 */
package com.branorex.ncertnotes

import android.app.IntentService
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.os.ResultReceiver
import app.strings.StringDecoder
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.net.UnknownHostException

class DownloadService : IntentService("DownloadService") {
    companion object {
        /**
         * Progress and failure bundles share this code, so the receiver has to tell them apart by
         * which keys the bundle holds.
         */
        val resultCode = 8344
    }

    override fun onHandleIntent(intent: Intent?) {
        val link = intent!!.getStringExtra(AppConstants.ratingKey)
        val receiver = intent.getParcelableExtra<Parcelable>(StringDecoder.decode(-1575724289457593410L)) as ResultReceiver
        try {

            // The target is resolved before connecting, so a rejected name throws an IOException
            // and reaches the catch as "IO Exception" without touching the network.
            val outputFile = resolveOutputFile(intent.getStringExtra(StringDecoder.decode(-1575724229328051266L)))

            val url = URL(link)
            val connection = url.openConnection()
            connection.connect() // this will be useful so that you can show a tyical 0-100% progress bar
            // The size the server reports is used as the denominator for the percentage and is
            // also sent as the total size.
            val lenghtOfFile = connection.contentLength


            val isStream = connection.getInputStream()
            val input = BufferedInputStream(isStream)
            val output = FileOutputStream(outputFile)

            // The buffer is 1 KB, and one progress bundle is sent per read, so a 100 KB file
            // produces about 100 receiver callbacks.
            val data = ByteArray(1024)

            var total = 0L
            var count: Int

            count = input.read(data)
            while (count != -1) {
                total += count
                // publishing the progress....
                var resultData = Bundle()
                // Multiplying before dividing keeps integer precision, and total is a Long so
                // total*100 cannot overflow Int. For example, 512 of 2048 bytes gives 51200/2048 =
                // 25.
                resultData.putInt(AppConstants.progressKey, (total * 100 / lenghtOfFile).toInt())
                resultData.putInt(AppConstants.totalSizeKey, lenghtOfFile)
                resultData.putInt(AppConstants.downloadedSizeKey, total.toInt())
                // The caller's list position is echoed back so the receiver can tell which row the
                // update belongs to.
                resultData.putInt(AppConstants.positionKey, intent.getIntExtra(AppConstants.positionKey, 0))
                receiver.send(resultCode, resultData)
                output.write(data, 0, count)
                count = input.read(data)
            }
            output.flush()
            output.close()
            input.close()
        } catch (e: Exception) {
            e.printStackTrace()
            val resultData = Bundle()
            resultData.putInt(AppConstants.positionKey, intent.getIntExtra(AppConstants.positionKey, 0))
            // FileNotFoundException and UnknownHostException are both subclasses of IOException,
            // so they must be tested before the IOException branch or their messages would never
            // be chosen.
            when (e) {

                is FileNotFoundException -> {
                    resultData.putString(StringDecoder.decode(-1575720806239116354L), "Downloading Failed File Not Found !! , Please tell us about this file" +
                            " will fix it")
                }
                is UnknownHostException -> {
                    resultData.putString(StringDecoder.decode(-1575720806239116354L), "Please Check Internet Connection")
                }
                is IOException -> {
                    resultData.putString(StringDecoder.decode(-1575720806239116354L), "IO Exception")
                }
                else -> {
                    resultData.putString(StringDecoder.decode(-1575720806239116354L), "Downloading Failed  ")
                }
            }
            receiver.send(resultCode, resultData)
        }
    }


    /**
     * The name is appended directly to the files-dir path with no separator, so it must begin with
     * one. Canonicalizing resolves ".." and symlinks, and the target must sit strictly below the
     * base. "/../x" resolves outside the base and throws. An empty name resolves to the base
     * itself and throws. A null name turns into the text "null" glued onto the directory name, so
     * the check fails.
     */
    private fun resolveOutputFile(name: String?): File {
        val base = getFilesDir().canonicalFile
        val target = File(getFilesDir().path + name).canonicalFile
        if (!target.path.startsWith(base.path + File.separator)) {
            throw IOException("Invalid file name")
        }
        return target
    }

    /**
     * START_NOT_STICKY means the system won't recreate the service to redeliver work after killing
     * its process.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        return Service.START_NOT_STICKY
    }

}
