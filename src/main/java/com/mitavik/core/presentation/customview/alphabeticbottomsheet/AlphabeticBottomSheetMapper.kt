/*
 * Turns country lists into flat cell lists, putting a header before each run of entries with the
 * same initial letter. Both functions group in the same way. The prefix version also adds a
 * "+prefix" side note, and the plate version has none. Titles come from the country code in the
 * default locale, or from the model's name when that fails.
 */
package com.mitavik.core.presentation.customview.alphabeticbottomsheet

import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.account.CountryVrn
import java.util.Locale

object AlphabeticBottomSheetMapper {

    fun toPrefixCells(list: List<CountryMobilePrefix>): ArrayList<AlphabeticCell> {
        val cells = arrayListOf<AlphabeticCell>()
        // A header is added each time the letter changes from the previous entry; letters are not
        // tracked across the whole list. For example, entries with letters A, A, B, A give headers
        // A, B, A. Input should therefore be sorted by that letter.
        var lastFirstLetter: String? = null

        list.forEach {
            if (it.getFirstLetterUpperCase() != lastFirstLetter) {
                cells.add(AlphabeticIndex(it.getFirstLetterUpperCase()))
                lastFirstLetter = it.getFirstLetterUpperCase()
            }

            // For example, a prefix of 44 gives the side note "+44".
            cells.add(
                AlphabeticItem(
                    key = it.key,
                    title = resolveCountryName(it.key, it.name),
                    sideNote = "+${it.prefix}"
                )
            )
        }

        return cells
    }

    fun toVrnCells(list: List<CountryVrn>): ArrayList<AlphabeticCell> {
        val cells = arrayListOf<AlphabeticCell>()
        var lastFirstLetter: String? = null

        // This uses the same header grouping as toPrefixCells, so it also needs input sorted by
        // initial letter.
        list.forEach {
            if (it.getFirstLetterUpperCase() != lastFirstLetter) {
                cells.add(AlphabeticIndex(it.getFirstLetterUpperCase()))
                lastFirstLetter = it.getFirstLetterUpperCase()
            }

            cells.add(
                AlphabeticItem(
                    key = it.key,
                    title = resolveCountryName(it.key, it.name),
                    sideNote = null
                )
            )
        }

        return cells
    }

    /**
     * Locale with an empty language and the given country code gives the country's display name in
     * the default locale. A blank name or any exception falls back to the model's name.
     */
    private fun resolveCountryName(countryCode: String, fallbackName: String): String {
        return try {
            Locale("", countryCode)
                .displayCountry
                .takeIf { it.isNotBlank() }
                ?: fallbackName
        } catch (_: Exception) {
            fallbackName
        }
    }
}
