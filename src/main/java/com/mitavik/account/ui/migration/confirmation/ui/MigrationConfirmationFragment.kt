/*
 * Shows the account data a migration will transfer, with an agree checkbox and transfer and open
 * buttons, and reports closing to the activity-wide migration flow. onCreate injects the factory,
 * onCreateView inflates the binding, and onViewCreated sets the row labels, wires listeners and
 * observes four LiveData streams before asking the confirmation view model to load its
 * configuration. Each listener and observer is built from this fragment and an integer, so it
 * reaches the UI through requireBinding and the public members. The binding and animator set exist
 * only while the view does and are dropped in onDestroyView.
 */
package com.mitavik.account.ui.migration.confirmation.ui

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.mitavik.account.R
import com.mitavik.account.databinding.FragmentMigrationConfirmationBinding
import com.mitavik.account.databinding.ItemMigrationInfoLongerTextBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.migration.MigrationViewModel
import com.mitavik.account.ui.migration.confirmation.MigrationConfirmationViewModel
import com.mitavik.account.ui.migration.confirmation.model.MigrationConfirmationUiModel
import com.mitavik.core.domain.models.migration.MigrationConfirmationConfiguration
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import account.migration.confirmation.MigrationConfirmationActions
import account.migration.confirmation.MigrationConfirmationCallback
import account.migration.confirmation.MigrationConfirmationClickListener
import app.callbacks2.CheckedChangeDispatcher
import javax.inject.Inject

class MigrationConfirmationFragment : Fragment() {

    /**
     * Set in onCreate. Both view-model delegates read it lazily, so neither may be touched before
     * injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Non-null only between onCreateView and onDestroyView. Access goes through requireBinding.
     */
    private var binding: FragmentMigrationConfirmationBinding? = null
    /**
     * Cancelled and cleared in onDestroyView so no animation outlives the view.
     */
    var animatorSet: AnimatorSet? = null

    /**
     * Scoped to the host activity, so the same instances are shared with other fragments there and
     * survive this fragment's view being recreated.
     */
    val migrationViewModel: MigrationViewModel by activityViewModels { viewModelFactory }
    val confirmationViewModel: MigrationConfirmationViewModel by activityViewModels { viewModelFactory }

    var configuration: MigrationConfirmationConfiguration? = null
    /**
     * The default builds a MigrationConfirmationActions from this fragment and 5 and invokes it.
     * Because this is a var, it can be replaced.
     */
    var onCompleted: (() -> Unit) = { MigrationConfirmationActions(this, 5)() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccountApplication.component(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root is not attached here. The fragment manager
        // adds the returned view.
        binding = FragmentMigrationConfirmationBinding.inflate(layoutInflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        binding = null
        animatorSet?.cancel()
        animatorSet = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Init views
        requireBinding().apply {
            nameInfo.titleText.text = getString(R.string.migration_confirmation_info_name_label)
            emailInfo.titleText.text = getString(R.string.migration_confirmation_info_email_label)
            billingInfo.title.text = getString(R.string.migration_confirmation_info_payment_label)
            // Only the billing row shows its extra info text.
            billingInfo.additionalInfoText.setVisible(visible = true)
            phoneInfo.titleText.text = getString(R.string.migration_confirmation_info_phone_label)
            addressInfo.titleText.text = getString(R.string.migration_confirmation_info_address_label)
            licensePlateInfo.titleText.text =
                getString(R.string.migration_confirmation_info_license_plate_label)
            remindersInfo.titleText.text =
                getString(R.string.migration_confirmation_info_reminders_label)
            companyNameInfo.titleText.text =
                getString(R.string.migration_confirmation_info_company_name_label)
            companyNumberInfo.titleText.text =
                getString(R.string.migration_confirmation_info_company_registration_number_label)
            companyVatInfo.titleText.text =
                getString(R.string.migration_confirmation_info_company_vat_label)

            // The host must be an AppCompatActivity, or the cast throws.
            setupToolbar(
                activity = activity as AppCompatActivity,
                toolbar = toolbarLayout.toolbar,
                mode = ToolbarButtonMode.CLOSE,
                onBackClick = MigrationConfirmationCallback(this@MigrationConfirmationFragment, 1)
            )

            agreeCheckbox.setOnCheckedChangeListener(
                CheckedChangeDispatcher(
                    this@MigrationConfirmationFragment,
                    9
                )
            )
            transferButton.setOnClickListener(
                MigrationConfirmationClickListener(
                    this@MigrationConfirmationFragment, 0
                )
            )
            openEpButton.setOnClickListener(
                MigrationConfirmationClickListener(
                    this@MigrationConfirmationFragment, 1
                )
            )
        }

        // Each observer is tied to the view's lifecycle, so delivery stops once the view is
        // destroyed and restarts with a new view.
        confirmationViewModel.configuration.observe(
            viewLifecycleOwner,
            Observer(MigrationConfirmationCallback(this, 2))
        )

        confirmationViewModel.state.observe(
            viewLifecycleOwner,
            Observer(MigrationConfirmationCallback(this, 3))
        )

        confirmationViewModel.events.observe(
            viewLifecycleOwner,
            Observer(MigrationConfirmationCallback(this, 4))
        )

        confirmationViewModel.loading.observe(
            viewLifecycleOwner,
            Observer(MigrationConfirmationCallback(this, 0))
        )

        // Retrieve configuration data
        confirmationViewModel.loadConfiguration(null)
    }

    /**
     * Maps a three-state flag to text: true gives the on label and false the off label. Null stays
     * null rather than defaulting to off.
     */
    inline fun getOnOffLabel(isSelected: Boolean?): String? {
        return when (isSelected) {
            true -> getString(R.string.migration_confirmation_on_label)
            false -> getString(R.string.migration_confirmation_off_label)
            null -> null
        }
    }

    /**
     * Closing after a confirmed transfer ends the flow at once; before that it asks first.
     */
    fun onConfirmationCompleted(content: MigrationConfirmationUiModel) {
        migrationViewModel.handleClose(
            if (content.isConfirmed) MigrationViewModel.Steps.Summary else MigrationViewModel.Steps.Confirmation
        )
    }

    companion object {
        /**
         * Exactly one of the two spacers is shown. When isChecked is true, the icon and
         * confirmedSpace are shown and notConfirmedSpace is removed, because isVisible false means
         * GONE. When it is false, the reverse happens.
         */
        fun setConfirmationVisibility(
            binding: ItemMigrationInfoLongerTextBinding,
            isChecked: Boolean
        ) {
            binding.confirmedIcon.isVisible = isChecked
            binding.confirmedSpace.isVisible = isChecked
            binding.notConfirmedSpace.isVisible = !isChecked
        }
    }

    fun requireBinding(): FragmentMigrationConfirmationBinding {
        // Throws IllegalArgumentException with this message before onCreateView or after
        // onDestroyView.
        return requireNotNull(binding) { "Required value was null." }
    }
}
