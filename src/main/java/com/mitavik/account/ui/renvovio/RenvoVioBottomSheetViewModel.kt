/*
 * Drives a bottom sheet that confirms a membership change and lists rows about the vehicles and
 * fees. initWithExtras must run first: it stores the membership, its type and vrn from one of two
 * extras types, picks the button label, emits PrepareInfo and starts the first load. loadInfo
 * fetches the info on the IO dispatcher and turns it into rows published through vrnInfos, while
 * loading, success and failure are signalled through events. Reloads happen after the vehicles
 * screen closes or on retry, and they reuse the stored fields.
 */
package com.mitavik.account.ui.renvovio

import androidx.lifecycle.MutableLiveData
import com.mitavik.account.R
import com.mitavik.account.domain.usecase.GetRenvoVioInfoUseCase
import com.mitavik.account.ui.renvovio.models.RenvoVioBottomSheetUiModel
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.account.PackageFeeType
import com.mitavik.core.domain.models.account.getFormattedAmountByType
import com.mitavik.core.domain.models.account.hasTrialDetails
import com.mitavik.core.domain.models.account.isPrivateMonthly
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RenvoVioBottomSheetViewModel(
    private val getRenvoVioInfoUseCase: GetRenvoVioInfoUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * On success this holds the edit row first, then either one info row or a trial row followed
     * by an info row. It is empty while loading and after a failure.
     */
    val vrnInfos = MutableLiveData<List<BaseMembershipVrnInfoUiModel>>()

    val events: SingleLiveEvent<RenvoVioBottomSheetEvents> = SingleLiveEvent()

    /**
     * Stays null for upsell extras, so checks that need membership details fall through to false.
     */
    private var membership: Membership? = null
    private var membershipType: MembershipType? = null
    private var vrn: String? = null
    /**
     * Kept so each new load can cancel the previous one, and an older response can never overwrite
     * newer rows.
     */
    private var loadInfoJob: Job? = null

    override fun initWithExtras(extras: Extras?) {
        // Missing extras or extras of any other type fail at once instead of showing an empty
        // sheet.
        val safeExtras = (extras as? RenvoVioBottomSheetExtras)
            ?: throw IllegalArgumentException("RenvoVioBottomSheetExtras are required")

        when (safeExtras) {
            is RenvoVioBottomSheetDefaultExtras -> {
                membership = safeExtras.membership
                membershipType = safeExtras.membership.membershipType
                // membershipGroupType is stored as vrn and later passed to the use case as
                // membershipId.
                vrn = safeExtras.membership.membershipGroupType
            }
            is RenvoVioBottomSheetUpsellExtras -> {
                membership = null
                membershipType = safeExtras.membershipType
                vrn = safeExtras.membershipGroupType
            }
        }

        // Trial takes precedence, then upgrade for monthly memberships, otherwise a plain switch
        val buttonTitleLabelText = when {
            // `?:` binds tighter than `&&`, so a null membership counts as no trial. Upsell extras
            // therefore never get the trial label.
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_TRIAL_MEMBERSHIP) && membership?.hasTrialDetails() ?: false -> {
                LabelText.FromResource(R.string.account_switch_membership_button_trial)
            }
            // An upsell with type MONTHLY gets the upgrade label even though membership is null.
            membership?.isPrivateMonthly() ?: false ||
            membershipType == MembershipType.MONTHLY -> {
                LabelText.FromResource(R.string.account_switch_membership_button_upgrade)
            }
            else -> {
                LabelText.FromResource(R.string.general_switch_membership_button_switch)
            }
        }
        // Set synchronously before loadInfo, so PrepareInfo is emitted ahead of ShowLoading.
        events.setValue(
            RenvoVioBottomSheetEvents.PrepareInfo(
                uiModel = RenvoVioBottomSheetUiModel(
                    buttonTitle = buttonTitleLabelText
                )
            )
        )
        loadInfo()
    }

    fun onRenvoVioClicked() {
        events.value = RenvoVioBottomSheetEvents.MembershipChangeConfirmed
    }

    fun onMembershipVrnEditClicked() {
        events.value = RenvoVioBottomSheetEvents.GoToVehiclesScreen
    }

    /**
     * The vehicle count may have changed on the vehicles screen, so the rows are loaded again.
     */
    fun onVehiclesScreenClosed() {
        loadInfo()
    }

    fun retry() = loadInfo()

    private fun loadInfo() {
        loadInfoJob?.cancel()

        val safeMembershipType = membershipType
        val safeVrn = vrn

        // With no type there is nothing to request, so the rows are cleared and Failed is sent
        // with no error.
        if (safeMembershipType == null) {
            vrnInfos.value = emptyList()
            events.postValue(RenvoVioBottomSheetEvents.Failed(null))
            return
        }

        loadInfoJob = launch {
            // Clears the old rows at the start of every load, so stale rows never sit beside the
            // loading indicator.
            vrnInfos.value = emptyList()
            events.value = RenvoVioBottomSheetEvents.ShowLoading

            // Only the use case call runs on the IO dispatcher. The LiveData updates below run
            // back on the launching context.
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                getRenvoVioInfoUseCase
                    .getInfo(
                        membershipType = safeMembershipType,
                        membershipId = safeVrn
                    )
            }

            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    val info = resource.value

                    // A missing info object or missing fields become empty strings rather than
                    // null text.
                    val startDate = info?.formattedStartDate ?: ""
                    // The first fee whose name equals the MONTHLY_TOTAL type, ignoring case, is
                    // used. For example, a name of "monthly_total" matches a type of
                    // "MONTHLY_TOTAL".
                    val totalFeeAmount = info?.feeList?.firstOrNull {
                        it.name.equals(PackageFeeType.MONTHLY_TOTAL.type, ignoreCase = true)
                    }?.formattedAmount ?: ""
                    val totalTrialFeeAmount = info?.feeList
                        ?.getFormattedAmountByType(PackageFeeType.MONTHLY_TOTAL_TRIAL)
                    val vehiclesNumber = info?.currentVehicleCount?.toString() ?: ""
                    val vrnInfosData = mutableListOf<BaseMembershipVrnInfoUiModel>()
                    vrnInfosData.add(
                        MembershipVrnEditUiModel(vehiclesNumber)
                    )
                    // Without trial details there are two rows in total. With trial details there
                    // are three: edit, trial and info with the first billing date.
                    if (info?.trialDetails == null) {
                        vrnInfosData
                            .add(
                                MembershipVrnInfoUiModel(
                                    formattedStartDate = startDate,
                                    feeMonthlyTotal = totalFeeAmount
                                )
                            )
                    } else {
                        vrnInfosData
                            .add(
                                MembershipTrialInfoUiModel(
                                    formattedTrialEndDate = info.trialDetails?.formattedTrialEndDate ?: "",
                                    feeMonthlyTotalTrial = totalTrialFeeAmount?.takeIf { it.isNotEmpty() }?.let {
                                        LabelText.FromText(it)
                                    } ?: LabelText.FromResource(R.string.account_switch_membership_trial_free)
                                )
                            )
                        vrnInfosData
                            .add(
                                MembershipVrnInfoUiModel(
                                    formattedStartDate = startDate,
                                    feeMonthlyTotal = totalFeeAmount,
                                    formattedFirstBillingDate = info.formattedFirstBillingDate
                                )
                            )
                    }
                    // The rows are posted before HideLoading is set.
                    vrnInfos.postValue(vrnInfosData)
                    events.value = RenvoVioBottomSheetEvents.HideLoading
                }
                else -> {
                    // Any state other than SUCCESS clears the rows and forwards the resource's
                    // error, which may be null, for the retry flow.
                    vrnInfos.postValue(emptyList())
                    events.postValue(RenvoVioBottomSheetEvents.Failed(resource.error))
                }
            }
        }
    }
}
