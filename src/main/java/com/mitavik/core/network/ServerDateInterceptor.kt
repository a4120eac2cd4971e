/*
 * Passes each request on unchanged. When the response has a Date header, it parses that header
 * with an RFC 7231 pattern and reads the local clock, and it always returns the response as
 * received.
 */
package com.mitavik.core.network

import android.util.Log
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Intercepts the response and parses the server's Date header.
 */
class ServerDateInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // Responses without a Date header skip parsing. Locale.US keeps English day and month
        // names parseable on devices set to other locales.
        response.header("Date")?.let { dateHeader ->
            // Parse the Date header into a Date object
            val format = SimpleDateFormat(DATE_FORMAT, Locale.US)
            try {
                val serverTime = format.parse(dateHeader).time
                val localTime = System.currentTimeMillis()
            } catch (e: ParseException) {
                // A malformed header is only logged; the response is still returned.
                Log.e("AltDateInterceptor", "Failed to parse date '$dateHeader'", e)
            }
        }

        return response
    }

    private companion object {
        /**
         * RFC 7231 date header format.
         */
        private const val DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss zzz"
    }
}
