/*
 * Returns the AppState straight from the app info repository on each invocation, without caching
 * it.
 */
package com.mitavik.core.domain.usecases.appinfo

import com.mitavik.core.domain.models.appinfo.AppState
import com.mitavik.core.domain.repository.AppInfoRepository

class GetAppStateUseCase(
    private val appInfoRepository: AppInfoRepository
) {
    operator fun invoke(): AppState = appInfoRepository.getAppState()
}
