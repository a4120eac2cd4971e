/*
 * Shows the migration landing screen from the activity-scoped MigrationViewModel. onCreate injects
 * the factory, onCreateView inflates the binding, and onViewCreated wires the two buttons, logs a
 * shown event and redraws the title, subtitle and three bullet items whenever the landing value
 * changes. The binding exists only between onCreateView and onDestroyView, so any access outside
 * that window throws.
 */
package com.mitavik.account.ui.migration.landing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.account.R
import com.mitavik.account.databinding.MigrationLandingFragmentBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.migration.MigrationViewModel
import com.mitavik.account.ui.migration.landing.model.MigrationLandingUiModel
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.TwoLinesListItem
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.utils.resolveText
import migration.landing.MigrationLandingClickListener
import javax.inject.Inject

class MigrationLandingFragment : Fragment() {
    private var _binding: MigrationLandingFragmentBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView or after
     * onDestroyView.
     */
    internal val binding: MigrationLandingFragmentBinding
        get() = requireNotNull(_binding)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the host activity, so fragments using activityViewModels there share one instance;
     * the lazy delegate reads viewModelFactory on first access, so injection must come first.
     */
    internal val viewModel: MigrationViewModel by activityViewModels { viewModelFactory }

   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any viewModel access; otherwise the lateinit factory would throw
        // UninitializedPropertyAccessException.
        AccountApplication.component(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root is not attached here; the fragment manager
        // attaches the returned view.
        _binding = MigrationLandingFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the reference lets the view hierarchy be freed while the fragment itself lives
        // on, for example on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons use the same listener type, told apart only by the integer passed with the
        // fragment.
        binding.closeButton.setOnClickListener(MigrationLandingClickListener(this, 0))
        binding.startMigrationButton.setOnClickListener(MigrationLandingClickListener(this, 1))
        // Tied to viewLifecycleOwner so the observer is removed with the view and never touches a
        // cleared binding; a null value is skipped and leaves the earlier text shown.
        viewModel.landing.observe(viewLifecycleOwner) { landing ->
            landing ?: return@observe
            with(binding) {
                title.text = landing.title.resolveText(requireContext())
                // A missing subtitle sets an empty string rather than keeping earlier text.
                subtitle.text = landing.subtitle?.resolveText(requireContext()).orEmpty()
                bindItem(item1, landing.info1, 0)
                bindItem(item2, landing.info2, 1)
                bindItem(item3, landing.info3, 2)
            }
        }
        // Runs on every view creation, so returning to a recreated view logs the event again.
        viewModel.migrationAnalyticsManager.logEvent("MigrationLandingShown")
    }

    companion object {
        /**
         * Turns each HeaderAndDescription variant into the matching LabelText kind, resource IDs
         * or literal strings, so the item resolves text from the right source; a new variant needs
         * a new branch here.
         */
        @JvmStatic
        fun bindItem(
            item: TwoLinesListItem,
            description: MigrationLandingUiModel.HeaderAndDescription,
            position: Int
        ) {
            // The item's last argument is its icon resource, not the position: each point shows the accent bullet.
            when (description) {
                is MigrationLandingUiModel.HeaderAndDescription.FromResources ->
                    TwoLinesListItem.bind(
                        item,
                        LabelText.FromResource(description.header),
                        LabelText.FromResource(description.description),
                        R.drawable.ic_bullet_accent
                    )

                is MigrationLandingUiModel.HeaderAndDescription.FromString ->
                    TwoLinesListItem.bind(
                        item,
                        LabelText.FromText(description.header),
                        LabelText.FromText(description.description),
                        R.drawable.ic_bullet_accent
                    )
            }
        }
    }
}
