/*
 * Info, trial and edit row models extend this sealed root for the adapter's list.
 */
package com.mitavik.account.ui.renvovio

sealed class BaseMembershipVrnInfoUiModel
