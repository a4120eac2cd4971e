/*
 * Turns domain SupportedIdentification items into display models for the onboarding services list.
 * For each item it picks the title, message, sub-message, icon and optional link from the item's
 * identity type. The companion's toUiModels is the only entry point. It maps the list in order, so
 * output position i always comes from input item i. The caller supplies the app name and one
 * shared locations link, and both are used only for token items.
 */
package com.mitavik.onboarding.ui.model

import androidx.annotation.DrawableRes
import com.mitavik.core.domain.models.account.IdentityType
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.onboarding.R
import com.mitavik.onboarding.domain.model.SupportedIdentification
import com.mitavik.onboarding.ui.registration.services.model.LocationsInfoLinkUiModel

/**
 * Holds LabelText wrappers and a drawable id rather than resolved strings. The selected value
 * stays nullable and is copied straight from the domain item, so a null there passes through
 * unchanged.
 */
data class SupportedIdentificationUiModel(
    val title: LabelText.FromResource,
    val message: LabelText,
    val subMessage: LabelText.FromResourceWithArgs,
    @DrawableRes val iconDrawable: Int,
    val locationsInfoLink: LocationsInfoLinkUiModel?,
    val selected: Boolean?
){
    companion object {
        fun toUiModels(items: List<SupportedIdentification>,
                       appName: String,
                       locationsInfoLink: LocationsInfoLinkUiModel
        ): List<SupportedIdentificationUiModel> {
            // Any item whose identity type is neither TOKEN nor STICKER throws. One unsupported
            // item therefore makes the whole call fail, and no partial list is returned.
            return items.map { item ->
                val title: LabelText.FromResource
                // Typed as the broader LabelText because the token branch builds it with arguments
                // while the sticker branch uses a plain resource.
                val message: LabelText
                val subMessage: LabelText.FromResourceWithArgs
                val iconDrawable: Int
                // Only the car park (token) item shows the locations info link
                val itemLocationsInfoLink: LocationsInfoLinkUiModel?

                when (item.identityType) {
                    IdentityType.TOKEN -> {
                        title = LabelText.FromResource(R.string.onboarding_services_item_car_parks_title)
                        message = LabelText.FromResourceWithArgs(
                            resource = R.string.onboarding_services_item_car_parks_message,
                            args = arrayOf(appName)
                        )
                        // A missing cost becomes an empty string rather than null. For example, a
                        // token item with a null cost gets the args ("",
                        // locationsInfoLink.visibleUrl).
                        subMessage = LabelText.FromResourceWithArgs(
                            resource = R.string.onboarding_services_item_car_parks_submessage,
                            args = arrayOf(
                                item.cost?.formattedAmount ?: "",
                                locationsInfoLink.visibleUrl
                            )
                        )
                        iconDrawable = R.drawable.ic_access_token
                        itemLocationsInfoLink = locationsInfoLink
                    }
                    IdentityType.STICKER -> {
                        title = LabelText.FromResource(R.string.onboarding_services_item_onstreet_title)
                        message = LabelText.FromResource(R.string.onboarding_services_item_onstreet_message)
                        // Only the cost is passed here. The trailing comma is allowed and still
                        // gives a one-element array.
                        subMessage = LabelText.FromResourceWithArgs(
                            resource = R.string.onboarding_services_item_onstreet_submessage,
                            args = arrayOf(
                                item.cost?.formattedAmount ?: "",
                            )
                        )
                        iconDrawable = R.drawable.ic_services_sticker
                        itemLocationsInfoLink = null
                    }
                    else -> throw Exception("Unsupported service item of type {${item.identityType}}")
                }

                SupportedIdentificationUiModel(
                    title = title,
                    message = message,
                    subMessage = subMessage,
                    iconDrawable = iconDrawable,
                    locationsInfoLink = itemLocationsInfoLink,
                    selected = item.selected
                )
            }
        }
    }
}
