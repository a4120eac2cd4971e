/*
 * Drives a three-step form for its subclasses. handleExtras checks the extras, posts the terms and
 * the first step, then on the IO dispatcher identifies the active account and posts a blank
 * DorreNexUIModel before calling onLoadComplete. navigateNext and navigateBack keep currentStep in
 * line with the navigation events they post, and close the flow past either end. onStep3Fulfilled
 * turns the collected model into DorreNexFormSpecs, passes them to the subclass's submitForm, and
 * posts either a redirect or an error event.
 */
package com.mitavik.core.ui.rivertycomponents.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.paymentmethod.DorreNexFormSpecs
import com.mitavik.core.domain.models.paymentmethod.DorreNexSession
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.ui.rivertycomponents.DorreNexEvent
import com.mitavik.core.ui.rivertycomponents.DorreNexExtras
import com.mitavik.core.ui.rivertycomponents.DorreNexStep
import com.mitavik.core.ui.rivertycomponents.DorreNexUIModel
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.core.utils.parseDottedDate
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.asLiveData

abstract class BaseDorreNexViewModel(
    private val coroutineContextProvider: CoroutineContextProvider,
    protected val identifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    private val featureEnableUseCase: IsFeatureEnableUseCase,
) : BaseViewModel() {

    /**
     * Set to true at the start of each background job and back to false at its end.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loadingData = _loading.asLiveData<Boolean>()

    /**
     * The form's values. The steps and the subclasses write it as the user fills the form in.
     */
    val uiModel = MutableLiveData<DorreNexUIModel>()

    private val _terms = MutableLiveData<String>()
    val terms = _terms.asLiveData<String>()

    /**
     * All navigation goes out through this; eventChannel exposes it only as LiveData.
     */
    private val _events = SingleLiveEvent<DorreNexEvent>()
    val eventChannel: LiveData<DorreNexEvent> = _events

    /**
     * The step on screen, so that a back press leaves it for the one before.
     */
    private var currentStep = DorreNexStep.Step1

    /**
     * The caller passes the step being left. Step2 and Step3 each go back one step and update
     * currentStep. From Step1 the flow closes and currentStep stays unchanged.
     */
    fun navigateBack(step: DorreNexStep) {
        when (step) {
            DorreNexStep.Step1 -> {
                _events.postValue(DorreNexEvent.CloseFlow)
            }

            DorreNexStep.Step2 -> {
                currentStep = DorreNexStep.Step1
                _events.postValue(DorreNexEvent.NavigateToStep(DorreNexStep.Step1))
            }

            DorreNexStep.Step3 -> {
                currentStep = DorreNexStep.Step2
                _events.postValue(DorreNexEvent.NavigateToStep(DorreNexStep.Step2))
            }
        }
    }

    /**
     * This mirrors navigateBack: Step1 goes to Step2 and Step2 goes to Step3, while leaving Step3
     * closes the flow.
     */
    fun navigateNext(step: DorreNexStep) {
        when (step) {
            DorreNexStep.Step1 -> {
                currentStep = DorreNexStep.Step2
                _events.postValue(DorreNexEvent.NavigateToStep(DorreNexStep.Step2))
            }

            DorreNexStep.Step2 -> {
                currentStep = DorreNexStep.Step3
                _events.postValue(DorreNexEvent.NavigateToStep(DorreNexStep.Step3))
            }

            DorreNexStep.Step3 -> {
                _events.postValue(DorreNexEvent.CloseFlow)
            }
        }
    }

    /**
     * Anything but DorreNexExtras with non-null terms closes the flow at once. Otherwise the terms
     * and Step1 are posted before the background load starts, so the first step shows before the
     * form model exists.
     */
    override fun handleExtras(extras: Extras?) {
        if (extras is DorreNexExtras && extras.terms != null) {
            _terms.postValue(extras.terms)
            _events.postValue(DorreNexEvent.NavigateToStep(DorreNexStep.Step1))

            launch {
                withContext(coroutineContextProvider.ioDispatcher) {
                    // postValue rather than a direct assignment, because this runs on the IO
                    // dispatcher.
                    _loading.postValue(true)
                    // Identify for active account
                    identifyForActiveAccountUseCase.identifyActiveAccount(null)
                    // The form starts blank; the date of birth field is shown unless
                    // ALLAREN_HIDE_BIRTHDAY is enabled.
                    uiModel.postValue(
                        DorreNexUIModel(
                            firstName = "",
                            lastName = "",
                            email = "",
                            birthDate = "",
                            birthDateNeeded = !featureEnableUseCase.isFeatureEnabled(Feature.ALLAREN_HIDE_BIRTHDAY),
                            street = "",
                            houseNumber = "",
                            zipCode = "",
                            city = "",
                            termsAgreed = false,
                        )
                    )
                    // Runs after the blank model has been posted and while loading is still true.
                    onLoadComplete()
                    _loading.postValue(false)
                }
            }
        } else {
            _events.postValue(DorreNexEvent.CloseFlow)
        }
    }

    /**
     * Goes one step back from the step on screen; from the first step this closes the flow.
     */
    fun onBackPressed() {
        navigateBack(currentStep)
    }

    /**
     * Keeps the names, email and birth date of the first step and moves on to the second.
     */
    fun onStep1ContinueClick(firstName: String, lastName: String, email: String, birthDate: String) {
        // Before the model is loaded the copy yields null, so the entries are not kept, yet the
        // flow still moves to Step2.
        uiModel.value = uiModel.value?.copy(firstName = firstName, lastName = lastName, email = email, birthDate = birthDate)
        navigateNext(DorreNexStep.Step1)
    }

    /**
     * Like the step one entries, the date is only kept once a model exists.
     */
    fun onBirthDateSelected(birthDate: String) {
        uiModel.value = uiModel.value?.copy(birthDate = birthDate)
    }

    /**
     * The person the invoices are sent to, as far as the form knows them; null before the form is
     * loaded.
     */
    fun getCurrentDebtor(): Debtor? = uiModel.value?.let { model ->
        val birthDate = model.birthDate.takeIf { it.isNotBlank() }
            ?.let { runCatching { parseDottedDate(it) }.getOrNull() }
            ?.let { Calendar.getInstance().apply { time = it } }
        // Calendar counts months from zero, so one is added. A date Calendar reads as day 3, month
        // index 2, year 1990 becomes BirthDate(3, 3, 1990). A blank or unparsable date leaves
        // birthDate null.
        Debtor(birthDate?.run { BirthDate(get(Calendar.DAY_OF_MONTH), get(Calendar.MONTH) + 1, get(Calendar.YEAR)) })
    }

    data class Debtor(val birthDate: BirthDate?)

    /**
     * The month runs from 1 to 12.
     */
    data class BirthDate(val day: Int, val month: Int, val year: Int)

    fun onStep3Fulfilled() {
        launch {
            withContext(coroutineContextProvider.ioDispatcher) {
                // With no model, nothing is submitted and loading is never switched on.
                val model = uiModel.value ?: return@withContext
                _loading.postValue(true)
                val specs = DorreNexFormSpecs(
                    firstName = model.firstName,
                    lastName = model.lastName,
                    email = model.email,
                    birthDate = model.birthDate,
                    street = model.street,
                    houseNumber = model.houseNumber,
                    zipCode = model.zipCode,
                    city = model.city,
                    termsAgreed = model.termsAgreed
                )
                // This suspends in the IO context until the subclass returns a Resource.
                val resource = submitForm(specs)
                if (resource.state == ResourceStatus.SUCCESS) {
                    // Only SUCCESS leads on, and its value is then taken to be present.
                    _events.postValue(DorreNexEvent.NavigateToExternal(resource.value!!.redirectUrl))
                } else {
                    // Every other state ends here, and the message is null when the resource
                    // carries no error.
                    _events.postValue(
                        DorreNexEvent.NavigateToError(
                            resource.error?.localizedMessage
                        )
                    )
                }
                // Loading ends after either outcome event is posted.
                _loading.postValue(false)
            }
        }
    }

    /**
     * Both hooks are called inside the IO dispatcher context, so onLoadComplete posts its values.
     */
    abstract suspend fun submitForm(specs: DorreNexFormSpecs): Resource<DorreNexSession>

    abstract fun onLoadComplete()
}
