/*
 * Sealed, so every implementation must sit in this module and package.
 */
package com.mitavik.onboarding.domain.model.whatsnew

sealed interface ActivationCondition
