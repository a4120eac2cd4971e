/*
 * Wraps a source label that defaults to "RegistrationPages" when built without arguments.
 */
package com.mitavik.core.domain.models.paymentmethod

data class Source(
    val source: String = "RegistrationPages",
)
