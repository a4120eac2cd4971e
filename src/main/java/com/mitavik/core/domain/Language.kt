/*
 * Links each supported language to its ISO 639 code, UI culture tag and Locale, and maps a culture
 * tag back to a language.
 */
package com.mitavik.core.domain

import java.util.Locale

enum class Language(
  val iso639LanguageCode: String,
  val uiCulture: String,
  val locale: Locale,
) {
  ENGLISH("en", "en-GB", Locale("en", "gb")),
  DUTCH("nl", "nl-NL", Locale("nl", "nl")),
  FLEMISH("nl", "nl-BE", Locale("nl", "be")),
  BELGIAN_FRENCH("fr", "fr-BE", Locale("fr", "be")),
  GERMAN("de", "de-DE", Locale("de", "de")),
  FRENCH("fr", "fr-FR", Locale("fr", "fr")),
  SPANISH("es", "es-ES", Locale("es", "es")),
  ITALIAN("it", "it-IT", Locale("it", "it")),
  ;

  companion object {
    /**
     * Matching is exact and case-sensitive, so "en-US" or "nl-nl" falls back to ENGLISH.
     */
    fun fromUiCulture(uiCulture: String): Language = entries.firstOrNull { it.uiCulture == uiCulture } ?: ENGLISH
  }
}
