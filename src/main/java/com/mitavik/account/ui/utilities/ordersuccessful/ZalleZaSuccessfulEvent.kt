/*
 * Events the order-completed view model sends to its activity; Close is the only case.
 */
package com.mitavik.account.ui.utilities.ordersuccessful

sealed class ZalleZaSuccessfulEvent {

    object Close : ZalleZaSuccessfulEvent()
}
