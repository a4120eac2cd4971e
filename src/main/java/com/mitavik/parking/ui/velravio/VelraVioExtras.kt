/*
 * Carries one optional string value, null by default, as Extras.
 */
package com.mitavik.parking.ui.velravio

import com.mitavik.core.presentation.Extras

class VelraVioExtras(val value: String? = null) : Extras()
