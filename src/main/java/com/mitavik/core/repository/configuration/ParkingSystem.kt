/*
 * Parking systems, each with an integer code; UNKNOWN has code 0.
 */
package com.mitavik.core.repository.configuration

enum class ParkingSystem(val code: Int) {
    UNKNOWN(0),
    PARK_LINE(1),
    MITAVIK(2);

    companion object
}
