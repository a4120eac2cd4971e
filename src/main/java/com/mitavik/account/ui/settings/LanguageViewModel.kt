/*
 * Builds the selectable language list for the settings screen and applies the language the user
 * picks. loadSettingItems reads the supported languages and the account's language code, marks
 * exactly one entry as selected, keeps the result in settingItems and emits it through
 * languageEvent. onLanguageChanged saves the chosen language off the main thread and then emits
 * RestartApp on the same event stream.
 */
package com.mitavik.account.ui.settings

import androidx.lifecycle.viewModelScope
import com.mitavik.account.ui.models.SettingsLanguageUIModel
import com.mitavik.core.domain.Language
import com.mitavik.core.domain.usecases.configuration.GetAccountLanguageUseCase
import com.mitavik.core.domain.usecases.configuration.GetSupportedLanguagesUseCase
import com.mitavik.core.domain.usecases.configuration.UpdateLanguageUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanguageViewModel(
    val supportedLanguagesUseCase: GetSupportedLanguagesUseCase,
    val accountLanguageUseCase: GetAccountLanguageUseCase,
    val coroutineContextProvider: CoroutineContextProvider,
    val updateLanguageUseCase: UpdateLanguageUseCase
) : BaseViewModel() {

    val languageEvent = SingleLiveEvent<LanguageEvent>()

    var settingItems: List<SettingsLanguageUIModel> = emptyList()

    fun loadSettingItems(extras: Extras?) {
        val languages: List<Language> = supportedLanguagesUseCase.getSupportedLanguages()
        val currentLanguageCode = accountLanguageUseCase.getAccountLanguage()
        // Falls back to the first language when the account language is not in the list
        var currentPosition = languages.indexOfFirst {
            it.iso639LanguageCode == currentLanguageCode
        }.takeIf { it != -1 } ?: 0
        // For example, if the account code matches the third language, currentPosition is 2 and
        // only that item gets true; with an empty language list, nothing is emitted as selected.
        settingItems = languages.mapIndexed { index, language ->
            SettingsLanguageUIModel(index == currentPosition, language)
        }
        // The value is assigned directly, so callers deliver the event on their own thread.
        languageEvent.value = LanguageEvent.LoadSettingItems(settingItems)
    }

    fun onLanguageChanged(
        model: SettingsLanguageUIModel,
    ) {
        viewModelScope.launch {
            // The update and the event both run on the IO dispatcher. RestartApp is posted only
            // after updateLanguage returns, so an exception there means no restart event.
            withContext(coroutineContextProvider.getIoDispatcher()) {
                updateLanguageUseCase.updateLanguage(model.language)
                // postValue is required because this runs on a background thread rather than the
                // main thread.
                languageEvent.postValue(LanguageEvent.RestartApp)
            }
        }
    }
}
