/*
 * Runs one booking-related API call chosen by index, using arg as its only input, and wraps the
 * outcome in a success Resource.
 */
package repository.booking.remote

import com.mitavik.core.domain.Resource
import com.mitavik.core.repository.booking.datasources.remote.BookingRemoteDataSource
import com.mitavik.core.repository.booking.datasources.remote.models.responses.toBooking
import com.mitavik.core.repository.parking.datasources.remote.models.responses.toParkingAction

class BookingRemoteCall(private val dataSource: BookingRemoteDataSource,private val arg: String,private val index:Int):()->Resource< Any?>? {
    override fun invoke():Resource< Any?>? {
        when (index) {
            0 -> {
                val response = dataSource.api.startParkingAction(arg).execute()
                return Resource.success(response.body()?.action?.toParkingAction())
            }
            1 -> {
                val response = dataSource.api.getBooking(arg).execute()
                // The !! throws a NullPointerException when the body is null, whereas index 0
                // yields a success holding null.
                return Resource.success(response.body()!!.toBooking())
            }
            else -> {
                // Any index other than 0 or 1 deletes; the response is not inspected and Unit is
                // returned.
                dataSource.api.deleteBooking(arg).execute()
                return Resource.success(Unit)
            }
        }
    }
}
