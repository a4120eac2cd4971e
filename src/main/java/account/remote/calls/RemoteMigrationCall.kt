/*
 * Fetches a user's migration data from the remote data source and maps it into a domain Resource,
 * or verifies an SMS token, depending on callType. The object is run as a no-argument function,
 * and input carries either a UI culture code or the token. For the info call, the response body is
 * flattened in several steps: address parts are joined, the status string is matched to an enum,
 * vehicles are mapped, localized landing labels are parsed from an escaped JSON string in
 * userTexts, and the payment type is normalized.
 */
package account.remote.calls

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitavik.core.domain.Language
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.MigrationStatus
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.migration.MigrationInfo
import com.mitavik.core.repository.account.datasources.remote.account.MigrationRemoteDataSource
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.MigrationInfoLandingLabelsResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.MigrationInfoResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.MigrationStatusResponseValues
import org.apache.commons.text.StringEscapeUtils

/**
 * Each instance holds one request's parameters, and the request runs only when invoke is called.
 */
class RemoteMigrationCall(
    val dataSource: MigrationRemoteDataSource,
    val input: String,
    val callType: Int,
) : () -> Resource<Any> {

    // 0: migration info for the language in input, otherwise: verification of the SMS token in input
    override fun invoke(): Resource<Any> {
        // Only callType 0 fetches info; every other value, including negatives, goes to token
        // verification.
        return if (callType == 0) {
            // A null body becomes a GeneralError Resource here, unlike the verification branch
            // below.
            val response = dataSource.api.getMigrationInfo().execute().body()
                ?: return Resource.error(CoreResourceException.GeneralError(null))

            // Null or blank parts are dropped before joining. For example, "Main", null, "1000",
            // "Town" gives "Main, 1000, Town", and all blank parts give an empty string.
            val address = listOf(
                response.address,
                response.addressNumber,
                response.addressZipCode,
                response.addressCity
            )
                .filter { !it.isNullOrBlank() }
                .joinToString(", ")

            // The status string is compared case-insensitively with each enum value's jsonName; a
            // null or unknown status falls back to MigrationStatus.NONE.
            val status = MigrationStatusResponseValues.values()
                .firstOrNull { it.jsonName.equals(response.migrationStatus, ignoreCase = true) }
                ?.toDomain()
                ?: MigrationStatus.NONE

            // A null vehicle list stays null instead of becoming empty, and a vehicle with no
            // alias is named by its license plate.
            val vehicles = response.vehicles?.map {
                MigrationInfo.Vehicle(
                    licensePlate = it.licensePlate,
                    countryCode = it.countryCode,
                    name = it.licensePlateAlias ?: it.licensePlate
                )
            }
            // This is null when vehicles is null, false for an empty list, and true if at least
            // one vehicle has recognition enabled.
            val licensePlateRecognition = response.vehicles?.any { it.licensePlateRecognition }

            // These all-null labels are kept when userTexts is blank or unparsable, when the
            // language has no match, or when any exception is thrown in the block below.
            var landingLabels = MigrationInfo.LandingLabels(null, null, null, null, null)
            try {
                // StringEscapeUtils.unescapeJson returns null for null input, and the blank check
                // below covers that case.
                val unescapeJson = StringEscapeUtils.unescapeJson(response.userTexts)
                val gsonInstance = Gson()
                if (!unescapeJson.isNullOrBlank()) {
                    // The safe cast gives null if Gson yields another type, so currentLabel then
                    // becomes null.
                    val landingLabelsResponse =
                        gsonInstance.fromJson<Any?>(
                            unescapeJson,
                            object : TypeToken<MigrationInfoLandingLabelsResponse>() {}.type
                        ) as? MigrationInfoLandingLabelsResponse
                    // input must exactly equal one of six languages' uiCulture values; any other
                    // string leaves the default labels in place.
                    val currentLabel = when (input) {
                        Language.ENGLISH.uiCulture -> landingLabelsResponse?.content?.enEn
                        Language.GERMAN.uiCulture -> landingLabelsResponse?.content?.deDe
                        Language.FRENCH.uiCulture -> landingLabelsResponse?.content?.frFR
                        Language.ITALIAN.uiCulture -> landingLabelsResponse?.content?.itIT
                        Language.SPANISH.uiCulture -> landingLabelsResponse?.content?.esEs
                        Language.DUTCH.uiCulture -> landingLabelsResponse?.content?.nlNl
                        else -> null
                    }
                    currentLabel?.let {
                        // Each info pair is built only when both its title and its label are
                        // non-null. For example, if usp2Title is set but usp2Label is null, info2
                        // is null. title and learnMoreUrl are copied as they are.
                        landingLabels = MigrationInfo.LandingLabels(
                            title = currentLabel.title,
                            info1 = currentLabel.usp1Title?.let { usp1Title ->
                                currentLabel.usp1Label?.let { usp1Label ->
                                    MigrationInfo.LandingInfoLabels(
                                        usp1Title,
                                        usp1Label
                                    )
                                }
                            },
                            info2 = currentLabel.usp2Title?.let { usp2Title ->
                                currentLabel.usp2Label?.let { usp2Label ->
                                    MigrationInfo.LandingInfoLabels(
                                        usp2Title,
                                        usp2Label
                                    )
                                }
                            },
                            info3 = currentLabel.usp3Title?.let { usp3Title ->
                                currentLabel.usp3Label?.let { usp3Label ->
                                    MigrationInfo.LandingInfoLabels(
                                        usp3Title,
                                        usp3Label
                                    )
                                }
                            },
                            learnMoreUrl = currentLabel.learnMoreUrl
                        )
                    }
                }
            } catch (exception: Exception) {
            }
            // The type is lowercased before comparison, so "CreditCard" maps to CARD, and a null
            // or unrecognized type maps to OTHER.
            val paymentMethod = when (response.paymentInfo?.paymentType?.lowercase()) {
                "creditcard" -> MigrationInfo.PaymentMethod.CARD
                "directdebit" -> MigrationInfo.PaymentMethod.DIRECT_DEBIT
                "paypal" -> MigrationInfo.PaymentMethod.PAYPAL
                else -> MigrationInfo.PaymentMethod.OTHER
            }
            // Null isTestUser and hasGarageTokens become false, and null subUsers becomes an empty
            // list, while other nullable fields pass through unchanged.
            Resource.success(
                MigrationInfo(
                    name = response.displayName,
                    email = response.emailAddress,
                    phoneNumber = response.mobileNumber,
                    address = address,
                    vehicles = vehicles,
                    paymentMethodType = response.paymentInfo?.cardType,
                    paymentMethodCardNumber = response.paymentInfo?.cardNumber,
                    lprEnabled = licensePlateRecognition,
                    migrationStatus = status,
                    userMigrationReferenceId = response.userMigrationReferenceId,
                    epOneTimeToken = response.oneTimeToken,
                    landingLabels = landingLabels,
                    companyName = response.companyName,
                    companyVatNumber = response.companyVatNumber,
                    companyRegistrationNumber = response.companyRegistrationNumber,
                    termUrl = response.termUrl,
                    privacyUrl = response.privacyUrl,
                    hasSubUsers = response.hasSubUsers,
                    isMainUser = response.isMainUser,
                    clientType = ClientType.fromValue(response.clientType),
                    paymentMethod = paymentMethod,
                    isTestUser = response.isTestUser ?: false,
                    membershipType = response.membership?.title,
                    membershipDescription = response.membership?.description,
                    membershipPrice = response.membership?.price,
                    subUsers = response.subUsers?.map { MigrationInfo.User(it.emailAddress, it.mobileNumber) }
                        ?: listOf(),
                    showTokensInfo = response.hasGarageTokens ?: false,
                    hasReminders = response.hasReminders,
                    parkingWalletCreditValue = response.parkingWalletCredit
                )
            )
        } else {
            // The !! makes a null body throw NullPointerException out of invoke instead of
            // returning an error Resource.
            val response = dataSource.api.verifyMigrationAccount(input).execute().body()!!
            // The success Resource wraps whatever isValidOrFalse returns for the verification
            // response.
            Resource.success(response.isValidOrFalse())
        }
    }
}
