/*
 * Hands a GoogleMap to a listener only once the map is ready and the fragment's view has a nonzero
 * size. Each callback sets its own flag and fires the listener only if the other flag is already
 * set, so whichever event comes second triggers delivery.
 */
package com.mitavik.parking.ui.parkingmap.google

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment

class OnMapAndViewReadyListener(fragment: SupportMapFragment, toBeNotified: OnGlobalLayoutAndMapReadyListener)
    : ViewTreeObserver.OnGlobalLayoutListener, OnMapReadyCallback {

    private val listener: OnGlobalLayoutAndMapReadyListener = toBeNotified
    private var googleMap: GoogleMap? = null
    private val view: View? = fragment.view
    private var mapReady = false
    private var viewReady = false

    /**
     * A view that is null or already measured counts as ready at once; only a zero width or height
     * waits for layout.
     */
    init {
        // Check that the map's view will be able to get the dimensions after map will be ready
        if (view?.width == 0 || view?.height == 0) {
            view?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        } else {
            viewReady = true
        }

        // Get notified when the map is ready to be used.
        fragment.getMapAsync(this)
    }

    interface OnGlobalLayoutAndMapReadyListener {
        fun onMapReady(map: GoogleMap?)
    }

    @SuppressLint("NewApi")
    override fun onGlobalLayout() {
        view?.let {
            // Removed on the first layout pass so this callback runs only once.
            it.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
        viewReady = true
        if (mapReady) {
            listener.onMapReady(googleMap)
        }
    }

    override fun onMapReady(map: GoogleMap) {
        if (map == null) {
            return
        }
        googleMap = map
        mapReady = true
        if (viewReady) {
            listener.onMapReady(googleMap)
        }
    }
}
