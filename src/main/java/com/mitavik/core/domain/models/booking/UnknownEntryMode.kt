/*
 * A single shared BookingEntryMode instance that carries no data of its own.
 */
package com.mitavik.core.domain.models.booking

object UnknownEntryMode : BookingEntryMode()
