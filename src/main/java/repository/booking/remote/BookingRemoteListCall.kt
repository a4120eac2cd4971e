/*
 * Fetches one of two lists selected by index, banks for 0 or booking areas otherwise, and returns
 * the mapped items as a success Resource or throws.
 */
package repository.booking.remote

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.repository.booking.datasources.remote.BookingRemoteDataSource
import com.mitavik.core.repository.booking.datasources.remote.models.responses.toBookingArea
import com.mitavik.core.repository.payments.datasources.remote.models.responses.toBank

class BookingRemoteListCall(private val dataSource: BookingRemoteDataSource,private val index:Int):()->Resource< List<Any?>?>? {
    override fun invoke():Resource< List<Any?>?>? {
        when (index) {
            0 -> {
                val response = dataSource.api.getIdealBanks().execute()
                // A null body throws a NullPointerException through !!.
                return Resource.success(response.body()!!.map { it.toBank("") })
            }
            else -> {
                val response = dataSource.api.getBookingAreas().execute()
                val body = response.body()
                // A missing or empty areas list becomes an ApiError only when both errorCode and
                // errorMessage are non-empty; otherwise control falls through.
                if (body?.areas.isNullOrEmpty()) {
                    if (!body?.errorCode.isNullOrEmpty() && !body?.errorMessage.isNullOrEmpty()) {
                        throw CoreResourceException.ApiError(ErrorData(message = body?.errorMessage),
                                body?.errorCode)
                    }
                }
                // After fall-through, an empty areas list maps to an empty success, while a null
                // body throws through !!.
                return Resource.success(body!!.areas.map { it.toBookingArea() })
            }
        }
    }
}
