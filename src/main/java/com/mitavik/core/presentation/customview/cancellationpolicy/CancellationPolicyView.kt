/*
 * An expandable block of cancellation-policy text that collapses to three lines and uses a toggle
 * to switch between "more" and "less". All three labels come from required XML attributes, and
 * inflation fails with `IllegalArgumentException` if any is missing. The toggle's click listener,
 * set once in `init`, flips `expanded`, the line limit, the label and the chevron icon together.
 * `setCancellationPolicy` sets the text and then waits for the next pre-draw pass, because the
 * line count is known only after layout. It then either collapses the text and shows the toggle,
 * or shows every line and hides the toggle. Each new text therefore starts collapsed no matter
 * what state the view was in before.
 */
package com.mitavik.core.presentation.customview.cancellationpolicy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewCancellationPolicyBinding
import com.mitavik.core.presentation.extensions.setEndDrawable
import com.mitavik.core.presentation.extensions.setVisible

class CancellationPolicyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * True while the text shows all lines; the click handler reads it to pick which way to toggle.
     */
    var expanded = false

    val binding =
        ViewCancellationPolicyBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both labels are read once in `init` and reused on every toggle, so changing them later has
     * no effect.
     */
    val moreLabel: String
    val lessLabel: String

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CancellationPolicyView).apply {
            requireNotNull(getString(R.styleable.CancellationPolicyView_cancellationLabel)) {
                "CancellationPolicyView cancellationLabel not provided"
            }.also { binding.cancellationPolicyTitle.text = it }
            moreLabel =
                requireNotNull(getString(R.styleable.CancellationPolicyView_moreLabel)) {
                    "CancellationPolicyView moreLabel not provided"
                }.also {
                    binding.cancellationPolicyToggle.text = it
                    binding.cancellationPolicyToggle.setEndDrawable(
                        ContextCompat.getDrawable(
                            context,
                            com.mitavik.core.R.drawable.ic_chevron_down
                        )
                    )
                }
            lessLabel =
                requireNotNull(getString(R.styleable.CancellationPolicyView_lessLabel)) {
                    "CancellationPolicyView lessLabel not provided"
                }
        }.recycle()

        binding.cancellationPolicyToggle.setOnClickListener {
            // The two branches must stay mirror images; each sets line limit, state, label and
            // icon together so they never disagree.
            when (expanded) {
                true -> {
                    binding.cancellationPolicyText.maxLines = 3
                    expanded = false
                    binding.cancellationPolicyToggle.text = moreLabel
                    binding.cancellationPolicyToggle.setEndDrawable(
                        ContextCompat.getDrawable(
                            context,
                            com.mitavik.core.R.drawable.ic_chevron_down
                        )
                    )
                }
                false -> {
                    binding.cancellationPolicyText.maxLines = Int.MAX_VALUE
                    expanded = true
                    binding.cancellationPolicyToggle.text = lessLabel
                    binding.cancellationPolicyToggle.setEndDrawable(
                        ContextCompat.getDrawable(
                            context,
                            com.mitavik.core.R.drawable.ic_chevron_up
                        )
                    )
                }
            }
        }
    }

    fun setCancellationPolicy(cancellation: String) {
        binding.cancellationPolicyText.text = cancellation
        // The toggle is only shown when the text needs more than three lines
        binding.cancellationPolicyText.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                // The listener removes itself first, so it runs once for each call to
                // `setCancellationPolicy`.
                override fun onPreDraw(): Boolean {
                    binding.cancellationPolicyText.viewTreeObserver.removeOnPreDrawListener(this)
                    binding.cancellationPolicyToggle.setVisible(binding.cancellationPolicyText.lineCount > 3)
                    // Example: text that wraps to 5 lines is cut to 3 and shows `moreLabel` with a
                    // down chevron; text of 2 lines gets no limit and no toggle.
                    if (binding.cancellationPolicyText.lineCount > 3) {
                        binding.cancellationPolicyText.maxLines = 3
                        // Resetting the flag keeps the next toggle tap consistent with the
                        // collapsed state just applied.
                        expanded = false
                        binding.cancellationPolicyToggle.text = moreLabel
                        binding.cancellationPolicyToggle.setEndDrawable(
                            ContextCompat.getDrawable(
                                context,
                                com.mitavik.core.R.drawable.ic_chevron_down
                            )
                        )
                        binding.cancellationPolicyToggle.setVisible(true)
                    } else {
                        binding.cancellationPolicyText.maxLines = Int.MAX_VALUE
                        binding.cancellationPolicyToggle.setVisible(false)
                    }
                    // Returning true lets the current frame draw with the updated line limit and
                    // toggle.
                    return true
                }
            }
        )
    }
}
