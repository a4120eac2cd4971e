/*
 * DorreNex form input of name, email, address and agreement to terms; only birthDate is optional
 * and defaults to null.
 */
package com.mitavik.core.domain.models.paymentmethod

data class DorreNexFormSpecs(
    val firstName: String,
    val lastName: String,
    val email: String,
    val birthDate: String? = null,
    val street: String,
    val houseNumber: String,
    val zipCode: String,
    val city: String,
    val termsAgreed: Boolean
)
