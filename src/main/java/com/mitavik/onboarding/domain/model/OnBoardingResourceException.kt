/*
 * Declares onboarding resource failures: two singleton loading errors under the sealed type, and a
 * registration-data error that wraps an optional cause.
 */
package com.mitavik.onboarding.domain.model

import com.mitavik.core.domain.exceptions.ResourceException

sealed class OnBoardingResourceException : ResourceException() {

    object GalraRexLoadingError : OnBoardingResourceException()

    object TermsAndConditionsLoadingError : OnBoardingResourceException()

    class InvalidPrivateClientRegistrationDataError(cause: Exception? = null) : ResourceException(exception = cause)
}
