/*
 * Relative page paths, one per country and language pair, that need a base address joined in
 * front; the enum is private to this file.
 */
package com.mitavik.core.network

private enum class AddOrChangeVrnUrl(val url: String) {
    NL_NL("android-nl-handleiding.php"),
    NL_EN("android-nl-uk-handleiding.php"),
    NL_DE("android-nl-de-handleiding.php"),
    BE_NL("be/android-nl-handleiding.php"),
    BE_FR("be/android-fr-handleiding.php"),
    BE_EN("be/android-en-handleiding.php"),
    UK_EN("android-uk-manual.php")
}
