package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.repository.ConfigurationRepository
import java.text.NumberFormat

/**
 * The "FormatPriceByCountryConfigurationUseCase" class is responsible for providing any relevant price format related use cases.
 *
 * @property configurationRepository - configurationRepository instance.
 *
 */
class FormatPriceByCountryConfigurationUseCase(private val configurationRepository: ConfigurationRepository) {

    /**
     * Currency then amount with no separator between them, e.g. "€" and "2.50" give "€2.50".
     */
    private val PRICE_FORMAT = "%s%s"

    /**
     * Formats a given price float to a currency prefixed price String.
     * An empty currency falls back to the currency of the country configuration.
     */
    fun formatPrice(currency: String, price: Float): String {
        // Follows the device default locale for decimal and grouping separators; two fraction
        // digits minimum, so 2.5f prints as "2.50" in an English locale.
        val numberFormat = NumberFormat.getInstance().apply {
            minimumFractionDigits = 2
        }
        val countryConfiguration = this.configurationRepository.getDefaultCountry()
        return String.format(
            PRICE_FORMAT,
            currency.ifEmpty { countryConfiguration.currency },
            numberFormat.format(price)
        )
    }
}
