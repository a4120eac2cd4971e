/*
 * Base fragment for the terms step. It shows the view model's terms as HTML with tappable links
 * and enables the submit button only while the agreement box is checked, copying that choice into
 * uiModel.termsAgreed. Step3FulfillClickListener handles the click and is given this fragment.
 */
package com.mitavik.core.ui.rivertycomponents.base

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.mitavik.core.databinding.DorreNexStep3FragmentBinding

/**
 * Last step of the invoice payment form: the terms, which must be agreed to before the form is
 * sent.
 */
abstract class BaseDorreNexStep3Fragment : Fragment() {

    private var binding: DorreNexStep3FragmentBinding? = null

    abstract fun getViewModel(): BaseDorreNexViewModel

    /**
     * Throws outside the onCreateView to onDestroyView window.
     */
    fun requireBinding() = requireNotNull(binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DorreNexStep3FragmentBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().terms.observe(viewLifecycleOwner) { html ->
            // Links in the terms open when tapped.
            requireBinding().terms.apply {
                movementMethod = LinkMovementMethod.getInstance()
                // FROM_HTML_MODE_LEGACY separates block elements with two newlines.
                text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
        with(requireBinding()) {
            // The button starts in step with the box; later changes go through the listener, which
            // also records the choice in uiModel.
            button.isEnabled = checkBox.isChecked
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                getViewModel().uiModel.value = getViewModel().uiModel.value?.copy(termsAgreed = isChecked)
                button.isEnabled = isChecked
            }
            button.setOnClickListener(Step3FulfillClickListener(this@BaseDorreNexStep3Fragment))
        }
    }
}
