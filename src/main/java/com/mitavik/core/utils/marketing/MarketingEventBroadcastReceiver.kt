/*
 * Handles marketing broadcasts: rebuilds a message from the intent's string extras and, only when
 * the event extra is MESSAGE_OPENED, hands it to the open use case.
 */
package com.mitavik.core.utils.marketing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.domain.models.marketing.MarketingEvent
import com.mitavik.core.domain.models.marketing.MarketingMessage
import com.mitavik.core.domain.usecases.marketing.OpenMarketingMessageUseCase
import javax.inject.Inject

class MarketingEventBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var openMarketingMessageUseCase: OpenMarketingMessageUseCase

    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return

        // Receivers are created by the system, so the use case is injected on each delivery before
        // it is used.
        CoreApplication.component(context).inject(this)

        // The remaining extras are optional and pass through as null when absent.
        val marketingMessageData = intent?.run {
            val id = getStringExtra("id")
            val campaignId = getStringExtra("campaignId")
            // A message needs both an id and a campaign id
            if (id.isNullOrEmpty() || campaignId.isNullOrEmpty()) {
                null
            } else {
                MarketingMessage(
                    id = id,
                    campaignId = campaignId,
                    mauticId = getStringExtra("mauticId"),
                    channel = getStringExtra("channel"),
                    url = getStringExtra("url")
                )
            }
        }

        // Null when the intent or the extra is absent, which skips the open call.
        val marketingEvent = intent?.getSerializableExtra("event") as MarketingEvent?

        if (marketingMessageData != null && marketingEvent == MarketingEvent.MESSAGE_OPENED) {
            openMarketingMessageUseCase.open(marketingMessageData)
        }
    }
}
