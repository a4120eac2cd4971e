/*
 * Builds the account list UI models and publishes them. load first refreshes the help desk number
 * so the blocked user banner carries it. It then maps every item with the country configuration
 * and posts the list with postValue.
 */
package com.mitavik.account.ui.bottomnavigationbar

import androidx.lifecycle.MediatorLiveData
import com.mitavik.account.domain.model.bottomnavigationbar.AccountItem
import com.mitavik.account.ui.models.bottomnavigationbar.AccountItemUiModel
import com.mitavik.account.ui.models.bottomnavigationbar.toAccountItemUiModel

internal class AccountItemsLoader(
    private val viewModel: AccountViewModel,
    private val blockedUserBannerItem: AccountItem.AccountBlockedUserBannerItem,
    private val liveData: MediatorLiveData<List<AccountItemUiModel>>,
    private val accountItems: List<AccountItem>,
) {

    suspend fun load() {
        // Must finish before the next line reads the number. If the load fails, the previously
        // known number is copied, and that number may be null.
        viewModel.loadHelpDeskPhoneNumber()
        blockedUserBannerItem.extra = viewModel.helpDeskPhoneNumber
        val uiList = accountItems.map {
            it.toAccountItemUiModel(viewModel.getCountryConfigurationUseCase.getCountryConfiguration())
        }
        liveData.postValue(uiList)
    }
}
