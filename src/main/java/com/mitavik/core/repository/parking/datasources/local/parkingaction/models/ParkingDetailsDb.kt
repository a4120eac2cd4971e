/*
 * Mutable stored parking details: an optional id and a string map, empty by default.
 */
package com.mitavik.core.repository.parking.datasources.local.parkingaction.models

import java.util.HashMap

data class ParkingDetailsDb(
    var id: Long? = null,
    var fields: HashMap<String, String> = hashMapOf()
)
