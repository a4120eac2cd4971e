/*
 * Holds a ViewModelProvider.Factory in a lateinit property, which must be assigned before it is
 * read or Kotlin throws UninitializedPropertyAccessException.
 */
package com.mitavik.parking.ui.upsell.dialog

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.mitavik.core.presentation.ViewModelFactory

class ParkingUpSellPresentationFactory(
    dialogFragment: DialogFragment,
    viewModelFactory: ViewModelFactory
) {

    lateinit var viewModelFactory: ViewModelProvider.Factory
}
