/*
 * Marks the event that opens the verification result fragment in the graph.
 */
package com.mitavik.account.ui.mobileverification

object NavigateToResult : MobileVerificationEvent()
