/*
 * Turns parking screen actions into analytics events and sends each one to some mix of Mixpanel,
 * Firebase, Braze and Adjust. The parking track methods build a list of EventProperty pairs,
 * usually leaving out optional fields that are null, and pass it to the generic helpers. Those
 * helpers choose each provider's plain call or its property-carrying call depending on whether the
 * list is empty. Each public method decides for itself which backends get its event, so the spread
 * differs from event to event. The nested enums supply the fixed string labels that go into
 * properties, and MapBannerVariant maps banner UI models to such labels.
 */
package com.mitavik.parking.ui.analytics

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitavik.core.presentation.analytics.BrazeAnalyticsProvider
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider
import com.mitavik.core.presentation.models.analytics.AnalyticsError
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.analytics.toBrazeProperties
import com.mitavik.core.utils.analytics.toBundle
import com.mitavik.core.utils.analytics.toJsonObject
import com.mitavik.parking.ui.map.MapBannerTypeUiModel

/**
 * The Braze and Mixpanel providers are public vals, so callers can reach them directly without
 * going through the routing here; the Firebase and Adjust providers stay private.
 */
class ParkingAnalyticsManager(
    private val firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
    private val adjustAnalyticsProvider: AdjustAnalyticsProvider,
    val brazeAnalyticsProvider: BrazeAnalyticsProvider,
    val mixpanelAnalyticsProvider: MixpanelAnalyticsProvider,
) {

    // region Types and enums
    enum class Origin(val label: String) {
        Map("map"),
        List("list")
    }

    /**
     * GRANTED reports "always" and DENIED reports "never", so anything reading the raw value sees
     * those words rather than the constant names.
     */
    enum class PermissionStatus(val value: String) {
        GRANTED("always"),
        DENIED("never")
    }

    enum class Source(val label: String) {
        Map("Map"),
        ServiceList("ServiceList"),
        Favorites("Favorites")
    }

    enum class ZoneType(val label: String) {
        Undefined("Undefined"),
        OnStreet("OnStreet"),
        Garage("Garage"),
        PriraRexGarage("PriraRexGarage"),
        DayCard("DayCard")
    }

    enum class ServiceType(val label: String) {
        OnStreet("OnStreet"),
        OffStreet("OffStreet")
    }

    enum class VehicleSelectionSource(val label: String) {
        MAP("Map"),
        PDP("PDP"),
        BOOKING("Booking")
    }

    enum class ReservationUserPreferredLocation(val label: String) {
        POISelected("POISelected"),
        LocationShared("LocationShared"),
        NoLocationShared("NoLocationShared")
    }

    enum class Near(val label: String) {
        CurrentLocation("current_location"),
        CustomLocationMap("custom_location_map")
    }

    enum class ValidationResult(val label: String) {
        VALID("Valid"),
        INVALID("Invalid")
    }

    enum class InfoBarMessageType(val label: String) {
        Link("Link"),
        NoLink("NoLink")
    }

    enum class DateTimePickerOrigin(val label: String) {
        PlanButton("PlanButton"),
        /**
         * This label is "NoResult", not the constant name, so events from this origin appear as
         * "NoResult".
         */
        NoLocationSharedBottomSheet("NoResult"),
        MapDateTimeComponent("MapDateTimeComponent")
    }

    enum class SectionType(val label: String) {
        Spotlight("spotlight"),
        NearBy("nearby"),
        Favorite("favorite"),
        Recent("recent"),
        Undefined("undefined");

        /**
         * The empty named companion gives extension functions a receiver, so they can be declared
         * and then called as SectionType.someFunction().
         */
        companion object Companion
    }
    //endregion

    /**
     * Sets one Firebase user property, such as a user metric.
     */
    fun setUserProperty(key: String, value: String) {
        // The instance is looked up through the provider's context on every call. The property
        // goes to Firebase only, not to Mixpanel or Braze.
        FirebaseAnalytics.getInstance(firebaseAnalyticsProvider.context).setUserProperty(key, value)
    }

    //region Generic tracking functions
    fun trackEvent(event: String) {
        // Only Mixpanel and Firebase get the event. The bundle passed to Firebase is null, so the
        // Firebase event has no parameters.
        mixpanelAnalyticsProvider.trackEvent(event)
        firebaseAnalyticsProvider.logEvent(null, event)
    }

    fun trackEventWithProperties(event: String, vararg property: EventProperty) {
        // With no properties, Mixpanel gets its plain trackEvent call instead of an empty JSON
        // object.
        if (property.isEmpty()) {
            mixpanelAnalyticsProvider.trackEvent(event)
        } else {
            mixpanelAnalyticsProvider.trackEventWithProperties(event, property.toJsonObject())
        }
        // Firebase is not branched: it gets property.toBundle() whether or not any properties were
        // passed.
        firebaseAnalyticsProvider.logEvent(property.toBundle(), event)
    }

    fun trackAdjustEvent(adjustEventKey: String) {
        // A blank or whitespace-only key sends nothing. Non-blank keys go straight to the Adjust
        // SDK singleton, not through adjustAnalyticsProvider.
        if (adjustEventKey.isNotBlank()) {
            Adjust.trackEvent(AdjustEvent(adjustEventKey))
        }
    }

    /**
     * Goes to Braze only, with the same empty-or-properties branching used for Mixpanel.
     */
    fun trackBrazeEvent(event: String, vararg property: EventProperty) {
        if (property.isEmpty()) {
            brazeAnalyticsProvider.logEvent(event)
        } else {
            brazeAnalyticsProvider.logEventWithProperties(event, property.toBrazeProperties())
        }
    }
    // endregion

    //region Parking tracking functions

    fun trackInfoBarClick(parkingBehaviour: String?, infoBarMessageType: InfoBarMessageType) {
        trackEventWithProperties(
            event = "ClickedInfoBar",
            EventProperty("ParkingBehaviour", parkingBehaviour.orEmpty()),
            EventProperty("MessageType", infoBarMessageType.label),
        )
    }

    fun trackDateTimePickerShown(origin: DateTimePickerOrigin) {
        trackEventWithProperties(
            event = "DateTimeSelectionScreenShown",
            EventProperty("Origin", origin.label)
        )
    }

    fun trackAdjustEventOne() {
        // Passes a fixed, non-blank key, so the blank check in trackAdjustEvent always lets it
        // through.
        trackAdjustEvent("qgrw63")
    }

    fun trackAdjustEventTwo() {
        trackAdjustEvent("xk53bm")
    }

    /**
     * Uses Mixpanel's migration calls instead of trackEvent. A method that calls both this and
     * trackEventWithProperties therefore makes two separate Mixpanel calls for one action.
     */
    fun trackMixpanelEvent(event: String, vararg property: EventProperty) {
        if (property.isEmpty()) {
            mixpanelAnalyticsProvider.trackMigrationEvent(event)
        } else {
            mixpanelAnalyticsProvider.trackMigrationEventWithProperties(event, property.toJsonObject())
        }
    }

    fun trackParkAnotherCar() {
        // Goes to Mixpanel and Firebase only, with no properties.
        trackEvent("ParkAnotherCar")
    }

    fun trackParkingError(error: AnalyticsError) {
        // ErrorMessage is always the first property.
        val property = mutableListOf(
            EventProperty("ErrorMessage", error.errorMessage)
        )

        // ErrorCode is added only when it is non-null. For example, an error with a null code
        // sends one property and an error with a code sends two.
        error.errorCode?.let {
            property.add(EventProperty("ErrorCode", it))
        }

        trackEventWithProperties(
            event = "ParkingError",
            *property.toTypedArray()
        )
    }

    fun trackParkingStopped(parkingActionId: Long) {
        // The same property object is reused for the Firebase/Mixpanel call and the Braze call, so
        // both get identical data.
        val property = EventProperty("ParkingActionId", parkingActionId)
        trackEventWithProperties(
            event = "ParkingStopped",
            property
        )
        trackBrazeEvent(
            event = "ParkingStopped",
            property
        )
    }

    fun trackConfirmationStop() {
        // Mixpanel gets two calls here (trackEvent and trackMigrationEvent), while Firebase and
        // Braze get one each, all without properties.
        trackEvent("ConfirmConfirmationStop")
        trackMixpanelEvent("ConfirmConfirmationStop")
        trackBrazeEvent("ConfirmConfirmationStop")
    }

    fun trackIntentExtend(parkingActionId: Long) {
        // Goes to Mixpanel's standard path, Firebase and Braze; the Mixpanel migration path is not
        // used for this event.
        trackEventWithProperties(
            "IntentExtend",
            EventProperty("ParkingActionId", parkingActionId)
        )
        trackBrazeEvent(
            "IntentExtend",
            EventProperty("ParkingActionId", parkingActionId)
        )
    }

    fun trackIntentStartParking(
        parkingBehaviour: String?,
        serviceType: ServiceType,
        section: String?,
        positionInSection: Int?,
        zoneCode: String?
    ) {
        val properties = mutableListOf<EventProperty>()

        // Section and PositionInSection are added only when both are non-null. ZoneCode is checked
        // only inside this branch, so a zoneCode passed without a section is left out.
        if (section != null && positionInSection != null) {
            properties.add(
                EventProperty("ParkingBehaviour", parkingBehaviour.orEmpty())
            )
            properties.add(
                EventProperty("Type", serviceType.label)
            )
            properties.add(
                EventProperty("Section", section)
            )
            properties.add(
                EventProperty("PositionInSection", (positionInSection + 1).toString())
            )
            if (zoneCode != null) {
                properties.add(
                    EventProperty("ZoneCode", zoneCode)
                )
            }
        } else {
            // Without section data, only ParkingBehaviour and Type are sent.
            properties.add(
                EventProperty("ParkingBehaviour", parkingBehaviour.orEmpty())
            )
            properties.add(
                EventProperty("Type", serviceType.label)
            )
        }

        // All three destinations receive the same properties in the same order.
        trackEventWithProperties("IntentStartParking", *properties.toTypedArray())
        trackMixpanelEvent("IntentStartParking", *properties.toTypedArray())
        trackBrazeEvent("IntentStartParking", *properties.toTypedArray())
    }

    fun trackStartParkingRequestMade(
        parkingBehaviour: String?,
        serviceType: ServiceType,
        zoneCode: String?,
        location: String
    ) {
        val properties = mutableListOf<EventProperty>()
        // Location is always included. For example, a null zoneCode leaves three properties, and a
        // non-null one adds ZoneCode as the fourth.
        properties.addAll(
            listOf(
                EventProperty("ParkingBehaviour", parkingBehaviour.orEmpty()),
                EventProperty("Type", serviceType.label),
                EventProperty("Location", location),
            )
        )

        if (zoneCode != null) {
            properties.add(
                EventProperty("ZoneCode", zoneCode)
            )
        }

        trackEventWithProperties("StartParkingRequestMade", *properties.toTypedArray())
        // This event also goes through the Mixpanel migration path, so Mixpanel gets it twice by
        // different calls.
        trackMixpanelEvent("StartParkingRequestMade", *properties.toTypedArray())
        trackBrazeEvent("StartParkingRequestMade", *properties.toTypedArray())
    }

    fun trackStartParkingRequestSuccess(
        parkingBehaviour: String?,
        serviceType: ServiceType,
        zoneCode: String?,
        location: String
    ) {
        val properties = mutableListOf<EventProperty>()
        properties.addAll(
            listOf(
                EventProperty("ParkingBehaviour", parkingBehaviour.orEmpty()),
                EventProperty("Type", serviceType.label),
                EventProperty("Location", location),
            )
        )
        if (zoneCode != null) {
            properties.add(
                EventProperty("ZoneCode", zoneCode)
            )
        }

        // Unlike the request-made event, success does not call trackMixpanelEvent, so Mixpanel
        // gets it only through trackEventWithProperties.
        trackEventWithProperties("StartParkingRequestSuccess", *properties.toTypedArray())
        trackBrazeEvent("StartParkingRequestSuccess", *properties.toTypedArray())
    }

    fun trackIntentStopParking(
        parkingActionId: Long,
        parkingBehaviour: String?
    ) {
        // Source is the literal "PDP", not a Source or VehicleSelectionSource label.
        // ParkingActionId is passed as a Long.
        val properties = listOf(
            EventProperty("Source", "PDP"),
            EventProperty("ParkingActionId", parkingActionId),
            EventProperty("ParkingBehaviour", parkingBehaviour.orEmpty())
        )
        trackEventWithProperties("IntentStopParking", *properties.toTypedArray())
        trackMixpanelEvent("IntentStopParking", *properties.toTypedArray())
        trackBrazeEvent("IntentStopParking", *properties.toTypedArray())
    }

    fun trackSearchPlanClicked(userPreferredLocation: ReservationUserPreferredLocation) {
        trackEventWithProperties(
            event = "SearchPlanClicked",
            EventProperty("UserPreferredLocation", userPreferredLocation.label)
        )
    }

    fun trackParkingPaymentVerification(isSucceed: Boolean) {
        // Result is passed as a Boolean. How it is converted is left to toJsonObject, toBundle and
        // toBrazeProperties.
        trackEventWithProperties(
            event = "Parking3DSPaymentVerificationCompleted",
            EventProperty("Result", isSucceed)
        )
    }

    fun trackSelectedParkingLocation(
        source: Source,
        lotSection: String?,
        lotSectionIndex: Int?,
        type: ServiceType,
        city: String?,
        title: String?,
        lotZone: String?,
        parkingBehaviour: String?
    ) {
        // SourceComponent and Type always come first, the optional fields follow in a fixed order,
        // and ParkingBehaviour always comes last. For example, with every optional value null the
        // event carries SourceComponent, Type and ParkingBehaviour.
        val properties = mutableListOf(
            EventProperty("SourceComponent", source.label),
            EventProperty("Type", type.label)
        )
        if (lotSection != null && lotSectionIndex != null) {
            properties.add(EventProperty("Section", lotSection))
            // The position is made one-based and sent as an Int. For example, index 2 is sent as
            // 3.
            properties.add(EventProperty("PositionInSection", lotSectionIndex + 1))
        }
        if (lotZone != null) {
            properties.add(EventProperty("ZoneCode", lotZone))
        }
        if (city != null) {
            properties.add(EventProperty("City", city))
        }
        if (title != null) {
            properties.add(EventProperty("Title", title))
        }
        properties.add(EventProperty("ParkingBehaviour", parkingBehaviour.orEmpty()))

        // This event goes to Mixpanel and Firebase only, with no Braze or migration call.
        trackEventWithProperties(
            event = "SelectedParkingLocation",
            *properties.toTypedArray()
        )
    }

    fun trackServicesRequest(latitude: Double, longitude: Double) {
        // The raw coordinates are sent as Double values with no rounding here.
        trackEventWithProperties(
            "ServicesRequest",
            EventProperty("Latitude", latitude),
            EventProperty("Longitude", longitude)
        )
    }

    fun trackProvideSpaceId(validationResult: ValidationResult) {
        trackEventWithProperties(
            event = "ProvideSpaceId",
            EventProperty("ValidationResult", validationResult.label)
        )
    }

    fun trackStartParkingError(error: AnalyticsError) {
        // Builds properties the same way as trackParkingError but under a different event name, so
        // the two errors can be told apart.
        val property = mutableListOf(
            EventProperty("ErrorMessage", error.errorMessage)
        )

        error.errorCode?.let {
            property.add(EventProperty("ErrorCode", it))
        }

        trackEventWithProperties(
            event = "StartParkingError",
            *property.toTypedArray()
        )
    }

    /**
     * Several labels differ from the constant names. For example, HARD_MIGRATION reports "ObveNex"
     * and INSTANT_USE_MIGRATION reports "VelraVioMigration".
     */
    enum class MapBannerVariant(val label: String) {
        MEMBERSHIP_UPSELL("MembershipUpsell"),
        HARD_MIGRATION("ObveNex"),
        MIGRATED_ACCOUNT("PostMigration"),
        INSTANT_USE_MIGRATION("VelraVioMigration"),
        B2B_SUB_USER_POST_MIGRATION("BusinessSubUserPostMigration"),
        B2B_SUB_USER_HARD_MIGRATION("BusinessSubUserObveNex"),
        B2B_MAIN_USER_POST_MIGRATION("BusinessMainUserPostMigration"),
        B2B_MAIN_USER_HARD_MIGRATION("BusinessMainUserObveNex"),
        RINGO_MIGRATION("RingoMigration"),
        EASYPARK_GLOBAL("EasyParkGlobal"),
        ROAMING("Roaming"),
        MOBILE_VERIFICATION("MobileVerification"),
        SIGN_UP_OR_LOGIN("SignUpOrLogin"),
        OPEN_INVOICES_BANNER("OpenInvoicesBanner"),
        INVALID_PAYMENT_METHOD_BANNER("InvalidPaymentMethodBanner"),
        CONTACT_HELPDESK_BANNER("ContactHelpdeskBanner"),
        REQUIRES_ACTIVATION_BANNER("RequiresActivationBanner"),
        SUSPENDED_SUBUSER_BANNER("SuspendedSubuserBanner");

        companion object {
            /**
             * Every banner model must have a branch here, or the else throws
             * NoWhenBranchMatchedException at runtime. Several models share one label, such as
             * ObveNex and ObveNexPMBE both giving HARD_MIGRATION. Each model is matched by its
             * type, so any instance maps regardless of its contents.
             */
            fun fromBannerType(source: MapBannerTypeUiModel): MapBannerVariant {
                // The when has no subject, so each branch is its own is-test, checked from top to
                // bottom, and the first true branch wins. Models that share a variant are joined
                // with || in one branch.
                return when {
                    source is MapBannerTypeUiModel.MembershipUpSell -> MEMBERSHIP_UPSELL
                    source is MapBannerTypeUiModel.ObveNex -> HARD_MIGRATION
                    source is MapBannerTypeUiModel.ObveNexPMBE -> HARD_MIGRATION
                    source is MapBannerTypeUiModel.MigratedAccount
                            || source is MapBannerTypeUiModel.MigratedPMBEAccount -> MIGRATED_ACCOUNT

                    source is MapBannerTypeUiModel.VelraVioMigration -> INSTANT_USE_MIGRATION
                    // The main-user hard-migration variant is reached only through
                    // B2BMainUserWithSubUserObveNex.
                    source is MapBannerTypeUiModel.B2BMainUserWithSubUserObveNex -> B2B_MAIN_USER_HARD_MIGRATION
                    source is MapBannerTypeUiModel.SubUserObveNexPMBE
                            || source is MapBannerTypeUiModel.SubUserObveNex -> B2B_SUB_USER_HARD_MIGRATION

                    source is MapBannerTypeUiModel.B2BMainUserMigrationCompletedPMBE
                            || source is MapBannerTypeUiModel.B2BMainUserMigrationCompleted -> B2B_MAIN_USER_POST_MIGRATION

                    source is MapBannerTypeUiModel.SubUserMigrationCompleted -> B2B_SUB_USER_POST_MIGRATION
                    source is MapBannerTypeUiModel.RingoMigrationInfo -> RINGO_MIGRATION
                    source is MapBannerTypeUiModel.SignUpLoginBanner -> SIGN_UP_OR_LOGIN
                    source is MapBannerTypeUiModel.OpenInvoicesBanner -> OPEN_INVOICES_BANNER
                    source is MapBannerTypeUiModel.ContactHelpdeskBanner -> CONTACT_HELPDESK_BANNER
                    source is MapBannerTypeUiModel.InvalidPaymentMethodBanner -> INVALID_PAYMENT_METHOD_BANNER
                    source is MapBannerTypeUiModel.RequiresActivationBanner -> REQUIRES_ACTIVATION_BANNER
                    source is MapBannerTypeUiModel.SuspendedSubuserBanner -> SUSPENDED_SUBUSER_BANNER
                    source is MapBannerTypeUiModel.EasyParkGlobal -> EASYPARK_GLOBAL
                    // Both roaming models report the same ROAMING label, so analytics cannot tell
                    // them apart.
                    source is MapBannerTypeUiModel.Roaming
                            || source is MapBannerTypeUiModel.RoamingFrIt -> ROAMING

                    source is MapBannerTypeUiModel.MobileVerificationBanner -> MOBILE_VERIFICATION

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
    //endregion
}
