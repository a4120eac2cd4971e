/*
 * String helpers for locale-aware first-letter capitalization, pattern masking and name-based
 * UUIDs.
 */
package com.mitavik.core.utils.type

import java.util.Locale
import java.util.UUID

/**
 * Only a lowercase first character changes; the rest is appended untouched, and an empty string is
 * returned as is.
 */
fun String.capitalize(): String = if (length > 0) {
    StringBuilder().run {
        append(
            if (this@capitalize[0].isLowerCase()) {
                val firstChar = this@capitalize[0]
                val titleChar = firstChar.uppercase(Locale.getDefault())
                // A multi-character uppercase keeps its first character and lowercases the rest,
                // so 'ß' becomes 'Ss'.
                if (titleChar.length > 1) {
                    if (firstChar == '\u0149') {
                        // '\u0149' uppercases to two characters and is kept as is
                        titleChar
                    } else {
                        "${titleChar[0]}${
                            titleChar.substring(1).lowercase(
                                Locale.ROOT
                            )
                        }"
                    }
                } else {
                    // When the default locale agrees with ROOT the titlecase form is used;
                    // otherwise the locale's own result, such as Turkish 'İ', is kept.
                    if (titleChar == firstChar.uppercase(Locale.ROOT)) {
                        firstChar.titlecaseChar().toString()
                    } else {
                        titleChar
                    }
                }
            } else {
                this@capitalize[0].toString()
            }
        )
        append(this@capitalize.substring(1))
        toString()
    }
} else {
    this
}

fun String.applyMask(mask: String): String {
    if (this.isNotEmpty()) {
        // '#' copies the next kept character, 'X' skips one and writes 'X', and others are copied;
        // output stops when input runs out, so "1234-5678" with "XXXX ####" gives "XXXX 5678".
        val numString = this.replace("[^a-zA-Z0-9]".toRegex(), "")

        val maskedNumber = StringBuilder()
        var j = 0

        for (i in 0 until mask.length) {
            if (j >= numString.length || i >= mask.length) {
                break
            }
            val char = mask[i]

            val temp = when (char) {
                '#' -> {
                    numString[j++]
                }
                'X' -> {
                    j++
                    char
                }
                else -> {
                    char
                }
            }
            maskedNumber.append(temp)
        }
        return maskedNumber.toString()
    }
    return ""
}

/**
 * The same string always maps to the same version 3 UUID.
 */
fun String.toNameUuid(): UUID = UUID.nameUUIDFromBytes(this.toByteArray(Charsets.UTF_8))
