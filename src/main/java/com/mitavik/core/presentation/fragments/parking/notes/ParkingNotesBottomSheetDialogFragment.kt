/*
 * Shows a bottom sheet for editing a parking note, backed by a view model shared with the host
 * activity. In onCreate the fragment injects its factory. In onViewCreated it wires the close and
 * save buttons and the recent-notes list, turns its arguments into ParkingNotesExtras for
 * viewModel.start, then observes events, the UI model and loading. Each UI model is drawn by
 * updateInfo into the zone header, the note field and the recent-notes list.
 */
package com.mitavik.core.presentation.fragments.parking.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.core.R
import com.mitavik.core.databinding.FragmentParkingAddNotesBinding
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.decoration.VerticalDividerItemDecoration
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.parking.ParkingNotesUiModel
import javax.inject.Inject
import lambdas.click.ParkingNotesFragmentCallback

class ParkingNotesBottomSheetDialogFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the activity, so the state outlives this dialog; the factory is only read when the
     * view model is first used, which happens after injection.
     */
    internal val viewModel: ParkingNotesViewModel by activityViewModels { viewModelFactory }

    private lateinit var adapter: ParkingNotesAdapter

    private var _binding: FragmentParkingAddNotesBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView.
     */
    internal val binding get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any use of viewModel, or the lateinit factory throws.
        CoreApplication.getCoreComponent(requireContext()).inject(this)

        setStyle(STYLE_NORMAL, R.style.NotesBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentParkingAddNotesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here lets the destroyed views be released; any later binding access
        // throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // The sheet's behavior sits on the parent of this fragment's root view; forcing
        // STATE_EXPANDED opens the sheet at full height.
        val bottomSheetBehavior = BottomSheetBehavior.from(requireView().parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarLayout.titleTextView.text = getString(R.string.parking_note_screen_title)
        isCancelable = true

        binding.toolbarLayout.toolbarCloseButton.setVisible(true)
        binding.toolbarLayout.toolbarCloseButton.setOnClickListener { dismiss() }

        // SaveNoteClickListener receives this fragment.
        binding.saveNoteButton.setOnClickListener(SaveNoteClickListener(this))

        // Recycler view
        adapter = ParkingNotesAdapter(ParkingNotesFragmentCallback(this, 0))

        binding.recentNotesList.adapter = adapter
        val recentNotesList = binding.recentNotesList
        ContextCompat.getDrawable(recentNotesList.context, R.drawable.vertical_list_divider_full_width)?.let {
            recentNotesList.addItemDecoration(VerticalDividerItemDecoration(it))
        }

        val extras = ParkingNotesExtras(
            transactionId = arguments?.getLong("EXTRA_TRANSACTION_ID", -1L)?.let {
                if (it > 0) it else null
            },
            action = arguments?.getParcelable<ParkingAction>("EXTRA_PARKING_ACTION"),
            note = arguments?.getString("EXTRA_NOTE"),
        )
        // Runs on every view creation, including after the view is recreated.
        viewModel.start(extras)

        viewModel.events.observe(this, ParkingNotesFragmentCallback(this, 1))

        viewModel.notesUiModel.observe(this, ::updateInfo)

        viewModel.getLoading().observe(this, ParkingNotesFragmentCallback(this, 2))
    }

    private fun updateInfo(data: ParkingNotesUiModel) {
        // Zone information
        binding.serviceInformationHeader.serviceDescriptionTextView.text = data.zoneName.ifEmpty { "-" }
        binding.serviceInformationHeader.serviceImage.setImageResource(data.icon)
        binding.serviceInformationHeader.serviceNameTextView.text = data.zoneCode.ifEmpty { "-" }

        // Customer note
        binding.noteInput.setText(data.customerNote)

        // Recent notes
        binding.recentNotesGroup.setVisible(data.notes.isNotEmpty())
        adapter.submitList(data.notes)
    }
}
