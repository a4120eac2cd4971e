/*
 * Pairs a downloaded OkHttp ResponseBody with its content length.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import okhttp3.ResponseBody

data class DownloadedFileResponse(
    val contentLength: Long,
    val body: ResponseBody,
)
