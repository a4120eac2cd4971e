/*
 * Signals a registration failure as an unchecked exception with no message.
 */
package com.mitavik.onboarding.domain.model

class RegistrationException : RuntimeException()
