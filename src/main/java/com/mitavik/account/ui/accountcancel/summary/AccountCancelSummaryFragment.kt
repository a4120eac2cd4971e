/*
 * Runs the summary step of account cancellation: a checklist of what deletion removes, a
 * confirmation checkbox, a continue button and a link to change membership. User input goes to a
 * fragment-scoped summary view model. Its `navigation` events are either passed on to the shared
 * activity-scoped cancel view model (success, error) or turned into activity starts. The continue
 * listener is rebuilt from each `configurationState` emission, so the button carries the latest
 * configuration.
 */
package com.mitavik.account.ui.accountcancel.summary

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.mitavik.account.R
import com.mitavik.account.databinding.AccountCancelSummaryFragmentBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.accountcancel.AccountCancelViewModel
import com.mitavik.account.ui.changeMembership.ChangeMembershipActivity
import com.mitavik.core.presentation.ViewModelFactory

import javax.inject.Inject

class AccountCancelSummaryFragment : Fragment() {
    /**
     * This instance is scoped to the activity, so it is the same object the success fragment
     * observes. That sharing is how outcomes reach the rest of the flow.
     */
    val cancelViewModel: AccountCancelViewModel by activityViewModels { viewModelFactory }
    val summaryViewModel: AccountCancelSummaryViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    var binding: AccountCancelSummaryFragmentBinding? = null
    /**
     * Throws `IllegalArgumentException` when used outside the view lifecycle, because
     * `onDestroyView` nulls `binding`.
     */
    private val requireBinding get() = requireNotNull(binding)

    fun createBulletSpan(): BulletSpan {
        // DIP values become truncated pixels. At density 2.0 the gap is 12 px and the radius 6 px.
        val gapWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, resources.displayMetrics).toInt()
        val bulletRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, resources.displayMetrics).toInt()
        val bulletColor = ContextCompat.getColor(requireContext(), R.color.foregroundPrimary)
        // The bullet radius can only be set from API 28 on.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            BulletSpan(gapWidth, bulletColor, bulletRadius)
        } else {
            BulletSpan(gapWidth, bulletColor)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccountApplication.from(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountCancelSummaryFragmentBinding.inflate(layoutInflater)
        return requireBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any shown error is cleared before the new checked state is forwarded, so toggling always
        // dismisses a stale error.
        requireBinding.confirmationCheckbox.setOnCheckedChangeListener { _, isChecked ->
            summaryViewModel.resetError()
            summaryViewModel.updateCheckbox(isChecked)
        }

        requireBinding.renvoVioButton.setOnClickListener {
            summaryViewModel.goToChangeMembership()
        }

        summaryViewModel.buttonLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                // While loading, the button label is emptied; it is restored to the continue
                // string once loading ends.
                requireBinding.continueButton.setText("")
            } else {
                requireBinding.continueButton.text = getString(R.string.common_continue)
            }
        }

        summaryViewModel.loading.observe(viewLifecycleOwner) {
            requireBinding.loading.isVisible = it
        }

        // On each emission the view shows the four delete bullets, a blank line apart, each in its
        // own bullet span.
        cancelViewModel.configurationState.observe(viewLifecycleOwner) {
            // A new listener replaces the old one on every emission, so clicks always use the most
            // recent configuration value.
            requireBinding.continueButton.setOnClickListener(ConfirmButtonClickListener(this, it))
            val bullets = listOf(
                R.string.account_cancel_summary_delete_bullet_1,
                R.string.account_cancel_summary_delete_bullet_2,
                R.string.account_cancel_summary_delete_bullet_3,
                R.string.account_cancel_summary_delete_bullet_4,
            ).map { bullet -> getString(bullet) }
            // Spans must skip the two-character `\n\n` separator. With bullets of lengths 10 and
            // 20, the spans cover [0,10) and then [12,32), since start moves by 10 + 2.
            requireBinding.bulletPoints.text = SpannableString(bullets.joinToString("\n\n")).apply {
                var start = 0
                bullets.forEach { bullet ->
                    setSpan(createBulletSpan(), start, start + bullet.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    start += bullet.length + 2
                }
            }
        }
        summaryViewModel.navigation.observe(viewLifecycleOwner) {
            // Success and error are not handled here: they are forwarded to the shared view model,
            // which other screens react to.
            when (it) {
                AccountCancelSummaryEvent.NavigateToSuccess -> {
                    cancelViewModel.notifySuccess()
                }
                is AccountCancelSummaryEvent.NavigateToErrorScreen -> {
                    cancelViewModel.notifyError(it.error)
                }
                is AccountCancelSummaryEvent.OpenExternalUrl ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
                AccountCancelSummaryEvent.NavigateToChangeMembership ->
                    startActivity(Intent(requireContext(), ChangeMembershipActivity::class.java))
            }
        }
        // Called only after every observer is registered, so the loading state it sets reaches the
        // observers above.
        summaryViewModel.resetLoading(null)
    }
}
