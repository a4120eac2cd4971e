/*
 * Callbacks for a finished document download or its failure.
 */
package com.mitavik.core.presentation.extensions

interface DownloadDocumentListener {

    fun onDownloaded(fileName: String, mimeType: String?)
    fun onError()
}
