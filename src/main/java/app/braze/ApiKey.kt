/*
 * Wraps a key string that is written into JSON as the raw string and is compared, hashed and
 * printed by that string alone.
 */
package app.braze

import com.braze.models.IPutIntoJson

class ApiKey(val apiKey: String) : IPutIntoJson<String> {
  override fun forJsonPut(): String = apiKey

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ApiKey) {
      return false
    }
    return apiKey == other.apiKey
  }

  override fun hashCode(): Int = apiKey.hashCode()

  override fun toString(): String {
    return apiKey
  }
}
