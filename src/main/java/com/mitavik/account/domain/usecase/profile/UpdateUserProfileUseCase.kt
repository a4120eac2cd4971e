/*
 * Builds a UserProfile from the form data, sends it to the repository, and on success copies the
 * returned email onto the stored current account when the two differ. The update runs before the
 * account is read, and the account sync never alters the Resource handed back to the caller.
 */
package com.mitavik.account.domain.usecase.profile

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.Address
import com.mitavik.core.domain.models.account.UserProfile
import com.mitavik.core.domain.models.mobileNumber.combineNumbers
import com.mitavik.core.domain.models.validation.UserDetailsData
import com.mitavik.core.domain.repository.AccountRepository

class UpdateUserProfileUseCase(
    private val accountRepository: AccountRepository,
) {
    fun updateUserProfile(userDetailsData: UserDetailsData): Resource<UserProfile> {
        // The mobile number is stored as one value combined from the country code and the national
        // number, and the four address fields are grouped into a single Address.
        var userProfileDetails = UserProfile(
            firstName = userDetailsData.firstName,
            lastName = userDetailsData.lastName,
            email = userDetailsData.email,
            mobile = combineNumbers(userDetailsData.mobileNumber.countryCode, userDetailsData.mobileNumber.nationalNumber),
            address = Address(
                street = userDetailsData.street,
                city = userDetailsData.city,
                postalCode = userDetailsData.postalCode,
                houseNumber = userDetailsData.houseNumber
            ),
            invoiceAlertEmail = userDetailsData.invoiceEmail,
            companyName = userDetailsData.companyName,
            companyVatNumber = userDetailsData.vatNumber,
            companyRegistrationNumber = userDetailsData.registrationNumber
        )

        // This result decides both whether the account sync runs and what the caller receives.
        val userProfileDetailsResult = accountRepository.updateUserProfile(userProfileDetails)

        // In case that update was successful we propagate email change to account current
        // so we keep in sync
        val accountResult = accountRepository.getCurrentAccount()
        // With no current account the sync is skipped, while the update result is still returned.
        accountResult?.let { account ->
            if (userProfileDetailsResult.state == ResourceStatus.SUCCESS) {
                // check if email was changed
                if (account.email != userProfileDetailsResult.value?.email) {
                    // sync the email on account by persisting `userProfileDetailsResult` to account
                    account.email = userProfileDetailsResult.value?.email
                    // The account is stored again only when the email actually differs, so an
                    // unchanged email causes no write.
                    accountRepository.storeAccount(account)
                }
            }
        }

        // The repository's update result is returned as is, including on error.
        return userProfileDetailsResult
    }
}
