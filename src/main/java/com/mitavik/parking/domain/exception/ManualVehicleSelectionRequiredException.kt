/*
 * A runtime exception with no members, so its type alone identifies the condition.
 */
package com.mitavik.parking.domain.exception

class ManualVehicleSelectionRequiredException : RuntimeException()
