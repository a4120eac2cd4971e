/*
 * Carries a membership, with its fees, package description and consent list, across Android Parcel
 * boundaries, and builds that form from a domain Membership. fromMembership creates an instance
 * and writeToParcel flattens it field by field. The Parcel constructor, reached through CREATOR,
 * rebuilds it by reading the same fields in the same order. A Parcel stores no field names, so the
 * read order in the constructor and the write order in writeToParcel must stay identical. Adding
 * or moving a field on only one side shifts every later read.
 */
package com.mitavik.core.presentation.models.membership

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.Fee
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.MembershipType
import kotlinx.parcelize.parcelableCreator

/**
 * The nullable enums, fee list, ints and nested description each carry a presence int in the
 * parcel. The nullable strings carry no flag because writeString and readString handle null
 * themselves. The two booleans and talveBex are non-null.
 */
data class MembershipParcelable(
    val clientType: ClientType?,
    val membershipType: MembershipType?,
    val name: String?,
    val description: String?,
    val infoHtml: String?,
    val feeList: List<Fee>?,
    val maxVehicles: Int?,
    val maxUsers: Int?,
    val membershipDescription: MembershipPackageDescriptionParcelable?,
    val membershipGroupType: String?,
    val allowsUnlimitedUsers: Boolean,
    val areFreeRemindersIncluded: Boolean,
    val talveBex: List<MembershipConsentParcelable>
) : Parcelable {

    // Nullable values are preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ClientType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else MembershipType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            // A 0 flag means feeList was written as null, so no size or items follow.
            null
        } else {
            // For feeList = [a, b], the writer emitted 1, then 2, then both fee payloads. This
            // reads the 2 and decodes exactly two Fee objects.
            val size = parcel.readInt()
            ArrayList<Fee>(size).apply {
                repeat(size) { add(Fee.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<MembershipPackageDescriptionParcelable>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        kotlin.run {
            // talveBex is non-null, so it has no presence flag. Its size comes straight after
            // the two boolean ints.
            val size = parcel.readInt()
            // An empty talveBex was written as a lone 0, which reads back as an empty list rather
            // than null.
            ArrayList<MembershipConsentParcelable>(size).apply {
                repeat(size) { add(parcelableCreator<MembershipConsentParcelable>().createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums travel by name, so a name the reading side does not declare makes valueOf throw
        // when the parcel is read.
        if (clientType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(clientType.name)
        }
        if (membershipType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(membershipType.name)
        }
        // Nullable strings get no presence flag. writeString records null itself, and the
        // constructor's readString returns it.
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(infoHtml)
        if (feeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(feeList.size)
            for (fee in feeList) {
                fee.writeToParcel(parcel, flags)
            }
        }
        // maxVehicles = 3 writes 1 and then 3. A null value writes only 0, so the reader skips the
        // second readInt.
        if (maxVehicles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxVehicles)
        }
        if (maxUsers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxUsers)
        }
        if (membershipDescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This is written directly but read back through parcelableCreator, so the nested
            // class's own write and read must agree on its layout.
            membershipDescription.writeToParcel(parcel, flags)
        }
        parcel.writeString(membershipGroupType)
        // Booleans are stored as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (allowsUnlimitedUsers) 1 else 0)
        parcel.writeInt(if (areFreeRemindersIncluded) 1 else 0)
        // There is no presence flag here, which matches the reader: it reads the size right after
        // the two boolean ints.
        parcel.writeInt(talveBex.size)
        for (consent in talveBex) {
            consent.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 declares that the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's static CREATOR to unparcel it. createFromParcel delegates to
     * the Parcel constructor, and newArray gives a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<MembershipParcelable> {
        override fun createFromParcel(parcel: Parcel): MembershipParcelable {
            return MembershipParcelable(parcel)
        }

        override fun newArray(size: Int): Array<MembershipParcelable?> {
            return arrayOfNulls(size)
        }

        /**
         * Scalars, enums and feeList are passed through as they are. The nested description, its
         * price and trial details, and each consent are converted into their parcelable forms. A
         * null nested value stays null, and map keeps the consents in their original order.
         */
        fun fromMembership(item: Membership): MembershipParcelable {
            return MembershipParcelable(
                item.clientType,
                item.membershipType,
                item.name,
                item.description,
                item.infoHtml,
                item.feeList,
                item.maxVehicles,
                item.maxUsers,
                item.membershipDescription?.let {
                    MembershipPackageDescriptionParcelable(
                        it.title,
                        it.subtitle,
                        it.description,
                        it.price?.let { price ->
                            MembershipPackageDescriptionPriceParcelable(
                                price.formattedAmount,
                                price.amount,
                                price.currencySymbol,
                                price.description
                            )
                        },
                        it.text,
                        it.trialDescriptions,
                        it.trialDetails?.let { details ->
                            MembershipTrialDetailsParcelable(
                                details.endDate,
                                details.formattedEndDate,
                                details.formattedEndDateExtended,
                                details.description
                            )
                        }
                    )
                },
                item.membershipGroupType,
                item.allowsUnlimitedUsers,
                item.areFreeRemindersIncluded,
                item.talveBex.map { consent ->
                    MembershipConsentParcelable(
                        consent.type,
                        consent.typeName,
                        consent.subType,
                        consent.group,
                        consent.groupName,
                        consent.options,
                        consent.accepted,
                        consent.version,
                        consent.messageContent,
                        consent.required
                    )
                }
            )
        }
    }
}
