package com.mitavik.core.domain.usecases.migration

/**
 * Holds only the store link constant, private to this class.
 */
class GetEpPMStoreLinkUseCase internal constructor() {

    companion object {
        private const val STORE_LINK = "http://play.google.com/store/apps/details?id=com.mitavik"
    }

}
