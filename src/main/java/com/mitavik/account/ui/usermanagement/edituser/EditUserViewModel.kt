/*
 * Backs the screen for editing a connected user: it takes the user from the extras, builds the
 * initial form with a matching phone prefix, loads the user's vehicles and access medias, saves
 * changes and can delete the user. The vehicle and access media lists are held in LiveData and
 * carry a "connected" flag from loading and a "selected" flag; on save, the difference between
 * these flags decides which links are added or removed. A save runs three steps in order: access
 * media updates, then vehicle removals, then the user edit with the remaining selected vehicles.
 * connectedUser must be set by initialize before any other call. The companion helpers receive the
 * ViewModel itself so they can read this shared state while running on the IO dispatcher.
 */
package com.mitavik.account.ui.usermanagement.edituser

import androidx.lifecycle.MutableLiveData
import com.mitavik.account.domain.usecase.DeleteUserVehicleUseCase
import com.mitavik.account.domain.usecase.GetConnectedUserVehiclesUseCase
import com.mitavik.account.domain.usecase.usermanagement.DeleteUserUseCase
import com.mitavik.account.domain.usecase.usermanagement.EditConnectedUserUseCase
import com.mitavik.account.domain.usecase.utilities.GetOrderedUserIdentificationAccessMediasUseCase
import com.mitavik.account.domain.usecase.utilities.ManageUserIdentificationAccessMediaUseCase
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.account.ConnectedUser
import com.mitavik.core.domain.models.account.UserIdentificationAccessMediaStatus
import com.mitavik.core.domain.models.validation.EditConnectedUserData
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.displayLabel
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesPrefixesUseCase
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesUseCase
import com.mitavik.core.domain.usecases.vehicle.SyncVehiclesUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.country.CountryUiModel
import com.mitavik.core.presentation.models.vehicle.VehicleViewUiModel
import com.mitavik.core.presentation.models.vehicle.VrnPlateViewUiModel
import com.mitavik.core.utils.fromAbbreviation
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every use-case call is wrapped in withContext on coroutineContextProvider.ioDispatcher, so the
 * launched coroutines only touch LiveData and events around those calls.
 */
internal class EditUserViewModel(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getAvailableCountriesPrefixesUseCase: GetAvailableCountriesPrefixesUseCase,
    private val syncVehiclesUseCase: SyncVehiclesUseCase,
    private val getVehiclesUseCase: GetVehiclesUseCase,
    private val getConnectedUserVehiclesUseCase: GetConnectedUserVehiclesUseCase,
    private val getOrderedUserIdentificationAccessMediasUseCase: GetOrderedUserIdentificationAccessMediasUseCase,
    private val manageUserIdentificationAccessMediaUseCase: ManageUserIdentificationAccessMediaUseCase,
    private val deleteUserVehicleUseCase: DeleteUserVehicleUseCase,
    private val editConnectedUserUseCase: EditConnectedUserUseCase,
    private val deleteUserUseCase: DeleteUserUseCase,
    private val getIdentifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase
) : BaseViewModel() {

    /**
     * Reading this before initialize throws UninitializedPropertyAccessException.
     * onDisplayNameChanged replaces it with a copy, so a later save sends the latest display name.
     */
    internal lateinit var connectedUser: ConnectedUser
    /**
     * One-shot events for the screen. Results from IO work are sent with postValue, while state
     * set before or after withContext uses value.
     */
    internal val events = SingleLiveEvent<EditUserEvent>()
    /**
     * Only onDeleteUserConfirm drives this flag; a save uses saving instead.
     */
    internal val loading = MutableLiveData<Boolean>()
    internal val saving = MutableLiveData<Boolean>()
    /**
     * Each item's userSelectedVehicle is read back at save time by getSelectedVehicles and
     * removeDeselectedVehicles. It stays null until loadAccountConnections succeeds, and the save
     * helpers then act as if the list were empty.
     */
    internal val vehicles = MutableLiveData<List<EditUserConnectedVehicleUiModel>>()
    /**
     * Save time compares isAccessMediaSelected with isAccessMediaConnectedToUser for each item to
     * find the changed access medias.
     */
    internal val accessMedias = MutableLiveData<List<EditUserConnectedAccessMediaUiModel>>()

    /**
     * A null extras, or extras whose connectedUser is null, throws IllegalArgumentException.
     * Extras of another non-null type fail the cast with ClassCastException instead.
     */
    override fun initialize(extras: Extras?) {
        val editUserExtras: EditUserExtras =
            extras as EditUserExtras?
                ?: throw IllegalArgumentException("Invalid extra for EditUserViewModel")
        connectedUser = editUserExtras.connectedUser
            ?: throw IllegalArgumentException("Invalid extra for EditUserViewModel")
        // This must run after connectedUser is assigned, because initContactDetails reads its
        // mobileNumberPrefix.
        launch { initContactDetails() }
    }

    /**
     * Picks the prefix that equals the user's mobileNumberPrefix, ignoring case. For example,
     * "+31" selects the "+31" entry. With no match or a null user prefix, the first entry is used,
     * which needs at least one prefix: an empty list makes prefixes[0] throw.
     */
    private suspend fun initContactDetails() {
        val prefixes =
            withContext(coroutineContextProvider.ioDispatcher) {
                getAvailableCountriesPrefixesUseCase.getAvailableCountriesPrefixes()
            }
        val knownPrefix =
            prefixes.firstOrNull {
                it.prefix.equals(connectedUser.mobileNumberPrefix, ignoreCase = true)
            }
                ?: prefixes[0]
        events.postValue(EditUserEvent.InitFormData(connectedUser, knownPrefix))
    }

    fun onDisplayNameChanged(displayName: String) {
        connectedUser = connectedUser.copy(displayName = displayName)
    }

    /**
     * Fills vehicles and then accessMedias on the IO dispatcher. The try sits inside withContext,
     * so HideLoading is sent whether loading succeeded or LoadingError was posted.
     */
    fun loadAccountConnections() {
        launch {
            events.value = EditUserEvent.Loading
            withContext(coroutineContextProvider.ioDispatcher) {
                try {
                    val vehicleModels: List<EditUserConnectedVehicleUiModel> =
                        loadVehicleUiModels(model = this@EditUserViewModel)
                    // Vehicles are posted before access medias are fetched. If fetchAccessMedias
                    // then throws, the vehicle list stays posted and only the access media list is
                    // missing.
                    vehicleModels.also { vehicles.postValue(it) }
                    val accessMediaModels = fetchAccessMedias(model = this@EditUserViewModel)
                    accessMediaModels.also { accessMedias.postValue(it) }
                } catch (throwable: Throwable) {
                    events.postValue(EditUserEvent.LoadingError(throwable.message))
                }
            }
            events.value = EditUserEvent.HideLoading
        }
    }

    /**
     * Runs its steps in order, and the first thrown error stops the rest. Changes made by earlier
     * steps are not rolled back. For example, access media links already updated stay updated if a
     * vehicle deletion then fails. saving is reset to false on both the success and the failure
     * path.
     */
    fun attemptUserSave() {
        launch {
            saving.value = true
            withContext(coroutineContextProvider.ioDispatcher) {
                try {
                    updateAccessMedias(model = this@EditUserViewModel)
                    removeDeselectedVehicles(model = this@EditUserViewModel)
                    // Only vehicles still marked as selected are sent, and each one carries just
                    // its vrn.
                    val editConnectedUserData =
                        EditConnectedUserData(
                            userId = connectedUser.userId,
                            displayName = connectedUser.displayName,
                            vehicles = getSelectedVehicles(this@EditUserViewModel)
                        )
                    val resource =
                        editConnectedUserUseCase.editConnectedUser(
                            editConnectedUserData = editConnectedUserData
                        )
                    // Any state other than SUCCESS becomes a Throwable carrying the resource's
                    // error message. This sends it to the same catch that shows the save error
                    // dialog.
                    when (resource.state) {
                        ResourceStatus.SUCCESS -> {
                            saving.postValue(false)
                            events.postValue(EditUserEvent.CloseEditUser)
                        }
                        else -> throw Throwable(resource.error?.message)
                    }
                } catch (throwable: Throwable) {
                    saving.postValue(false)
                    events.postValue(EditUserEvent.ShowSaveErrorDialog(throwable.message))
                }
            }
        }
    }

    /**
     * Deletes the given user, which may differ from connectedUser. Exceptions thrown by the use
     * case are not caught here; only a non-SUCCESS result becomes DeleteUserError carrying the
     * whole error object.
     */
    fun onDeleteUserConfirm(user: ConnectedUser) {
        launch {
            loading.value = true
            val result =
                withContext(coroutineContextProvider.ioDispatcher) {
                    deleteUserUseCase.deleteUser(user.userId)
                }
            loading.postValue(false)
            val event =
                if (result.state != ResourceStatus.SUCCESS) {
                    EditUserEvent.DeleteUserError(result.error)
                } else {
                    // After a successful delete, the active account is identified again with a
                    // null argument before the screen is closed.
                    withContext(coroutineContextProvider.ioDispatcher) {
                        // re-identify new active account
                        getIdentifyForActiveAccountUseCase.identifyActiveAccount(null)
                    }
                    EditUserEvent.CloseEditUser
                }
            events.value = event
        }
    }

    /**
     * These helpers run on the IO dispatcher inside the ViewModel's withContext blocks.
     * with(model) and model.x give them access to the private use cases and state.
     */
    internal companion object {
        /**
         * Syncs vehicles first, and any non-SUCCESS sync aborts. It then merges the account's
         * vehicles with the connected user's vehicles, keeping the first entry for each vehicleId.
         * An empty merged list is reported as an error rather than returned.
         */
        private fun loadVehicleUiModels(
            model: EditUserViewModel
        ): List<EditUserConnectedVehicleUiModel> =
            with(model) {
                val syncResource = syncVehiclesUseCase.syncVehicles()
                if (syncResource.state != ResourceStatus.SUCCESS) {
                    throw Throwable(syncResource.error?.message)
                }
                val connectedAccountVehicles = getVehiclesUseCase.getVehicles()
                val connectedUserVehiclesResource =
                    getConnectedUserVehiclesUseCase.getVehicles(accountId = connectedUser.userId)
                if (connectedUserVehiclesResource.state != ResourceStatus.SUCCESS) {
                    throw Throwable(connectedUserVehiclesResource.error?.message)
                }
                // A successful resource with a null value counts as the user having no vehicles.
                val connectedUserVehicles = connectedUserVehiclesResource.value ?: emptyList()
                val allVehicles = connectedAccountVehicles.toMutableList()
                // For example, account vehicles with ids 1 and 2 and user vehicles with ids 2 and
                // 3 merge into 1, 2, 3. Vehicle 3 is added even though it is not on the account.
                connectedUserVehicles.forEach { connectedVehicle ->
                    val isVehicleKnown =
                        allVehicles.any { it.vehicleId == connectedVehicle.vehicleId }
                    if (!isVehicleKnown) allVehicles.add(connectedVehicle)
                }
                if (allVehicles.isEmpty()) {
                    // Throwable(cause) takes the cause's toString() as its message, so that text
                    // is what LoadingError shows.
                    throw Throwable(
                        CoreResourceException.GeneralError(errorData =
                                ErrorData("Vehicles could not be retrieved"))
                    )
                }
                // Null entries are skipped, a null vehicleId becomes 0L, a null vrn becomes "" and
                // an unrecognised country falls back to NL. The user counts as connected when any
                // of their vehicles has the same vrn. That match is by vrn, not by the vehicleId
                // used in the merge.
                allVehicles.mapNotNull { vehicle ->
                    if (vehicle == null) return@mapNotNull null
                    val connectedUserVehicle =
                        connectedUserVehicles.firstOrNull { it.vrn == vehicle.vrn }
                    EditUserConnectedVehicleUiModel(
                        vehicleId = vehicle.vehicleId ?: 0L,
                        vrn = vehicle.vrn ?: "",
                        vrnPlateViewUiModel =
                            VrnPlateViewUiModel(
                                licensePlate = vehicle.displayLabel,
                                licensePlateCountry =
                                    CountryUiModel.fromCountryConfiguration(
                                        country =
                                            fromAbbreviation(
                                                defaultValue = CountryConfiguration.NL,
                                                value = vehicle.country
                                            )
                                    )
                            ),
                        vehicleViewUiModel =
                            VehicleViewUiModel.fromDomainModel(vehicle.modelColor, vehicle.type),
                        userConnectedToVehicle = (connectedUserVehicle != null),
                        userSelectedVehicle = (connectedUserVehicle != null),
                        displayAlias = vehicle.getDisplayName()
                    )
                }
            }

        /**
         * Returns an empty list when vehicles was never loaded. Otherwise it builds bare Vehicle
         * objects holding only the vrn of each selected item.
         */
        private fun getSelectedVehicles(model: EditUserViewModel): List<Vehicle> {
            val vehicleModels = model.vehicles.value ?: return emptyList()
            return vehicleModels
                .filter { it.userSelectedVehicle }
                .map { vehicleModel ->
                    Vehicle(
                        vrn = vehicleModel.vrn
                    )
                }
        }

        /**
         * Only items whose selection differs from their loaded connection are sent. Selecting an
         * item links it to the user's id as a string, and deselecting sends an empty userId. Only
         * the ERROR state aborts the save; any other state moves on to the next item. Placeholders
         * have both flags false, so they are never sent.
         */
        private fun updateAccessMedias(model: EditUserViewModel) {
            val modifiedAccessMedias =
                model.accessMedias.value?.filter {
                    it.isAccessMediaSelected != it.isAccessMediaConnectedToUser
                }
            modifiedAccessMedias?.forEach { accessMedia ->
                val manageResource =
                    model.manageUserIdentificationAccessMediaUseCase.manageUserIdentificationAccessMedia(
                        vehicleId = null,
                        accessMediaId = accessMedia.number.orEmpty(),
                        userId =
                            if (accessMedia.isAccessMediaSelected) {
                                model.connectedUser.userId.toString()
                            } else {
                                ""
                            }
                    )
                when (manageResource.state) {
                    ResourceStatus.ERROR -> throw Throwable(manageResource.error?.message)
                    else -> return@forEach
                }
            }
        }

        /**
         * The filter reduces to "not selected but connected". For example, selected=false with
         * connected=true is deleted, while selected=false with connected=false is left alone. As
         * with access medias, only ERROR aborts.
         */
        private fun removeDeselectedVehicles(model: EditUserViewModel) {
            val deselectedVehicles =
                model.vehicles.value?.filter {
                    !it.userSelectedVehicle &&
                            it.userSelectedVehicle != it.userConnectedToVehicle
                }
                    ?: emptyList()
            deselectedVehicles.forEach { vehicle ->
                val deleteResource =
                    model.deleteUserVehicleUseCase.deleteVehicle(
                        model.connectedUser.userId,
                        vehicleId = vehicle.vehicleId
                    )
                when (deleteResource.state) {
                    ResourceStatus.ERROR -> throw Throwable(deleteResource.error?.message)
                    else -> return@forEach
                }
            }
        }

        /**
         * Calls the companion function on GetOrderedUserIdentificationAccessMediasUseCase with the
         * injected instance. A null item list is checked before the state, so it reports "Invalid
         * connected access medias" even when the resource itself failed.
         */
        private fun fetchAccessMedias(
            model: EditUserViewModel
        ): List<EditUserConnectedAccessMediaUiModel> {
            val accessMediaResource =
                GetOrderedUserIdentificationAccessMediasUseCase.getAllOrderedUserIdentificationAccessMedias(
                    model.getOrderedUserIdentificationAccessMediasUseCase
                )
            val connectedAccessMedias = accessMediaResource.value?.items
            if (connectedAccessMedias != null) {
                if (accessMediaResource.state == ResourceStatus.SUCCESS) {
                    val connectedUser = model.connectedUser
                    // Null items are dropped. Selected and connected both start as "belongs to
                    // this user". A medium counts as connected to another user only when its
                    // userId is non-null and differs from this user's id.
                    val accessModels =
                        connectedAccessMedias.filterNotNull().map { accessMedia ->
                            EditUserConnectedAccessMediaUiModel(
                                identityType = accessMedia.identityType,
                                number = accessMedia.number,
                                userId = accessMedia.userId,
                                identificationStatus =
                                    accessMedia.identificationStatus
                                        ?: UserIdentificationAccessMediaStatus.UNKNOWN,
                                displayName = accessMedia.displayName.orEmpty(),
                                isAccessMediaSelected =
                                    (accessMedia.userId == connectedUser.userId),
                                isAccessMediaConnectedToUser =
                                    (accessMedia.userId == connectedUser.userId),
                                isAccessMediaConnectedToAnotherUser =
                                    (accessMedia.userId != null &&
                                            accessMedia.userId != connectedUser.userId),
                                isPlaceholder = false
                            )
                        }
                    // An empty result is replaced by a single placeholder item, so the list shown
                    // is never empty. Its flags are all false, so saving ignores it.
                    return accessModels.ifEmpty {
                        listOf(
                            EditUserConnectedAccessMediaUiModel(
                                identityType = null,
                                number = null,
                                userId = null,
                                identificationStatus = UserIdentificationAccessMediaStatus.UNKNOWN,
                                displayName = "",
                                isAccessMediaSelected = false,
                                isAccessMediaConnectedToUser = false,
                                isAccessMediaConnectedToAnotherUser = false,
                                isPlaceholder = true
                            )
                        )
                    }
                } else {
                    throw Throwable(accessMediaResource.error?.message)
                }
            } else {
                throw Throwable(
                    CoreResourceException.GeneralError(
                        errorData = ErrorData(message = "Invalid connected access medias")
                    )
                )
            }
        }
    }
}
