package mappers

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus

/**
 * Turns a Resource that did not succeed into a failed Resource of another type, keeping its
 * error. A success without a value becomes a failure without an error.
 */
object ResourceErrorMapper {
    fun <T> mapError(resource: Resource<*>, factory: Resource.Companion): Resource<T> =
        resource.error?.let { factory.error(it) } ?: Resource(ResourceStatus.ERROR)

    fun <T> map(resource: Resource<*>, factory: Resource.Companion): Resource<T> = mapError(resource, factory)

    fun <T> toErrorResource(resource: Resource<*>, factory: Resource.Companion): Resource<T> =
        mapError(resource, factory)
}
