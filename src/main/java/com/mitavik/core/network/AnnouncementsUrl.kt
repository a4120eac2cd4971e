/*
 * Relative announcement page paths, one per country and language pair, to be joined to a base
 * address; the enum is private to this file.
 */
package com.mitavik.core.network

private enum class AnnouncementsUrl(val url: String) {
    NL_NL("android-nl-mededelingen.php"),
    NL_EN("android-nl-uk-mededelingen.php"),
    NL_DE("android-nl-de-mededelingen.php"),
    BE_NL("be/android-nl-mededelingen.php"),
    BE_FR("be/android-fr-mededelingen.php"),
    BE_EN("be/android-en-mededelingen.php"),
    UK_EN("android-uk-announcements.php")
}
