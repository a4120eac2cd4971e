/*
 * Shows one explanation page: an image, a title, a description and a five-row colour legend
 * running from green through green-yellow, yellow and orange to red. The page model is read from
 * the arguments in onCreate. It is bound to the view in onViewCreated, where each legend row goes
 * through bindLegendItem to tint its dot and set its label. The binding is held only between
 * onCreateView and onDestroyView, and getBinding fails outside that window.
 */
package com.mitavik.onboarding.ui.whatsnew

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.FragmentPredictionsOnBoardingExplanationPageBinding
import com.mitavik.onboarding.ui.model.WhatsNewContentExplanationUIModel

internal class WhatsNewExplanationFragment : Fragment() {

    /**
     * Set to null in onDestroyView so the fragment holds no views while its view is gone.
     */
    private var binding: FragmentPredictionsOnBoardingExplanationPageBinding? = null
    /**
     * Stays null when the fragment has no arguments or the key is absent; nothing is bound then.
     */
    private var model: WhatsNewContentExplanationUIModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // The key is a literal, so it must match the one used when the arguments bundle is
            // built; this class has no factory that sets it.
            this.model = args.getParcelable<WhatsNewContentExplanationUIModel?>("PAGE_MODEL_EXTRA")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root.
        binding = FragmentPredictionsOnBoardingExplanationPageBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied to a local because the property is a mutable var and cannot be smart-cast.
        val localModel = model

        if (localModel != null) {
            val imageView = getBinding().image
            val titleView = getBinding().title
            val descriptionView = getBinding().description
            imageView.setImageResource(localModel.imageResourceId)
            titleView.text = getString(localModel.titleResourceId)
            descriptionView.text = getString(localModel.descriptionResourceId)

            // The five legend rows follow the same pattern: each pairs a dot view with its colour
            // resource and a label from the model.
            bindLegendItem(
                    dot = getBinding().greenDot,
                    colorRes = R.color.predictions_on_boarding_green_dot,
                    labelView = getBinding().greenLabel,
                    label = getString(localModel.greenLabelResourceId)
            )

            bindLegendItem(
                    dot = getBinding().greenyellowDot,
                    colorRes = R.color.predictions_on_boarding_greenyellow_dot,
                    labelView = getBinding().greenyellowLabel,
                    label = getString(localModel.greenYellowLabelResourceId)
            )

            bindLegendItem(
                    dot = getBinding().yellowDot,
                    colorRes = R.color.predictions_on_boarding_yellow_dot,
                    labelView = getBinding().yellowLabel,
                    label = getString(localModel.yellowLabelResourceId)
            )

            bindLegendItem(
                    dot = getBinding().orangeDot,
                    colorRes = R.color.predictions_on_boarding_orange_dot,
                    labelView = getBinding().orangeLabel,
                    label = getString(localModel.orangeLabelResourceId)
            )

            bindLegendItem(
                    dot = getBinding().redDot,
                    colorRes = R.color.predictions_on_boarding_red_dot,
                    labelView = getBinding().redLabel,
                    label = getString(localModel.redLabelResourceId)
            )
        }
    }

    private fun getBinding() = requireNotNull(binding)

    private fun bindLegendItem(dot: View, @ColorRes colorRes: Int, labelView: TextView, label: String) {
        // SRC_ATOP paints the colour only where the background has pixels, so the dot keeps its
        // shape. The colour is looked up through greenDot's context for every row, which is the
        // same fragment's view context.
        dot.background.setColorFilter(ContextCompat.getColor(getBinding().greenDot.context, colorRes), PorterDuff.Mode.SRC_ATOP)
        labelView.text = label
    }
}
