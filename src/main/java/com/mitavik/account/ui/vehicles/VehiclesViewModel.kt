/*
 * Backs the vehicles screen. A MediatorLiveData joins the stored vehicle stream with
 * vehiclePricing and rebuilds the row list whenever either emits, always from the latest vehicles.
 * setExtras records the entry flow and calls loadInitialData. loadInitialData resets pricing,
 * publishes the migration flag and an InitAndLoading event, then loads pricing from one of two use
 * cases chosen by a feature flag. Each load fetches on the I/O dispatcher and writes back in the
 * launching coroutine, so results land in vehiclePricing and failures in events.
 * closeBannerClicked reaches the list only by re-emitting vehiclePricing.
 */
package com.mitavik.account.ui.vehicles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.account.domain.usecase.vehicle.GetVehicleListLprBannerEnabledUseCase
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.account.ui.models.vehicle.VehicleListUiModel
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.vehicle.VehiclePricing
import com.mitavik.core.domain.models.vehicle.VehicleListItem
import com.mitavik.core.domain.models.vehicle.VehicleWithParkingAction
import com.mitavik.core.domain.usecases.account.GetSelectedPlanUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.migration.IsMigrationCompletedUseCase
import com.mitavik.core.domain.usecases.migration.IsMigrationHardOrCompletedUseCase
import com.mitavik.core.domain.usecases.vehicle.GetSelectedVehicleUseCase
import com.mitavik.core.domain.usecases.vehicle.GetVehiclePricingUseCase
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesWithParkingActionUseCase
import com.mitavik.core.domain.usecases.vehicle.SaveVehiclesListBannerClosedUseCase
import com.mitavik.core.domain.usecases.vehicle.SelectVehicleUseCase
import com.mitavik.core.domain.usecases.vehicle.SyncVehiclesUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.parking.VehicleUiModel
import com.mitavik.core.presentation.models.vehicle.VehiclePricingBillingUiModel
import com.mitavik.core.presentation.models.vehicle.VehiclePricingUiModel
import com.mitavik.core.presentation.models.vehicle.feeKeys
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VehiclesViewModel(
    private val getVehiclesWithParkingActionUseCase: GetVehiclesWithParkingActionUseCase,
    private val getSelectedPlanUseCase: GetSelectedPlanUseCase,
    private val getVehicleListLprBannerEnabledUseCase: GetVehicleListLprBannerEnabledUseCase,
    private val syncVehiclesUseCase: SyncVehiclesUseCase,
    selectVehicleUseCase: SelectVehicleUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    val accountAnalyticsManager: AccountAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val saveVehiclesListBannerClosedUseCase: SaveVehiclesListBannerClosedUseCase,
    private val getVehiclePricingUseCase: GetVehiclePricingUseCase,
    private val isMigrationHardOrCompletedUseCase: IsMigrationHardOrCompletedUseCase,
    private val isMigrationCompletedUseCase: IsMigrationCompletedUseCase,
    private val getSelectedVehicleUseCase: GetSelectedVehicleUseCase,
) : BaseViewModel() {

    /**
     * Set only by setExtras before loadInitialData runs, and sent as showCloseActionBarButton.
     */
    private var isFromExtras: Boolean = false

    /**
     * Last list built by buildVehicleList, sorted default first; null until the first build.
     */
    var vehicles: List<VehicleWithParkingAction>? = null

    var selectedIndex: Int? = null
    /**
     * Turns true on the first build and is never reset here.
     */
    var hasLoaded: Boolean = false

    val events: SingleLiveEvent<VehiclesEvent> = SingleLiveEvent()
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val migrationHardOrCompleted: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Null after each reset in loadInitialData or when the pricing response has no value; every
     * assignment, even of the same value, makes vehiclesWithPricing rebuild.
     */
    val vehiclePricing: MutableLiveData<VehiclePricingUiModel?> = MutableLiveData()

    /**
     * The stored vehicles, default vehicle first, with the fee of the add buttons. Each new vehicle
     * list or pricing rebuilds it.
     */
    val vehiclesWithPricing: LiveData<VehicleListUiModel> = MediatorLiveData<VehicleListUiModel>().apply {
        val vehiclesSource = getVehiclesWithParkingActionUseCase.getVehiclesWithParkingAction()
        // Both sources share this handler and ignore what they carry. It rebuilds from the current
        // vehicles value, so a pricing emission before any vehicles arrive produces nothing.
        val update: (Any?) -> Unit = {
            vehiclesSource.value?.let { value = buildVehicleList(it, vehiclePricing.value) }
        }
        addSource(vehiclesSource, update)
        addSource(vehiclePricing, update)
    }

    /**
     * The LPR banner and the membership info lead the rows only when there are vehicles, so an
     * empty list shows the empty state.
     */
    private fun buildVehicleList(
        list: List<VehicleWithParkingAction>,
        pricing: VehiclePricingUiModel?
    ): VehicleListUiModel {
        // Stable sort, so default vehicles move up and the rest keep their order; storing the
        // result here is a side effect of every rebuild.
        vehicles = list.sortedWith(DefaultVehicleComparator())
        hasLoaded = true
        val lprEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_VEHICLES_LPR)
        // Vehicles that fromVehicle maps to null are dropped, so a non-empty list can still give
        // no vehicle rows and then no banner or membership row.
        val vehicleItems = vehicles.orEmpty().mapNotNull { item ->
            VehicleUiModel.fromVehicle(item.vehicle, item.parkingAction != null, lprEnabled, true)
                ?.let { VehicleListItem.VehicleItem(it) }
        }
        val items = mutableListOf<VehicleListItem>()
        if (vehicleItems.isNotEmpty()) {
            if (getVehicleListLprBannerEnabledUseCase.isLprBannerEnabled()) items += VehicleListItem.BannerItem
            // Without pricing there is no membership row, for example right after the reset in
            // loadInitialData.
            pricing?.let {
                items += VehicleListItem.MembershipItem(it.vehicleFee, it.maxVehicles, it.vehicleMonthlyFee)
            }
        }
        // The header fee is the per-vehicle fee, null while pricing is missing.
        return VehicleListUiModel(pricing?.vehicleFee, items + vehicleItems)
    }

    fun sendEvent(event: VehiclesEvent) {
        events.value = event
    }

    fun closeBannerClicked() {
        // Saved before the re-emit below because each rebuild asks isLprBannerEnabled again.
        saveVehiclesListBannerClosedUseCase.saveBannerClosed()
        // Re-sending the pricing rebuilds the list without the banner.
        vehiclePricing.value = vehiclePricing.value
    }

    fun shouldAskAboutMigration(): Boolean = isMigrationCompletedUseCase.isMigrationCompleted()

    fun trackOpenEditVehicles() {
        accountAnalyticsManager.trackEvent("EditVehicle")
    }

    /**
     * Load initial data.
     */
    fun loadInitialData() {
        // Cleared first so the list drops the membership row until new pricing arrives, and the
        // plan branch normally finds no earlier isFreePrice.
        vehiclePricing.value = null

        migrationHardOrCompleted.value = isMigrationHardOrCompletedUseCase.isMigrationHardOrCompleted()

        // Sent before either load starts.
        events.value = VehiclesEvent.InitAndLoading(
            showAddVehicleButton = isFeatureEnableUseCase
                .isFeatureEnabled(Feature.ENABLE_VEHICLES_ADD_NEW),
            showCloseActionBarButton = isFromExtras,
        )

        // The flag picks the source: full pricing with billing data, or only the selected plan's
        // fees.
        if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_IMPROVED_VRN_PRICING_INFORMATION)) {
            launch {
                // Only the use-case call runs on the I/O dispatcher; the result is handled back in
                // the launching context, where the LiveData values are set.
                val resource =
                    withContext(coroutineContextProvider.ioDispatcher) { getVehiclePricingUseCase.getVehiclePricing() }
                // Any state other than SUCCESS or ERROR throws IllegalStateException inside the
                // coroutine.
                when (resource.state) {
                    ResourceStatus.SUCCESS -> {
                        // A null value gives null pricing and so no membership row.
                        val fullPricing = resource.value as VehiclePricing?

                        vehiclePricing.value = if (fullPricing != null) {

                            // Each fee is the formattedAmount of the first entry with that exact
                            // name, or null when none matches.
                            val vehicleFee = fullPricing.feeList.firstOrNull {
                                it.name == "FeeVrn"
                            }?.formattedAmount
                            val vehicleTotalFee = fullPricing.feeList.firstOrNull {
                                it.name == "FeeVrnTotal"
                            }?.formattedAmount
                            val vehicleMonthlyFee = fullPricing.feeList.firstOrNull {
                                it.name == "FeeVrnMonthly"
                            }?.formattedAmount
                            val monthlyTotalFee = fullPricing.feeList.firstOrNull {
                                it.name == "FeeMonthlyTotal"
                            }?.formattedAmount

                            val billingAddress = fullPricing.billingProfile

                            // Missing names become empty strings, so a last name alone yields a
                            // leading space.
                            val invoiceAddress = "%s %s".format(
                                billingAddress.firstName.orEmpty(),
                                billingAddress.lastName.orEmpty(),
                            )

                            // Street and number, a newline, then zip and city; the country follows
                            // after a comma and the mobile on its own line only when non-null.
                            val address = buildString {
                                append(billingAddress.addressLine1.orEmpty())
                                append(" ")
                                append(billingAddress.addressNumber.orEmpty())
                                append("\n")
                                append(billingAddress.zipCode.orEmpty())
                                append(" ")
                                append(billingAddress.city.orEmpty())
                                billingAddress.country?.let { append(", $it") }
                                billingAddress.mobile?.let { append("\n$it") }
                            }

                            val billingInfo = VehiclePricingBillingUiModel(
                                userName = invoiceAddress,
                                address = address,
                                country = billingAddress.country,
                            )

                            val maxTemporaryVehicles = fullPricing.maxVehicles
                            val maxTemporaryLifetime = fullPricing.maxTemporaryVehicleLifetime

                            // Uses the raw amount, not formattedAmount, of the fees named in
                            // feeKeys.
                            val availableFeesInfo = fullPricing.feeList
                                .filter { it.name in feeKeys }
                                .map { it.amount }
                            // Free only when every such amount is one of the three zero strings:
                            // "0,00" and "0" give true, "0,00" and "1,50" give false, and no
                            // matching fees gives true.
                            val isFreePrice = availableFeesInfo.all { fee ->
                                fee in listOf("0,00", "0.00", "0")
                            }

                            VehiclePricingUiModel(
                                vehicleFee = vehicleFee,
                                vehicleTotalFee = vehicleTotalFee,
                                vehicleMonthlyFee = vehicleMonthlyFee,
                                vehicleTotalMonthlyFee = monthlyTotalFee,
                                isFreePrice = isFreePrice,
                                billingInfo = billingInfo,
                                maxVehicles = maxTemporaryVehicles,
                                maxTemporaryVehicleLifetime = maxTemporaryLifetime,
                            )
                        } else {
                            null
                        }
                    }
                    // The error goes out through events, and vehiclePricing keeps the null from
                    // the reset.
                    ResourceStatus.ERROR -> {
                        events.value = VehiclesEvent.ShowError(resource.error)
                    }
                    else -> throw IllegalStateException()
                }
            }
        } else {
            launch {
                // This branch fills only fee, monthly fee, maxVehicles and isFreePrice.
                val resource = withContext(coroutineContextProvider.ioDispatcher) { getSelectedPlanUseCase.getSelectedPlan() }
                when (resource.state) {
                    ResourceStatus.SUCCESS -> {
                        val membership = resource.value
                        val fees = membership?.membership?.feeList
                        // A missing plan, membership or fee leaves these values null.
                        val firstVehicleFee = fees?.firstOrNull { it.name == "FeeVrn" }
                        val costPerVehicle = firstVehicleFee?.formattedAmount
                        val availableFeesInfo = fees?.filter { it.name in feeKeys }

                        vehiclePricing.value = VehiclePricingUiModel(
                            vehicleFee = costPerVehicle,
                            vehicleMonthlyFee = fees?.firstOrNull { it.name == "FeeVrnMonthly" }?.formattedAmount,
                            maxVehicles = membership?.membership?.maxVehicles,
                            isFreePrice = vehiclePricing.value?.isFreePrice
                                ?: availableFeesInfo?.all { fee -> fee.isFree() }
                                ?: false,
                        )
                    }
                    ResourceStatus.ERROR -> {
                        events.value = VehiclesEvent.ShowError(resource.error)
                    }
                    else -> throw IllegalStateException()
                }
            }
        }
    }

    override fun setExtras(extras: Extras) {
        // Any other Extras type throws IllegalArgumentException before any state changes.
        require(extras is VehiclesExtras) { "VehiclesExtras are required" }
        // Stored before loadInitialData so the InitAndLoading event carries it.
        this.isFromExtras = extras.isRenvoVioFlow
        loadInitialData()
    }

    /**
     * Sync vehicles
     */
    fun resumeVehicles() {
        launch {
            // Runs on Dispatchers.IO rather than the provider's dispatcher, and nothing is written
            // back here.
            withContext(Dispatchers.IO) {
                syncVehiclesUseCase.syncVehicles()
            }
        }
    }
}
