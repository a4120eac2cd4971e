/*
 * Runs the business-account address step of registration. initialize loads the stored account
 * address and the address-lookup flag, then emits a display event; after that the screen edits
 * accountAddressData in place and calls back into this class. Lookup fills the address from zip
 * code and house number when it is enabled and the input passes the checks. Continue registers the
 * linked account, then creates the account, with both calls on the IO dispatcher, and turns the
 * outcome into one navigation or error event. initialize must run first, because
 * accountAddressData and linkedAccount are lateinit.
 */
package com.mitavik.onboarding.ui.registration.b2b.address

import androidx.lifecycle.MutableLiveData
import app.util.compose.AppHelpers
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.validation.ZipCodeNetherlandsValidator
import com.mitavik.core.network.ApiErrorCode
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.model.AccountAddressData
import com.mitavik.onboarding.domain.usecase.account.CheckIsAddressLookUpEnabledUseCase
import com.mitavik.onboarding.domain.usecase.account.GetAccountProfileUseCase
import com.mitavik.onboarding.domain.usecase.account.GetAddressFromZipCodeAndNumberUseCase
import com.mitavik.onboarding.domain.usecase.account.NewRegistrationCreateAccountUseCase
import com.mitavik.onboarding.domain.usecase.account.RegisterDualB2BAccountUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewRegistrationB2BAddressViewModel(
    val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    private val getAccountProfileUseCase: GetAccountProfileUseCase,
    private val checkIsAddressLookUpEnabledUseCase: CheckIsAddressLookUpEnabledUseCase,
    private val getAddressFromZipCodeAndNumberUseCase: GetAddressFromZipCodeAndNumberUseCase,
    private val zipCodeNetherlandsValidator: ZipCodeNetherlandsValidator,
    private val registerDualAccountUseCase: RegisterDualB2BAccountUseCase,
    private val createAccountUseCase: NewRegistrationCreateAccountUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {
    /**
     * Each result handler in onContinueButtonPressed sets this back to false before it branches,
     * so the flag is cleared on every outcome.
     */
    val isLoading = MutableLiveData(false)
    val distinctLoading = AppHelpers.mapLiveData(isLoading)

    /**
     * Read once in initialize and never changed after that; until then, lookUpAddressFromZipCode
     * returns without doing anything.
     */
    private var addressLookUpEnabled = false

    val events = SingleLiveEvent<NewRegistrationB2BAddressEvent>()
    /**
     * One shared mutable object: the screen writes its fields, a lookup overwrites the address
     * fields, and onContinueButtonPressed sends it to registration.
     */
    lateinit var accountAddressData: AccountAddressData

    /**
     * Set only when extras is a NewRegistrationB2BAddressExtras with a non-null linkedAccount.
     * Otherwise, reading it in onContinueButtonPressed throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var linkedAccount: Account

    /**
     * True only when both companyName and kvkNumber are non-blank; the address fields play no part
     * in this value.
     */
    val isAddressComplete = MutableLiveData<Boolean>()
    override fun initialize(extras: Extras?) {
        // Takes the flag's current LiveData value synchronously; a LiveData that has no value yet
        // counts as disabled.
        addressLookUpEnabled = checkIsAddressLookUpEnabledUseCase.isAddressLookUpEnabled().value ?: false

        accountAddressData = getAccountProfileUseCase.getAccountAddress()
        events.value = NewRegistrationB2BAddressEvent.DisplayAccountAddressData(
            showAddressLookup = addressLookUpEnabled,
            accountAddressData = accountAddressData
        )
        // Recomputed after loading so that completeness matches the prefilled profile before the
        // user edits anything.
        updateAddressComplete()

        (extras as? NewRegistrationB2BAddressExtras)?.linkedAccount?.let {
            linkedAccount = it
        }
    }

    fun updateAddressComplete() {
        // For example, companyName "Acme" with kvkNumber "  " gives false, because isNullOrBlank
        // treats whitespace as blank.
        isAddressComplete.value = !accountAddressData.companyName.isNullOrBlank() && !accountAddressData.kvkNumber.isNullOrBlank()
    }

    fun lookUpAddressFromZipCode() {
        if (!addressLookUpEnabled) return

        // isEmpty rejects only the empty string; a house number of spaces passes and is sent on to
        // the lookup.
        if (accountAddressData.address.houseNumber.isEmpty()) return

        // Uses the validator's static function on the current zip code; an invalid code means no
        // request and no event.
        val isValidZipCode = ZipCodeNetherlandsValidator.isValidZipCode(accountAddressData.address.zipCode)
        if (!isValidZipCode) return

        launch {
            // Only the lookup call runs on the IO dispatcher; the writes below run after
            // withContext returns to the launching context.
            val addressResource = withContext(coroutineContextProvider.getIoDispatcher()) {
                getAddressFromZipCodeAndNumberUseCase.getAddressFromZipCodeAndNumber(
                    accountAddressData.address.zipCode, accountAddressData.address.houseNumber
                )
            }

            // A non-success state or a null value is ignored, so the fields keep what the user
            // typed and no event is emitted.
            if (addressResource.state == ResourceStatus.SUCCESS) {
                val address = addressResource.value
                if (address != null) {
                    accountAddressData.address.streetName = address.streetName
                    accountAddressData.address.cityName = address.cityName
                    // Zip code and house number are overwritten as well, so the returned values
                    // replace the typed ones.
                    accountAddressData.address.zipCode = address.zipCode
                    accountAddressData.address.houseNumber = address.houseNumber

                    // Emits the same mutated object again so the screen redraws with the filled-in
                    // street and city.
                    events.value = NewRegistrationB2BAddressEvent.DisplayAccountAddressData(
                        showAddressLookup = addressLookUpEnabled,
                        accountAddressData = accountAddressData
                    )
                }
            }
        }
    }

    fun onContinueButtonPressed() {
        launch {
            val registerCorporateAccountWithExistingAccountResource = withContext(coroutineContextProvider.getIoDispatcher()) {
                // Sends the linked account together with the shared address data.
                registerDualAccountUseCase.execute(linkedAccount, accountAddressData)
            }

            isLoading.value = false

            // Account creation runs only after registration succeeds, and
            // AddressSavedAndGoToAddVehicle is emitted only when both calls succeed.
            if (registerCorporateAccountWithExistingAccountResource.state == ResourceStatus.SUCCESS) {
                // Started on the view model's own scope, not as a child of this coroutine
                this@NewRegistrationB2BAddressViewModel.launch {
                    val isAccountCreatedResource = withContext(coroutineContextProvider.getIoDispatcher()) {
                        createAccountUseCase.execute()
                    }
                    isLoading.value = false

                    if (isAccountCreatedResource.state == ResourceStatus.SUCCESS) {
                        events.value = NewRegistrationB2BAddressEvent.AddressSavedAndGoToAddVehicle
                    } else {
                        // Any non-success result from account creation becomes a generic error
                        // that carries its exception.
                        events.value = NewRegistrationB2BAddressEvent.ShowError(
                            exception = isAccountCreatedResource.error
                        )
                    }
                }
            } else {
                // Each known API error code gets tracking plus its own event, and return@launch
                // skips the later checks. An error that is not an ApiError makes the safe cast
                // null, so it matches no code here.
                if (registerCorporateAccountWithExistingAccountResource.state == ResourceStatus.ERROR &&
                    (registerCorporateAccountWithExistingAccountResource.error as? CoreResourceException.ApiError)?.errorCode == ApiErrorCode.ACCOUNT_ALREADY_LINKED.code
                ) {
                    // Both arguments use toString on nullable values, so a missing message or code
                    // is tracked as the text "null".
                    onBoardingAnalyticsManager.trackLinkingError(
                        registerCorporateAccountWithExistingAccountResource.error?.message.toString(),
                        (registerCorporateAccountWithExistingAccountResource.error as? CoreResourceException.ApiError)?.errorCode.toString()
                    )
                    events.value = NewRegistrationB2BAddressEvent.ShowAccountLinkedError
                    return@launch
                }

                if (registerCorporateAccountWithExistingAccountResource.state == ResourceStatus.ERROR &&
                    (registerCorporateAccountWithExistingAccountResource.error as? CoreResourceException.ApiError)?.errorCode == ApiErrorCode.ORGANIZATION_NUMBER_IN_USE.code
                ) {
                    onBoardingAnalyticsManager.trackLinkingError(
                        registerCorporateAccountWithExistingAccountResource.error?.message.toString(),
                        (registerCorporateAccountWithExistingAccountResource.error as? CoreResourceException.ApiError)?.errorCode.toString()
                    )
                    events.value = NewRegistrationB2BAddressEvent.ShowOrganizationNumberInUseError
                    return@launch
                }

                if (registerCorporateAccountWithExistingAccountResource.state == ResourceStatus.ERROR &&
                    (registerCorporateAccountWithExistingAccountResource.error as? CoreResourceException.ApiError)?.errorCode == ApiErrorCode.ORGANIZATION_NUMBER_INVALID.code
                ) {
                    onBoardingAnalyticsManager.trackLinkingError(
                        registerCorporateAccountWithExistingAccountResource.error?.message.toString(),
                        (registerCorporateAccountWithExistingAccountResource.error as? CoreResourceException.ApiError)?.errorCode.toString()
                    )
                    events.value = NewRegistrationB2BAddressEvent.ShowOrganizationNumberInvalidError
                    return@launch
                }

                if (registerCorporateAccountWithExistingAccountResource.state == ResourceStatus.ERROR &&
                    (registerCorporateAccountWithExistingAccountResource.error as? CoreResourceException.ApiError)?.errorCode == ApiErrorCode.CORPORATE_ACCOUNT_ALREADY_EXISTS.code
                ) {
                    onBoardingAnalyticsManager.trackLinkingError(
                        registerCorporateAccountWithExistingAccountResource.error?.message.toString(),
                        (registerCorporateAccountWithExistingAccountResource.error as? CoreResourceException.ApiError)?.errorCode.toString()
                    )
                    events.value = NewRegistrationB2BAddressEvent.ShowCorporateAccountAlreadyExistsError
                    return@launch
                }

                // Reached for any other API code, any non-API error, or any non-success state that
                // none of the ERROR checks above matched.
                onBoardingAnalyticsManager.trackLinkingError(
                    registerCorporateAccountWithExistingAccountResource.error?.message.toString(),
                    (registerCorporateAccountWithExistingAccountResource.error as? CoreResourceException.ApiError)?.errorCode.toString()
                )
                events.value = NewRegistrationB2BAddressEvent.ShowError(
                    exception = registerCorporateAccountWithExistingAccountResource.error
                )
            }
        }
    }
}
