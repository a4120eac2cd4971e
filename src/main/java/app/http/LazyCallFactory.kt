/*
 * Defers creating the real Call.Factory until the first request, then forwards every request to
 * it.
 */
package app.http

import kotlin.Lazy
import okhttp3.Call
import okhttp3.Request

class LazyCallFactory(private val lazy: Lazy<Call.Factory>) : Call.Factory {
    override fun newCall(request: Request): Call {
        return lazy.value.newCall(request)
    }
}
