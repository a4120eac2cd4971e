/*
 * Shows a preview of the zone images, using the same activity-scoped ZoneImagesViewModel as the
 * full image fragment. The fragment injects its factory in onCreate and binds the inflated preview
 * layout in onViewCreated. It then pushes each emitted image list into the layout's list view
 * until onDestroyView drops the binding.
 */
package com.mitavik.parking.ui.pdp.component.images

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentPdpZonePreviewImagesBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject

/**
 * Fragment that shows a preview of the zone images.
 */
class ZonePreviewImagesFragment : Fragment(R.layout.fragment_pdp_zone_preview_images) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Shares its instance with ZoneImagesFragment within one activity, so the preview always shows
     * the same list.
     */
    private val viewModel: ZoneImagesViewModel by activityViewModels { viewModelFactory }

    private var binding: FragmentPdpZonePreviewImagesBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ParkingApplication.appComponent(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentPdpZonePreviewImagesBinding.bind(view)

        viewModel.apply {
            // The observer is tied to the view lifecycle, so it is removed when the view is
            // destroyed. LiveData sends the latest list again when the view is created anew.
            images.observe(viewLifecycleOwner) { images ->
                binding?.pdpImagesList?.setImages(images)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}
