/*
 * Collects feedback before account deactivation. Checked reasons go into the view model's reasons
 * collection and the free text into its feedback field, and each toggle republishes the selected
 * list as an event. View model events and the skip and send buttons all go through
 * DeactivateFeedbackHandler with different indexes. A confirmation dialog passes the chosen
 * deactivation type to its positive button listener.
 */
package com.mitavik.account.ui.deactivateAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.mitavik.account.R
import com.mitavik.account.databinding.FragmentDeactivationFeedbackBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.DeactivateFeedbackAdapter
import com.mitavik.account.ui.ToolbarFragment
import com.mitavik.core.domain.models.account.AccountDeactivationReason
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.extensions.setOneClickListener
import deactivate.DeactivateFeedbackHandler
import deactivate.FeedbackDismissListener
import javax.inject.Inject
import app.dialog.listeners.DialogDismissListener

class DeactivateAccountFeedbackFragment : ToolbarFragment(),
    DeactivateFeedbackAdapter.FeedbackProvidedListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The getter is renamed so it does not clash with getBinding() below, which returns the
     * non-null binding.
     */
    @get:JvmName("getBindingOrNull")
    var binding: FragmentDeactivationFeedbackBinding? = null
    val viewModel: DeactivateAccountFeedbackViewModel by viewModels { viewModelFactory }
    var feedbackAdapter: DeactivateFeedbackAdapter? = null
    var alertDialog: AlertDialog? = null
    lateinit var progressOverlayHelper: ProgressOverlayHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set before the lazily
        // created viewModel can first be read.
        AccountApplication.dependencyProvider(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeactivationFeedbackBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        // Clearing the binding drops view references after the view is gone, while the fragment
        // itself may live on. Later getBinding() calls throw.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The host activity must be an AppCompatActivity, or this cast fails.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        val upArrow = VectorDrawableCompat.create(
            resources,
            R.drawable.ic_close,
            null
        )
        // The up indicator is replaced with a close icon each time the fragment starts.
        actionBar?.setHomeAsUpIndicator(upArrow)
        actionBar?.setTitle(R.string.account_deactivate_account_title)
    }

    override fun onStop() {
        // progressOverlayHelper is assigned in onViewCreated, so this relies on the view having
        // been created before the fragment stops.
        progressOverlayHelper.cancelHide()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressOverlayHelper = ProgressOverlayHelper(getBinding().progressView.accountProgressOverlay)
        // The handler's index selects which action it performs
        getBinding().skipBtn.setOneClickListener(DeactivateFeedbackHandler(this, 1))
        getBinding().sendBtn.setOneClickListener(DeactivateFeedbackHandler(this, 2))
        getBinding().failView.tryAgainTv.setOneClickListener(DeactivateAccountConfirmClickListener(this))

        // Observing with viewLifecycleOwner ends delivery when the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner, DeactivateFeedbackHandler(this, 0))
        viewModel.start(null)
    }

    override fun onReasonCheckedChanged(reason: AccountDeactivationReason, checked: Boolean) {
        with(viewModel) {
            if (checked) reasons.add(reason) else reasons.remove(reason)
            // A copy is posted, so the event holds a snapshot that later toggles do not change.
            events.setValue(DeactivateAccountFeedbackEvent.DisplaySelectedReasons(ArrayList(reasons)))
        }
    }

    override fun onOtherReasonChanged(text: String) {
        // Each text change overwrites the stored feedback, so only the latest text is kept.
        viewModel.feedback = text
    }

    /**
     * Throws IllegalArgumentException outside the span from onCreateView to onDestroyView.
     */
    fun getBinding() = requireNotNull(binding)

    fun showDeactivatingDialog(deactivateType: DeactivateType) {
        // The dialog is built only while attached to an activity. Otherwise nothing is shown and
        // alertDialog keeps its previous value.
        activity?.let {
            alertDialog = AlertDialog.Builder(it, R.style.CoreDialogTheme)
                .setTitle(R.string.account_deactivate_account_deactivating_dialog_title)
                .setMessage(R.string.account_deactivate_account_deactivating_dialog_message)
                .setNegativeButton(
                    R.string.account_deactivate_account_deactivating_dialog_negative_button,
                    DialogDismissListener(2)
                )
                .setPositiveButton(
                    R.string.account_deactivate_account_deactivating_dialog_positive_button,
                    DeactivationTypeClickListener(deactivateType, this)
                )
                .setOnDismissListener(FeedbackDismissListener(this))
                .show()
        }
    }
}
