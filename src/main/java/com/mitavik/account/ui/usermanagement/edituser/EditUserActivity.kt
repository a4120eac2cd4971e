/*
 * Screen for editing a connected user. onCreate injects dependencies, inflates the binding and
 * wires the display name field, click listeners, two recycler lists and observers on the view
 * model's LiveData. It then initializes the view model from the ConnectedUser extra. onResume
 * reloads the connections each time the screen returns. The loading state switches between the
 * progress overlay and the content, the saving state disables the save button, and events go to
 * EditUserObserver.
 */
package com.mitavik.account.ui.usermanagement.edituser

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import app.edituser.callbacks.EditUserClickListener
import app.edituser.callbacks.EditUserObserver
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityEditUserBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.usermanagement.edituser.adapter.EditUserConnectedAccessMediaAdapter
import com.mitavik.account.ui.usermanagement.edituser.adapter.EditUserConnectedVehiclesAdapter
import com.mitavik.core.R as CoreR
import com.mitavik.core.domain.models.account.ConnectedUser
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.decoration.VerticalDividerItemDecoration
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class EditUserActivity: BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** Injections */

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /** Values */

    internal val viewModel by viewModels<EditUserViewModel> { viewModelFactory }
    /**
     * Lazy, so the adapter is built when onCreate first reads it. The vehicles listener holds no
     * reference to the activity.
     */
    internal val editUserConnectedVehiclesAdapter by lazy {
        EditUserConnectedVehiclesAdapter(EditUserConnectedVehiclesListener())
    }
    internal val editUserConnectedAccessMediaAdapter by lazy {
        // The listener keeps this activity so it can read viewModel at click time.
        EditUserConnectedAccessMediaAdapter(EditUserAccessMediaListener(this))
    }

    /** Bindings */

    lateinit var binding: ActivityEditUserBinding

    /** Override functions */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that viewModelFactory is set before the lazy viewModel delegate
        // is first read further down.
        AccountApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)

        /** Layout binding inflate */
        binding = ActivityEditUserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /** Setup toolbar */
        setupToolbar(
            this,
            binding.toolbarLayout.toolbar,
            resources.getString(R.string.account_edit_user_title),
            mode = ToolbarButtonMode.BACK
        ) {
            onBackPressed()
        }

        /** Setup Display name TextInputLayout */
        val displayNameTextInputLayout = binding.displayNameTextInputLayout
        // One lambda is shared by the text watcher and the focus listener, so both pass the view
        // model the same kind of value.
        val onDisplayNameChanged: (String) -> Unit = { displayName ->
            viewModel.onDisplayNameChanged(displayName)
        }
        displayNameTextInputLayout.editText?.addTextChangedListener(
            AfterTextChangedAdapter { editable ->
                displayNameTextInputLayout.error = null
                // Each edit clears any error shown on the field, and a null Editable becomes an
                // empty string.
                onDisplayNameChanged(editable?.toString().orEmpty())
            }
        )
        // Losing focus sends the current text again, so the view model gets the final value even
        // when no new edit follows.
        displayNameTextInputLayout.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                onDisplayNameChanged(displayNameTextInputLayout.editText?.text?.toString().orEmpty())
            }
        }

        /** Setup Click Listeners*/
        binding.emailText.setOnClickListener(EditUserClickListener(this, 0))
        // Email, country and mobile number all use mode 0, while the delete button below uses 1.
        binding.countrySpinnerGroup.setOnClickListener(EditUserClickListener(this, 0))
        binding.mobileNumberText.setOnClickListener(EditUserClickListener(this, 0))

        /** Setup adapter */
        binding.accountVehiclesRecycleView.adapter = editUserConnectedVehiclesAdapter
        // If getDrawable returns null, this list simply gets no divider.
        ResourcesCompat.getDrawable(resources, CoreR.drawable.vertical_list_divider, null)?.let { verticalDivider ->
            binding.accountVehiclesRecycleView.addItemDecoration(VerticalDividerItemDecoration(verticalDivider))
        }

        binding.accountAccessCardsRecycleView.adapter = editUserConnectedAccessMediaAdapter
        // Each list gets its own decoration instance built from a fresh drawable lookup.
        ResourcesCompat.getDrawable(resources, CoreR.drawable.vertical_list_divider, null)?.let { verticalDivider ->
            binding.accountAccessCardsRecycleView.addItemDecoration(VerticalDividerItemDecoration(verticalDivider))
        }

        /** Setup Listeners */
        binding.editUserDeleteButton.setOnClickListener(EditUserClickListener(this, 1))
        // Saving uses its own listener type rather than EditUserClickListener.
        binding.editUserSaveButton.setOnClickListener(SaveUserClickListener(this))

        /** Observers */
        viewModel.vehicles.observe(this) { vehicles ->
            editUserConnectedVehiclesAdapter.submitList(vehicles)
        }
        viewModel.accessMedias.observe(this) { accessMedias ->
            editUserConnectedAccessMediaAdapter.submitList(accessMedias)
        }
        // A finished load calls showContent, which re-enables the save button unless a save is
        // still running.
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                binding.progressOverlay.progressOverlay.visibility = View.VISIBLE
                binding.content.visibility = View.GONE
            } else {
                showContent()
            }
        }
        viewModel.saving.observe(this) { isSaving ->
            binding.editUserSaveButton.isEnabled = !isSaving
        }
        // The view model's and the access media listener's events go to EditUserObserver.
        viewModel.events.observe(this, EditUserObserver(this, 4))

        // If the extra under this key is missing or null, onCreate throws, so the screen cannot
        // open without a user.
        val connectedUser = intent?.extras?.getParcelable<ConnectedUser>("EXTRAS_EDIT_USER_DATA")
            ?: throw IllegalArgumentException("User to edit parameter is missing")
        // This runs on every onCreate, including recreation, so the surviving view model is
        // initialized again with the same extra.
        viewModel.initialize(EditUserExtras().also { it.connectedUser = connectedUser })
    }

    /**
     * Loading here rather than in onCreate refreshes both lists each time the activity comes back
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        /** Load vehicles and access media connected to the account */
        viewModel.loadAccountConnections()
    }

    /** Utility Functions */

    fun hideLoading() = showContent()

    /**
     * Comparing saving.value with != true treats an unset (null) saving state as not saving, so
     * the button starts out enabled.
     */
    fun showContent() {
        binding.progressOverlay.progressOverlay.visibility = View.GONE
        binding.editUserSaveButton.isEnabled = viewModel.saving.value != true
        binding.content.visibility = View.VISIBLE
    }

    /**
     * The OK handler is empty because an AlertDialog button dismisses the dialog by itself.
     */
    fun showErrorDialog(errorMessage: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder
            .setMessage(errorMessage)
            .setPositiveButton(R.string.general_dialog_button_ok) { _, _ -> }

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }
}
