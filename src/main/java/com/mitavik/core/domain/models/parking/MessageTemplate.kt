/*
 * A parcelable pair of an optional template string and its message type, written by hand.
 */
package com.mitavik.core.domain.models.parking

import android.os.Parcel
import android.os.Parcelable

data class MessageTemplate(
    val template: String?,
    val messageType: MessageType
) : Parcelable {
    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(template)
            // Writes the enum constant name, not its type string.
            writeString(messageType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<MessageTemplate> {
        /**
         * Reads in write order; valueOf throws on a missing or unknown name.
         */
        override fun createFromParcel(parcel: Parcel): MessageTemplate {
            return MessageTemplate(
                template = parcel.readString(),
                messageType = MessageType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MessageTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
