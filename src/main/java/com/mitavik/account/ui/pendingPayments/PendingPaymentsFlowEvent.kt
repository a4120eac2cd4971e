/*
 * A sealed set of events the view model sends to the flow handler: show a step, open an iDEAL or
 * Allaren URL with optional config, or close the flow.
 */
package com.mitavik.account.ui.pendingPayments

import com.mitavik.core.domain.models.paymentmethod.IdealDeepLinkConfig

public sealed class PendingPaymentsFlowEvent {
  public class NavigateToStep(public val step: PendingPaymentsViewModel.Steps) :
    PendingPaymentsFlowEvent()
  public class GoToIdealPayment(public val uri: String, public val config: IdealDeepLinkConfig?) :
    PendingPaymentsFlowEvent()
  public class GoToAllarenPayment(
    public val paymentUrl: String,
    public val config: IdealDeepLinkConfig?,
  ) : PendingPaymentsFlowEvent()
  /**
   * An object, since closing carries no data.
   */
  public object CloseFlow : PendingPaymentsFlowEvent()
}
