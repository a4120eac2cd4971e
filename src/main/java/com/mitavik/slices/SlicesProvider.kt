/*
 * Builds the "show my parking" slice for URIs whose action query parameter is show_my_parking,
 * using the shared state held in ShowMyParkingSliceFulfilment. On the Initialise state it asks
 * SlicesService to retrieve parking actions and shows a loading row. When it finds a loaded or
 * error state, it renders that state and resets the shared state to Initialise, so each result is
 * shown for one bind and the next bind starts a fresh retrieval. Loaded actions become one row
 * each with a stop-parking button, an empty result becomes an open-the-app row, and errors become
 * error rows.
 */
package com.mitavik.slices

import android.app.PendingIntent
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.slice.Slice
import androidx.slice.SliceProvider
import androidx.slice.builders.ListBuilder
import androidx.slice.builders.SliceAction
import com.mitavik.R
import com.mitavik.core.domain.models.parking.PdpPendingActions
import com.mitavik.core.domain.models.service.SignageCodeSelection
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import com.mitavik.core.slices.SlicesService
import com.mitavik.core.slices.model.ShowMyParkingSliceFulfilment
import com.mitavik.core.slices.model.SliceError
import com.mitavik.core.slices.model.SliceShowMyParkingState
import com.mitavik.onboarding.ui.registration.splash.SplashActivity
import com.mitavik.parking.ui.model.ParkingSelectionParcelable
import com.mitavik.parking.ui.model.toParcelable
import com.mitavik.parking.ui.pdp.PdpStandaloneActivity
import com.mitavik.slices.template.accountAction
import com.mitavik.slices.template.defaultAction
import java.util.Date

class SlicesProvider : SliceProvider() {

    override fun onBindSlice(sliceUri: Uri): Slice? {
        // Only the show_my_parking value is handled, and an absent parameter or any other value
        // reaches the else branch and yields no slice.
        val action = sliceUri.getQueryParameter("action")
        val context = context
        return when {
            // Without a context no builder or resource can be created, so no slice is returned.
            context == null -> null
            action == "show_my_parking" -> {
                // The shared state is read once into a local value, so the branch bodies work on
                // that snapshot and the smart casts hold even if the field changes meanwhile.
                when (val state = ShowMyParkingSliceFulfilment.state) {
                    SliceShowMyParkingState.Initialise -> {
                        // The retrieval is started here, but this bind does not wait for it and
                        // only returns the loading row; the outcome is read from
                        // ShowMyParkingSliceFulfilment.state on a later bind.
                        SlicesService.retrieveParkingAction(context)
                        ListBuilder(context, sliceUri)
                            .addRow(ListBuilder.RowBuilder().apply {
                                setTitle(context.getString(R.string.slice_information_loading), true)
                                setPrimaryAction(defaultAction(context))
                            })
                            .build()
                    }
                    is SliceShowMyParkingState.LoadedParkingActions -> {
                        // This return leaves onBindSlice directly with the slice built below.
                        return state.result
                            .also {
                                // Resetting before building means this bind consumes the loaded
                                // list, and the next bind sees Initialise and starts a new
                                // retrieval.
                                ShowMyParkingSliceFulfilment.state = SliceShowMyParkingState.Initialise
                            }
                            .let { actions ->
                                if (actions.isEmpty()) {
                                    // With no active parking, the single row offers to open the
                                    // app through the splash screen.
                                    ListBuilder(context, sliceUri)
                                        .setAccentColor(ContextCompat.getColor(context, R.color.pm_blue))
                                        .addRow(ListBuilder.RowBuilder().apply {
                                            setTitle(context.getString(R.string.slice_open_the_app))
                                            // On Android 12 (S) and later a PendingIntent must
                                            // state its mutability, so FLAG_MUTABLE is passed
                                            // there and no flags on older versions.
                                            setPrimaryAction(
                                                SliceAction.create(
                                                    PendingIntent.getActivity(
                                                        context,
                                                        0,
                                                        SplashActivity.createIntent(context),
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
                                                    ),
                                                    IconCompat.createWithResource(context, R.drawable.pm_app_default_icon),
                                                    ListBuilder.SMALL_IMAGE
                                                )
                                            )
                                        })
                                        .build()
                                } else {
                                    ListBuilder(context, sliceUri)
                                        .apply {
                                            // One timestamp is taken for all rows, so every
                                            // duration is measured against the same moment.
                                            val now = Date()
                                            actions.forEach { action ->
                                                val rowBuilder = ListBuilder.RowBuilder().apply {
                                                    // A missing zone gives an empty title instead of
                                                    // failing.
                                                    setTitle(action.zone?.locationName.orEmpty())
                                                    // The subtitle combines the vehicle registration
                                                    // with the time elapsed from startUtc to now,
                                                    // formatted as a duration.
                                                    setSubtitle(context.getString(
                                                        R.string.slice_active_parking_description,
                                                        action.vehicleVrn,
                                                        formatDateByType(
                                                            DateFormatType.DURATION,
                                                            action.startUtc,
                                                            now,
                                                            context
                                                        )
                                                    ))
                                                    // Tapping the row body uses the default action, and
                                                    // stopping is reached only through the end item.
                                                    setPrimaryAction(defaultAction(context))
                                                    val signageCode = action.zone?.signageCode
                                                    // The selection carries the zone's signage code, or
                                                    // an empty string when there is none, and a stop
                                                    // action for this parking id, which falls back to 0
                                                    // when the id is null.
                                                    val selection =
                                                        SignageCodeSelection(
                                                            signageCode.orEmpty(),
                                                            PdpPendingActions.StopParkingAction(
                                                                action.id ?: 0
                                                            )
                                                        )
                                                    // In Kotlin, hashCode on a null signage code or null
                                                    // id yields 0, so a row with id 7 and no signage
                                                    // code gets request code 7. FLAG_UPDATE_CURRENT
                                                    // replaces the extras of any existing PendingIntent
                                                    // that has the same code.
                                                    val parcelable: ParkingSelectionParcelable<*> = selection.toParcelable()
                                                    // Request code per signage code and parking id so each row keeps its own PendingIntent
                                                    val pendingIntent = PendingIntent.getActivity(
                                                        context,
                                                        31 * signageCode.hashCode() + action.id.hashCode(),
                                                        PdpStandaloneActivity.createIntent(context, parcelable),
                                                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0) or PendingIntent.FLAG_UPDATE_CURRENT
                                                    )
                                                    // The stop-parking icon sits at the row's end and
                                                    // opens the standalone parking screen with the
                                                    // pending stop action.
                                                    addEndItem(
                                                        SliceAction.create(
                                                            pendingIntent,
                                                            IconCompat.createWithResource(context, R.drawable.pm_slices_stop_parking_icon),
                                                            ListBuilder.SMALL_IMAGE
                                                        )
                                                    )
                                                }
                                                // Rows appear in the same order as the loaded list.
                                                addRow(rowBuilder)
                                            }
                                        }
                                        .build()
                                }
                            }
                    }
                    is SliceShowMyParkingState.ErrorLoadingParkingActions -> {
                        // Both error branches reset the shared state after building, so an error
                        // is shown once and the next bind retries the retrieval.
                        return when (val error = state.error) {
                            SliceError.Unknown -> {
                                // An unknown error shows a generic message in a slice flagged as
                                // an error.
                                val unknownErrorTitle = context.getString(R.string.slice_something_went_wrong)
                                ListBuilder(context, sliceUri)
                                    .addRow(
                                        ListBuilder.RowBuilder().setTitle(unknownErrorTitle, true)
                                        .setPrimaryAction(defaultAction(context))
                                    )
                                    .setIsError(true)
                                    .build()
                                    .also {
                                        ShowMyParkingSliceFulfilment.state = SliceShowMyParkingState.Initialise
                                    }
                            }
                            // When login is needed, both the row and its end icon open the account
                            // screen.
                            SliceError.UserNeedsLogin -> {
                                ListBuilder(context, sliceUri)
                                    .addRow(
                                        ListBuilder.RowBuilder().apply {
                                            setTitle(context.getString(R.string.slice_login_required_title), true)
                                            setSubtitle(context.getString(R.string.slice_you_need_to_be_logged_in))
                                            setPrimaryAction(accountAction(context))
                                            addEndItem(accountAction(context))
                                        }
                                    )
                                    .setIsError(true)
                                    .build()
                                    .also {
                                        ShowMyParkingSliceFulfilment.state = SliceShowMyParkingState.Initialise
                                    }
                            }
                        }
                    }
                }

            }
            else -> null
        }
    }
}
