/*
 * Holds a parcelable snapshot of the personal-details form, with the user's role flags, contact,
 * address and company fields, and the chosen mobile country and prefix.
 */
package com.mitavik.account.ui.personaldetails

import android.os.Parcelable
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.models.mobileNumber.MobileNumberSpecs
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and every field except the three flags is nullable, so
 * a partly filled profile can still be stored.
 */
@Parcelize
internal data class PersonalDetailsUiModel(
    val isAliasVisible: Boolean,
    val isMainUser: Boolean,
    val isBusinessUser: Boolean,
    val selectedMobileCountry: MobileNumberSpecs?,
    val alias: String?,
    val mobileNumber: MobileNumber?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val invoiceAlertEmail: String?,
    val addressLine1: String?,
    val addressNumber: String?,
    val zipCode: String?,
    val city: String?,
    val companyName: String?,
    val companyRegistrationNumber: String?,
    val selectedMobilePrefix: AlphabeticItem?
) : Parcelable
