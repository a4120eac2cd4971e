/*
 * Listens for download-complete broadcasts and reports the outcome of each one to a listener. The
 * receiver looks up the finished download by its id. On failure it maps the reason to an error
 * type; on success it reads the local URI and reports it once for each pending entry with that
 * download id. The listener must be assigned before any broadcast arrives. The activity
 * unregisters the receiver on destroy, using this same context.
 */
package com.mitavik.account.ui.invoices

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor

class InvoiceDownloader(
    val context: Context
) {
    lateinit var onDownloadInvoiceListener: OnDownloadInvoice

    /**
     * Pairs of invoice id and download id. If several entries share a download id, each of them is
     * reported.
     */
    val pendingDownloads = mutableListOf<Pair<String, Long>>()

    var downloadId: Long = -1L

    val onDownloadComplete = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // This is -1 when the broadcast carries no download id extra.
            val currentId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            val query = DownloadManager.Query()
            query.setFilterById(currentId)
            val cursor: Cursor = downloadManager.query(query)
            // The cursor is closed on every return path, so the row's values must be read before
            // close.
            if (!cursor.moveToFirst()) {
                // The download entry no longer exists, e.g. it was cancelled
                cursor.close()
                return
            }
            val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            val status = cursor.getInt(columnIndex)

            if (DownloadManager.STATUS_SUCCESSFUL != status) {
                val reasonColumnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
                val reason = cursor.getInt(reasonColumnIndex)
                cursor.close()
                // The reason is compared with httpCode, so a reason of 401 yields Unauthorized and
                // any other reason falls back to Unhandled.
                onDownloadInvoiceListener
                    .onDownloadError(
                        InvoiceDownloadErrorType.values().find { it.httpCode == reason }
                            ?: InvoiceDownloadErrorType.Unhandled
                    )
                return
            }
            val uriColumnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
            val uri = cursor.getString(uriColumnIndex)
            cursor.close()

            // A completed download whose id matches no pending entry produces no callback.
            pendingDownloads.forEach {
                if (currentId == it.second) {
                    onDownloadInvoiceListener.onInvoiceDownloaded(it.first, uri!!)
                }
            }
        }
    }

    interface OnDownloadInvoice {
        fun onInvoiceDownloaded(id: String, uri: String)
        fun onDownloadError(errorType: InvoiceDownloadErrorType)
    }
}
