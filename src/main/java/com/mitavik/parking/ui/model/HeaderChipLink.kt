/*
 * Lists the targets a header chip can link to; it has one value.
 */
package com.mitavik.parking.ui.model

enum class HeaderChipLink {
    LICENSE_PLATE_RECOGNITION_INFO,
}
