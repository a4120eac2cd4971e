/*
 * Stores string metrics keyed by name, and a repeated key keeps the last pair. merge builds a new
 * instance from the receiver's entries and then the argument's, so the argument wins on shared
 * keys.
 */
package com.mitavik.core.domain.models.usermetrics

class UserMetrics(
    pairs: List<Pair<String, String>> = listOf()
) : Iterable<Pair<String, String>> {
    object UserMetricsKey {
        const val OFFSTREET_PARKINGACTION_METRIC = "offstreet_parkingactions"
        const val ONSTREET_PARKINGACTION_METRIC = "onstreet_parkingactions"
    }

    private val entries = mutableMapOf<String, String>().apply {
        pairs.forEach {
            put(it.first, it.second)
        }
    }

    fun merge(metrics: UserMetrics): UserMetrics {
        val result = UserMetrics()

        entries.forEach { (key, value) ->
            result.entries[key] = value
        }
        metrics.entries.forEach { (key, value) ->
            result.entries[key] = value
        }

        return result
    }

    /**
     * Parses both parking-action values as Int and sums them; e.g. "2" plus "0" gives 2, so true,
     * while absent keys add nothing.
     */
    fun hasParkingActions() = entries.filter { entry ->
        entry.key in listOf(
            UserMetricsKey.OFFSTREET_PARKINGACTION_METRIC,
            UserMetricsKey.ONSTREET_PARKINGACTION_METRIC
        )
    }.map { it.value?.toInt() ?: 0 }.sum() > 0

    override fun iterator(): Iterator<Pair<String, String>> {
        return entries.map { it.key to it.value }.iterator()
    }
}
