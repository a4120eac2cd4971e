package com.mitavik.core.presentation

/**
 * Base of the typed start arguments that a screen hands to its view model.
 */
abstract class Extras
