/*
 * Holds the instructions for one signage code and exposes them as UI models, plus a visibility
 * flag. `handleExtras` is the entry point. It either takes the list passed in, dropping off-street
 * cancellation items, or fetches the service for the signage code and uses its instructions. Both
 * paths end in `setInstructions`, which updates the plain list that the fragment uses for click
 * lookups and both LiveData values. The two tracking methods fetch the service again each time to
 * build the analytics label. `handleExtras` must therefore run before them, or the uninitialised
 * `signageCode` throws.
 */
package com.mitavik.parking.ui.pdp.component.instructions

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.instructions.Instruction
import com.mitavik.core.domain.models.instructions.InstructionType
import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.customview.instruction.InstructionUiModel
import com.mitavik.core.presentation.customview.instruction.toUiModel
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.utils.getServiceLabel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InstructionsViewModel(
    private val retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    val parkingAnalyticsManager: ParkingAnalyticsManager,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Set only in `handleExtras`; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var signageCode: String

    val instructionUiModels: MutableLiveData<List<InstructionUiModel>> = MutableLiveData()
    /**
     * Starts as false, so the fragment's root stays hidden until extras are handled.
     */
    val hasInstructions: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Kept in the same order as `instructionUiModels` so group positions index into both.
     */
    var instructions: List<Instruction> = emptyList()

    override fun handleExtras(extras: Extras) {
        // Any other `Extras` subtype fails here with `IllegalArgumentException`.
        require(extras is InstructionPdpExtras) { "Invalid extra passed for instructions." }
        when (extras) {
            is InstructionPdpExtras.FromArgument -> {
                signageCode = requireNotNull(extras.signageCode) { "No signage code is provided." }
                // A null list becomes empty. For example, three instructions with one
                // `OffstreetCancellation` leave two, and `hasItems` is true; if all three are
                // cancellations, the list is empty and the root is hidden.
                val availableInstructions = extras.instructions?.filter {
                    // Off-street cancellation instructions are left out here
                    it.type != InstructionType.OffstreetCancellation
                } ?: emptyList()
                setInstructions(
                    instructions = availableInstructions,
                    hasItems = availableInstructions.isNotEmpty()
                )
            }

            is InstructionPdpExtras.FromSignage -> {
                signageCode = requireNotNull(extras.signageCode) { "No signage code is provided." }
                launch {
                    val service = retrieveService()
                    // A null service, or one with no instructions, gives an empty list and
                    // `hasItems` false.
                    val availableInstructions = service?.instructions ?: emptyList()
                    var canShowInstructions = availableInstructions.isNotEmpty()

                    // An off-street service with the feature enabled still publishes its
                    // instructions, but `hasItems` is false. The fragment then hides the root even
                    // though the list view has items.
                    val isOffstreetNextSteps = service?.type == ServiceType.OffStreetParking &&
                            isFeatureEnableUseCase.isFeatureEnabled(Feature.PDP_OFFSTREET_NEW_STEPS)
                    if (isOffstreetNextSteps) {
                        canShowInstructions = false
                    }
                    setInstructions(
                        instructions = availableInstructions,
                        hasItems = canShowInstructions,
                    )
                }
            }
        }
    }

    fun trackClickedInstructionGroup(instructionSectionType: String) {
        launch {
            // A null service result drops the event silently.
            retrieveService()?.let { service ->
                val group = getServiceLabel(service)
                parkingAnalyticsManager.trackEventWithProperties(
                    "ClickedInstructionGroup",
                    EventProperty("ParkingBehaviour", group),
                    EventProperty("GroupTitle", instructionSectionType)
                )
            }
        }
    }

    fun trackPressedSupportPhoneNumber() {
        launch {
            retrieveService()?.let { service ->
                val group = getServiceLabel(service)
                parkingAnalyticsManager.trackEventWithProperties(
                    "PressedSupportPhoneNumber",
                    EventProperty("ParkingBehaviour", group)
                )
            }
        }
    }

    /**
     * Runs on the IO dispatcher with `preferCached = false`, so each call asks for fresh service
     * info. A null `value` is passed up for callers to skip.
     */
    suspend fun retrieveService() = withContext(coroutineContextProvider.getIoDispatcher()) {
        retrieveServiceInfoUseCase
            .retrieveServiceInfo(signageCode = signageCode, preferCached = false)
            .value
    }

    fun setInstructions(instructions: List<Instruction>, hasItems: Boolean) {
        // The plain list is replaced first, so click lookups use the new list by the time
        // observers redraw.
        this.instructions = instructions
        // Setting LiveData `value` must happen on the main thread.
        instructionUiModels.value = instructions.map { it.toUiModel() }
        this.hasInstructions.value = hasItems
    }
}
