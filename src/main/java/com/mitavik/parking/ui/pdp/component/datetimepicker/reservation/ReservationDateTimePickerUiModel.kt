package com.mitavik.parking.ui.pdp.component.datetimepicker.reservation

import java.util.Date

/**
 * Modèle d'affichage du DateTimePicker.
 *
 * @param dateTime Date et heure affichées par le sélecteur.
 * @param fromTabDate Date de l'onglet "Du".
 * @param toTabDate Date de l'onglet "Au".
 */
data class ReservationDateTimePickerUiModel(
    val dateTime: DateTimeUiModel,
    val fromTabDate: Date,
    val toTabDate: Date,
)
