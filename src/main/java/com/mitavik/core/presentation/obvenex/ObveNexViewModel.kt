/*
 * Publishes the brand's sunset banner type as LiveData once start runs. Each button click becomes
 * a GoToEp event carrying the link from GetEpLinkUseCase.
 */
package com.mitavik.core.presentation.obvenex

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.usecases.migration.GetEpLinkUseCase
import com.mitavik.core.domain.usecases.migration.GetOpenPMDynamicLink
import com.mitavik.core.domain.usecases.migration.GetSunsetBannerTypeUseCase
import com.mitavik.core.domain.usecases.migration.SunsetBannerType
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent

class ObveNexViewModel(
    internal val getEpLinkUseCase: GetEpLinkUseCase,
    private val getOpenPMDynamicLink: GetOpenPMDynamicLink,
    private val getSunsetBannerTypeUseCase: GetSunsetBannerTypeUseCase,
) : BaseViewModel() {

    val bannerType = MutableLiveData<SunsetBannerType>()
    val events = SingleLiveEvent<ObveNexEvent>()

    /**
     * The texts follow the brand's sunset banner type.
     */
    override fun start(extras: Extras?) {
        bannerType.value = getSunsetBannerTypeUseCase.getSunsetBannerType()
    }

    fun onButtonClicked() {
        // The link is fetched at click time, not in start, so every click reads it anew and emits
        // one event.
        events.value = ObveNexEvent.GoToEp(getEpLinkUseCase.getLink())
    }
}
