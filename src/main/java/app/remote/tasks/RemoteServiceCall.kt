/*
 * Runs one of three blocking service lookups keyed by a single string, then maps the response into
 * domain results wrapped in a success Resource. Every branch throws IllegalArgumentException when
 * the body is null instead of returning an error Resource, so callers must handle exceptions.
 */
package app.remote.tasks

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.parking.GarageDoor
import com.mitavik.core.domain.models.parking.GarageDoorType
import com.mitavik.core.domain.models.parking.GarageInfo
import com.mitavik.core.repository.service.datasources.remote.ServiceRemoteDataSource
import com.mitavik.core.repository.service.datasources.remote.models.responses.DownloadedFileResponse
import com.mitavik.core.repository.service.datasources.remote.models.responses.toService

/**
 * Runs one service request picked by [method]: 0 downloads the file at the url [id],
 * 1 fetches the service for the signage code [id], anything else fetches its garage info.
 */
class  RemoteServiceCall(private val dataSource: ServiceRemoteDataSource,
                                  private val id: String,
                                  private val method: Int) : () -> Resource<out Any> {

    override fun invoke(): Resource<out Any> {

        when(method) {

            0 -> {

                // getByUrl may itself return null, hence the safe calls. The body is passed on
                // unread, together with its contentLength, inside DownloadedFileResponse.
                return dataSource.serviceApi.getByUrl(id)?.execute()?.body()
                    ?.let {
                        Resource.success(DownloadedFileResponse(it.contentLength(),
                            it
                        ))
                    }
                    ?: throw IllegalArgumentException("Required value was null.")
            }
            1 -> {

                return dataSource.serviceApi.getService(id).execute().body()
                    ?.let {
                        Resource.success(it.toService())
                    }
                    ?: throw IllegalArgumentException("Required value was null.")
            }
            else -> {

                // This branch also handles any method value other than 0 or 1.
                val res = dataSource.serviceApi.getGarageInformation(id).execute().body()?: throw IllegalArgumentException("Required value was null.")

                // Door types are matched on label, so an unknown label becomes Undefined, and a
                // missing door list becomes empty.
                val doors = res.humanDoors?.map {response ->
                    GarageDoor(response.id,
                        response.externalGarageId,
                        GarageDoorType.values().find { it.label == response.type } ?: GarageDoorType.Undefined,
                        response.doorUnitId)
                }?: listOf()

                // signageCode is filled from the requested id, not from the response.
                return Resource.success(GarageInfo(
                    garageId = res.garageId,
                    externalGarageId = res.externalGarageId,
                    signageCode = id,
                    garageName = res.garageName,
                    humanDoors = doors,
                    hasBarrier = res.hasBarrier
                ))

            }
        }
    }
}
