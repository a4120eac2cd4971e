package com.mitavik.core.presentation.extensions

import android.content.Context
import android.net.Uri
import com.mitavik.core.utils.DownloadHelper

/**
 * Downloads the document at [url] into the downloads folder and reports it to [listener]; the
 * returned helper's closeDownloadListener stops the reporting.
 */
fun Context.downloadDocument(url: String, listener: DownloadDocumentListener): DownloadHelper {
    val uri = Uri.parse(url)
    val filename = uri.lastPathSegment ?: url
    return DownloadHelper(this).apply {
        downloadListener = ActivityDownloadListener(listener)
        download(DownloadHelper.DownloadInfo(filename, filename, url, uri))
    }
}
