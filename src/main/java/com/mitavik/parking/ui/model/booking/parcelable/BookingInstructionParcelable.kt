package com.mitavik.parking.ui.model.booking.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.instructions.Instruction
import com.mitavik.core.domain.models.instructions.InstructionType

data class BookingInstructionParcelable(private val title: String, private val content: String, private val type: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingInstructionParcelable> {
            // Reads title, content and type in write order; each assertion throws if that slot
            // holds null.
            override fun createFromParcel(parcel: Parcel): BookingInstructionParcelable {
                return BookingInstructionParcelable(
                    title = parcel.readString()!!,
                    content = parcel.readString()!!,
                    type = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BookingInstructionParcelable?> = arrayOfNulls(size)
        }
    }

    /**
     * InstructionType.fromType decides how the stored type string maps back to a domain type.
     */
    fun toDomain() = Instruction(
        title = title,
        content = content,
        type = InstructionType.fromType(type)
    )

    override fun describeContents(): Int = 0

    /**
     * This order must match createFromParcel, or fields come back swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(type)
    }
}
