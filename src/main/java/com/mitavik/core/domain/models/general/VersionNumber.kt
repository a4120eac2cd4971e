/*
 * Represents a dotted three-part version and orders versions part by part, major first, then
 * minor, then release.
 */
package com.mitavik.core.domain.models.general

class VersionNumber(private val major: Int, private val minor: Int, private val release: Int) {

    companion object {
        fun parse(versionString: String): VersionNumber? {
            return try {
                if (versionString.isNotEmpty()) {
                    // Each dot-separated part is trimmed and parsed as an integer; a non-numeric
                    // or blank part throws, and the catch below turns that into null, so "2.x"
                    // gives null.
                    val numbers = versionString.split(".").map { it.trim().toInt() }
                    VersionNumber(numbers.getOrElse(0) { 0 }, numbers.getOrElse(1) { 0 }, numbers.getOrElse(2) { 0 })
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Returns the comparison of the first differing part, so 1.10.0 is greater than 1.9.5 because
     * minor 10 beats 9 numerically, not as text.
     */
    operator fun compareTo(number: VersionNumber): Int {
        return when {
            major != number.major -> major.compareTo(number.major)
            minor != number.minor -> minor.compareTo(number.minor)
            release != number.release -> release.compareTo(number.release)
            else -> 0
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VersionNumber) return false
        if (major != other.major) return false
        if (minor != other.minor) return false
        if (release != other.release) return false
        return true
    }

    override fun hashCode(): Int {
        var result = major
        result = 31 * result + minor
        result = 31 * result + release
        return result
    }

    override fun toString(): String {
        return "VersionNumber(major=$major, minor=$minor, release=$release)"
    }
}
