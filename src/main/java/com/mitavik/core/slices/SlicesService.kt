/*
 * Queues a parking-action fetch to run on a background worker thread. On that thread it checks
 * whether the user is logged in, loads the parking actions, and writes the outcome into the shared
 * ShowMyParkingSliceFulfilment.state. It then notifies content observers of NOTIFY_URI so the
 * slice can read the new state. The state is always written before the notification is sent.
 */
package com.mitavik.core.slices

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.JobIntentService

import com.mitavik.core.di.CoreApplication
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase
import com.mitavik.core.domain.usecases.parking.GetAllParkingActionsUseCase
import com.mitavik.core.slices.model.ShowMyParkingSliceFulfilment
import com.mitavik.core.slices.model.SliceError
import com.mitavik.core.slices.model.SliceShowMyParkingState.ErrorLoadingParkingActions
import com.mitavik.core.slices.model.SliceShowMyParkingState.LoadedParkingActions

import javax.inject.Inject

class SlicesService : JobIntentService() {

    companion object {
        /**
         * JobIntentService expects every piece of work queued for this class to use this same job
         * id.
         */
        const val jobId = 0

        /**
         * Queues the fetch; the state is filled on the service's worker thread.
         */
        fun retrieveParkingAction(context: Context) = enqueueWork(
            context, SlicesService::class.java, jobId,
            Intent().putExtra("EXTRA_SLICE_ACTION", "ACTION_RETRIEVE_PARKING_ACTION")
        )
    }

    @Inject lateinit var checkIfUserLoggedInUseCase: CheckIfUserLoggedInUseCase
    @Inject lateinit var getAllParkingActionsUseCase: GetAllParkingActionsUseCase

    /**
     * Runs on the worker thread. A missing or unknown action extra matches no branch, so nothing
     * happens.
     */
    override fun onHandleWork(intent: Intent) {
        when (intent.getStringExtra("EXTRA_SLICE_ACTION")) {
            "ACTION_RETRIEVE_PARKING_ACTION" -> retrieveParkingAction()
        }
    }

    private fun retrieveParkingAction() {
        // A logged-out user gets UserNeedsLogin, and the parking use case is never called.
        if (!checkIfUserLoggedInUseCase.isUserLoggedIn()) {
            ShowMyParkingSliceFulfilment.state =
                ErrorLoadingParkingActions(
                    SliceError.UserNeedsLogin
                )
        } else {
            // This call runs synchronously on the worker thread, so it may block.
            val parkingActionsResult = getAllParkingActionsUseCase.getAllParkingActions()
            when (parkingActionsResult.state) {
                ResourceStatus.SUCCESS -> {
                    // A SUCCESS with a null value becomes an empty list, so a loaded state always
                    // holds a list.
                    ShowMyParkingSliceFulfilment.state =
                        LoadedParkingActions(
                            parkingActionsResult.value ?: emptyList()
                        )
                }

                ResourceStatus.ERROR -> {
                    ShowMyParkingSliceFulfilment.state =
                        ErrorLoadingParkingActions(
                            SliceError.Unknown
                        )
                }

                else -> {
                    // Any other status throws, so neither the state update nor the notification
                    // happens for this work item.
                    throw IllegalStateException()
                }
            }
        }

        // This is reached after every branch that sets state, so observers re-read the value
        // written just above. The URI is the constant used as is, with nothing appended after
        // "action=".
        applicationContext.contentResolver.notifyChange(
            Uri.parse(ShowMyParkingSliceFulfilment.NOTIFY_URI),
            null
        )
    }

    override fun onCreate() {
        (applicationContext as CoreApplication).getCoreComponent().inject(this)
        super.onCreate()
    }
}
