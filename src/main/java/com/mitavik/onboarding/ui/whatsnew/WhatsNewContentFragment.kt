/*
 * Shows one what's-new page built from a ContentUiModel passed in its arguments. The model is
 * bound in onViewCreated, and the binding exists only between onCreateView and onDestroyView.
 */
package com.mitavik.onboarding.ui.whatsnew

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.mitavik.core.presentation.extensions.setHtmlTextWithLinks
import com.mitavik.onboarding.databinding.FragmentWhatsnewContentBinding
import com.mitavik.onboarding.ui.model.ContentUiModel

internal class WhatsNewContentFragment : Fragment() {

    /**
     * Cleared in onDestroyView because the fragment can outlive its view inside the pager.
     */
    private var binding: FragmentWhatsnewContentBinding? = null
    /**
     * Read once on first use; it is null when there are no arguments or no such key, and then the
     * page stays unfilled.
     */
    private val contentModel by lazy {
        arguments?.getParcelable<ContentUiModel>(EXTRA_CONTENT_MODEL_ARGUMENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWhatsnewContentBinding.inflate(inflater, container, false)
        this.binding = binding

        // The view is not attached here; the fragment container adds it.
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model = contentModel

        if (model != null) {
            getBinding().image.setImageResource(model.imageResourceId)
            getBinding().title.text = getString(model.titleResourceId)
            // The description is rendered as HTML, and a tapped link opens its URL with an
            // ACTION_VIEW intent.
            getBinding().description.setHtmlTextWithLinks(getString(model.descriptionResourceId)) { url ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    /**
     * Throws IllegalArgumentException if called outside the view's lifetime.
     */
    private fun getBinding() = requireNotNull(binding)

    companion object {
        private const val EXTRA_CONTENT_MODEL_ARGUMENT = "EXTRA_CONTENT_MODEL_ARGUMENT"

        // Keeping the model in arguments lets the page be rebuilt after recreation, so
        // ContentUiModel must be storable in a Bundle.
        fun newInstance(contentItem: ContentUiModel) = WhatsNewContentFragment().apply {
            arguments = bundleOf(EXTRA_CONTENT_MODEL_ARGUMENT to contentItem)
        }
    }
}
