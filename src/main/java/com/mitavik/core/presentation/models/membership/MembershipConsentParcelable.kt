/*
 * Carries one membership consent as a Parcelable, generated by @Parcelize, so it can be passed
 * through a Bundle; whether it was accepted may be null.
 */
package com.mitavik.core.presentation.models.membership

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipConsentParcelable(
    val type: String,
    val typeName: String?,
    val subType: String?,
    val group: String?,
    val groupName: String,
    val options: List<String>,
    val accepted: Boolean?,
    val version: String?,
    val messageContent: String?,
    val required: Boolean,
) : Parcelable
