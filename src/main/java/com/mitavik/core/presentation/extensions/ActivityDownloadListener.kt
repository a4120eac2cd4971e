/*
 * Forwards download completion and failure from the download helper to a DownloadDocumentListener,
 * passing filename and path through unchanged.
 */
package com.mitavik.core.presentation.extensions

import com.mitavik.core.utils.DownloadHelper

class ActivityDownloadListener(
    private val listener: DownloadDocumentListener
) : DownloadHelper.DownloadListener {
    override fun onDownloadComplete(filename: String, path: String) {
        listener.onDownloaded(filename, path)
    }

    override fun onDownloadFailed() {
        listener.onError()
    }
}
