/*
 * Holds complete absolute URLs, one per constant, and only the NL_NL entry carries utm query
 * parameters.
 */
package com.mitavik.core.network

enum class LPRHowItWorks(val url: String) {
    NL_NL("https://parking-nl.example/faq/kentekenherkenning?utm_source=parkingapp&utm_medium=app&utm_campaign=pm_nl_app_lpr_promo_screen&utm_content=how_it_works"),
    BE_NL("https://parking-be.example/zo-werkt-het/"),
    BE_EN("https://parking-be.example/en/how-it-works/"),
    BE_FR("https://parking-be.example/fr/comment-ca-marche/"),
}
