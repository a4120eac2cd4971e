package errors

import com.mitavik.core.domain.Resource
import mappers.ResourceErrorMapper

/**
 * This failed Resource as a failed Resource of another type; see [ResourceErrorMapper.mapError].
 */
fun <T> Resource<*>.mapError(factory: Resource.Companion): Resource<T> = ResourceErrorMapper.mapError(this, factory)
