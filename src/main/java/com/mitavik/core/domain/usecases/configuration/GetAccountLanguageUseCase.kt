package com.mitavik.core.domain.usecases.configuration

/**
 * A use case that retrieves the account language.
 *
 * @property getAccountUiCultureUseCase The use case to retrieve the account UI culture.
 */
class GetAccountLanguageUseCase(
    private val getAccountUiCultureUseCase: GetAccountUiCultureUseCase
) {

    /**
     * Returns the account language.
     *
     * @return The account language.
     */

    fun getAccountLanguage() = getAccountUiCultureUseCase.resolveUiCulture()
        .split("-")
        .first()
}
