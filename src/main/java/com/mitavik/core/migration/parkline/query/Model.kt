package com.mitavik.core.migration.parkline.query

/**
 * A row of the legacy ParkLine database; id is the row's id there, null until it was read.
 */
abstract class Model {
    var id: Long? = null
}
