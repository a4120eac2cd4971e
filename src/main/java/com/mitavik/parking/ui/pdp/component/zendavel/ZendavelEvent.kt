/*
 * One-shot events from the view model; the only one opens a link.
 */
package com.mitavik.parking.ui.pdp.component.zendavel

sealed class ZendavelEvent {
    data class OpenZendavelLink(val zendavelLink: String) : ZendavelEvent()
}
