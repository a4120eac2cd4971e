/*
 * Supplies the fragment's viewModelFactory on demand, reading the property at each call rather
 * than when the provider is built.
 */
package app.parkingmap

import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapFragment

internal class ParkingMapViewModelFactoryProvider(
    private val fragment: ParkingMapFragment
) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory {
        return fragment.viewModelFactory
    }
}
