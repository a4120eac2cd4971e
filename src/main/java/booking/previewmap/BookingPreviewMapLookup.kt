/*
 * Two small function objects that read values from the booking preview map activity at call time:
 * one returns its view model factory, the other the map fragment in its container.
 */
package booking.previewmap

import com.mitavik.parking.ui.booking.previewmap.BookingPreviewMapActivity
import com.google.android.gms.maps.SupportMapFragment
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.R

class BookingPreviewMapFactoryProvider(private val activity: BookingPreviewMapActivity) :
    () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory = activity.viewModelFactory
}

class BookingPreviewMapLookup(private val activity: BookingPreviewMapActivity) :
    () -> SupportMapFragment? {
    override fun invoke(): SupportMapFragment? {
        // Returns null when no fragment is attached under this id yet, or when the fragment there
        // is not a SupportMapFragment, because of the safe cast.
        return activity.supportFragmentManager.findFragmentById(
            R.id.booking_preview_map_container
        ) as? SupportMapFragment
    }
}
