/*
 * Drives a form that either invites a new connected user or edits an existing one. initFromExtras
 * must run first. It sets userContactData, the edit flag and a snapshot of the starting data, then
 * resolves a mobile prefix in a coroutine and emits InitFormData. Field edits go through
 * checkInputIsOnError, which writes into the shared userContactData and re-emits whether
 * submission is enabled. inviteUser validates that same object, and onInviteButtonClicked then
 * sends it to the invite or edit use case. Every result reaches the screen as an InviteUserEvent
 * on events, while fee loading and deletion run as separate coroutines.
 */
package com.mitavik.account.ui.usermanagement.inviteuser

import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout
import com.mitavik.account.domain.model.exceptions.InvalidInviteUserDataException
import com.mitavik.account.domain.usecase.usermanagement.CheckInviteUserUseCase
import com.mitavik.account.domain.usecase.GetUserFeeUseCase
import com.mitavik.account.domain.usecase.usermanagement.DeleteUserUseCase
import com.mitavik.account.domain.usecase.usermanagement.EditConnectedUserUseCase
import com.mitavik.account.domain.usecase.usermanagement.InviteUserUseCase
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.validation.EditConnectedUserData
import com.mitavik.core.domain.models.validation.MobileNumberValidationStatus
import com.mitavik.core.domain.models.validation.UserContactData
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesPrefixesUseCase
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetMapper
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetViewModel
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.AvailableCountriesMapper
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InviteUserViewModel(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getUserFeeUseCase: GetUserFeeUseCase,
    private val checkInviteUserUseCase: CheckInviteUserUseCase,
    private val inviteUserUseCase: InviteUserUseCase,
    private val editConnectedUserUseCase: EditConnectedUserUseCase,
    private val deleteUserUseCase: DeleteUserUseCase,
    private val getIdentifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    private val getActiveAccountWithUserProfileUseCase: GetActiveAccountWithUserProfileUseCase,
    private val getAvailableCountriesPrefixesUseCase: GetAvailableCountriesPrefixesUseCase
) : BaseViewModel() {

    /**
     * Shared mutable contact that every form step writes into; reading it before initFromExtras
     * throws UninitializedPropertyAccessException.
     */
    lateinit var userContactData: UserContactData
    /**
     * Decides in onInviteButtonClicked whether the edit use case or the invite use case receives
     * the contact.
     */
    var isEditMode = false
    /**
     * Holds its own copy of the mobile number, so later writes to userContactData.mobileNumber's
     * fields, such as the prefix set in initFromExtras, do not reach it.
     */
    internal lateinit var initialContactData: UserContactData
    /**
     * Methods on the caller's thread use value, while coroutine results use postValue.
     */
    val events = SingleLiveEvent<InviteUserEvent>()
    /**
     * Starts as the mapper's list and is replaced whenever the use case returns, in
     * initMobilePrefix or loadSupportedPrefixes; showCountries lists whichever is current.
     */
    var availablePrefixes = AvailableCountriesMapper.getCountryMobilePrefixes()

    // Prefers the contact's own prefix, otherwise the prefix of the active account's country.
    private suspend fun initMobilePrefix(): CountryMobilePrefix {
        availablePrefixes = withContext(coroutineContextProvider.ioDispatcher) {
            getAvailableCountriesPrefixesUseCase.getAvailableCountriesPrefixes()
        }

        // A stored prefix such as "+44" becomes "44" and is matched against the mapper's list,
        // falling back to that list's first entry, so a non-empty prefix always yields a result
        // here. A null or empty prefix instead matches the account's country against keys,
        // ignoring case, and if nothing matches the first loaded prefix is used.
        return (userContactData.mobileNumber.countryPrefix?.takeIf {
            it.isNotEmpty()
        }?.let { prefix ->
            val prefixWithoutPlus = prefix.replace("+", "")
            AvailableCountriesMapper.getCountryMobilePrefixes().firstOrNull {
                it.prefix == prefixWithoutPlus
            } ?: AvailableCountriesMapper.getCountryMobilePrefixes()[0]
        } ?: getActiveAccountWithUserProfileUseCase.getActiveAccountWithUserProfile()?.userProfile?.country.let { country ->
            availablePrefixes.firstOrNull { it.key.equals(country, ignoreCase = true) }
        }) ?: availablePrefixes[0]
    }

    override fun initFromExtras(extras: Extras?) {
        // A null extra throws IllegalArgumentException, and an extra of another type fails the
        // cast.
        val extraData =
            (extras as InviteUserExtras?) ?: throw IllegalArgumentException("Invalid extra for InviteUserViewModel")

        // No contact data means an empty form for a new invite.
        userContactData = extraData.userContactData ?: UserContactData()
        isEditMode = extraData.editMode
        initialContactData = UserContactData.withMobileNumber(userContactData, userContactData.mobileNumber.copy())

        // The prefix is written into the contact before InitFormData is emitted, so both the form
        // and a later submission use the resolved country.
        launch {
            val prefix = initMobilePrefix()
            userContactData.mobileNumber.countryCode = prefix.key
            userContactData.mobileNumber.countryPrefix = prefix.prefix
            events.value = InviteUserEvent.InitFormData(userContactData, prefix)
        }
    }

    /**
     * Enabled only when first name, last name, email and local phone number are all non-empty;
     * format rules are checked later by the use case in inviteUser.
     */
    fun updateEnableSubmission() =
        events.setValue(
            InviteUserEvent.EnableSubmission(
                userContactData.lastName.isNotEmpty() && userContactData.firstName.isNotEmpty() &&
                        userContactData.email.isNotEmpty() && !userContactData.mobileNumber.phoneNumberLocal.isNullOrEmpty()
            )
        )

    fun loadSupportedPrefixes() {
        launch {
            availablePrefixes = withContext(coroutineContextProvider.ioDispatcher) {
                getAvailableCountriesPrefixesUseCase.getAvailableCountriesPrefixes()
            }
        }
    }

    /**
     * A SUCCESS state carries the fee to display; any other state is reported with its error.
     */
    fun loadUserFee() {
        launch {
            val feeResult = withContext(coroutineContextProvider.ioDispatcher) { getUserFeeUseCase.getFee() }
            if (feeResult.state == ResourceStatus.SUCCESS) {
                events.postValue(InviteUserEvent.DisplayUserFee(feeResult.value))
            } else {
                events.postValue(InviteUserEvent.UserFeeError(feeResult.error))
            }
        }
    }

    /**
     * Deletes by the userId of the contact passed in, not by the form's userContactData.
     */
    fun onDeleteUserConfirm(userContactData: UserContactData) {
        launch {
            events.postValue(InviteUserEvent.DeleteUserSubmitting)

            val deleteUserResponse = withContext(coroutineContextProvider.ioDispatcher) {
                deleteUserUseCase.deleteUser(userContactData.userId)
            }

            // SUCCESS refreshes the active account's identity before leaving, and ERROR shows the
            // error; any other state throws inside the coroutine.
            when (deleteUserResponse.state) {
                ResourceStatus.SUCCESS -> {
                    withContext(coroutineContextProvider.ioDispatcher) {
                        getIdentifyForActiveAccountUseCase.identifyActiveAccount(null)
                    }
                    events.postValue(InviteUserEvent.GoBack)
                }

                ResourceStatus.ERROR -> {
                    events.postValue(InviteUserEvent.DeleteUserError(deleteUserResponse.error))
                }

                else -> throw IllegalStateException()
            }
        }
    }

    fun goBack() {
        events.value = InviteUserEvent.GoBack
    }

    /**
     * Stores the field's text in the contact and shows [errorRes] on the field while [checker]
     * rejects it.
     */
    fun checkInputIsOnError(inputLayout: TextInputLayout, checker: TypedInputErrorChecker, @StringRes errorRes: Int) {
        // A layout without an edit text stores an empty string.
        checker.store(userContactData, inputLayout.editText?.text?.toString().orEmpty())
        // The error text clears as soon as the checker accepts the value again.
        inputLayout.error = if (checker.isOnError(userContactData)) inputLayout.context.getString(errorRes) else null
        updateEnableSubmission()
    }

    fun showCountries(bottomSheetViewModel: AlphabeticBottomSheetViewModel) {
        events.value = InviteUserEvent.DisplayMobileNumberSpecs(AlphabeticBottomSheetMapper.toPrefixCells(availablePrefixes))
    }

    /**
     * Takes the form's fields over, keeping the chosen prefix, and sends the invite or edit once
     * they pass CheckInviteUserUseCase; otherwise the rejected fields are flagged.
     */
    fun inviteUser(contactData: UserContactData) {
        // Only these four fields are copied over, so the country code and prefix resolved in
        // initFromExtras stay on userContactData.
        TypedInputErrorChecker.FirstName.store(userContactData, contactData.firstName)
        TypedInputErrorChecker.LastName.store(userContactData, contactData.lastName)
        TypedInputErrorChecker.Email.store(userContactData, contactData.email)
        TypedInputErrorChecker.PhoneNumber.store(userContactData, contactData.mobileNumber.phoneNumberLocal.orEmpty())
        try {
            // Runs synchronously and signals invalid data only by throwing
            // InvalidInviteUserDataException.
            checkInviteUserUseCase.validateInviteUser(userContactData)
        } catch (exception: InvalidInviteUserDataException) {
            // The mobile number is flagged for any validation status other than VALID, while the
            // other three fields use their boolean flags.
            events.value = InviteUserEvent.InputError(
                firstNameError = exception.firstNameIsInvalid,
                lastNameError = exception.lastNameIsInvalid,
                emailError = exception.emailIsInvalid,
                mobileNumberError = exception.mobileNumberIsValid != MobileNumberValidationStatus.VALID
            )
            return
        }
        // Submitting is shown before the coroutine starts the network call.
        events.value = InviteUserEvent.InviteUserSubmitting
        onInviteButtonClicked()
    }

    fun showDeleteUserConfirmation(contactData: UserContactData) {
        events.value = InviteUserEvent.DisplayDeleteUserConfirmation(userContactData)
    }

    fun onInviteButtonClicked() {
        launch {
            val inviteResponse = withContext(coroutineContextProvider.ioDispatcher) {
                // Edit mode sends the userId and reInvite flag along with the fields; otherwise
                // the whole contact goes to the invite use case.
                if (isEditMode) {
                    val editConnectedUserData = EditConnectedUserData(
                        userId = userContactData.userId,
                        firstName = userContactData.firstName,
                        lastName = userContactData.lastName,
                        email = userContactData.email,
                        mobileNumber = userContactData.mobileNumber,
                        reInvite = userContactData.reInvite
                    )
                    editConnectedUserUseCase.editConnectedUser(editConnectedUserData)
                } else {
                    inviteUserUseCase.inviteUser(userContactData)
                }
            }

            // Success finishes as deletion does, by refreshing the active account's identity and
            // then going back; any non-success state becomes InviteUserError.
            if (inviteResponse.state == ResourceStatus.SUCCESS) {
                withContext(coroutineContextProvider.ioDispatcher) {
                    getIdentifyForActiveAccountUseCase.identifyActiveAccount(null)
                }
                events.postValue(InviteUserEvent.GoBack)
            } else {
                events.postValue(InviteUserEvent.InviteUserError(inviteResponse.error))
            }
        }
    }
}
