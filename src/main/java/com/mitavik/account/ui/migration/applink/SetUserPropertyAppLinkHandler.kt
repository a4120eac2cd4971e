/*
 * Marks the user as an employee when an incoming link has one fixed query parameter whose value
 * matches a fixed string exactly. Links that cannot be parsed or have no query parameters are
 * ignored.
 */
package com.mitavik.account.ui.migration.applink

import android.app.Activity
import android.net.Uri
import com.mitavik.core.domain.usecases.account.SetIsEmployeePropertyUseCase
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters

class SetUserPropertyAppLinkHandler(
    private val setIsEmployeePropertyUseCase: SetIsEmployeePropertyUseCase
) : DynamicLinkHandler {
    override fun handleDeepLink(activity: Activity, link: String?): Boolean {
        val uri = link?.let { Uri.parse(it) } ?: return false
        val queryParams = uri.parseQueryParameters() ?: return false
        if (queryParams.containsKey(EMPLOYEE_B2B_B2C_LINK) && queryParams[EMPLOYEE_B2B_B2C_LINK] == EMPLOYEE_B2B_B2C_VALUE) {
            setIsEmployeePropertyUseCase.setIsEmployeeProperty()
        }
        // The result is false whether or not the property was set.
        return false
    }

    companion object {
        private const val EMPLOYEE_B2B_B2C_LINK = "userproperty"

        private const val EMPLOYEE_B2B_B2C_VALUE = "c0a9b4f5-4b7f-4f23-8d86-5b93af8b00d8"
    }
}
