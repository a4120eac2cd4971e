/*
 * Full coverage page addresses, one per language. CoreUrls.getFindAndParkUrl picks one and sends
 * any language without its own entry to ENGLISH. The two Belgian entries use a different host and
 * a be/ path.
 */
package com.mitavik.core.network

internal enum class FindAndParkUrl(val url: String) {
    ENGLISH("https://www.citymeter.example/app-informationpages/nl-en-find-and-park-coverage.php"),
    DUTCH("https://www.citymeter.example/app-informationpages/nl-find-and-park-coverage.php"),
    BELGIAN_FRENCH("https://www.citymeter-nl.example/app-informationpages/be/be-fr-find-and-park-coverage.php"),
    GERMAN("https://www.citymeter.example/app-informationpages/nl-de-find-and-park-coverage.php"),
    FLEMISH("https://www.citymeter-nl.example/app-informationpages/be/be-nl-find-and-park-coverage.php")
}
