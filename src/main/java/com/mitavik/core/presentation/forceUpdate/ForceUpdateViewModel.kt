/*
 * Holds the force-update screen's state: an event source and the app name, each exposed to
 * observers as a MediatorLiveData built from its source by mapLiveData. start fills the app name
 * from the configuration repository and ignores its extras.
 */
package com.mitavik.core.presentation.forceUpdate

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.migration.GetStoreMarketLinkUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import javax.inject.Inject
import livedata.mapLiveData

class ForceUpdateViewModel @Inject constructor(
    val getStoreLinkUseCase: GetStoreMarketLinkUseCase,
    private val configurationRepository: ConfigurationRepository
) : BaseViewModel() {

    /**
     * Set by the activity's button click; observers watch events rather than this source.
     */
    val eventSource = MutableLiveData<ForceUpdateEvent>()
    val events: MediatorLiveData<ForceUpdateEvent> = eventSource.mapLiveData()

    private val appNameSource = MutableLiveData<String>()
    val appName: MediatorLiveData<String> = appNameSource.mapLiveData()

    override fun start(extras: Extras?) {
        appNameSource.value = configurationRepository.getAppName()
    }
}
