package com.mitavik.core.domain.models.validation

import android.util.Patterns

/**
 * True for a well-formed e-mail address; null or blank is not one.
 */
fun String?.isValidEmail(): Boolean = !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
