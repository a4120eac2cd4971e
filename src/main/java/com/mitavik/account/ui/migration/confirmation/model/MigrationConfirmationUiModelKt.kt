package com.mitavik.account.ui.migration.confirmation.model

import com.mitavik.account.R
import com.mitavik.account.ui.migration.confirmation.model.MigrationConfirmationUiModel.ParkingActionData
import com.mitavik.account.ui.migration.confirmation.model.MigrationConfirmationUiModel.User
import com.mitavik.account.ui.migration.confirmation.model.MigrationConfirmationUiModel.Vehicle
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.migration.MigrationInfo
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.isDayCardParking
import com.mitavik.core.presentation.models.country.CountryUiModel
import com.mitavik.core.presentation.models.vehicle.VrnPlateViewUiModel
import com.mitavik.core.utils.fromAbbreviation

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Build migration confirmation screen UI model.
 */
fun buildMigrationConfirmationUiModel(
    migrationInfo: MigrationInfo,
    countryConfiguration: CountryConfiguration,
    isNetherlands: Boolean,
    inCompleteMigration: Boolean,
    showSubUsers: Boolean,
    isStickersAndTokensEnabled: Boolean,
    dayParkingSessions: List<ParkingAction>,
    isWalletEnabled: Boolean,
): MigrationConfirmationUiModel {
    // Builds the confirmation screen state from the migration result and flags. A null vehicle
    // list from migrationInfo stays null here rather than becoming empty.
    return MigrationConfirmationUiModel(
        userName = migrationInfo.name,
        userEmail = migrationInfo.email,
        phoneNumber = migrationInfo.phoneNumber,
        userAddress = migrationInfo.address,
        vehicles = migrationInfo.vehicles?.map {
            Vehicle(
                vrnPlateViewUiModel = VrnPlateViewUiModel(
                    it.licensePlate,
                    CountryUiModel.fromCountryConfiguration(fromAbbreviation(CountryConfiguration.NL, it.countryCode))
                ),
                vehicleName = it.name
            )
        },
        paymentMethodCardNumber = migrationInfo.paymentMethodCardNumber,
        paymentMethodType = migrationInfo.paymentMethodType,
        clientType = migrationInfo.clientType?.value,
        lprEnabled = migrationInfo.lprEnabled,
        migrationCompleted = (
            if (inCompleteMigration)
                migrationInfo.migrationStatus.isMigrationCompleted() &&
                        !migrationInfo.epOneTimeToken.isNullOrEmpty()
            else
                migrationInfo.migrationStatus.isMigrationCompleted()
            ),
        hasMigrationResultError = migrationInfo.migrationStatus.isError(),
        isInCompanyMigration = isNetherlands,
        migrationReferenceId = migrationInfo.userMigrationReferenceId,
        epOneTimeToken = migrationInfo.epOneTimeToken,
        companyName = migrationInfo.companyName,
        companyVatNumber = migrationInfo.companyVatNumber,
        companyRegistrationNumber = migrationInfo.companyRegistrationNumber,
        companyEntityName = when (countryConfiguration) {
            // Belgium gets no entity name. Every configuration not listed here, NL included, falls
            // through to the NL entity, and SW maps to the CH name.
            CountryConfiguration.BE -> null
            CountryConfiguration.AT -> "Acme Parking AT"
            CountryConfiguration.FR -> "Acme Parking FR"
            CountryConfiguration.DE -> "Acme Parking DE"
            CountryConfiguration.SW -> "Acme Parking CH"
            else -> "Acme Parking NL"
        },
        isPayPal = migrationInfo.paymentMethod == MigrationInfo.PaymentMethod.PAYPAL,
        membershipType = migrationInfo.membershipType,
        membershipPrice = migrationInfo.membershipPrice,
        membershipDescription = migrationInfo.membershipDescription,
        subUsers = if (showSubUsers)
            migrationInfo.subUsers.map { User(email = it.email, phone = it.phone) }
        else listOf(),
        isStickersAndTokensEnabled = isStickersAndTokensEnabled,
        showTokensInfo = migrationInfo.showTokensInfo,
        dayParkingSessions = dayParkingSessions.filter { it.isDayCardParking() }
            .mapNotNull {
                // A new formatter is made for each session because SimpleDateFormat is not
                // thread-safe. It formats in the device locale and default time zone, so stopUtc
                // is shown as local time in the "dd.MM.yyyy, HH:mm" 24-hour pattern.
                val dateFormat = SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault())
                // A missing stop time does not drop the session; it is passed on as null.
                val stopUtc = it.stopUtc?.let { utc -> dateFormat.format(utc) }
                // Sessions whose zone or location name is null are dropped by mapNotNull, so the
                // list can be shorter than the filtered day-card sessions.
                it.zone?.locationName?.let { zone -> ParkingActionData(zone, stopUtc) }
            },
        hasMessages = migrationInfo.hasMessages,
        paymentMethod = when (migrationInfo.paymentMethod) {
            // Direct debit shows only the method type. Other methods show the type and client type
            // joined by ", ".
            MigrationInfo.PaymentMethod.DIRECT_DEBIT -> migrationInfo.paymentMethodType.toString()
            else -> "${migrationInfo.paymentMethodType}, ${migrationInfo.clientType?.value}"
        },
        parkingWalletCredit = if (isWalletEnabled) migrationInfo.parkingWalletCreditValue else null,
        transferInfoPrivacyLabel = when (countryConfiguration) {
            // Belgium uses the "_pm_be" string variants here and in the next four fields. All
            // other countries share the default strings.
            CountryConfiguration.BE -> R.string.migration_confirmation_transfer_info_privacy_label_pm_be
            else -> R.string.migration_confirmation_transfer_info_privacy_label
        },
        transferInfoPrivacyLink = when (countryConfiguration) {
            CountryConfiguration.BE -> R.string.migration_confirmation_transfer_info_privacy_link_pm_be
            else -> R.string.migration_confirmation_transfer_info_privacy_link
        },
        termsAndConditionsLabel = when (countryConfiguration) {
            CountryConfiguration.BE -> R.string.migration_confirmation_terms_and_conditions_label_pm_be
            else -> R.string.migration_confirmation_terms_and_conditions_label
        },
        termsAndConditionsLink = when (countryConfiguration) {
            CountryConfiguration.BE -> R.string.migration_confirmation_terms_and_conditions_link_pm_be
            else -> R.string.migration_confirmation_terms_and_conditions_link
        },
        checkOrTransferInfoText = when (countryConfiguration) {
            CountryConfiguration.BE -> R.string.migration_confirmation_transfer_info_label_pm_be
            else -> R.string.migration_confirmation_transfer_info_label
        },
    )
}
