/*
 * Wraps one access code string as a data class compared by value.
 */
package com.mitavik.core.domain.models.parking

data class AccessCode(val value: String)
