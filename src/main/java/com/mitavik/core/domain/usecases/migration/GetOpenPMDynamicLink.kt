/*
 * Declares only a private link constant in its companion object, with no methods.
 */
package com.mitavik.core.domain.usecases.migration

class GetOpenPMDynamicLink {

    companion object {
        private const val OPEN_PM_LINK = "https://links.example/openpm"
    }
}
