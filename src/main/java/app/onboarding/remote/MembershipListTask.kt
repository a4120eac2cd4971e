/*
 * Fetches the membership list for a country and turns each entry of the response into a Membership
 * domain object, returned inside a success Resource. The class works as a no-argument function:
 * the constructor fixes the request parameters, and invoke runs the request and does the mapping
 * in one pass. Nested package description, price and trial details are built only when the
 * response carries them, and are null otherwise. A null body gives success with a null list rather
 * than a failure, and exceptions from the call are not caught here.
 */
package app.onboarding.remote

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.onboarding.domain.model.Membership
import com.mitavik.onboarding.domain.model.MembershipPackageDescription
import com.mitavik.onboarding.domain.model.MembershipPackageDescriptionPrice
import com.mitavik.onboarding.domain.model.MembershipTrialDetails
import com.mitavik.onboarding.repository.datasource.remote.OnBoardingRemoteDataSource
import com.mitavik.onboarding.repository.datasource.remote.models.responses.toUserConsent

/**
 * Every parameter is a val fixed at construction, so each invoke of one instance sends the same
 * request again.
 */
class MembershipListTask(
    private val filterByBrand: Boolean,
    private val remoteDataSource: OnBoardingRemoteDataSource,
    private val countryCode: String,
    private val size: Int,
    private val filter: String?,
    private val active: Boolean?
) : () -> Resource<List<Membership>?> {
    /**
     * An empty response list maps to an empty list. Identifications are converted only when
     * present, while talveBex is mapped without a safe call and is expected to be non-null.
     */
    override fun invoke(): Resource<List<Membership>?> {
        // When filterByBrand is false, the last request argument is null instead of the brand
        // string, so no brand value is sent.
        return Resource.success(
            remoteDataSource.api.fetchMemberships(
                countryCode,
                size,
                countryCode,
                filter,
                active,
                if (filterByBrand) "easypark" else null
            ).execute().body()?.map { membershipResponse ->
                Membership(
                    clientType = ClientType.fromType(membershipResponse.clientType),
                    membershipType = MembershipType.fromType(membershipResponse.membershipType),
                    membershipTitle = membershipResponse.name,
                    membershipDescription = membershipResponse.description,
                    membershipInfoHtml = membershipResponse.infoHtml,
                    processingFee = membershipResponse.feeList,
                    maximumNumberOfClients = membershipResponse.maxVehicles,
                    maximumNumberOfUsers = membershipResponse.maxUsers,
                    packageDescription = membershipResponse.packageDescriptionResponse?.run {
                        // run makes the package description response the receiver, so title,
                        // subtitle, description, text and the trial fields read from it. An absent
                        // text becomes an empty string, while the other fields pass through
                        // unchanged.
                        MembershipPackageDescription(
                            title = title,
                            subtitle = subtitle,
                            description = description,
                            price = priceResponse?.run {
                                // A null price response leaves price null, but the rest of the
                                // package description is still built.
                                MembershipPackageDescriptionPrice(
                                    formattedAmount = formattedAmount,
                                    amount = amount,
                                    currencySymbol = currencySymbol,
                                    description = description
                                )
                            },
                            text = text ?: "",
                            trialDescriptions = trialDescriptions,
                            trialDetails = trialDetails?.run {
                                // Trial details follow the same rule: when the response has none,
                                // trialDetails is null rather than an empty object.
                                MembershipTrialDetails(
                                    endDate = endDate,
                                    formattedEndDate = formattedEndDate,
                                    formattedEndDateExtended = formattedEndDateExtended,
                                    description = description
                                )
                            }
                        )
                    },
                    membershipGroupType = membershipResponse.membershipGroupType,
                    allowsUnlimitedUsers = membershipResponse.allowsUnlimitedUsers,
                    isFreeRemindersIncluded = membershipResponse.areFreeRemindersIncluded,
                    identificationsResponse = membershipResponse.identificationsResponse?.map { it.toSupportedIdentification() },
                    talveBex = membershipResponse.talveBex.map { it.toUserConsent() }
                )
            }
        )
    }
}
