/*
 * Shows an informational screen whose description holds a tappable link, with a close toolbar
 * button and a continue button. Each user action, including back, posts a PLWhatsNewEvent into the
 * view model's mutableEvents instead of acting directly. The activity observes the events stream
 * derived from it and either opens the link in an external viewer or finishes. Injection must run
 * before anything touches viewModel, because the factory is force-unwrapped.
 */
package com.mitavik.core.presentation.plwhatsnew

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.viewModels
import com.mitavik.core.R
import com.mitavik.core.databinding.ActivityPlWhatsNewInfoBinding
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setLinkSpan
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class PLWhatsNewActivity: BaseActivity() {

    @JvmField
    @Inject
    var viewModelFactory: ViewModelFactory? = null

    private lateinit var binding: ActivityPlWhatsNewInfoBinding

    /**
     * Reading this before inject() in onCreate throws, since viewModelFactory is still null.
     */
    internal val viewModel: PLWhatsNewViewModel by viewModels { viewModelFactory!! }

    /**
     * super is not called, so back only closes the screen once the posted Close event is observed.
     */
    override fun onBackPressed() {
        viewModel.mutableEvents.postValue(PLWhatsNewEvent.Close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CoreApplication.getCoreComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityPlWhatsNewInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(this, binding.plWhatsNewToolbar.toolbar, mode = ToolbarButtonMode.CLOSE) {
            viewModel.mutableEvents.postValue(PLWhatsNewEvent.Close)
        }

        val linkText = getString(R.string.pl_convergence_whats_new_description_link)
        // The link text is formatted into the description, and setLinkSpan receives the same text
        // so it can locate that substring and make it clickable.
        val source = getString(R.string.pl_convergence_whats_new_description, linkText)
        val spannableString = SpannableStringBuilder(source)
        spannableString.setLinkSpan(linkText, binding.plWhatsNewDescription.resources) {
            viewModel.mutableEvents.postValue(PLWhatsNewEvent.OpenLink())
        }
        binding.plWhatsNewDescription.setText(spannableString, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the TextView does not deliver taps to the link span.
        binding.plWhatsNewDescription.movementMethod = LinkMovementMethod.getInstance()

        binding.plWhatsNewContinueButton.setOnClickListener {
            viewModel.mutableEvents.postValue(PLWhatsNewEvent.Close)
        }

        val events = viewModel.events
        // Observing with this lifecycle owner means posted events are handled only while the
        // activity is active; OpenLink uses its default link when created with no argument.
        events.observe(this) { event ->
            when (event) {
                is PLWhatsNewEvent.OpenLink -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.link)))
                PLWhatsNewEvent.Close -> finish()
            }
        }

        // Creates the view model eagerly.
        viewModel
    }
}
