/*
 * Shows the phone verification result screen: it inflates the layout, builds the view binding by
 * hand from its required children, and then hands the shared view model's phoneVerified events to
 * a UiEventHandler. Injection in onCreate must happen before viewModel is first read, because the
 * lazy delegate calls the lateinit viewModelFactory. The binding exists only between a successful
 * onCreateView and onDestroyView, and every view access goes through it.
 */
package com.mitavik.account.ui.mobileverification.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import app.ui.handlers.UiEventHandler
import com.mitavik.account.R
import com.mitavik.account.databinding.PhoneNumberResultFragmentBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationViewModel
import com.mitavik.core.presentation.ViewModelFactory
import javax.inject.Inject

class PhoneNumberVerificationResultFragment : Fragment() {

    private var _binding: PhoneNumberResultFragmentBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView succeeds
     * or after onDestroyView has cleared the backing field.
     */
    val binding get() = requireNotNull(_binding)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the host activity, so other fragments in the same activity that use
     * activityViewModels with this type get the same instance; it is created lazily on first
     * access.
     */
    internal val viewModel: PhoneNumberVerificationViewModel
            by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before any access to viewModel, otherwise reading the uninitialized
        // viewModelFactory throws UninitializedPropertyAccessException.
        AccountApplication.component(requireContext()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The view is inflated without being attached, and the fragment manager attaches the
        // returned root.
        val view = layoutInflater.inflate(R.layout.phone_number_result_fragment, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var missingId = R.id.bottom_button
        val bottomButton = ViewBindings.findChildViewById<Button>(view, missingId)
        if (bottomButton != null) {
            missingId = R.id.close_button
            val closeButton = ViewBindings.findChildViewById<ImageView>(view, missingId)
            if (closeButton != null) {
                missingId = R.id.icon
                val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                if (icon != null) {
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                    if (title != null) {
                        // The cast requires the layout root to be a ConstraintLayout, otherwise
                        // ClassCastException.
                        _binding = PhoneNumberResultFragmentBinding(
                            view as ConstraintLayout, closeButton, icon, title, bottomButton
                        )
                        return binding.root
                    }
                }
            }
        }
        // Reached only when a lookup failed; for example, if the icon is absent, missingId still
        // holds R.id.icon, so the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // itself may stay alive, for example on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observation ends at onDestroyView and is registered
        // again for each new view, without piling up observers.
        viewModel.phoneVerified.observe(viewLifecycleOwner, UiEventHandler(this, 22)::invoke)
    }

}
