/*
 * Wraps one page of bookable parking zones, meaning a service list plus total, offset and limit,
 * so it can pass through a Parcel. It converts back to the domain PagedBookableParkingZones when
 * needed. writeToParcel writes the service count, each service, then the three ints, and the
 * Creator reads them in exactly that order.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable

import com.mitavik.core.domain.models.booking.PagedBookableParkingZones

data class PagedBookableParkingZonesParcelable(
    private val services: ArrayList<ServiceParcelable>,
    private val total: Int,
    private val offset: Int,
    private val limit: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    /**
     * locationAddress is never stored in this wrapper, so the rebuilt domain object always has it
     * null. Each service is mapped through its own toService.
     */
    fun toPagedBookableParkingZones(): PagedBookableParkingZones {
        return PagedBookableParkingZones(
            services = services.map { it.toService() },
            total = total,
            offset = offset,
            limit = limit,
            locationAddress = null
        )
    }

    class Creator : Parcelable.Creator<PagedBookableParkingZonesParcelable> {
        override fun createFromParcel(parcel: Parcel): PagedBookableParkingZonesParcelable {
            return PagedBookableParkingZonesParcelable(
                ArrayList<ServiceParcelable>().apply {
                    // Services were written inline with no class header, so they are read through
                    // ServiceParcelable's creator. The loop runs once per service counted.
                    repeat(parcel.readInt()) {
                        add(ServiceParcelable.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PagedBookableParkingZonesParcelable?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(services.size)
            services.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(total)
            writeInt(offset)
            writeInt(limit)
        }
    }
}
