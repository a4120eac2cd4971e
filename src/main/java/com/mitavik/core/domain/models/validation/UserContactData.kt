/*
 * Mutable, parcelable contact record for a user, with a companion helper that swaps in a new
 * mobile number.
 */
package com.mitavik.core.domain.models.validation

import android.os.Parcelable
import com.mitavik.core.domain.models.account.MobileNumber
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserContactData(
    var userId: Long = 0L,
    var firstName: String = "",
    var lastName: String = "",
    var email: String = "",
    var mobileNumber: MobileNumber = MobileNumber(),
    var reInvite: Boolean = false
) : Parcelable {
    companion object {
        /**
         * Builds a new instance that copies every other field from data and leaves data unchanged,
         * like data.copy(mobileNumber = mobileNumber).
         */
        fun withMobileNumber(data: UserContactData, mobileNumber: MobileNumber) =
            UserContactData(
                data.userId,
                data.firstName,
                data.lastName,
                data.email,
                mobileNumber,
                data.reInvite
            )
    }
}
