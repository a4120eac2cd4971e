package com.mitavik.account.domain.usecase.utilities

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.UserIdentificationAccessMedias
import com.mitavik.core.domain.repository.AccountRepository

/**
 * Use case to retrieve the list of ordered user identification access medias.
 *
 * @property accountRepository The AccountRepository instance used to retrieve the list.
 */
class GetOrderedUserIdentificationAccessMediasUseCase(private val accountRepository: AccountRepository) {

    /**
     * Retrieves the list of ordered user identification access medias for a specific external ID.
     *
     * @param externalId The external ID used to filter the list.
     * @return A [Resource] wrapping a [UserIdentificationAccessMedias] object representing the list.
     */
    fun getOrderedUserIdentificationAccessMedias(externalId: String?): Resource<UserIdentificationAccessMedias> {
        // externalId may be null, and it is passed on as given.
        return accountRepository.getUserAccessMedias(externalId)
    }

    /**
     * The companion can reach the private repository because it is declared inside the class.
     */
    companion object {
        /**
         * Retrieves all ordered user identification access medias without filtering.
         *
         * @return A [Resource] wrapping a [UserIdentificationAccessMedias] object representing all the
         * retrieved list.
         */
        @JvmStatic
        fun getAllOrderedUserIdentificationAccessMedias(
            getOrderedUserIdentificationAccessMediasUseCase: GetOrderedUserIdentificationAccessMediasUseCase
        ): Resource<UserIdentificationAccessMedias> {
            // This passes a null external ID, which the doc above treats as fetching the
            // unfiltered list. It is the same as calling the instance method with null.
            return getOrderedUserIdentificationAccessMediasUseCase.accountRepository.getUserAccessMedias(
                null
            )
        }
    }

}
