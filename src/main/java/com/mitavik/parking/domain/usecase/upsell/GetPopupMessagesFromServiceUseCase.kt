/*
 * Collects the popup message texts from a service's zone templates and keeps them in their
 * original order.
 */
package com.mitavik.parking.domain.usecase.upsell

import com.mitavik.core.domain.models.parking.MessageType
import com.mitavik.core.domain.models.service.Service

object GetPopupMessagesFromServiceUseCase {
    operator fun invoke(service: Service): List<String> {
        val messageTemplates = service.zone?.zoneInfo?.messageTemplates
        // A missing zone, zone info or template list gives an empty list.
        if (messageTemplates.isNullOrEmpty()) return emptyList()
        return messageTemplates.mapNotNull { messageTemplate ->
            val template = messageTemplate.template
            // Templates of any other message type are dropped, and so are templates whose text is
            // null or empty.
            if (messageTemplate.messageType != MessageType.Popup || template.isNullOrEmpty()) null
            else template
        }
    }
}
