/*
 * Maps a MigrationInfo into the MigrationConfirmationUiModel shown on the migration confirmation
 * screen, using the active account country, feature flags and current parking actions. Most fields
 * are copied across. The rest are derived: confirmation state from the migration status and
 * one-time token, legal entity names and string resources per country, sub-users gated by a flag,
 * day-card parking actions reduced to a zone name and formatted stop time, and a payment info
 * string chosen by payment method.
 */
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
fun MigrationInfo.buildMigrationConfirmationUiModel(
    activeAccountCountry: CountryConfiguration,
    isMigrationStarted: Boolean,
    isMigrationFinished: Boolean,
    isB2cCarrierEnabled: Boolean,
    isDeciSmartCityEnableUseCase: Boolean,
    parkingActions: List<ParkingAction>,
    isDefaultCreditcardEnable: Boolean,
): MigrationConfirmationUiModel {
    val migrationInfo = this
    val countryConfiguration = activeAccountCountry
    // isConfirmed needs a completed status, and once isMigrationFinished is true it also needs a
    // non-empty one-time token. isButtonEnabled always starts false, and subUsers is empty unless
    // isB2cCarrierEnabled is set.
    return MigrationConfirmationUiModel(
        name = migrationInfo.name,
        email = migrationInfo.email,
        phone = migrationInfo.phoneNumber,
        address = migrationInfo.address,
        vehicles = migrationInfo.vehicles?.mapTo(ArrayList()) {
            // Each vehicle's country code goes through fromAbbreviation with NL passed alongside
            // it. The result is wrapped as a CountryUiModel for the plate view.
            Vehicle(
                plate = VrnPlateViewUiModel(
                    it.licensePlate,
                    CountryUiModel.fromCountryConfiguration(fromAbbreviation(CountryConfiguration.NL, it.countryCode))
                ),
                name = it.name
            )
        },
        bankAccount = migrationInfo.paymentMethodCardNumber,
        billingType = migrationInfo.paymentMethodType,
        paymentClientType = migrationInfo.clientType?.value,
        lprEnabled = migrationInfo.lprEnabled,
        isConfirmed = (
            if (isMigrationFinished)
                migrationInfo.migrationStatus.isMigrationCompleted() &&
                        !migrationInfo.epOneTimeToken.isNullOrEmpty()
            else
                migrationInfo.migrationStatus.isMigrationCompleted()
            ),
        isError = migrationInfo.migrationStatus.isError(),
        isButtonEnabled = false,
        userMigrationReferenceId = migrationInfo.userMigrationReferenceId,
        epOneTimeToken = migrationInfo.epOneTimeToken,
        companyName = migrationInfo.companyName,
        companyVatNumber = migrationInfo.companyVatNumber,
        companyRegistrationNumber = migrationInfo.companyRegistrationNumber,
        entityName = when (countryConfiguration) {
            // BE gets no entity name. Every country not listed here, NL included, falls back to
            // the NL name, and SW is given the CH label.
            CountryConfiguration.BE -> null
            CountryConfiguration.AT -> "Acme Parking AT"
            CountryConfiguration.FR -> "Acme Parking FR"
            CountryConfiguration.DE -> "Acme Parking DE"
            CountryConfiguration.SW -> "Acme Parking CH"
            else -> "Acme Parking NL"
        },
        paymentToComplete = migrationInfo.paymentMethod == MigrationInfo.PaymentMethod.PAYPAL,
        membershipType = migrationInfo.membershipType,
        membershipPrice = migrationInfo.membershipPrice,
        membershipDescription = migrationInfo.membershipDescription,
        subUsers = if (isB2cCarrierEnabled)
            migrationInfo.subUsers.map { User(email = it.email, phone = it.phone) }
        else listOf(),
        isStickersAndTokensEnabled = isDeciSmartCityEnableUseCase,
        showGarageTokens = migrationInfo.showTokensInfo,
        unstoppableParkingActions = parkingActions.filter { it.isDayCardParking() }
            .mapNotNull {
                // A new formatter is built for each action with the device locale and, as
                // SimpleDateFormat does by default, the device time zone. Stop times therefore
                // print as local day.month.year, hour:minute.
                val dateFormat = SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault())
                // A missing stop time stays null and does not cause the action to be skipped.
                val stopUtc = it.stopUtc?.let { utc -> dateFormat.format(utc) }
                // Actions without a zone or location name return null and are dropped by
                // mapNotNull, so the result can be shorter than the list of day-card actions.
                it.zone?.locationName?.let { zone -> ParkingActionData(zone, stopUtc) }
            }.toCollection(ArrayList()),
        hasReminders = migrationInfo.hasReminders,
        paymentMethodAdditionalInfo = when (migrationInfo.paymentMethod) {
            // Direct debit shows the payment type alone. Every other method appends ", " and the
            // client type value through a string template.
            MigrationInfo.PaymentMethod.DIRECT_DEBIT -> migrationInfo.paymentMethodType.toString()
            else -> "${migrationInfo.paymentMethodType}, ${migrationInfo.clientType?.value}"
        },
        parkingWalletValue = if (isDefaultCreditcardEnable) migrationInfo.parkingWalletCreditValue else null,
        privacyLinkLabelRes = when (countryConfiguration) {
            // BE takes the pm_be variant of each of the five label and link resources below, and
            // every other country uses the shared default.
            CountryConfiguration.BE -> R.string.migration_confirmation_transfer_info_privacy_label_pm_be
            else -> R.string.migration_confirmation_transfer_info_privacy_label
        },
        privacyLinkRes = when (countryConfiguration) {
            CountryConfiguration.BE -> R.string.migration_confirmation_transfer_info_privacy_link_pm_be
            else -> R.string.migration_confirmation_transfer_info_privacy_link
        },
        termsAndConditionLabelRes = when (countryConfiguration) {
            CountryConfiguration.BE -> R.string.migration_confirmation_terms_and_conditions_label_pm_be
            else -> R.string.migration_confirmation_terms_and_conditions_label
        },
        termsAndConditionLinkRes = when (countryConfiguration) {
            CountryConfiguration.BE -> R.string.migration_confirmation_terms_and_conditions_link_pm_be
            else -> R.string.migration_confirmation_terms_and_conditions_link
        },
        summaryConfirmationInfoRes = when (countryConfiguration) {
            CountryConfiguration.BE -> R.string.migration_confirmation_transfer_info_label_pm_be
            else -> R.string.migration_confirmation_transfer_info_label
        },
    )
}
