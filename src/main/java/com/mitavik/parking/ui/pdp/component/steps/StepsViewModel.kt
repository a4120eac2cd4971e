/*
 * Builds the how-to-park steps for one zone. loadFromExtras takes the zone name from PdpExtras,
 * fetches that zone's service info off the main thread, and picks a title and step list by flow
 * type and service type. The result goes into uiModel, and stepsVisible is set after it, so
 * observers see visibility worked out from the same steps. Nothing is published until
 * loadFromExtras runs.
 */
package com.mitavik.parking.ui.pdp.component.steps

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.parking.ParkingFlowType
import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.R
import com.mitavik.parking.domain.usecase.parking.PeekGarageInfoUseCase
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import com.mitavik.parking.ui.model.StepsUiModel
import com.mitavik.parking.ui.pdp.PdpExtras
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This ViewModel class is used to handle the business logic of the Steps fragment
 */

class StepsViewModel(
    private val retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    private val getAppNameUseCase: GetAppNameUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val peekGarageInfoUseCase: PeekGarageInfoUseCase
) : BaseViewModel() {
    val uiModel = MutableLiveData<StepsUiModel>()
    val stepsVisible = MutableLiveData(false)
    /**
     * Set in loadFromExtras before the coroutine starts; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var signageCode: String

    /**
     * Throws IllegalArgumentException when extras is not PdpExtras or has no zoneName. Each call
     * starts a new load that overwrites the earlier results.
     */
    fun loadFromExtras(extras: Extras?) {
        val pdpExtras = extras as? PdpExtras
            ?: throw IllegalArgumentException("Invalid extra passed to Steps")

        signageCode = pdpExtras.zoneName ?: throw IllegalArgumentException("Invalid signageCode")
        launch {
            // Only the service lookup moves to the IO dispatcher. A null result fails every ?.
            // check below and lands in the else branches, which give an empty title and no steps.
            val serviceInfo = withContext(coroutineContextProvider.ioDispatcher) {
                retrieveServiceInfoUseCase.run {
                    retrieveServiceInfo(signageCode, true)
                }
            }.value
            val appName = getAppNameUseCase.getAppName()
            val peekGarage = peekGarageInfoUseCase.findGarageInfo(signageCode)

            // Branch order matters: a zone with the OffStreetUsingTicket flow gets the ticket
            // texts even when its service type is OffStreetParking or PriraRexParking.
            val stepsTitle = when {
                serviceInfo?.zone?.parkingFlowType == ParkingFlowType.OffStreetUsingTicket -> {
                    LabelText.FromResource(R.string.parking_pdp_steps_shpv_title)
                }

                serviceInfo?.type == ServiceType.OffStreetParking -> {
                    LabelText.FromResource(R.string.parking_pdp_steps_handsfree_title)
                }

                serviceInfo?.type == ServiceType.PriraRexParking -> {
                    LabelText.FromResource(R.string.parking_pdp_steps_prirarex_title)
                }

                else -> {
                    LabelText.FromText("")
                }
            }

            // The branches here match those of stepsTitle, so the title and the steps come from
            // the same case.
            val steps = when {
                serviceInfo?.zone?.parkingFlowType == ParkingFlowType.OffStreetUsingTicket -> {
                    listOf(
                        LabelText.FromResource(R.string.parking_pdp_steps_shpv_step_1),
                        LabelText.FromResource(R.string.parking_pdp_steps_shpv_step_2),
                        LabelText.FromResourceWithArgs(R.string.parking_pdp_steps_shpv_step_3, arrayOf(appName)),
                        LabelText.FromResource(R.string.parking_pdp_steps_shpv_step_4)
                    )
                }

                serviceInfo?.type == ServiceType.OffStreetParking -> {
                    listOf(
                        LabelText.FromResource(R.string.parking_pdp_steps_handsfree_step_1),
                        LabelText.FromResource(R.string.parking_pdp_steps_handsfree_step_2),
                        LabelText.FromResource(R.string.parking_pdp_steps_handsfree_step_3),
                        LabelText.FromResource(R.string.parking_pdp_steps_handsfree_step_4)
                    )
                }

                serviceInfo?.type == ServiceType.PriraRexParking -> {
                    buildList {
                        // add prirarex step 1 and 2
                        add(LabelText.FromResource(R.string.parking_pdp_steps_prirarex_step_1))
                        add(LabelText.FromResource(R.string.parking_pdp_steps_prirarex_step_2))

                        // add prirarex step 3, only if the garage has doors
                        peekGarage?.humanDoors?.let {
                            if (it.isNotEmpty()) {
                                add(LabelText.FromResource(R.string.parking_pdp_steps_prirarex_step_3))
                            }
                        }

                        // last add prirarex step 4
                        add(LabelText.FromResource(R.string.parking_pdp_steps_prirarex_step_4))
                    }
                }

                else -> {
                    emptyList()
                }
            }

            val model = StepsUiModel(title = stepsTitle, steps = steps)
            // uiModel is set before stepsVisible, so an observer that shows the card already has
            // its content.
            uiModel.value = model
            // The card is visible only when the step list is not empty. Ticket garages show it,
            // OffStreetParking shows it only when the PDP_OFFSTREET_NEW_STEPS feature is on, and
            // other types show it. For example, an unknown type has no steps, so true && false
            // hides the card.
            stepsVisible.value = when {
                serviceInfo?.zone?.isOffStreetTicketGarage() == true -> true
                serviceInfo?.type == ServiceType.OffStreetParking -> {
                    isFeatureEnableUseCase.isFeatureEnabled(Feature.PDP_OFFSTREET_NEW_STEPS)
                }
                else -> true
            } && model.steps.isNotEmpty()
        }
    }
}
