/*
 * Drives a parking-note editing screen. start() reads the screen's extras and builds the UI model,
 * either from a stored transaction looked up by id or from a parking action plus an initial note,
 * and closes the screen when neither is given. saveNoteClicked() saves the typed note under the
 * transaction id or the action's id, toggles the loading flag around the save and emits a one-shot
 * event for the outcome. Both methods share transactionId and parkingAction, so start() must run
 * before a save can do anything.
 */
package com.mitavik.core.presentation.fragments.parking.notes

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.usecases.migration.IsMigrationHardOrCompletedUseCase
import com.mitavik.core.domain.usecases.parking.GetActivityTransactionByIdUseCase
import com.mitavik.core.domain.usecases.parking.GetActivityTransactionNoteTagsUseCase
import com.mitavik.core.domain.usecases.parking.SaveParkingTransactionNoteUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.mappers.ParkingNoteMapper
import com.mitavik.core.presentation.models.parking.ParkingNotesUiModel
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *  View Model for Parking Notes screen.
 */
@HiltViewModel
class ParkingNotesViewModel @Inject constructor(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getActivityTransactionByIdUseCase: GetActivityTransactionByIdUseCase,
    private val getActivityTransactionNoteTagsUseCase: GetActivityTransactionNoteTagsUseCase,
    private val saveNoteUseCase: SaveParkingTransactionNoteUseCase,
    private val isMigrationHardOrCompletedUseCase: IsMigrationHardOrCompletedUseCase
) : BaseViewModel() {

    /**
     * Set only by start(). While both this and parkingAction are null, saveNoteClicked() ignores
     * input.
     */
    private var transactionId: Long? = null
    private var parkingAction: ParkingAction? = null

    /**
     * One-shot events the screen reacts to: closing, note saved, or a dialog.
     */
    val events = SingleLiveEvent<ParkingNotesEvent>()

    /**
     * Reference to exposed NotesUiModel
     */
    val notesUiModel = MutableLiveData<ParkingNotesUiModel>()

    /**
     * True only while a save runs; starts false.
     */
    private val _loading = MutableLiveData(false)
    fun getLoading() = _loading

    private val mapper = ParkingNoteMapper()

    /**
     * Initial method for setting up Parking Notes screen.
     * @param extras extra needed data.
     * @return Nothing.
     */
    override fun start(extras: Extras?) {
        // The cast throws unless extras is a ParkingNotesExtras, and it lets extras.note be read
        // below without casting again.
        extras as ParkingNotesExtras
        transactionId = extras.transactionId
        parkingAction = extras.action

        // The transaction id wins over the action: with both set, only the stored transaction is
        // loaded.
        if (transactionId != null) {
            transactionId?.let { id ->
                launch {
                    // Only the transaction lookup runs on the IO dispatcher; the tags are read
                    // afterwards in the coroutine's own context.
                    val transaction = withContext(coroutineContextProvider.ioDispatcher) {
                        getActivityTransactionByIdUseCase.getActivityTransactionById(id)
                    }
                    val tags = getActivityTransactionNoteTagsUseCase.getActivityTransactionNoteTags()
                    // If no transaction matches the id, the model is never set and no close event
                    // is sent.
                    transaction?.let {
                        notesUiModel.value = mapper.map(
                            transaction = it,
                            tags = tags,
                        )
                    }
                }
            }
        } else if (parkingAction != null) {
            parkingAction?.let { action ->
                launch {
                    val tags = getActivityTransactionNoteTagsUseCase
                        .getActivityTransactionNoteTags()
                    // A missing note becomes an empty string.
                    val note = extras.note.orEmpty()
                    notesUiModel.value =
                        mapper.mapParkingActionModel(parkingAction = action, note = note, tags = tags)
                }
            }
        } else {
            // Reached only when neither an id nor an action was passed, so there is nothing to
            // edit.
            events.postValue(ParkingNotesEvent.CloseScreen)
        }
    }

    /**
     * Handle saving note into previously created transaction record.
     *
     * @param note given parking note.
     * @return nothing.
     */
    fun saveNoteClicked(note: String) {
        // When both are set, the transaction id is saved to, matching what start() loads.
        val id = transactionId ?: parkingAction?.id
        // A blank note such as "   " is dropped silently: no loading flag, no save and no event.
        if (id != null && note.isNotBlank()) {
            _loading.postValue(true)
            launch {
                val result = withContext(coroutineContextProvider.ioDispatcher) {
                    saveNoteUseCase.saveNote(id, note)
                }
                // Cleared before the result is examined, so loading stops on success and failure
                // alike.
                _loading.postValue(false)
                when (result.state) {
                    ResourceStatus.SUCCESS -> events.postValue(ParkingNotesEvent.NoteSaved(note))
                    // On failure, a hard or completed migration shows the migrated dialog instead
                    // of the generic error dialog.
                    ResourceStatus.ERROR -> if (isMigrationHardOrCompletedUseCase.isMigrationHardOrCompleted()) {
                        events.value = ParkingNotesEvent.ShowMigratedDialog
                    } else {
                        events.value = ParkingNotesEvent.ShowErrorDialog
                    }
                    else -> throw IllegalStateException()
                }
            }
        }
    }
}
