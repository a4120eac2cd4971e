package com.mitavik.core.presentation.fragments.migration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.core.R
import com.mitavik.core.databinding.FragmentRingoMigrationInfoBottomSheetBinding
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.models.migration.MigrationInfoUiModel
import com.mitavik.core.presentation.utils.resolveText
import javax.inject.Inject

class RingoMigrationInfoBottomSheetDialogFragment : BottomSheetDialogFragment() {
  @Inject
  lateinit var viewModelFactory: ViewModelFactory
  internal var binding: FragmentRingoMigrationInfoBottomSheetBinding? = null
  internal val viewModel: RingoMigrationInfoBottomSheetViewModel by viewModels { viewModelFactory }

  private val getBinding: FragmentRingoMigrationInfoBottomSheetBinding
    get() = requireNotNull(binding)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must run before the first access to viewModel, because the viewModels delegate
    // reads viewModelFactory lazily.
    CoreApplication.getComponent(requireContext()).inject(this)
    setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // binding is non-null only from here until onDestroyView; getBinding throws
    // IllegalArgumentException outside that window.
    binding = FragmentRingoMigrationInfoBottomSheetBinding.bind(
      inflater.inflate(R.layout.fragment_ringo_migration_info_bottom_sheet, container, false)
    )
    return getBinding.root
  }

  override fun onDestroyView() {
    // Cleared so the fragment does not hold the destroyed view hierarchy while it stays alive.
    binding = null
    super.onDestroyView()
  }

  override fun onStart() {
    super.onStart()
    // The parent, not the inflated layout, carries the BottomSheetBehavior; from() throws if given
    // a view without it.
    val view = requireView().parent as View
    // Open the sheet fully expanded
    BottomSheetBehavior.from(view).state = BottomSheetBehavior.STATE_EXPANDED
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Observing with viewLifecycleOwner stops delivery once the view is gone, when getBinding
    // would throw.
    viewModel.events.observe(viewLifecycleOwner) { event ->
      when (event) {
        is RingoMigrationInfoBottomSheetEvent.LoadMigrationInfo -> {
          setMigrationInfoData(event.migrationInfo)
        }
        RingoMigrationInfoBottomSheetEvent.Close -> {
          dismiss()
        }
      }
    }

    getBinding.closeButton.setOneClickListener {
      dismiss()
    }

    // Called after the observer is registered, so the emitted event reaches it.
    viewModel.loadMigrationInfo(null)
  }

  private fun setMigrationInfoData(migrationInfoUiModel: MigrationInfoUiModel) {
    getBinding.migrationInfoTitle.text = migrationInfoUiModel.title.resolveText(requireContext())
    getBinding.migrationInfoBody.text = migrationInfoUiModel.body.resolveText(requireContext())
  }
}
