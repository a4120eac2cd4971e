/*
 * Four singleton search bar text variants; a when covering all needs no else.
 */
package com.mitavik.parking.domain.model.search

sealed class SearchBarTextType {
    object SearchBarTextDefault : SearchBarTextType()
    object SearchBarTextUK : SearchBarTextType()
    object SearchBarTextPN : SearchBarTextType()
    object SearchBarTextReservation : SearchBarTextType()
}
