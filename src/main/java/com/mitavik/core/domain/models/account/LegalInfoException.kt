package com.mitavik.core.domain.models.account

import com.mitavik.core.domain.exceptions.ResourceException

/**
 * Legal Info Exception class.
 */
sealed class LegalInfoException : ResourceException() {
    /**
     * Legal agreement loading error.
     */
    object GalraRexLoadingError : LegalInfoException()
}
