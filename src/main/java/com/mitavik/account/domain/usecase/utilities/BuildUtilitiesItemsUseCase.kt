/*
 * Turns the available identification access medias and the user's ordered ones into one flat list
 * for a utilities screen, mixing header rows with item rows. An ordered media counts only when it
 * is attached and its identity type is not excluded. With no such ordered media, the list holds
 * only orderable items and no headers. Otherwise it holds a header, the ordered items, a second
 * header and the orderable items. Each orderable item carries a main-user flag read from the
 * repository's account profile.
 */
package com.mitavik.account.domain.usecase.utilities

import com.mitavik.account.domain.model.utilities.OrderedUserIdentificationAccessMediasItem
import com.mitavik.account.domain.model.utilities.UserIdentificationAccessMediasItem
import com.mitavik.account.domain.model.utilities.UtilitiesHeaderItem
import com.mitavik.account.domain.model.utilities.UtilitiesHeaderType
import com.mitavik.account.domain.model.utilities.UtilitiesItem
import com.mitavik.account.domain.model.utilities.UtilitiesItemAction
import com.mitavik.core.domain.models.account.IdentificationAccessMedia
import com.mitavik.core.domain.models.account.IdentityType
import com.mitavik.core.domain.models.account.UserIdentificationAccessMedia
import com.mitavik.core.domain.models.account.UserIdentificationAccessMediaStatus
import com.mitavik.core.domain.repository.AccountRepository

/**
 * Use case to build a list of UtilitiesItems based on IdentificationAccessMedias and
 * OrderedUserIdentificationAccessMedias data.
 *
 * @property accountRepository The AccountRepository instance used to access relevant data.
 */
class BuildUtilitiesItemsUseCase(private val accountRepository: AccountRepository) {
    /**
     * Identity types kept out of the list; here only tank cards.
     */
    private val unsupportedIdentityTypes = listOf(IdentityType.TANK_CARD)
    
    /**
     * Builds a list of UtilitiesItems based on IdentificationAccessMedias and
     * OrderedUserIdentificationAccessMedias.
     *
     * @param identificationAccessMedias List of IdentificationAccessMedia data.
     * @param orderedUserIdentificationAccessMedias List of OrderedUserIdentificationAccessMedias data.
     * @return ArrayList of UtilitiesItems containing headers and items.
     */
    fun buildUtilitiesItems(
        identificationAccessMedias: List<IdentificationAccessMedia>,
        orderedUserIdentificationAccessMedias: List<UserIdentificationAccessMedia>
    ): ArrayList<UtilitiesItem> {
        val result = ArrayList<UtilitiesItem>()

        // Any status other than attached drops an ordered media, as does an excluded identity
        // type.
        val supportedOrderMedias = orderedUserIdentificationAccessMedias.filter {
            UserIdentificationAccessMediaStatus.ATTACHED == it.identificationStatus
                    && it.identityType !in unsupportedIdentityTypes
        }

        // Example: no attached supported orders and three available medias, one of them a tank
        // card, give two orderable items and no headers.
        if (supportedOrderMedias.isNullOrEmpty()) {
            val supportedIdentificationMedias = identificationAccessMedias.filter {
                it.identityType !in unsupportedIdentityTypes
            }
            result.addAll(supportedIdentificationMedias.map {
                // The main-user flag is looked up once per item and falls back to false when no
                // account or profile is loaded.
                UserIdentificationAccessMediasItem(
                    UtilitiesItemAction.AvailableToOrder,
                    it,
                    accountRepository.getAccountWithUserProfile()?.userProfile?.isMainUser ?: false
                )
            })
        } else {
            // Exactly one ordered media picks the singular header type; two or more pick the
            // plural one.
            result.add(
                UtilitiesHeaderItem(
                    UtilitiesItemAction.Header,
                    if (supportedOrderMedias.size == 1)
                        UtilitiesHeaderType.OrderedUserIdentificationAccessMediaToken
                    else
                        UtilitiesHeaderType.OrderedUserIdentificationAccessMediaTokens
                )
            )
            result.addAll(supportedOrderMedias.map {
                OrderedUserIdentificationAccessMediasItem(UtilitiesItemAction.Ordered, it)
            })
            // Example: two ordered and three available medias give seven rows: header, two ordered
            // items, header, three orderable items.
            result.add(
                UtilitiesHeaderItem(
                    UtilitiesItemAction.Header,
                    UtilitiesHeaderType.IdentificationAccessMedia
                )
            )
            result.addAll(identificationAccessMedias.map {
                UserIdentificationAccessMediasItem(
                    UtilitiesItemAction.AvailableToOrder,
                    it,
                    accountRepository.getAccountWithUserProfile()?.userProfile?.isMainUser ?: false
                )
            })
        }

        // A new list is built on every call, and neither input list is modified.
        return result
    }
}
