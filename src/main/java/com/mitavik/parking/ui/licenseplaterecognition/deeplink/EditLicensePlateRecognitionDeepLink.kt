package com.mitavik.parking.ui.licenseplaterecognition.deeplink

/**
 * Represents a deep link to the LPR (License Plate Recognition) edit screen.
 */
class EditLicensePlateRecognitionDeepLink
