/*
 * Form values for the flow, plus flags for a required birth date and accepted terms.
 */
package com.mitavik.core.ui.rivertycomponents

data class DorreNexUIModel(
    val firstName: String,
    val lastName: String,
    val email: String,
    val birthDate: String,
    val birthDateNeeded: Boolean,
    val street: String,
    val houseNumber: String,
    val zipCode: String,
    val city: String,
    val termsAgreed: Boolean
)
