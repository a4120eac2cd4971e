package com.mitavik.core.presentation.models.membership

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.presentation.utils.LabelText

/**
 * Represents the UI model for a Trial Membership subscription plan.
 *
 * @property name The name of the membership.
 * @property title The title of the membership.
 * @property footerDescription Additional footer description text for the membership.
 * @property formattedEndDate Formatted end date of the membership.
 * @property description List of text descriptions associated with the membership.
 * @property isCurrentUserPlan Flag indicating whether the membership plan is currently assigned to the user.
 * @property isTrialCanceled Flag indicating whether the membership trial is canceled.
 */
data class TrialMembershipUIModel(
    override val name: String?,
    override val title: String?,
    val footerDescription: String?,
    val formattedEndDate: String?,
    val description: List<LabelText>?,
    val isCurrentUserPlan: Boolean,
    val isTrialCanceled: Boolean
) : BaseMembershipUIModel(name, title), Parcelable {

    // The description list is prefixed by a presence flag and its size; elements are kept as read.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size comes straight from the parcel and also sets the initial list capacity.
            val size = parcel.readInt()
            val list = ArrayList<LabelText?>(size)
            for (index in 0 until size) {
                list.add(parcel.readParcelable(TrialMembershipUIModel::class.java.classLoader))
            }
            list as List<LabelText>
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Writes the UI model to a Parcel.
     *
     * @param parcel The Parcel to write the object to.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the Parcel constructor: four strings, then the description block,
        // then the two flags.
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(footerDescription)
        parcel.writeString(formattedEndDate)
        // A leading 0 marks a null list. An empty list writes 1 and then size 0, so null and empty
        // stay distinct after the round trip.
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(description.size)
            description.forEach {
                // Each element carries its own class info, which the reader resolves with this
                // class's loader.
                parcel.writeParcelable(it, flags)
            }
        }
        // Booleans travel as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isCurrentUserPlan) 1 else 0)
        parcel.writeInt(if (isTrialCanceled) 1 else 0)
    }

    /**
     * Describes the contents of the Parcelable object.
     *
     * @return A bitmask indicating the set of special object types marshaled by this Parcelable's.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrialMembershipUIModel> {
        override fun createFromParcel(parcel: Parcel): TrialMembershipUIModel {
            return TrialMembershipUIModel(parcel)
        }

        override fun newArray(size: Int): Array<TrialMembershipUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
