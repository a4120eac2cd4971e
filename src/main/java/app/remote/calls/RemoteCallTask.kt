/*
 * Runs one captured action chosen by an integer. Most branches cast the two captured arguments to
 * a remote data source and a request or spec, execute one API call, map the response body into a
 * domain model and wrap it in Resource.success. Branches 4, 5, 6 and 9 instead act on a screen:
 * they call a view model, post an event or open a link. The task is itself a no-argument function,
 * so a caller can build it now and call invoke() later; its three fields are read-only and no
 * branch stores anything. The argument order differs by branch (the data source comes first in
 * some and second in others), so a failed cast or a null body throws to the caller; only
 * EOFException in branches 10 and 22 is caught.
 */
package app.remote.calls

import com.mitavik.account.ui.migration.MigrationViewModel
import com.mitavik.account.ui.migration.confirmation.model.MigrationConfirmationUiModel
import com.mitavik.account.ui.migration.confirmation.ui.MigrationConfirmationFragment
import com.mitavik.account.ui.models.invoices.AllarenInvoicesUiModel
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountActivity
import com.mitavik.account.ui.pendingPayments.PendingPaymentsFlowEvent
import com.mitavik.account.ui.pendingPayments.overdueInvoices.OverdueInvoicesFragment
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.AcceptedPromotion
import com.mitavik.core.domain.models.account.FeeType
import com.mitavik.core.domain.models.account.FocusedMembershipUpSellDetails
import com.mitavik.core.domain.models.account.IdentificationBulk
import com.mitavik.core.domain.models.account.IdentityType
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.models.account.PromotionType
import com.mitavik.core.domain.models.account.ReminderUpdateMessage
import com.mitavik.core.domain.models.account.UserConsentType
import com.mitavik.core.domain.models.account.UserProfile
import com.mitavik.core.domain.models.apprating.SupportEmailsInfo
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.mobileNumber.combineNumbers
import com.mitavik.core.domain.models.parking.OpenGarageDoorSpecs
import com.mitavik.core.domain.models.paymentmethod.Source
import com.mitavik.core.domain.models.service.FindPoisSpecs
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.models.service.PoiProvider
import com.mitavik.core.domain.models.upsell.MembershipBannerType
import com.mitavik.core.domain.models.upsell.MembershipsUpSellInfo
import com.mitavik.core.domain.models.upsell.MembershipsUpSellMembership
import com.mitavik.core.domain.models.upsell.UpSellType
import com.mitavik.core.domain.models.upsell.UpdateRemindersUpSellSpecs
import com.mitavik.core.domain.models.validation.EditConnectedUserData
import com.mitavik.core.domain.models.validation.UserContactData
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteDataSource
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DorreNexPaymentMethodRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DorreNexPaymentMethodSessionResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.AddressRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.DirectDebitRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.EditUserRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.IdentificationBulkRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.IdentificationConnectRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.InviteUserRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.MobileNumberRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.PhoneVerificationCodeRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.SearchUsersRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateMarketingConsentsRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateParkingReminderRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UpdateUICultureRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UserConsentRequest as AccountUserConsentRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.TalveBexRequest as AccountTalveBexRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.UserProfileRequest
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.ConnectedUserResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.IdentificationAccessMediaResponse
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toConnectedUser
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toFee
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toIdentificationAccessMedia
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toIdentify
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toTalveBex as toAccountTalveBex
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toUserProfile
import com.mitavik.core.repository.account.datasources.remote.authorization.AuthorizationRemoteDataSource
import com.mitavik.core.repository.account.datasources.remote.authorization.models.requests.RefreshTokenRequest
import com.mitavik.core.repository.account.datasources.remote.authorization.models.responses.toToken
import com.mitavik.core.repository.activity.datasources.remote.models.requests.ExternalTokenRequest
import com.mitavik.core.repository.apprating.datasources.remote.AppRatingRemoteDataSource
import com.mitavik.core.repository.payments.datasources.remote.models.responses.toBanks
import com.mitavik.core.repository.pointofinterest.datasources.PointOfInterestRemoteDataSource
import com.mitavik.core.repository.service.datasources.remote.ServiceRemoteDataSource
import com.mitavik.core.repository.service.datasources.remote.models.requests.GarageDoorRequest
import com.mitavik.core.repository.service.datasources.remote.models.requests.OpenGarageDoorRequest
import com.mitavik.core.repository.upsell.datasources.remote.UpSellRemoteDataSource
import com.mitavik.core.ui.rivertycomponents.DorreNexEvent
import com.mitavik.onboarding.domain.model.UserConsent
import com.mitavik.onboarding.repository.datasource.remote.OnBoardingRemoteDataSource
import com.mitavik.onboarding.repository.datasource.remote.models.requests.IdentificationRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.UserConsentRequest
import com.mitavik.onboarding.repository.datasource.remote.models.requests.TalveBexRequest
import com.mitavik.onboarding.repository.datasource.remote.models.responses.toTalveBex as toOnboardingTalveBex
import com.mitavik.onboarding.ui.registration.frontdesk.FrontDeskActivity
import com.mitavik.onboarding.ui.registration.frontdesk.FrontDeskEvent
import com.mitavik.parking.repository.datasource.remote.models.requests.upsell.UpdateUpSellReminderRequest
import com.mitavik.parking.repository.datasource.remote.models.requests.upsell.UpdateUpSellRemindersRequest

import java.io.EOFException

/**
 * Runs one of several captured remote calls or UI actions, selected by [caseId],
 * with its two captured arguments.
 */
class RemoteCallTask(
    val caseId: Int,
    val primaryArg: Any?,
    val secondaryArg: Any?
) : () -> Any? {

    /**
     * Each branch's last expression becomes the task's result. For the remote branches that result
     * is a Resource, and for the UI branches it is whatever the called method returns. Any caseId
     * outside 0 to 28, including negatives, falls through to the support-email branch at the end.
     */
    override fun invoke(): Any? = when (caseId) {
        // Searches points of interest for the spec's query and turns each returned point into a
        // Poi.
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val specs = primaryArg as FindPoisSpecs
            @Suppress("UNCHECKED_CAST")
            val dataSource = secondaryArg as PointOfInterestRemoteDataSource
            // requireNotNull throws IllegalArgumentException when the body is null, so a missing
            // body never becomes an empty success list.
            Resource.success(
                data = requireNotNull(
                    dataSource.api.searchPointOfInterest(
                        specs.query,
                        specs.userCurrentLocation?.latitude,
                        specs.userCurrentLocation?.longitude
                    ).execute().body()
                ).points.map {
                    // Null name and description become "". A null provider label is passed to
                    // fromLabel as "", so its result for an empty label decides the provider.
                    Poi(
                        id = it.id,
                        name = it.name ?: "",
                        description = it.description ?: "",
                        coordinate = Coordinate(
                            latitude = it.latitude,
                            longitude = it.longitude
                        ),
                        properties = it.metadata,
                        poiProvider = PoiProvider.fromLabel(it.poiProvider ?: ""),
                    )
                }
            )
        }
        // Sends an open-door request built from the spec's door, its optional coordinate and its
        // booking id.
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as ServiceRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val specs = secondaryArg as OpenGarageDoorSpecs
            // The door's type is sent as its label string. A null coordinate sends null latitude
            // and longitude.
            dataSource.serviceApi.openGarageDoor(
                OpenGarageDoorRequest(
                    door = GarageDoorRequest(
                        id = specs.door.id,
                        externalGarageId = specs.door.externalGarageId,
                        type = specs.door.type.label,
                        doorUnitId = specs.door.doorUnitId,
                    ),
                    latitude = specs.coordinate?.latitude,
                    longitude = specs.coordinate?.longitude,
                    bookingId = specs.bookingId,
                )
            ).execute()
            // The response is not read, so success with Unit follows whenever execute() returns
            // without throwing.
            Resource.success(data = Unit)
        }
        // Loads membership up-sell info for a banner type and fills missing text and flags with
        // defaults.
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as UpSellRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val bannerType = secondaryArg as MembershipBannerType
            // The banner is sent by its enum name, for example a constant named X is sent as "X".
            // A null body throws NullPointerException here.
            val response = dataSource.api.getMembershipsUpSellInfo(bannerType.name).execute().body()!!
            // Null title and subtitle become "", and null booleans become false. The two scenario
            // values and the parking-action count pass through unchanged, possibly as null.
            Resource.success(
                data = MembershipsUpSellInfo(
                    title = response.getTitle() ?: "",
                    subTitle = response.getSubTitle() ?: "",
                    showUpSellMembership = response.getShowUpSellMembership() ?: false,
                    scenarioOfferUpSell = response.getScenarioOfferUpSell(),
                    scenarioStopOfferUpSell = response.getScenarioStopOfferUpSell(),
                    currentTotalParkingActions = response.getCurrentTotalParkingActions(),
                    membership = response.getMembership()?.let {
                        // A membership is built only when the response has one, and a null trial
                        // flag counts as not a trial.
                        MembershipsUpSellMembership(
                            membershipType = MembershipType.fromType(it.getMembershipOptionType()),
                            isTrial = it.getIsTrial() ?: false
                        )
                    },
                    upSellType = UpSellType.fromType(response.getUpSellType()),
                    hasActiveParkingActions = response.getHasActiveParkingActions() ?: false
                )
            )
        }
        // Sends all given reminder settings in one request, one entry per spec.
        3 -> {
            // The cast checks only that the value is a List. A wrong element type fails later,
            // with ClassCastException, when map reads that element.
            @Suppress("UNCHECKED_CAST")
            val reminders = primaryArg as List<UpdateRemindersUpSellSpecs>
            @Suppress("UNCHECKED_CAST")
            val dataSource = secondaryArg as UpSellRemoteDataSource
            dataSource.api.updateReminders(
                UpdateUpSellRemindersRequest(
                    upSellReminders = reminders.map {
                        // Each spec's reminder method type is sent as its method value, and
                        // minutesValue is sent as the setting value.
                        UpdateUpSellReminderRequest(
                            optionId = it.optionId,
                            method = it.reminderMethodType.method,
                            settingValue = it.minutesValue
                        )
                    }
                )
            ).execute()
            // An empty list still sends a request with no reminders, and any response returns
            // success with Unit.
            Resource.success(data = Unit)
        }
        4 -> {
            // Passes the step carried by the event to the activity view model's navigateBack.
            @Suppress("UNCHECKED_CAST")
            val activity = primaryArg as DorreNexAccountActivity
            // secondaryArg must be a NavigateToStep event. Any other DorreNexEvent throws
            // ClassCastException.
            activity.viewModel.navigateBack((secondaryArg as DorreNexEvent.NavigateToStep).step)
        }
        // Posts a payment event for one invoice to the fragment's view model.
        5 -> {
            @Suppress("UNCHECKED_CAST")
            val fragment = primaryArg as OverdueInvoicesFragment
            @Suppress("UNCHECKED_CAST")
            val allarenInvoiceItem = secondaryArg as AllarenInvoicesUiModel
            // The deep-link config is fetched from the use case at this moment, before the event
            // is posted, so every post carries the config current at click time.
            fragment.viewModel.flowEvents.postValue(
                PendingPaymentsFlowEvent.GoToAllarenPayment(
                    paymentUrl = allarenInvoiceItem.paymentUrl,
                    config = fragment.viewModel.getIdealDeepLinkConfigUseCase.getIdealDeepLinkConfig()
                )
            )
        }
        // Opens the event's FAQ link by calling openUrl with the activity.
        6 -> {
            @Suppress("UNCHECKED_CAST")
            val sharedFlowEvent = primaryArg as FrontDeskEvent
            @Suppress("UNCHECKED_CAST")
            val activity = secondaryArg as FrontDeskActivity
            // The event must be ShowVelraVioDisabledDialog. Any other FrontDeskEvent throws
            // ClassCastException.
            (sharedFlowEvent as FrontDeskEvent.ShowVelraVioDisabledDialog).linkFAQ.openUrl(activity)
        }
        // Sends the user's consents through the onboarding API and maps the response back.
        7 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as OnBoardingRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val consents = secondaryArg as List<UserConsent>
            Resource.success(
                data = dataSource.api.updateTalveBex(
                    TalveBexRequest(
                        talveBex = consents.map {
                            // A consent whose type is null is still sent, with a null type field.
                            UserConsentRequest(
                                accepted = it.accepted,
                                type = it.type?.value,
                                version = it.version
                            )
                        }
                    )
                ).execute().body()!!.toOnboardingTalveBex()
            )
        }
        // Orders an identification and reports its identity type.
        8 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as OnBoardingRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val request = secondaryArg as IdentificationRequest
            // The response is not read. The result comes from the request itself, so the
            // identityType value sent is the one reported back.
            dataSource.api.orderIdentification(identificationRequest = request).execute()
            Resource.success(data = IdentityType.fromValue(request.identityType))
        }
        // Closes the migration flow at a step chosen by the confirmation state.
        9 -> {
            @Suppress("UNCHECKED_CAST")
            val fragment = primaryArg as MigrationConfirmationFragment
            @Suppress("UNCHECKED_CAST")
            val confirmedModel = secondaryArg as MigrationConfirmationUiModel
            // A confirmed model closes on Summary and an unconfirmed one closes on Confirmation.
            fragment.migrationViewModel.handleClose(
                step = if (confirmedModel.isConfirmed) MigrationViewModel.Steps.Summary else MigrationViewModel.Steps.Confirmation
            )
        }
        // Updates parking reminders and returns any message the server includes.
        10 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as AccountRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val request = secondaryArg as UpdateParkingReminderRequest
            // An empty response body ends in an EOFException; it is treated as "no message".
            val response = try {
                dataSource.api.updateParkingReminders(request).execute().body()
            } catch (e: EOFException) {
                null
            }
            // A null response, or one without a message, gives success with null data. A message
            // with a null title or body gets "" in that field.
            Resource.success(
                data = response?.message?.let {
                    ReminderUpdateMessage(
                        title = it.title.orEmpty(),
                        message = it.body.orEmpty()
                    )
                }
            )
        }
        // Fetches the fee for a fee type, which is sent as its value.
        11 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as AccountRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val feeType = secondaryArg as FeeType
            val response = dataSource.api.getFee(feeType.value).execute()
            // The safe call only moves the failure: a null body or a null fee both reach !! and
            // throw NullPointerException.
            Resource.success(data = response.body()?.fee!!.toFee())
        }
        // Asks for a verification code to be sent to the given number and returns the raw response
        // body.
        12 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as AccountRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val mobileNumber = secondaryArg as MobileNumber
            Resource.success(
                data = dataSource.api.requestPhoneVerificationCode(
                    PhoneVerificationCodeRequest(
                        phoneNumber = combineNumbers(
                            mobileNumber.countryPrefix,
                            mobileNumber.phoneNumberLocal
                        )
                    )
                ).execute().body()!!
            )
        }
        // Edits a connected user and returns the updated list of connected users.
        13 -> {
            @Suppress("UNCHECKED_CAST")
            val editConnectedUserData = primaryArg as EditConnectedUserData
            @Suppress("UNCHECKED_CAST")
            val dataSource = secondaryArg as AccountRemoteDataSource
            // A missing mobile number sends mobile as null instead of a combined string.
            val mobile = editConnectedUserData.mobileNumber?.let {
                combineNumbers(it.countryPrefix, it.phoneNumberLocal)
            }
            // userId is used twice, once as the editUser call's first argument and once inside the
            // request body.
            val userId = editConnectedUserData.userId
            val email = editConnectedUserData.email
            val displayName = editConnectedUserData.displayName
            val firstname = editConnectedUserData.firstName
            val lastName = editConnectedUserData.lastName
            val reInvite = editConnectedUserData.reInvite
            val vehicles = editConnectedUserData.vehicles
            val request = EditUserRequest(
                userId = userId,
                email = email,
                firstName = firstname,
                displayName = displayName,
                lastName = lastName,
                mobile = mobile,
                reInvite = reInvite,
                vehicles = vehicles
            )
            // A null body or a null users list throws NullPointerException at !!. Otherwise every
            // user response is mapped with toConnectedUser.
            Resource.success(
                data = dataSource.api.editUser(userId, request).execute().body()
                    ?.users!!.map(ConnectedUserResponse::toConnectedUser)
            )
        }
        // Accepts a promotion and returns its date and formatted monthly fee.
        14 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as AccountRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val promotionType = secondaryArg as PromotionType
            // requireNotNull throws IllegalArgumentException on a null body. Null text fields in a
            // present body become "".
            requireNotNull(dataSource.api.acceptPromotion(promotionType.value).execute().body()).let {
                Resource.success(
                    data = AcceptedPromotion(
                        promotionDate = it.promotionDate ?: "",
                        feeMonthlyTotalFormatted = it.feeMonthlyTotalFormatted ?: ""
                    )
                )
            }
        }
        // Sends the direct-debit request as given.
        15 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as AccountRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val request = secondaryArg as DirectDebitRequest
            // The response is not read, so success with Unit follows any execute() that does not
            // throw.
            dataSource.api.updateDirectDebit(request).execute()
            Resource.success(data = Unit)
        }
        // Loads up-sell details focused on one membership type.
        16 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as AccountRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val upSellType = secondaryArg as UpSellType
            // The up-sell type is sent by its type value, and a null body throws at !! below.
            val response = dataSource.api.getMembershipUpSellDetails(upSellType.type).execute()
            Resource.success(
                response.body()!!.let {
                    // Null text fields become "" and null details become an empty list. A
                    // packageType that fromType maps to null throws NullPointerException at !!.
                    FocusedMembershipUpSellDetails(
                        title = it.title ?: "",
                        subTitle = it.subTitle ?: "",
                        pricingDescription = it.pricingDescription ?: "",
                        pricing = it.pricing ?: "",
                        membershipType = MembershipType.fromType(it.packageType)!!,
                        footer = it.footer ?: "",
                        details = it.details ?: emptyList()
                    )
                }
            )
        }
        // Invites a user by contact data and returns the updated list of connected users.
        17 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as AccountRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val userContactData = secondaryArg as UserContactData
            val email = userContactData.email
            val firstname = userContactData.firstName
            val lastName = userContactData.lastName
            // Here mobileNumber is read without a null check, so every invite carries a combined
            // number.
            val mobile = userContactData.mobileNumber.let {
                combineNumbers(it.countryPrefix, it.phoneNumberLocal)
            }
            // Only email, first name, last name and mobile are sent.
            val request = InviteUserRequest(
                email = email,
                firstName = firstname,
                lastName = lastName,
                mobileNumber = mobile
            )
            // The same null handling applies as in branch 13: a null body or null users list
            // throws, and otherwise each user is mapped.
            Resource.success(
                data = dataSource.api.inviteUser(request).execute().body()
                    ?.users!!.map(ConnectedUserResponse::toConnectedUser)
            )
        }
        // Searches connected users with the given request and maps every result.
        18 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as AccountRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val request = secondaryArg as SearchUsersRequest
            Resource.success(
                data = dataSource.api.searchUsers(request).execute().body()
                    ?.users!!.map(ConnectedUserResponse::toConnectedUser)
            )
        }
        // Records the given consent types as accepted through the account API.
        19 -> {
            // The cast checks only that the value is a List, so a wrong element type fails inside
            // map.
            @Suppress("UNCHECKED_CAST")
            val consents = primaryArg as List<UserConsentType>
            @Suppress("UNCHECKED_CAST")
            val dataSource = secondaryArg as AccountRemoteDataSource
            val request = AccountTalveBexRequest(
                talveBex = consents.map {
                    // Every listed type is sent with accepted set to true, so this branch can only
                    // grant consents and never withdraw them.
                    AccountUserConsentRequest(
                        type = it.value,
                        accepted = true
                    )
                }
            )
            // Both the body and its talveBex list must be present, because each !! throws on null.
            Resource.success(
                data = dataSource.api.updateTalveBex(request).execute().body()!!.talveBex!!.toAccountTalveBex()
            )
        }
        // Orders identifications in bulk and reports the success flag and the returned items.
        20 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as AccountRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val request = secondaryArg as IdentificationBulkRequest
            // A null body throws at !!.
            val response = dataSource.api.orderIdentificationBulk(
                request = request
            ).execute().body()!!
            // The server's success flag is passed through as is. The items are null when the
            // response has no identifications.
            Resource.success(
                data = IdentificationBulk(
                    success = response.success,
                    items = response.identifications?.map(IdentificationAccessMediaResponse::toIdentificationAccessMedia)?.let {
                        // The mapped items are copied into an ArrayList, so the model holds that
                        // list type. An empty response list gives an empty ArrayList, not null.
                        ArrayList(it)
                    }
                )
            )
        }
        // Starts a payment-method session and returns only the session value.
        21 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as AccountRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val request = secondaryArg as DorreNexPaymentMethodRequest
            // The body is cast to the session response type. A null body fails this cast to a
            // non-null type, so it throws rather than giving null data.
            Resource.success(
                data = (dataSource.api.dorreNexPaymentMethod(request).execute().body()
                    as DorreNexPaymentMethodSessionResponse).session
            )
        }
        // Updates marketing consents, and any returned message is mapped into the same
        // ReminderUpdateMessage model used in branch 10.
        22 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as AccountRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val request = secondaryArg as UpdateMarketingConsentsRequest
            // An empty response body ends in an EOFException; it is treated as "no message".
            val response = try {
                dataSource.api.updateMarketingConsents(request).execute().body()
            } catch (e: EOFException) {
                null
            }
            // A null response, or one without a message, gives success with null data. A null
            // title or body becomes "".
            Resource.success(
                data = response?.message?.let {
                    ReminderUpdateMessage(
                        title = it.title.orEmpty(),
                        message = it.body.orEmpty()
                    )
                }
            )
        }
        // Adds a direct debit for the given source and returns the banks from the response.
        23 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as AccountRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val source = secondaryArg as Source
            val response = dataSource.api.addIdealDirectDebit(source).execute()
            // A null body throws NullPointerException before toBanks runs.
            Resource.success(data = response.body()!!.toBanks())
        }
        // Connects an identification with the given request.
        24 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as AccountRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val request = secondaryArg as IdentificationConnectRequest
            dataSource.api.connectIdentification(request = request).execute()
            // The response is not read, so the result is true whenever execute() returns without
            // throwing.
            Resource.success(data = true)
        }
        // Copies the user profile field by field into an update request and returns the profile
        // the server sends back.
        25 -> {
            @Suppress("UNCHECKED_CAST")
            val userProfile = primaryArg as UserProfile
            @Suppress("UNCHECKED_CAST")
            val dataSource = secondaryArg as AccountRemoteDataSource
            // The request is built with apply, so each assignment sets a property on the new
            // UserProfileRequest.
            val request = UserProfileRequest().apply {
                userId = userProfile.userId
                firstName = userProfile.firstName
                lastName = userProfile.lastName
                mobile = userProfile.mobile
                email = userProfile.email
                // An address request is always created. When the profile has no address, every
                // field of that object is null rather than the address itself being null.
                address = AddressRequest().apply {
                    city = userProfile.address?.city
                    country = userProfile.address?.country
                    houseNumber = userProfile.address?.houseNumber
                    houseNumberAddition = userProfile.address?.houseNumberAddition
                    postalCode = userProfile.address?.postalCode
                    region = userProfile.address?.region
                    streetAddition = userProfile.address?.streetAddition
                    street = userProfile.address?.street
                }
                isMainUser = userProfile.isMainUser
                uiCulture = userProfile.uiCulture
                country = userProfile.country
                // The client type is sent as its value, and a null client type sends null.
                clientType = userProfile.clientType?.value
                supportedLanguages = userProfile.supportedLanguages
                invoiceAlertEmail = userProfile.invoiceAlertEmail

                clientId = userProfile.clientId
                defaultUserId = userProfile.defaultUserId
                companyName = userProfile.companyName
                companyRegistrationNumber = userProfile.companyRegistrationNumber
                companyVatNumber = userProfile.companyVatNumber
                // The mobile request object is created the same way as the address: it is always
                // present, with null fields when the profile has no mobile number.
                mobileNumber = MobileNumberRequest().apply {
                    countryCode = userProfile.mobileNumber?.countryCode
                    countryPrefix = userProfile.mobileNumber?.countryPrefix
                    phoneNumberLocal = userProfile.mobileNumber?.phoneNumberLocal
                }
                // A null talveBex list stays null in the request. A null entry in the list
                // still produces a request object, with all of its fields null.
                talveBex = userProfile.talveBex?.map {
                    AccountUserConsentRequest().apply {
                        type = it?.type?.value
                        subType = it?.subType
                        accepted = it?.accepted
                        messageContent = it?.messageContent
                        // The consent group is sent as its value, or as null when the entry or its
                        // group is null.
                        group = it?.group?.value
                    }
                }
                verified = userProfile.verified
            }
            // Unlike most branches, a null body gives success with null data here instead of
            // throwing.
            Resource.success(
                data = dataSource.api.updateUserProfile(request).execute().body()?.toUserProfile()
            )
        }
        // Updates the UI culture and maps the response with toIdentify.
        26 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as AccountRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val request = secondaryArg as UpdateUICultureRequest
            // A null body throws NullPointerException at !! before toIdentify runs.
            Resource.success(
                data = dataSource.api.updateUiCulture(request).execute()
                    .body()!!.toIdentify()
            )
        }
        // Exchanges a refresh token for a new token and updates an analytics property from it.
        27 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as AuthorizationRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val refreshToken = secondaryArg as String
            // The analytics update runs inside also, only after the body is non-null and mapped. A
            // null body throws first and leaves the property unchanged, while a success passes the
            // token on unchanged.
            val token = dataSource.api.refreshAccessToken(RefreshTokenRequest(refreshToken)).execute().body()!!
                .toToken().also { dataSource.analyticsProvider.updateMigratedProperty(it.isUserMigratedToEasyPark) }
            Resource.success(data = token)
        }
        // Logs in with an external token request and maps the body to a token. Unlike branch 27,
        // no analytics property is updated here.
        28 -> {
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as AuthorizationRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val externalTokenRequest = secondaryArg as ExternalTokenRequest
            Resource.success(
                data = dataSource.api.loginWithExternalToken(externalTokenRequest).execute().body()!!
                    .toToken()
            )
        }
        else -> {
            // The default branch loads support email addresses for a country code.
            @Suppress("UNCHECKED_CAST")
            val dataSource = primaryArg as AppRatingRemoteDataSource
            @Suppress("UNCHECKED_CAST")
            val countryCode = secondaryArg as String
            // Both emails must be present. A null body, help-desk email or customer-panel email
            // throws NullPointerException at !!.
            Resource.success(
                data = dataSource.api.getSupportEmailsInfo(countryCode).execute()
                    .body()!!.run {
                        SupportEmailsInfo(
                            helpDeskEmail = helpDeskEmail!!,
                            customerPanelEmail = customerPanelEmail!!
                        )
                    }
            )
        }
    }
}
