package com.mitavik.core.domain.models.validation

// The checks behind the password rules shown during registration and password reset, and the
// e-mail check of the login and account forms.

private const val MIN_PASSWORD_LENGTH = 8

private val EMAIL_REGEX = Regex("^[A-Za-z0-9._%+'-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

fun String.isCorrectLength(): Boolean = length >= MIN_PASSWORD_LENGTH

fun String.includesUpperCase(): Boolean = any { it.isUpperCase() }

fun String.includesLowerCase(): Boolean = any { it.isLowerCase() }

fun String.includesNumberAndSpecialChar(): Boolean = any { it.isDigit() } && any { !it.isLetterOrDigit() }

/**
 * At least eight characters with a letter and a number.
 */
fun String.isPasswordValid(): Boolean = isCorrectLength() && any { it.isLetter() } && any { it.isDigit() }

fun String.isValidEmail(): Boolean = EMAIL_REGEX.matches(trim())
