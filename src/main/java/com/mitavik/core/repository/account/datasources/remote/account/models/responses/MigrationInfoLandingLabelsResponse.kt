/*
 * Gson reads a JSON body whose content object holds one set of landing texts per locale key, and
 * callers pick a locale slot from Content to get its LandingLabels.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.SerializedName

data class MigrationInfoLandingLabelsResponse(
    @SerializedName("content")
    val content: Content?
) {

    /**
     * Each property reads the locale key in its annotation; a locale missing from the JSON leaves
     * its slot null, and unlisted keys are ignored.
     */
    data class Content(
        @SerializedName("en_en")
        val enEn: LandingLabels?,
        @SerializedName("es_es")
        val esEs: LandingLabels?,
        @SerializedName("de_de")
        val deDe: LandingLabels?,
        @SerializedName("fr_fr")
        val frFR: LandingLabels?,
        @SerializedName("it_it")
        val itIT: LandingLabels?,
        @SerializedName("nl_nl")
        val nlNl: LandingLabels?
    ) {

        /**
         * A page title, a learn-more link and three numbered title-and-label pairs, any of which
         * may be null.
         */
        data class LandingLabels(
            @SerializedName("learn_more_url")
            val learnMoreUrl: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("usp1_label")
            val usp1Label: String?,
            @SerializedName("usp1_title")
            val usp1Title: String?,
            @SerializedName("usp2_label")
            val usp2Label: String?,
            @SerializedName("usp2_title")
            val usp2Title: String?,
            @SerializedName("usp3_label")
            val usp3Label: String?,
            @SerializedName("usp3_title")
            val usp3Title: String?
        )
    }
}
