/*
 * Packs one of nine onboarding requests into a no-argument function, and its branch field picks
 * the request when invoke runs. The untyped fields are slots reused per branch: option holds the
 * CountryConfiguration, credential holds the Token and argument holds the payload, except in the
 * phone-verification case, where they hold country, vrn and phone. invoke casts the slots back to
 * what its branch expects, sends one blocking call through the data source's api and wraps the
 * converted reply in Resource.success. The constructor used must match the branch, or a cast fails
 * with ClassCastException.
 */
package app.onboarding.remote

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.ReminderUpdateMessage
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.models.paymentmethod.Source
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DorreNexPaymentMethodRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DirectDebitRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateParkingReminderRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toUserProfile
import com.mitavik.core.repository.payments.datasources.remote.models.responses.toBanks
import com.mitavik.core.repository.vehicle.datasources.remote.models.requests.VehicleRequest
import com.mitavik.onboarding.domain.model.AccountAddressData
import com.mitavik.onboarding.domain.model.AddVehicleData
import com.mitavik.onboarding.repository.datasource.remote.OnBoardingRemoteDataSource
import com.mitavik.onboarding.repository.datasource.remote.models.requests.AddVehicleRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.AddressRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.PhoneVerificationRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.ProfileRequest
import com.mitavik.onboarding.repository.datasource.remote.models.responses.toAddVehicleData

import java.io.EOFException

class OnBoardingRemoteCall : () -> Any? {
  /**
   * Selects the case in invoke. The vehicle constructor fixes 2, the phone constructor fixes 8,
   * and the general constructor takes any value; anything outside 0..7 falls to the
   * phone-verification case.
   */
  val branch: Int
  /**
   * Payload slot: address data, reminder request, vehicle, Source, push token, vehicle data,
   * payment or debit request, or the phone number, depending on branch.
   */
  val argument: Any?
  val dataSource: OnBoardingRemoteDataSource
  /**
   * Its value is the first argument of every numbered api call; in the phone case a null becomes
   * an empty application id.
   */
  val clientType: ClientType?
  val option: Any?
  val credential: Any?

  constructor(
    vehicle: Vehicle,
    dataSource: OnBoardingRemoteDataSource,
    clientType: ClientType?,
    configuration: CountryConfiguration,
    token: Token?,
  ) {
    // Fixed to the vehicle-update case, so the vehicle lands in argument as that case expects.
    branch = 2
    argument = vehicle
    this.dataSource = dataSource
    this.clientType = clientType
    option = configuration
    credential = token
  }

  /**
   * The argument must have the type the chosen branch casts to. For example, branch 4 needs a
   * String push token and branch 7 a DirectDebitRequest.
   */
  constructor(
    dataSource: OnBoardingRemoteDataSource,
    clientType: ClientType?,
    configuration: CountryConfiguration,
    token: Token?,
    argument: Any?,
    branch: Int,
  ) {
    this.branch = branch
    this.dataSource = dataSource
    this.clientType = clientType
    option = configuration
    credential = token
    this.argument = argument
  }

  /**
   * Stores country in option and vrn in credential, the layout the else case reads back; the value
   * 8 matches no numbered case.
   */
  constructor(
    dataSource: OnBoardingRemoteDataSource,
    country: String,
    vrn: String,
    phone: String,
    clientType: ClientType?,
  ) {
    branch = 8
    this.dataSource = dataSource
    option = country
    credential = vrn
    argument = phone
    this.clientType = clientType
  }

  override fun invoke(): Any? = when (branch) {
    0 -> {
      val configuration = option as CountryConfiguration
      val addressData = argument as AccountAddressData
      val clientTypeValue = clientType?.value
      val country = configuration.iso3166CountryCode
      // A null token is allowed and forwards a null token string to the api.
      val identityToken = credential as Token?
      val mitavikToken = identityToken?.token

      val requestAddress = AddressRequest(0).apply {
        street = addressData.address.street
        houseNumber = addressData.address.houseNumber
        postalCode = addressData.address.postalCode
        city = addressData.address.city
      }
      // Only the company name, VAT number, kvk number and address are filled in; the seven leading
      // profile fields are passed as null.
      val request = ProfileRequest(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        addressData.companyName,
        addressData.companyVatNumber,
        addressData.kvkNumber,
        requestAddress,
      )

      val call = dataSource.api.updateProfile(clientTypeValue, country, mitavikToken, request)
      // The !! turns an empty reply body into a NullPointerException thrown out of invoke.
      val userProfileResponse = call.execute().body()!!
      Resource.success(userProfileResponse.toUserProfile())
    }

    1 -> {
      val updateRequest = argument as UpdateParkingReminderRequest
      val configuration = option as CountryConfiguration
      val clientTypeValue = clientType?.value
      val country = configuration.iso3166CountryCode
      val credentialToken = credential as Token?
      val call = dataSource.api.updateParkingReminder(clientTypeValue, country, credentialToken?.token, updateRequest)
      // An EOFException while reading the response counts as no message
      val response = try {
        call.execute().body()
      } catch (e: EOFException) {
        null
      }
      // With no body or no message, the result is success(null) rather than a message.
      val responseMessage = response?.message?.let { msg ->
        ReminderUpdateMessage(msg.title, msg.description)
      }
      Resource.success(responseMessage)
    }

    2 -> {
      val vehicle = argument as Vehicle
      val requestVehicle = VehicleRequest.fromVehicle(vehicle)
      val configuration = option as CountryConfiguration
      val clientTypeValue = clientType?.value
      val country = configuration.iso3166CountryCode
      val credentialToken = credential as Token?
      val call = dataSource.api.updateVehicle(clientTypeValue, country, credentialToken?.token, requestVehicle)
      val vehicleResponse = call.execute().body()!!
      // The update reply goes through the same toAddVehicleData mapper as the add case in branch
      // 5.
      Resource.success(vehicleResponse.toAddVehicleData())
    }

    3 -> {
      val configuration = option as CountryConfiguration
      val source = argument as Source
      val clientTypeValue = clientType?.value
      val country = configuration.iso3166CountryCode
      val credentialToken = credential as Token?
      val call = dataSource.api.getBanks(clientTypeValue, country, credentialToken?.token, source)
      val banksResponse = call.execute().body()!!
      Resource.success(banksResponse.toBanks())
    }

    4 -> {
      val configuration = option as CountryConfiguration
      val pushToken = argument as String
      val clientTypeValue = clientType?.value
      val country = configuration.iso3166CountryCode
      val credentialToken = credential as Token?
      dataSource.api.registerPushId(clientTypeValue, country, credentialToken?.token, pushToken, "Android", "FCM").execute()
      // The reply is not inspected, so success(Unit) is returned whatever status came back, unless
      // execute itself throws.
      Resource.success(Unit)
    }

    5 -> {
      val configuration = option as CountryConfiguration
      val addVehicleData = argument as AddVehicleData
      val clientTypeValue = clientType?.value
      val country = configuration.iso3166CountryCode
      val credentialToken = credential as Token?
      val request = AddVehicleRequest(
        addVehicleData.vehicleId,
        addVehicleData.vrn,
        addVehicleData.state.orEmpty(),
        addVehicleData.country ?: CountryConfiguration.NL.countryAbbreviation,
        addVehicleData.automaticRecognition,
        true,
        addVehicleData.vehicleType?.type,
        addVehicleData.vehicleModelColor?.colorName,
        addVehicleData.alias,
      )
      // The request above maps a null state to an empty string and a null country to the NL
      // abbreviation. It always sends true as its sixth field and passes a null vehicle type or
      // colour on as null.
      val call = dataSource.api.addVehicle(clientTypeValue, country, credentialToken?.token, request)
      val vehicleResponse = call.execute().body()!!
      val responseData = vehicleResponse.toAddVehicleData()
      Resource.success(responseData)
    }

    6 -> {
      val apiRequest = argument as DorreNexPaymentMethodRequest
      val configuration = option as CountryConfiguration
      val clientTypeValue = clientType?.value
      val country = configuration.iso3166CountryCode
      val credentialToken = credential as Token?
      val call = dataSource.api.dorreNexPaymentMethod(clientTypeValue, country, credentialToken?.token, apiRequest)
      val paymentMethodResponse = call.execute().body()!!
      // The !! above means only a reply with a body reaches this conversion.
      Resource.success(paymentMethodResponse.toDorreNexSession())
    }

    7 -> {
      val directDebitRequest = argument as DirectDebitRequest
      val configuration = option as CountryConfiguration
      val clientTypeValue = clientType?.value
      val country = configuration.iso3166CountryCode
      val credentialToken = credential as Token?
      val call = dataSource.api.addDirectDebit(clientTypeValue, country, credentialToken?.token, directDebitRequest)
      // As in branch 4, only a thrown exception keeps this case from returning success(Unit).
      call.execute()
      Resource.success(Unit)
    }

    else -> {
      val api = dataSource.api
      // A null client type becomes an empty application id instead of failing.
      val applicationId = clientType?.value ?: ""
      // These casts match the third constructor's slots. A general-constructor instance with a
      // branch outside 0..7 fails here unless its slots happen to hold strings.
      val country = option as String
      val vrn = credential as String
      val phone = argument as String
      val request = PhoneVerificationRequest(country, vrn, phone, applicationId)
      // Unlike the other cases, no separate client type, country or token is passed; everything
      // travels inside the PhoneVerificationRequest.
      val call = api.requestPhoneVerification(request)
      call.execute()
      Resource.success(Unit)
    }
  }
}
