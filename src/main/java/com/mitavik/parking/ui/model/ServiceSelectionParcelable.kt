/*
 * Wraps each variant of the domain ServiceSelection in an Android Parcelable, so that a selection
 * can be put in a Bundle or Intent and turned back into the domain object later. Every subclass
 * writes its fields in a fixed order in writeToParcel, and its CREATOR reads them back in exactly
 * that order. The nested ServiceParcelable always comes first. Each variant then converts back
 * through toParkingSelection. A nullable recommendedOffStreetService is written as an int flag
 * followed by its body. FromReservation instead carries two Calendar values as Serializable and
 * has no recommended service.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.service.ParkingSelection
import com.mitavik.core.domain.models.service.SectionType
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.presentation.models.parking.PdpPendingActionsParcelable
import java.util.Calendar
import kotlinx.parcelize.parcelableCreator

/**
 * The type parameter fixes the domain type that toParkingSelection returns. Only FromReservation
 * narrows it, to ServiceSelection.FromReservation. The other subclasses return the general
 * ServiceSelection.
 */
sealed class ServiceSelectionParcelable<T : ServiceSelection> : ParkingSelectionParcelable<T>() {

    /**
     * The parcel layout is service, then pendingPdpAction with a class header, then the int flag,
     * then the optional recommended service body.
     */
    data class FromMap(
        private val service: ServiceParcelable,
        private val pendingPdpAction: PdpPendingActionsParcelable?,
        private val recommendedOffStreetService: RecommendedOffStreetServiceParcelable?
    ) :
        ServiceSelectionParcelable<ServiceSelection>(),
        Parcelable {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<FromMap> {
                // Named arguments are evaluated in source order, so the reads happen in the same
                // sequence as the writes in writeToParcel. Reordering these arguments would shift
                // every field after the change.
                override fun createFromParcel(parcel: Parcel) =
                    FromMap(
                        service = ServiceParcelable.CREATOR.createFromParcel(parcel),
                        pendingPdpAction = parcel.readParcelable(FromMap::class.java.classLoader),
                        recommendedOffStreetService = if (parcel.readInt() == 0) {
                            null
                        } else {
                            // parcelableCreator gets the creator of the reified Parcelable type.
                            // It reads the body directly because no class name was written for
                            // this field.
                            parcelableCreator<RecommendedOffStreetServiceParcelable>().createFromParcel(parcel)
                        }
                    )

                override fun newArray(size: Int): Array<FromMap?> = arrayOfNulls(size)
            }
        }

        /**
         * Nullable wrappers map to null and non-null ones are converted, so the domain object
         * mirrors exactly which parts were present.
         */
        override fun toParkingSelection() =
            ServiceSelection.FromMap(
                service = this.service.toService(),
                pendingPdpAction = this.pendingPdpAction?.toDomain(),
                recommendedOffStreetService = this.recommendedOffStreetService?.toRecommendedOffStreetService()
            )

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The service is written without a class header, so the reader must call
            // ServiceParcelable.CREATOR directly instead of readParcelable.
            service.writeToParcel(dest, flags)
            // writeParcelable stores the class name before the contents, or a null marker.
            // readParcelable needs a class loader to resolve that name.
            dest.writeParcelable(pendingPdpAction, flags)
            // The presence flag lets the reader tell null apart from a present body without any
            // class header.
            if (recommendedOffStreetService == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                recommendedOffStreetService.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Same layout as FromMap, except that sectionType and indexInSection sit between the service
     * and pendingPdpAction.
     */
    data class FromSection(
        private val service: ServiceParcelable,
        private val sectionType: SectionType,
        private val indexInSection: Int,
        private val pendingPdpAction: PdpPendingActionsParcelable?,
        private val recommendedOffStreetService: RecommendedOffStreetServiceParcelable?
    ) : ServiceSelectionParcelable<ServiceSelection>(), Parcelable {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<FromSection> {
                override fun createFromParcel(parcel: Parcel) =
                    FromSection(
                        service = ServiceParcelable.CREATOR.createFromParcel(parcel),
                        sectionType = SectionType.valueOf(parcel.readString()!!),
                        indexInSection = parcel.readInt(),
                        pendingPdpAction = parcel.readParcelable(FromSection::class.java.classLoader),
                        recommendedOffStreetService = if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<RecommendedOffStreetServiceParcelable>().createFromParcel(parcel)
                        }
                    )

                override fun newArray(size: Int): Array<FromSection?> = arrayOfNulls(size)
            }
        }

        /**
         * The service is passed positionally as the first argument, and the remaining fields are
         * passed by name.
         */
        override fun toParkingSelection(): ServiceSelection =
            ServiceSelection.FromSection(
                service.toService(),
                sectionType = sectionType,
                indexInSection = indexInSection,
                pendingPdpAction = pendingPdpAction?.toDomain(),
                recommendedOffStreetService = this.recommendedOffStreetService?.toRecommendedOffStreetService()
            )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            service.writeToParcel(dest, flags)
            // The order here, name then index, must match the reads of sectionType and
            // indexInSection in createFromParcel.
            dest.writeString(sectionType.name)
            dest.writeInt(indexInSection)
            dest.writeParcelable(pendingPdpAction, flags)
            if (recommendedOffStreetService == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                recommendedOffStreetService.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Its parcel layout is identical to FromMap's, so only the class recorded by the Android
     * framework tells the two apart.
     */
    data class FromElsewhere(
        private val service: ServiceParcelable,
        private val pendingPdpAction: PdpPendingActionsParcelable?,
        private val recommendedOffStreetService: RecommendedOffStreetServiceParcelable?
    ) :
        ServiceSelectionParcelable<ServiceSelection>(),
        Parcelable {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<FromElsewhere> {
                override fun createFromParcel(parcel: Parcel) =
                    FromElsewhere(
                        service = ServiceParcelable.CREATOR.createFromParcel(parcel),
                        pendingPdpAction = parcel.readParcelable(FromElsewhere::class.java.classLoader),
                        recommendedOffStreetService = if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<RecommendedOffStreetServiceParcelable>().createFromParcel(parcel)
                        }
                    )

                override fun newArray(size: Int): Array<FromElsewhere?> = arrayOfNulls(size)
            }
        }

        override fun toParkingSelection(): ServiceSelection =
            ServiceSelection.FromElsewhere(
                service = service.toService(),
                pendingPdpAction = pendingPdpAction?.toDomain(),
                recommendedOffStreetService = recommendedOffStreetService?.toRecommendedOffStreetService()
            )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            service.writeToParcel(dest, flags)
            dest.writeParcelable(pendingPdpAction, flags)
            if (recommendedOffStreetService == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                recommendedOffStreetService.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * A plain class rather than a data class, so equals and hashCode compare references, not field
     * values.
     */
    class FromParkingExtension(
        private val service: ServiceParcelable,
        private val extensionDuration: ParkingExtensionParcelable,
        private val pendingPdpAction: PdpPendingActionsParcelable?,
        private val recommendedOffStreetService: RecommendedOffStreetServiceParcelable?
    ) :
        ServiceSelectionParcelable<ServiceSelection>(),
        Parcelable {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<FromParkingExtension> {
                override fun createFromParcel(parcel: Parcel) =
                    FromParkingExtension(
                        service = ServiceParcelable.CREATOR.createFromParcel(parcel),
                        extensionDuration = ParkingExtensionParcelable.CREATOR.createFromParcel(parcel),
                        pendingPdpAction = parcel.readParcelable(FromParkingExtension::class.java.classLoader),
                        recommendedOffStreetService = if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<RecommendedOffStreetServiceParcelable>().createFromParcel(parcel)
                        }
                    )

                override fun newArray(size: Int): Array<FromParkingExtension?> = arrayOfNulls(size)
            }
        }

        override fun toParkingSelection() =
            ServiceSelection.FromParkingExtension(
                service = this.service.toService(),
                parkingExtension = this.extensionDuration.toParkingExtension(),
                pendingPdpAction = pendingPdpAction?.toDomain(),
                recommendedOffStreetService = recommendedOffStreetService?.toRecommendedOffStreetService()
            )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            service.writeToParcel(dest, flags)
            extensionDuration.writeToParcel(dest, flags)
            dest.writeParcelable(pendingPdpAction, flags)
            if (recommendedOffStreetService == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                recommendedOffStreetService.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Narrows T to ServiceSelection.FromReservation, so callers get the specific domain type back.
     * Its parcel has no flag and no recommended service.
     */
    data class FromReservation(
        private val service: ServiceParcelable,
        private val startDate: Calendar,
        private val endDate: Calendar,
        private val pendingPdpAction: PdpPendingActionsParcelable?
    ) :
        ServiceSelectionParcelable<ServiceSelection.FromReservation>(),
        Parcelable {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<FromReservation> {
                override fun createFromParcel(parcel: Parcel) =
                    FromReservation(
                        service = ServiceParcelable.CREATOR.createFromParcel(parcel),
                        startDate = parcel.readSerializable() as Calendar,
                        endDate = parcel.readSerializable() as Calendar,
                        pendingPdpAction = parcel.readParcelable(FromReservation::class.java.classLoader)
                    )

                override fun newArray(size: Int): Array<FromReservation?> = arrayOfNulls(size)
            }
        }

        override fun toParkingSelection() =
            ServiceSelection.FromReservation(
                service = this.service.toService(),
                startDate = this.startDate,
                endDate = this.endDate,
                pendingPdpAction = this.pendingPdpAction?.toDomain()
            )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            service.writeToParcel(dest, flags)
            // Calendar is written through Java serialization, so startDate and endDate must be
            // read back in this same order.
            dest.writeSerializable(startDate)
            dest.writeSerializable(endDate)
            dest.writeParcelable(pendingPdpAction, flags)
        }
    }
}
