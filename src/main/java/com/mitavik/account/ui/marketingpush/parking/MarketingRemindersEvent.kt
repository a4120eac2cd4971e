/*
 * Sealed set of outcomes the consent view model posts; Loading and ExitFromScreen are singletons,
 * the rest are new instances, two carrying a nullable result.
 */
package com.mitavik.account.ui.marketingpush.parking

import com.mitavik.core.domain.models.account.MarketingCommunicationConsent

sealed class MarketingRemindersEvent {

    internal object Loading : MarketingRemindersEvent()
    internal class LoadingFailed : MarketingRemindersEvent()
    internal class Success(val consent: MarketingCommunicationConsent?) : MarketingRemindersEvent()
    internal object ExitFromScreen : MarketingRemindersEvent()
    internal class RemindersUpdateFinished(val value: Boolean?) : MarketingRemindersEvent()
    internal class RemindersUpdateFailed : MarketingRemindersEvent()
}
