/*
 * Names the three states of the tariff toggle; NONE defaults its state flag to true.
 */
package com.mitavik.parking.ui.pdp.component.tariffinfo

enum class CollapseState(val state: Boolean = true) {
    EXPANDED(false),
    COLLAPSED(true),
    NONE;

    companion object
}
