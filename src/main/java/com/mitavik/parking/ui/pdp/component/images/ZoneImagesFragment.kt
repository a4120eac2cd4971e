/*
 * Shows the parking zone's images in the layout's image list, taking them from a
 * ZoneImagesViewModel held at activity scope. Dependencies are injected before super.onCreate, and
 * the binding is made from the view that is already inflated. Each list the view model emits is
 * then passed to the list view while the view is alive.
 */
package com.mitavik.parking.ui.pdp.component.images

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentPdpZoneImagesBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject

/**
 * Fragment that shows the zone images.
 */
class ZoneImagesFragment : Fragment(R.layout.fragment_pdp_zone_images) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so this fragment and ZonePreviewImagesFragment in the same activity
     * share one view model and one images list.
     */
    private val viewModel: ZoneImagesViewModel by activityViewModels { viewModelFactory }

    private var binding: FragmentPdpZoneImagesBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ParkingApplication.appComponent(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentPdpZoneImagesBinding.bind(view)

        viewModel.apply {
            images.observe(viewLifecycleOwner) { images ->
                binding?.pdpImagesList?.setImages(images)
            }
        }
    }

    override fun onDestroyView() {
        // Once the binding is cleared, any later emission reaching the observer does nothing
        // because of its null-safe calls.
        binding = null
        super.onDestroyView()
    }
}
