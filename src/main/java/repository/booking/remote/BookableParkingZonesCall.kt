/*
 * Sends one bookable-parking-zones search for the given specs and page and maps the first section
 * of the reply into a paged result. Each call either returns a success Resource or throws, so
 * failures reach the caller as exceptions.
 */
package repository.booking.remote

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.booking.PagedBookableParkingZones
import com.mitavik.core.domain.models.booking.RetrieveBookableParkingZonesSpecs
import com.mitavik.core.repository.booking.datasources.remote.BookingRemoteDataSource
import com.mitavik.core.repository.booking.datasources.remote.models.requests.BookableParkingZonesRequest
import com.mitavik.core.repository.parking.datasources.remote.models.responses.toLocationAddress
import com.mitavik.core.repository.service.datasources.remote.models.responses.toService

class BookableParkingZonesCall(private val dataSource: BookingRemoteDataSource,private val specs: RetrieveBookableParkingZonesSpecs,private val page:Int):()->Resource< PagedBookableParkingZones?>? {
    override fun invoke():Resource< PagedBookableParkingZones?>? {
        // Page travels as a separate API argument, not inside the request body.
        val body = BookableParkingZonesRequest(longitude = specs.longitude,
                latitude = specs.latitude, startDateTime = specs.startDateTime, endDateTime = specs.endDateTime)
        val response = dataSource.api.searchBookableParkingZones(body, page).execute()
        val responseBody = response.body()
        // Only section 0 is read. With two sections, the second is ignored, and total, offset and
        // limit come from the first section's pagination.
        responseBody?.sections?.getOrNull(0)?.let { services ->
            return Resource.success(PagedBookableParkingZones(
                    services = services.services.map { it.toService() },
                    total = services.pagination.totalCount,
                    offset = services.pagination.offset,
                    limit = services.pagination.limit,
                    locationAddress = responseBody?.locationAddress?.toLocationAddress()
            ))
        }
        // Reached when the body, its sections or section 0 is missing. ApiError is thrown only
        // when both code and message are non-empty; otherwise the generic exception below follows.
        if (!responseBody?.errorCode.isNullOrEmpty() && !responseBody?.errorMessage.isNullOrEmpty()) {
            throw CoreResourceException.ApiError(ErrorData(message = responseBody?.errorMessage),
                    responseBody?.errorCode)
        }
        throw RuntimeException("Section is not present in the response")
    }
}
