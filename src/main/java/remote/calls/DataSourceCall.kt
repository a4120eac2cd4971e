/*
 * Runs one of eleven remote calls when invoked and wraps its outcome in a Resource. The
 * constructor stores a selector and three untyped values, and invoke() reads them. Each branch
 * casts those values to the types its call needs, blocks on execute(), and maps any response body
 * to a domain result. A value of the wrong type throws ClassCastException, and a null body throws
 * NullPointerException wherever `!!` is used; neither is caught here, so both reach the caller.
 * Only case 0 builds a Resource.error.
 */
package remote.calls

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.account.IdentityType
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.models.account.UserIdentificationAccessMedia
import com.mitavik.core.domain.models.account.UserIdentificationAccessMediaStatus
import com.mitavik.core.domain.models.account.UserIdentificationAccessMedias
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.mobileNumber.combineNumbers
import com.mitavik.core.domain.models.pagination.PaginationData
import com.mitavik.core.domain.models.parking.SimulateLinkServerExitModel
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalBillingAgreement
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteDataSource
import com.mitavik.core.repository.account.datasources.remote.account.MigrationRemoteDataSource
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.PayPalRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.PhoneVerificationCodeCheckRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdatePhoneAndVerificationCodeRequest
import com.mitavik.core.repository.account.datasources.remote.authorization.AuthorizationRemoteDataSource
import com.mitavik.core.repository.account.datasources.remote.authorization.models.requests.LoginWithOTPRequest
import com.mitavik.core.repository.account.datasources.remote.authorization.models.responses.toToken
import com.mitavik.core.repository.booking.datasources.remote.BookingRemoteDataSource
import com.mitavik.core.repository.booking.datasources.remote.models.requests.OpenBookingBarrierRequest
import com.mitavik.core.repository.parking.datasources.remote.ParkingRemoteDataSource
import com.mitavik.core.repository.parking.datasources.remote.models.requests.SimulateLinkServerExitRequest
import com.mitavik.core.repository.vehicle.datasources.remote.VehicleRemoteDataSource
import com.mitavik.core.repository.vehicle.datasources.remote.models.requests.AttachVehicleToUserRequest
import com.mitavik.core.repository.vehicle.datasources.remote.models.requests.UserProfileRequest
import com.mitavik.onboarding.domain.model.AccountAddress
import com.mitavik.onboarding.domain.model.PhoneNumberVerificationResult
import com.mitavik.onboarding.repository.datasource.remote.OnBoardingRemoteDataSource
import com.mitavik.onboarding.repository.datasource.remote.models.requests.AddressLookupRequest

/**
 * Runs one of several blocking remote data source calls, selected by [caseIndex],
 * and wraps its outcome in a [Resource].
 */
class DataSourceCall(val receiver: Any?, val caseIndex: Int, val arg0: Any?, val arg1: Any?) : () -> Any? {

    /**
     * The return type is Any?, so callers must cast the result to the Resource type their case
     * produces. Any caseIndex outside 0 to 9, including a negative one, runs the else branch.
     */
    override fun invoke(): Any? {
        // The roles of the slots change by case. In cases 0 and 8 the data source comes from arg1
        // or arg0 and the receiver carries the vehicle or coordinate. In every other case the
        // receiver is the data source.
        when (caseIndex) {
            // Needs arg1 to be a VehicleRemoteDataSource, receiver a Vehicle or null, and arg0 an
            // Account or null. A null receiver or a null vehicleId skips the request and falls
            // through to the error branch. A null account sends a null userId.
            0 ->
                return (arg1 as VehicleRemoteDataSource).run {
                    (receiver as Vehicle?)?.vehicleId?.let { vehicleId ->
                        api.attachVehicleToUser(
                                vehicleId,
                                AttachVehicleToUserRequest(
                                        vehicleId = (receiver as Vehicle).vehicleId,
                                        users = UserProfileRequest(
                                                userId = (arg0 as Account?)?.userId
                                        )
                                )
                        ).execute()

                        // The response is not inspected, so success is returned whenever execute()
                        // returns without throwing.
                        Resource.success(Unit)
                    } ?: run {
                        // Reached only when there is no vehicleId to send. Nothing is requested in
                        // that case.
                        Resource.error(
                                CoreResourceException.RemoteDataSourceError(
                                        errorData = ErrorData("Vehicle id cannot be null")
                                )
                        )
                    }
                }
            // A null token is sent as an empty string. arg1 must be a non-null
            // PayPalBillingAgreement; the earlier cast lets arg1.nonce be read directly.
            1 ->
                return (receiver as OnBoardingRemoteDataSource).run {
                    // The body is read but discarded. The result is Unit, whatever the server
                    // returned.
                    api.updatePayPalPaymentMethod(
                            (arg0 as Token?)?.token.orEmpty(),
                            PayPalRequest((arg1 as PayPalBillingAgreement).email, arg1.nonce)
                    ).execute().body()
                    Resource.success(Unit)
                }
            // arg0 goes in as the first call parameter and arg1 as the lookup request. An empty
            // body throws instead of returning an error Resource.
            2 ->
                return (receiver as OnBoardingRemoteDataSource).run {
                    // Response fields are renamed on the way to the domain model: addressNumber
                    // becomes houseNumber, city becomes cityName and addressLine1 becomes
                    // streetName.
                    api.lookupAddress(arg0 as String, arg1 as AddressLookupRequest).execute().body()!!.run {
                        Resource.success(
                                AccountAddress(
                                        houseNumber = addressNumber,
                                        zipCode = zipCode,
                                        cityName = city,
                                        streetName = addressLine1
                                )
                        )
                    }
                }
            3 ->
                return (receiver as OnBoardingRemoteDataSource).run {
                    // Unlike case 1, a missing token is passed on as null rather than turned into
                    // an empty string.
                    api.verifyPhoneNumber(
                            (arg0 as Token?)?.token,
                            arg1 as String
                    ).execute().body()!!.run {
                        // A body whose isValid is null yields the result false, the same as an
                        // explicit false.
                        val isValid = this.isValid ?: false
                        Resource.success(PhoneNumberVerificationResult(isValid))
                    }
                }
            // arg0 must be a List<Int>. The unchecked cast does not check the element type, so a
            // list of other values fails only later, where an element is used as an Int.
            4 ->
                return (receiver as AccountRemoteDataSource).run {
                    @Suppress("UNCHECKED_CAST")
                    api.getUserIdentificationAccessMedias(
                            arg0 as List<Int>,
                            arg1 as String?
                    ).execute().body()!!.run {
                        // A null identifications list gives null items, not an empty list. The
                        // four pagination values are copied unchanged from the top level of the
                        // body.
                        Resource.success(
                                UserIdentificationAccessMedias(
                                        items = identifications?.map {
                                            // Each status is matched by comparing the entries'
                                            // value to the raw one. A raw value that matches no
                                            // entry, or a null, becomes UNKNOWN rather than
                                            // failing.
                                            UserIdentificationAccessMedia(
                                                    identityType = IdentityType.fromValue(it.identityType),
                                                    number = it.number,
                                                    userId = it.userId,
                                                    identificationStatus = UserIdentificationAccessMediaStatus
                                                            .values()
                                                            .firstOrNull { status -> status.value == it.identificationStatus }
                                                            ?: UserIdentificationAccessMediaStatus.UNKNOWN,
                                                    displayName = it.displayName
                                            )
                                        },
                                        paginationData = PaginationData(
                                                count = count,
                                                totalPages = totalPages,
                                                currentPage = currentPage,
                                                totalCount = totalCount
                                        )
                                )
                        )
                    }
                }
            5 ->
                return (receiver as AccountRemoteDataSource).run {
                    // arg0 must be a non-null MobileNumber. Its prefix and local part are joined
                    // by combineNumbers into the single phoneNumber field.
                    val receivedPhoneNumber = arg0 as MobileNumber
                    val phone = combineNumbers(
                            receivedPhoneNumber.countryPrefix,
                            receivedPhoneNumber.phoneNumberLocal
                    )

                    api.verifyPhoneNumber(
                            PhoneVerificationCodeCheckRequest(
                                    phoneNumber = phone,
                                    pincode = arg1 as String
                            )
                    ).execute().body()!!.run {
                        // The response body object itself is the success value; no mapping to a
                        // domain type happens here.
                        Resource.success(this)
                    }
                }
            6 ->
                return (receiver as MigrationRemoteDataSource).run {
                    // arg0 and arg1 are passed by position to the request constructor, so swapping
                    // them changes which field each value fills.
                    api.sendMigrationVerification(UpdatePhoneAndVerificationCodeRequest(
                            arg0 as String,
                            arg1 as String
                    )).execute()
                    Resource.success(Unit)
                }
            // A null arg0 is sent as an empty string. arg1 must be a non-null LoginWithOTPRequest.
            7 -> {
                return (receiver as AuthorizationRemoteDataSource).run {
                    api.loginWithOtp((arg0 as String?).orEmpty(), arg1 as LoginWithOTPRequest).execute().body()!!.run {
                        val token = toToken()
                        // The analytics update runs only after a non-null body has been converted.
                        // A failed or empty login therefore leaves that property untouched.
                        analyticsProvider.updateMigratedProperty(token.isUserMigratedToEasyPark)
                        Resource.success(token)
                    }
                }
            }
            // Here arg0 is the data source, arg1 the booking identifier and receiver the optional
            // Coordinate. A null receiver sends both latitude and longitude as null.
            8 ->
                return (arg0 as BookingRemoteDataSource).run {
                    api.openBookingBarrier(
                            arg1 as String,
                            OpenBookingBarrierRequest(
                                    latitude = (receiver as Coordinate?)?.latitude,
                                    longitude = (receiver as Coordinate?)?.longitude
                            )
                    ).execute()
                    Resource.success(Unit)
                }
            9 ->
                return (receiver as ParkingRemoteDataSource)
                    .run {
                        // Only completion matters. The response is dropped and Unit is returned.
                        parkingApi.getSpace(arg0 as String, arg1 as String).execute()
                        Resource.success(Unit)
                    }
            else ->
                return (receiver as ParkingRemoteDataSource)
                    .run {
                        // arg0 is concatenated directly with the fixed path, with no separator
                        // added, so it must already end with whatever the path needs to follow it.
                        parkingApi.simulateLinkServerExit(
                            (arg0 as String) + "NprClientService/api/NprClient/RevokedByThirdParty",
                            "TestApiKey",
                            arg1 as SimulateLinkServerExitRequest
                        )
                            .execute().body()!!.run {
                                // Null fields in the body become empty strings and false, so the
                                // model never holds nulls. A body with only valid = true gives
                                // three empty strings and true.
                                Resource.success(
                                    SimulateLinkServerExitModel(
                                        errorCode = this.errorCode ?: "",
                                        errorDesc = this.errorDesc ?: "",
                                        message = this.message ?: "",
                                        valid = this.valid ?: false
                                    )
                                )
                            }
                    }
        }
    }
}
