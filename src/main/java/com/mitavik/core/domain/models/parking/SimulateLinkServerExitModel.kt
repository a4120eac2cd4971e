package com.mitavik.core.domain.models.parking

/**
 * Model used to simulate a link server exit
 */
data class SimulateLinkServerExitModel(
    val errorCode: String,
    val errorDesc: String,
    val valid: Boolean,
    val message: String
) {
    /**
     * No-arg default: empty strings and valid false, so an invalid result.
     */
    constructor() : this("", "", false, "")
}
