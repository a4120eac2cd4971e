/*
 * Holds one relative page path per constant; none is an absolute URL, and only the BE paths start
 * with a be/ folder.
 */
package com.mitavik.core.network

enum class HowItWorksUrl(val url: String) {
    NL_NL("android-nl-hoe-werkt-parkingapp.php"),
    NL_EN("android-nl-uk-hoe-werkt-parkingapp.php"),
    NL_DE("android-nl-de-hoe-werkt-parkingapp.php"),
    BE_NL("be/android-nl-hoe-werkt-parkingapp.php"),
    BE_FR("be/android-fr-hoe-werkt-parkingapp.php"),
    BE_EN("be/android-en-hoe-werkt-parkingapp.php"),
    UK_EN("android-uk-how-does-parkingapp-work.php")
}
