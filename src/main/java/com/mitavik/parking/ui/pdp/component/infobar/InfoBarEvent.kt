/*
 * Events the info bar view model sends to its fragment: info available, or a link to open.
 */
package com.mitavik.parking.ui.pdp.component.infobar

import com.mitavik.core.domain.models.service.ServiceUsageInfoLink

sealed class InfoBarEvent {
    object InfoAvailable : InfoBarEvent()
    data class OpenLink(val link: ServiceUsageInfoLink) : InfoBarEvent()
}
