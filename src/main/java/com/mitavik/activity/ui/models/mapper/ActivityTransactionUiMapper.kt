/*
 * The mapper keeps no state between calls. map() converts bookings and transactions, then derives
 * the screen state from the domain state and from whether anything is left to show.
 * mapTransactions sorts with ActivityTransactionDescendingComparator and must derive each row's
 * date exactly as that comparator does, or day titles would land between the wrong rows.
 * mapTransaction picks the row type from the transaction type alone.
 */
package com.mitavik.activity.ui.models.mapper

import com.mitavik.activity.ui.models.ActivityBookingUiModel
import com.mitavik.activity.ui.models.ActivityStateUiModel
import com.mitavik.activity.ui.models.ActivityTransactionOffstreetUiModel
import com.mitavik.activity.ui.models.ActivityTransactionParkingActionUiModel
import com.mitavik.activity.ui.models.ActivityTransactionSimpleUiModel
import com.mitavik.activity.ui.models.ActivityTransactionTitleUiModel
import com.mitavik.activity.ui.models.ActivityTransactionUiModel
import com.mitavik.activity.ui.models.ActivityUiModel
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.activity.ActivityData
import com.mitavik.core.domain.models.activity.ActivityState
import com.mitavik.core.domain.models.activity.ActivityTransaction
import com.mitavik.core.domain.models.activity.ActivityTransactionType
import com.mitavik.core.domain.models.parking.ZoneType
import com.mitavik.core.presentation.models.country.CountryUiModel
import com.mitavik.core.presentation.models.vehicle.VrnPlateViewUiModel
import com.mitavik.core.utils.fromAbbreviation
import com.mitavik.core.utils.parseUtcDateOrNull
import com.mitavik.core.utils.type.isSameDay
import java.util.Date

/**
 * Turns the activity data into the rows of the activity tab: the transactions newest first, each
 * day under a title row. A loaded state with nothing to show becomes Empty.
 */
class ActivityTransactionUiMapper {

    fun map(data: ActivityData): ActivityUiModel {
        val transactions = mapTransactions(data.transactions)
        // Bookings keep the order they have in ActivityData; only the transactions are sorted.
        val bookings = data.bookings.map { booking ->
            ActivityBookingUiModel(booking.id, booking.zone.name, booking.startDate, booking.endDate)
        }
        // Running parking actions pass through unmapped but still count, so Empty needs all three
        // lists to be empty.
        val isEmpty = data.runningParkingActions.isEmpty() && bookings.isEmpty() && transactions.isEmpty()
        // Only a Loaded state collapses to Empty. A state that is not Loaded, even with no data,
        // keeps its own mapping through fromDomain.
        val state = if (data.state is ActivityState.Loaded && isEmpty) {
            ActivityStateUiModel.Empty
        } else {
            ActivityStateUiModel.fromDomain(data.state)
        }
        return ActivityUiModel(data.runningParkingActions, bookings, transactions, state)
    }

    /**
     * Internal rather than private, so other code in the module can call it directly. An empty
     * input gives an empty list; otherwise the first row is always a title.
     */
    internal fun mapTransactions(transactions: List<ActivityTransaction>): List<ActivityTransactionUiModel> {
        val rows = mutableListOf<ActivityTransactionUiModel>()
        var previousDate: Date? = null
        transactions.sortedWith(ActivityTransactionDescendingComparator()).forEach { transaction ->
            val date = transaction.booking?.cancellationDate.parseUtcDateOrNull() ?: transaction.time?.startUtc
            // rows.isEmpty() forces a title before the first transaction. For example, Tue 12:00,
            // Tue 09:00, Mon 18:00 gives Title(Tue), row, row, Title(Mon), row.
            if (rows.isEmpty() || !previousDate.isSameDay(date)) {
                // A transaction with no date still gets a title, carrying null for both the millis
                // and the Date.
                rows.add(ActivityTransactionTitleUiModel(date?.time, date))
            }
            // Updated after every transaction, so each one is compared with the row just before
            // it.
            previousDate = date
            rows.add(mapTransaction(transaction))
        }
        return rows
    }

    /**
     * Parkings on and off street get their zone, plate and times; every other type is a plain row.
     */
    private fun mapTransaction(transaction: ActivityTransaction): ActivityTransactionUiModel {
        val zone = transaction.zone
        val vehicle = transaction.activation?.vehicle
        // The plate is built for every type, though only the two parking rows use it; a missing
        // vehicle or VRN gives empty plate text.
        val plate = VrnPlateViewUiModel(
            vehicle?.vrn.orEmpty(),
            CountryUiModel.fromCountryConfiguration(fromAbbreviation(CountryConfiguration.NL, vehicle?.country))
        )
        val formattedPrice = transaction.price?.formattedAmount.orEmpty()
        // A null info or transactionType falls to the else branch and becomes a simple row of type
        // OTHER.
        return when (transaction.info?.transactionType) {
            // A missing id becomes 0L here, and a zone without a type is treated as OnStreet.
            ActivityTransactionType.PARKING_ON_STREET -> ActivityTransactionParkingActionUiModel(
                id = transaction.id ?: 0L,
                zoneCode = zone?.location.orEmpty(),
                zoneType = zone?.type ?: ZoneType.OnStreet,
                description = zone?.description.orEmpty(),
                formattedPrice = formattedPrice,
                vrnPlateViewUiModel = plate,
                startUtc = transaction.time?.startUtc,
                stopUtc = transaction.time?.stopUtc
            )
            // A zone without a type defaults to Garage. isCanceled is true only when a booking
            // exists and its isCancelled is true.
            ActivityTransactionType.PARKING_OFF_STREET -> ActivityTransactionOffstreetUiModel(
                bookingId = transaction.bookingId,
                id = transaction.id ?: 0L,
                zoneCode = zone?.location.orEmpty(),
                zoneType = zone?.type ?: ZoneType.Garage,
                description = zone?.description.orEmpty(),
                formattedPrice = formattedPrice,
                vrnPlateViewUiModel = plate,
                startUtc = transaction.time?.startUtc,
                stopUtc = transaction.time?.stopUtc,
                isCanceled = transaction.booking?.isCancelled == true
            )
            else -> ActivityTransactionSimpleUiModel(
                id = transaction.id,
                type = transaction.info?.transactionType ?: ActivityTransactionType.OTHER,
                description = transaction.info?.description,
                formattedPrice = formattedPrice
            )
        }
    }
}
