/*
 * Sealed base for this screen's extras, extending the shared Extras type.
 */
package com.mitavik.account.ui.membershipdetails

import com.mitavik.core.presentation.Extras

sealed class MembershipDetailsExtras : Extras()
