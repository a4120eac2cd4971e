/*
 * Holds the display data for one membership plan, built from a domain Membership by create. Its
 * format and describe methods each take a Context and turn fee and user-limit fields into
 * localized strings on request. It is Parcelable so it can be passed between Android components.
 * The parcel constructor must read fields in exactly the order writeToParcel writes them. The
 * nullable maxUsers, userReservationFee and clientType are each preceded by an int presence flag
 * (0 for null, 1 for present), booleans travel as ints, and clientType travels as its enum name.
 */
package com.mitavik.core.presentation.models.membership

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.R
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.Fee
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.PackageFeeType
import com.mitavik.core.domain.models.account.findFeeByType
import com.mitavik.core.domain.models.account.getFormattedAmountByType
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.utils.resolveText

data class MembershipUIModel(
    override val name: String?,
    override val title: String?,
    val subTitle: String?,
    val description: List<String>?,
    val formattedAmount: String?,
    val priceDescription: String?,
    val maxUsers: Int?,
    val userRegistrationFee: String?,
    val userReservationFee: Fee?,
    val userTransactionFee: String?,
    val extraVehicleFee: String?,
    val isCurrentUserPlan: Boolean,
    val scheduledDate: String?,
    val allowsUnlimitedUsers: Boolean,
    val areFreeRemindersIncluded: Boolean,
    val clientType: ClientType?,
) : BaseMembershipUIModel(name = name, title = title), Parcelable {

    /**
     * A set userRegistrationFee is inserted into the registration-fee template. When it is null,
     * business clients get null and every other client type, including a null clientType, gets the
     * free-registration text. Example: "5.00" gives the template with "5.00", while null with
     * BUSINESS gives null.
     */
    fun formatRegistrationFee(context: Context) =
        userRegistrationFee?.let { fee ->
            context.getString(R.string.general_switch_membership_registration_fee, fee)
        } ?: run {
            when {
                // return@run null makes the whole expression null, so a business client with no
                // fee shows no registration line instead of "free".
                clientType == ClientType.BUSINESS -> return@run null
                else -> context.getString(R.string.general_switch_membership_free_registration)
            }
        }

    /**
     * Returns null when there is no transaction fee; otherwise it resolves the same
     * membership_transaction_fee resource that buildDetailLabels adds.
     */
    fun formatTransactionFee(context: Context) =
        userTransactionFee?.let { fee ->
            resolveText(
                text = LabelText.FromResourceWithArgs(
                    R.string.membership_transaction_fee,
                    arrayOf(fee)
                ), context = context
            )
        }

    /**
     * Never returns null: a missing extra-vehicle fee is replaced by the "free" string, which is
     * then inserted into the extra-vehicle template.
     */
    fun formatExtraVehicleFee(context: Context): String =
        context.getString(
            R.string.general_switch_membership_fee_extra_vehicle,
            extraVehicleFee ?: context.getString(R.string.general_switch_membership_free)
        )

    /**
     * allowsUnlimitedUsers takes precedence over maxUsers. Otherwise a null or non-positive limit
     * gives null. Example: 0 or -1 gives null, and 5 gives the "up to" text with "5".
     */
    fun describeMaxUsers(context: Context) =
        if (allowsUnlimitedUsers) {
            context.getString(R.string.general_switch_membership_unlimited_users)
        } else {
            maxUsers
                ?.takeIf { maxNum -> maxNum > 0 }
                ?.let { maxNum ->
                    context.getString(R.string.general_switch_membership_up_to_num_users, "$maxNum")
                }
        }


    /**
     * Built from the whole reservation Fee rather than the formattedAmount field, so a free fee
     * yields the no-reservation-fee text through reservationFeeLabel.
     */
    fun formatAmount(context: Context): String? =
        this.userReservationFee?.let { fee ->
            resolveText(fee.reservationFeeLabel(), context)
        }

    //region Parcelable
    @Suppress("MagicNumber")
    constructor(parcel: Parcel) : this(
        name = parcel.readString(),
        title = parcel.readString(),
        subTitle = parcel.readString(),
        description = parcel.createStringArrayList(),
        formattedAmount = parcel.readString(),
        priceDescription = parcel.readString(),
        maxUsers = if (parcel.readInt() == 0) null else parcel.readInt(),
        userRegistrationFee = parcel.readString(),
        userReservationFee = if (parcel.readInt() == 0) null else
            Fee.CREATOR.createFromParcel(parcel),
        userTransactionFee = parcel.readString(),
        extraVehicleFee = parcel.readString(),
        isCurrentUserPlan = parcel.readInt() != 0,
        scheduledDate = parcel.readString(),
        allowsUnlimitedUsers = parcel.readInt() != 0,
        areFreeRemindersIncluded = parcel.readInt() != 0,
        clientType = if (parcel.readInt() == 0) null else
            ClientType.valueOf(parcel.readString()!!)
    )

    /**
     * The write order here is the contract the parcel constructor reads back, so adding or moving
     * a field means changing both places in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(title)
        writeString(subTitle)
        writeStringList(description)
        writeString(formattedAmount)
        writeString(priceDescription)
        // The presence flag lets the reader tell a null limit from a real value, because an int
        // alone cannot carry null.
        if (maxUsers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxUsers)
        }
        writeString(userRegistrationFee)
        // The Fee is written by its own writeToParcel after the flag, and the constructor reads it
        // back through Fee.CREATOR.
        if (userReservationFee == null) {
            writeInt(0)
        } else {
            writeInt(1)
            userReservationFee.writeToParcel(this, flags)
        }
        writeString(userTransactionFee)
        writeString(extraVehicleFee)
        writeInt(if (isCurrentUserPlan) 1 else 0)
        writeString(scheduledDate)
        writeInt(if (allowsUnlimitedUsers) 1 else 0)
        writeInt(if (areFreeRemindersIncluded) 1 else 0)
        // clientType is stored by name and restored with valueOf, so the written name must match
        // an existing ClientType constant when read.
        if (clientType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(clientType.name)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<MembershipUIModel> {
        /**
         * A null membership yields null for every field taken from it and false for both
         * membership flags. Registration and extra-vehicle fees are kept as formatted strings. The
         * reservation fee is kept as a whole Fee so that formatAmount can check isFree.
         */
        fun create(
            membership: Membership?,
            isCurrentUserPlan: Boolean,
            scheduledDate: String?
        ) = MembershipUIModel(
            title = membership?.membershipDescription?.title,
            subTitle = membership?.membershipDescription?.subtitle,
            name = membership?.name,
            description = membership?.membershipDescription?.description,
            formattedAmount = membership?.membershipDescription?.price?.formattedAmount,
            priceDescription = membership?.membershipDescription?.price?.description,
            maxUsers = membership?.maxUsers,
            userRegistrationFee =
            membership?.feeList?.getFormattedAmountByType(PackageFeeType.REGISTRATION),
            userTransactionFee =
            membership?.feeList?.findFeeByType(PackageFeeType.TRANSACTION)?.formattedAmount,
            userReservationFee = membership?.feeList?.findFeeByType(PackageFeeType.RESERVATION),
            extraVehicleFee = membership?.feeList?.getFormattedAmountByType(PackageFeeType.VRN),
            allowsUnlimitedUsers = membership?.allowsUnlimitedUsers ?: false,
            areFreeRemindersIncluded = membership?.areFreeRemindersIncluded ?: false,
            isCurrentUserPlan = isCurrentUserPlan,
            scheduledDate = scheduledDate,
            clientType = membership?.clientType,
        )

        /**
         * Delegates to the parcel constructor, which relies on the field order written by
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = MembershipUIModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MembershipUIModel?>(size)
    }
    //endregion
}
