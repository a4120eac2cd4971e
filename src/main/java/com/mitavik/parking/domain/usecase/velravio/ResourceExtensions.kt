package com.mitavik.parking.domain.usecase.velravio

import com.mitavik.core.domain.Resource

/**
 * Carries the state and error of a resource over to a resource of another type, without its value.
 */
fun <T> Resource<*>.toResource(): Resource<T> = Resource(state = state, error = error)
