package com.mitavik.core.presentation.mappers

/**
 * Declares no members, so an instance carries no state or behaviour.
 */
class ParkingNoteMapper
