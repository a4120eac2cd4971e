/*
 * Holds one private constant link to the global app and exposes no members.
 */
package com.mitavik.core.domain.usecases.migration

class GetEpGlobalAppLinkUseCase internal constructor() {

    companion object {
        private const val EP_GLOBAL_APP_LINK = "https://invite.partner-app.example/global"
    }

}
