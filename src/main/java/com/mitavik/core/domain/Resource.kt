/*
 * Holds one call outcome as a status plus either a value or an error. The defaults describe an
 * error with neither set.
 */
package com.mitavik.core.domain

import com.mitavik.core.domain.exceptions.ResourceException

class Resource<ResultType>(
  val state: ResourceStatus = ResourceStatus.ERROR,
  val value: ResultType? = null,
  val error: ResourceException? = null,
) {

  companion object {
    fun <T> error(e: ResourceException?) = Resource<T>(ResourceStatus.ERROR, error = e)

    /**
     * The error stays null here, so a success never carries one.
     */
    fun <T> success(data: T) = Resource(ResourceStatus.SUCCESS, data)
  }
}
