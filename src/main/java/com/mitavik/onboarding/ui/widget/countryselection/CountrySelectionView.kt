/*
 * Compound view that shows the flag and label of one country configuration, set by calling
 * setSelectedCountry. Each constructor inflates the indicator layout and caches its flag and title
 * views, which must happen before setSelectedCountry runs. Clicks go through one inner listener,
 * registered at init, that forwards to whatever listener was last stored by the overridden
 * setOnClickListener.
 */
package com.mitavik.onboarding.ui.widget.countryselection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.utils.getFlagResource
import com.mitavik.core.utils.getCountryLabelResource
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ViewCountrySelectionIndicatorBinding

class CountrySelectionView : FrameLayout {
    private lateinit var flagImageView: ImageView
    private lateinit var countryNameTextView: TextView
    internal var onClickListener: View.OnClickListener? = null
    var onCountrySelectionListener: ((CountryConfiguration) -> Unit)? = null
    var selectedCountryProvider: (() -> CountryConfiguration)? = null
    var supportedCountryConfigurations: List<CountryConfiguration> = listOf()

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    private fun initViews(context: Context) {
        // The layout is inflated with attachToRoot false and then added explicitly, so the
        // returned view is the layout root that the binding is bound to.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_country_selection_indicator, this, false)
        addView(view)

        val binding = ViewCountrySelectionIndicatorBinding.bind(view)
        flagImageView = binding.viewCountrySelectionFlag
        countryNameTextView = binding.viewCountrySelectionTitle
        // Clicks on the view are forwarded to the listener stored by setOnClickListener
        super.setOnClickListener {
            onClickListener?.onClick(it)
        }
    }

    /**
     * Only stores the listener, so callers never replace the forwarding listener registered in
     * initViews.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        onClickListener = listener
    }

    fun setSelectedCountry(countryConfiguration: CountryConfiguration) {
        flagImageView.setImageResource(countryConfiguration.getFlagResource())
        countryNameTextView.setText(countryConfiguration.getCountryLabelResource())
    }
}
