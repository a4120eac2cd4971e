/*
 * Reads an Android system property by running getprop and taking its first output line, returning
 * an empty string on any exception.
 */
package app.braze

import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import java.io.BufferedReader
import java.io.InputStreamReader

object SystemPropertyReader {
  @Suppress("TooGenericExceptionCaught")
  fun readSystemProperty(key: String): String {
    return try {
      val process = Runtime.getRuntime().exec(arrayOf("/system/bin/getprop", key))
      try {
        BufferedReader(InputStreamReader(process.inputStream, Charsets.UTF_8)).use { it.readLine() }
      } finally {
        // In finally, so the process is ended even if reading throws.
        process.destroy()
      }
    } catch (e: Exception) {
      brazelog(BrazeLogger.Priority.E, e) { "Failed to read system property" }
      ""
    }
  }
}
