package com.mitavik.core.domain.usecases.migration

/**
 * Gives the store link that the disabled private registration screen opens.
 */
class GetEpPMStoreLinkUseCase internal constructor() {

    fun getStoreLink(): String = STORE_LINK

    companion object {
        private const val STORE_LINK = "http://play.google.com/store/apps/details?id=com.mitavik"
    }

}
