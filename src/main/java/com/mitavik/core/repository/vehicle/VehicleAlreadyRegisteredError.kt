/*
 * Resource error for a vehicle whose server-assigned id already exists in local storage.
 */
package com.mitavik.core.repository.vehicle

import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.exceptions.ResourceException

class VehicleAlreadyRegisteredError(
    data: ErrorData? = null,
) : ResourceException(data, null)
