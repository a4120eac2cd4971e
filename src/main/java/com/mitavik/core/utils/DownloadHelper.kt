/*
 * Enqueues files with the system DownloadManager and reports how each one ends to a
 * DownloadListener. download stores the filename and the returned download id, and registers a
 * broadcast receiver on the first call. The receiver handles completion broadcasts only for stored
 * ids, reads the status from a DownloadManager query and calls the listener. closeDownloadListener
 * unregisters the receiver and forgets the ids. downloadListener must be set before any tracked
 * download finishes.
 */
package com.mitavik.core.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat

class DownloadHelper(private val context: Context) {

    private companion object {
        const val ZERO = 0
    }

    /**
     * Pairs of filename and download id. The list is empty exactly when the receiver is not
     * registered, because download and closeDownloadListener change both together.
     */
    private val downloads = ArrayList<Pair<String, Long>>()
    lateinit var downloadListener: DownloadListener

    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val downloadId =
                intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            val manager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val query = DownloadManager.Query()
            query.setFilterById(downloadId)
            // Completion broadcasts arrive for any download, so ids this helper did not enqueue,
            // or the -1 default for a missing extra, are dropped here.
            if (downloads.none { it.second == downloadId }) return
            val cursor: Cursor = manager.query(query)
            // No row for the id counts as a failure.
            if (!cursor.moveToFirst()) {
                cursor.close()
                downloadListener.onDownloadFailed()
                return
            }
            val uri = run {
                val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                cursor.getInt(columnIndex)
            }
            if (DownloadManager.STATUS_SUCCESSFUL == uri) {
                val localUri = run {
                    val localUriColumn = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                    cursor.getString(localUriColumn)
                }
                // Entries stay in the list after they complete, so the receiver remains registered
                // until closeDownloadListener is called.
                downloads.map {
                    if (downloadId == it.second) {
                        downloadListener.onDownloadComplete(it.first, localUri!!)
                    }
                }
            } else {
                downloadListener.onDownloadFailed()
            }
            cursor.close()
        }
    }

    /**
     * Enqueues the file with the download manager; the first download registers the receiver
     * that reports each finished one to [downloadListener].
     */
    fun download(info: DownloadInfo) {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(info.uri)
            .setTitle(info.title)
            .setDescription(info.description)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, info.filename)
        if (downloads.isEmpty()) {
            ContextCompat.registerReceiver(
                context,
                downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                ContextCompat.RECEIVER_EXPORTED
            )
        }
        downloads.add(Pair(info.filename, manager.enqueue(request)))
    }

    /**
     * Stops reporting finished downloads.
     */
    fun closeDownloadListener() {
        // The guard keeps a second call, or a call before any download, from unregistering a
        // receiver that is not registered, which would throw.
        if (downloads.isNotEmpty()) {
            context.unregisterReceiver(downloadCompleteReceiver)
            downloads.clear()
        }
    }

    data class DownloadInfo(
        val filename: String,
        val title: String,
        val description: String,
        val uri: Uri
    )

    interface DownloadListener {
        fun onDownloadComplete(filename: String, localUri: String)
        fun onDownloadFailed()
    }
}
